package de.lorvabex.kernpruefung.aag;

/**
 * Dates of the DSER record that the DBZU checks read; the caller sets them, yyyyMMdd or null
 * when unknown.
 */
public class SatzDSERPruefer {

	private String beschaeftigtSeit;
	private String datumErstellung;

	public String getBeschaeftigtSeit() {
		return beschaeftigtSeit;
	}

	public String getDatumErstellung() {
		return datumErstellung;
	}

	public void setBeschaeftigtSeit(String beschaeftigtSeit) {
		this.beschaeftigtSeit = beschaeftigtSeit;
	}

	public void setDatumErstellung(String datumErstellung) {
		this.datumErstellung = datumErstellung;
	}
}
