/*
 * Validates one fixed-width DBZU record of 191 characters field by field, reporting each violation
 * as a numbered message through addRueckgabeMeldung. pruefe runs the checks in a fixed order
 * because earlier checks leave state for later ones: the processing flag sets storno, the
 * start-date check stores the start date and the protection-period start, the end-date check
 * stores the protection-period end, and the gross and daily net amounts are kept for the monthly
 * net check. An optional header checker passed to setSatzPruefer supplies the employment start and
 * creation dates for cross-record checks. Dates and amounts are compared as equal-length digit
 * strings, whose lexicographic order matches numeric order.
 */
package de.lorvabex.kernpruefung.aag;

import de.lorvabex.kernpruefung.DatenlaengeNichtErwartetException;
import de.lorvabex.kernpruefung.Fehlerkatalog;
import de.lorvabex.kernpruefung.Pruefer;
import de.lorvabex.kernpruefung.Utility;

public class BausteinDBZUPruefer extends Pruefer {

	public static final String KENNUNG = "DBZU";

	private static final int BAUSTEIN_LAENGE = 191;

	private static final String GUELTIGE_KENNZEICHEN_ART_DER_ABRECHNUNG = "01";
	private static final String GUELTIGE_KENNZEICHEN_VERARBEITUNG = "01";
	private static final String KENNZEICHEN_VERARBEITUNG_STORNO = "1";
	private static final String MUTEN_VERGLEICHSDATUM = "20010101";

	/**
	 * Kept for the monthly net check; null when the field is not all digits, which makes that
	 * comparison skip.
	 */
	private String bruttoentgeldMonatlich;
	/**
	 * Null after a failed digit or date check, so the end-date check skips its comparisons against
	 * the start.
	 */
	private String erstattungszeitraumVon;
	private String nettoentgeldTaeglich;
	private SatzDSERPruefer satzPruefer;
	/**
	 * Raw substring set by the end-date check before any validation; pruefeSFRISTBIS validates it
	 * later.
	 */
	private String schutzfristBis;
	private String schutzfristVon;
	/**
	 * Set by pruefeKENNZV when the processing flag is "1"; suppresses the 31-day check and the
	 * MUTEN date checks.
	 */
	private boolean storno = false;
	/**
	 * Scratch value that each check overwrites with its own field.
	 */
	private String feldWert;

	@Override
	protected Fehlerkatalog getFehlerkatalog() {
		return FehlerkatalogAAG.getInstance();
	}

	@Override
	public String getKennung() {
		return KENNUNG;
	}

	@Override
	public int getLaenge() {
		return BAUSTEIN_LAENGE;
	}

	public boolean isStorno() {
		return storno;
	}

	@Override
	public void pruefe() throws DatenlaengeNichtErwartetException {

		// Reset first so a cancellation flag from the previous record cannot carry over.
		storno = false;

		pruefeKEFehler001();

		// Must run before the start-date check, which reads storno.
		pruefeKENNZV();

		// These two set the protection-period dates that pruefeSFRISTVOM and pruefeSFRISTBIS read,
		// so they must run first.
		pruefeEZEITVOMUndSetzeErstattungszeitraumUndSchutzfristVon();
		pruefeEZEITBISUndSetzeSchutzfristBis();

		pruefeARTAB();

		pruefeSFRISTVOM();
		pruefeSFRISTBIS();

		// Both amounts are stored here and read by pruefeNETMON, so these two checks come first.
		pruefeBRUTMONUndSetzeBruttoentgeldMonatlich();
		pruefeNETTG();
		pruefeNETMON();
		pruefeZUMUG();
		pruefeNETBESCH();
		pruefeMUTEN();
		pruefeRESERVE();

	}

	private void pruefeARTAB() throws DatenlaengeNichtErwartetException {
		feldWert = Utility.getSubstring(getSatz(), 21, 22);

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			addRueckgabeMeldung("040");
		}

		// A value passes when it occurs inside "01", so "0" and "1" are both accepted.
		if (GUELTIGE_KENNZEICHEN_ART_DER_ABRECHNUNG.indexOf(feldWert) < 0) {
			addRueckgabeMeldung("042");
		}
	}

	private void pruefeBRUTMONUndSetzeBruttoentgeldMonatlich()
			throws DatenlaengeNichtErwartetException {
		feldWert = Utility.getSubstring(getSatz(), 38, 47);
		bruttoentgeldMonatlich = feldWert;

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			bruttoentgeldMonatlich = null;
			addRueckgabeMeldung("070");
		}

		if (Utility.bestehtNurAusZero(feldWert)) {
			addRueckgabeMeldung("072");
		}

	}

	private void pruefeEZEITBISUndSetzeSchutzfristBis()
			throws DatenlaengeNichtErwartetException {
		schutzfristBis = Utility.getSubstring(getSatz(), 30, 38);
		feldWert = Utility.getSubstring(getSatz(), 13, 21);

		// The early returns skip the comparisons, which assume a valid date.
		if (!Utility.bestehtNurAusDigits(feldWert)) {
			addRueckgabeMeldung("030");
			return;
		}
		if (!Utility.istDatumLogischRichtig(feldWert)) {
			addRueckgabeMeldung("032");
			return;
		}

		// An end of "20220105" before a start of "20220110" yields 034.
		if (erstattungszeitraumVon != null && feldWert.compareTo(erstattungszeitraumVon) < 0) {
			addRueckgabeMeldung("034");
		}

		// Compared against the raw protection-period end, which has not been validated at this
		// point.
		if (feldWert.compareTo(schutzfristBis) > 0) {
			addRueckgabeMeldung("036");
		}

		// The years must match: end "20230105" with start "20221220" compares "2023" to "2022" and
		// yields 038.
		if (erstattungszeitraumVon != null
				&& !feldWert.substring(0, 4).equals(erstattungszeitraumVon.substring(0, 4))) {
			addRueckgabeMeldung("038");
		}
	}

	private void pruefeEZEITVOMUndSetzeErstattungszeitraumUndSchutzfristVon()
			throws DatenlaengeNichtErwartetException {
		schutzfristVon = Utility.getSubstring(getSatz(), 22, 30);
		feldWert = Utility.getSubstring(getSatz(), 5, 13);
		erstattungszeitraumVon = feldWert;

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			erstattungszeitraumVon = null;
			addRueckgabeMeldung("020");
			return;
		}
		if (!Utility.istDatumLogischRichtig(feldWert)) {
			erstattungszeitraumVon = null;
			addRueckgabeMeldung("022");
			return;
		}

		// The header checker is optional; without it, or without an employment start, 024 is not
		// checked.
		if (satzPruefer != null && satzPruefer.getBeschaeftigtSeit() != null
				&& feldWert.compareTo(satzPruefer.getBeschaeftigtSeit()) < 0) {
			addRueckgabeMeldung("024");
		}

		// The start may not precede the protection-period start, e.g. "20220101" before "20220115"
		// yields 026.
		if (feldWert.compareTo(schutzfristVon) < 0) {
			addRueckgabeMeldung("026");
		}

		// Beginn darf hoechstens 31 Tage nach dem Erstellungsdatum liegen (nicht bei Storno)
		if (!storno && satzPruefer != null && satzPruefer.getDatumErstellung() != null
				&& feldWert.compareTo(Utility.addTage(satzPruefer.getDatumErstellung(), 31)) > 0) {
			addRueckgabeMeldung("028");
		}

	}

	private void pruefeKEFehler001() throws DatenlaengeNichtErwartetException {
		feldWert = Utility.getSubstring(getSatz(), 0, 4);
		if (!getKennung().equals(feldWert)) {
			addRueckgabeMeldung("001");
		}
	}

	private void pruefeKENNZV() throws DatenlaengeNichtErwartetException {
		feldWert = Utility.getSubstring(getSatz(), 4, 5);

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			addRueckgabeMeldung("010");
		}

		if (GUELTIGE_KENNZEICHEN_VERARBEITUNG.indexOf(feldWert) < 0) {
			addRueckgabeMeldung("012");
		}

		if (KENNZEICHEN_VERARBEITUNG_STORNO.equals(feldWert)) {
			storno = true;
		}
	}

	private void pruefeMUTEN() throws DatenlaengeNichtErwartetException {
		feldWert = Utility.getSubstring(getSatz(), 83, 91);

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			addRueckgabeMeldung("120");
			return;
		}
		if (!storno) {
			// Outside cancellations, all zeros means no date; any other value must be a real date.
			if (!Utility.bestehtNurAusZero(feldWert) && !Utility.istDatumLogischRichtig(feldWert)) {
				addRueckgabeMeldung("122");
				return;
			}

			// A valid date such as "19991231" sorts before "20010101" and yields 124.
			if (!Utility.bestehtNurAusZero(feldWert)
					&& feldWert.compareTo(MUTEN_VERGLEICHSDATUM) < 0) {
				addRueckgabeMeldung("124");
			}

		}

	}

	private void pruefeNETBESCH() throws DatenlaengeNichtErwartetException {
		feldWert = Utility.getSubstring(getSatz(), 74, 83);

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			addRueckgabeMeldung("110");
		}
	}

	private void pruefeNETMON() throws DatenlaengeNichtErwartetException {
		feldWert = Utility.getSubstring(getSatz(), 56, 65);

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			addRueckgabeMeldung("090");
			return;
		}

		// The return after 092 also skips the comparisons with the gross and daily amounts.
		if (Utility.bestehtNurAusZero(feldWert)) {
			addRueckgabeMeldung("092");
			return;
		}

		// The monthly net may not exceed the gross: "000250000" against "000200000" yields 094.
		if (bruttoentgeldMonatlich != null && feldWert.compareTo(bruttoentgeldMonatlich) > 0) {
			addRueckgabeMeldung("094");
		}

		// It also may not fall below the daily net amount.
		if (nettoentgeldTaeglich != null && feldWert.compareTo(nettoentgeldTaeglich) < 0) {
			addRueckgabeMeldung("096");
		}
	}

	private void pruefeNETTG() throws DatenlaengeNichtErwartetException {
		feldWert = Utility.getSubstring(getSatz(), 47, 56);
		nettoentgeldTaeglich = feldWert;

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			nettoentgeldTaeglich = null;
			addRueckgabeMeldung("080");
		}

		// Runs even after 080, so a value can draw both messages.
		if (Utility.bestehtNurAusZero(feldWert)) {
			addRueckgabeMeldung("082");
		}
	}

	private void pruefeRESERVE() throws DatenlaengeNichtErwartetException {
		// The remaining 100 characters up to the block length must be blank or absent.
		feldWert = Utility.getSubstring(getSatz(), 91, BAUSTEIN_LAENGE);

		if (!Utility.bestehtNurAusLeerzeichenOderIstLeer(feldWert)) {
			addRueckgabeMeldung("130");
		}
	}

	private void pruefeSFRISTBIS() throws DatenlaengeNichtErwartetException {
		feldWert = schutzfristBis;

		// No early return here, so a non-digit value can report 060, 062 and 064 together.
		if (!Utility.bestehtNurAusDigits(feldWert)) {
			addRueckgabeMeldung("060");
		}

		if (!Utility.istDatumLogischRichtig(feldWert)) {
			addRueckgabeMeldung("062");
		}

		// Uses schutzfristVon even when pruefeSFRISTVOM rejected it.
		if (feldWert.compareTo(schutzfristVon) < 0) {
			addRueckgabeMeldung("064");
		}
	}

	private void pruefeSFRISTVOM() throws DatenlaengeNichtErwartetException {
		feldWert = schutzfristVon;

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			addRueckgabeMeldung("050");
			return;
		}

		if (!Utility.istDatumLogischRichtig(feldWert)) {
			addRueckgabeMeldung("052");
		}

	}

	private void pruefeZUMUG() throws DatenlaengeNichtErwartetException {
		feldWert = Utility.getSubstring(getSatz(), 65, 74);

		if (!Utility.bestehtNurAusDigits(feldWert)) {
			addRueckgabeMeldung("100");
		}

		if (Utility.bestehtNurAusZero(feldWert)) {
			addRueckgabeMeldung("102");
		}

	}

	/**
	 * Links the record's header checker; call this before pruefe for the 024 and 028 checks to
	 * apply.
	 */
	public void setSatzPruefer(SatzDSERPruefer satzPruefer) {
		this.satzPruefer = satzPruefer;
	}
}
