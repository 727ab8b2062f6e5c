package de.lorvabex.kernpruefung;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the checkers: holds the Satz being checked and collects its return messages.
 */
public abstract class Pruefer {

	private final Map<String, String> rueckgabeMeldungen = new LinkedHashMap<>();
	private String satz;

	/**
	 * Records the return code Kennung + fehlernummer with its text from the Fehlerkatalog.
	 */
	protected void addRueckgabeMeldung(String fehlernummer) {
		String code = getKennung() + fehlernummer;
		rueckgabeMeldungen.put(code, getFehlerkatalog().getText(code));
	}

	protected abstract Fehlerkatalog getFehlerkatalog();

	public abstract String getKennung();

	public abstract int getLaenge();

	/**
	 * Return messages of the current Satz in the order found, code to text.
	 */
	public Map<String, String> getRueckgabeMeldungen() {
		return Collections.unmodifiableMap(rueckgabeMeldungen);
	}

	public String getSatz() {
		return satz;
	}

	public abstract void pruefe() throws DatenlaengeNichtErwartetException;

	/**
	 * Hands in the next Satz and drops the return messages of the one before.
	 */
	public void setSatz(String satz) {
		this.satz = satz;
		rueckgabeMeldungen.clear();
	}
}
