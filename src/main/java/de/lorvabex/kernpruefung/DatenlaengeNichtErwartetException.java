package de.lorvabex.kernpruefung;

/**
 * Thrown when a Satz ends before a field that is to be read.
 */
public class DatenlaengeNichtErwartetException extends Exception {

	private static final long serialVersionUID = 1L;

	public DatenlaengeNichtErwartetException(String message) {
		super(message);
	}
}
