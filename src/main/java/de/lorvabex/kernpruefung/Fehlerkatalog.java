package de.lorvabex.kernpruefung;

/**
 * Gives the text for a return code, e.g. "DBZU020".
 */
public interface Fehlerkatalog {

	/**
	 * Null for a code the catalog does not know.
	 */
	String getText(String code);
}
