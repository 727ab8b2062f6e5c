package de.lorvabex.kernpruefung;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Static helpers for reading and checking fields of a Satz.
 */
public final class Utility {

	private Utility() {}

	/**
	 * The yyyyMMdd date the given number of days after datum.
	 */
	public static String addTage(String datum, int tage) {
		return LocalDate.parse(datum, DateTimeFormatter.BASIC_ISO_DATE).plusDays(tage)
				.format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	public static boolean bestehtNurAusDigits(String wert) {
		return wert.matches("[0-9]+");
	}

	public static boolean bestehtNurAusLeerzeichenOderIstLeer(String wert) {
		return wert.matches(" *");
	}

	public static boolean bestehtNurAusZero(String wert) {
		return wert.matches("0+");
	}

	/**
	 * The characters von..bis-1, as far as the Satz reaches.
	 */
	public static String getSubstring(String satz, int von, int bis)
			throws DatenlaengeNichtErwartetException {
		if (satz.length() < von) {
			throw new DatenlaengeNichtErwartetException(
					"Satz der Laenge " + satz.length() + " endet vor Position " + von);
		}
		return satz.substring(von, Math.min(bis, satz.length()));
	}

	/**
	 * True for an 8-digit yyyyMMdd that is a real calendar date.
	 */
	public static boolean istDatumLogischRichtig(String datum) {
		if (!datum.matches("[0-9]{8}")) {
			return false;
		}
		try {
			// BASIC_ISO_DATE resolves strictly, so 20230229 fails.
			LocalDate.parse(datum, DateTimeFormatter.BASIC_ISO_DATE);
			return true;
		} catch (DateTimeParseException e) {
			return false;
		}
	}
}
