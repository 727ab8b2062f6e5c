/*
 * Maps each DBZU return code to its fixed German message and hands out one shared instance of the
 * catalog. Pruefer.addRueckgabeMeldung builds the code from the Kennung and a three-digit number,
 * then stores whatever text this switch gives, so a code missing here is recorded with a null text
 * rather than dropped. Codes are grouped in tens per field of the block: the 0 digit flags a
 * non-numeric value and the higher even digits flag later checks on the same field, as 020, 022,
 * 024, 026 and 028 do for EZEITVOM.
 */
package de.lorvabex.kernpruefung.aag;

import de.lorvabex.kernpruefung.Fehlerkatalog;

/**
 * Texts of the AAG return codes.
 */
public class FehlerkatalogAAG implements Fehlerkatalog {

	/**
	 * Created on the first call to getInstance and reused afterwards; the private constructor
	 * leaves that method as the only way to obtain an instance.
	 */
	private static FehlerkatalogAAG current;

	public static FehlerkatalogAAG getInstance() {
		if (current == null)	current = new FehlerkatalogAAG();

		return current;
	}

	private FehlerkatalogAAG() {}

	/**
	 * A string switch compares with equals, so a code must match exactly in case and length; any
	 * other input, including an unknown number under a known Kennung, falls through to null as the
	 * Fehlerkatalog contract allows.
	 */
	@Override
	public String getText(String code) {
		switch (code) {
		case "DBZU001": return "Die Kennung des Bausteins ist nicht DBZU.";
		case "DBZU010": return "Das Kennzeichen Verarbeitung (KENNZV) ist nicht numerisch.";
		case "DBZU012": return "Das Kennzeichen Verarbeitung (KENNZV) ist weder 0 noch 1.";
		case "DBZU020": return "Der Beginn des Erstattungszeitraums (EZEITVOM) ist nicht numerisch.";
		case "DBZU022": return "Der Beginn des Erstattungszeitraums (EZEITVOM) ist kein gueltiges Datum.";
		case "DBZU024": return "Der Beginn des Erstattungszeitraums (EZEITVOM) liegt vor dem Beginn der Beschaeftigung.";
		case "DBZU026": return "Der Beginn des Erstattungszeitraums (EZEITVOM) liegt vor dem Beginn der Schutzfrist.";
		case "DBZU028": return "Der Beginn des Erstattungszeitraums (EZEITVOM) liegt mehr als 31 Tage nach dem Erstellungsdatum.";
		case "DBZU030": return "Das Ende des Erstattungszeitraums (EZEITBIS) ist nicht numerisch.";
		case "DBZU032": return "Das Ende des Erstattungszeitraums (EZEITBIS) ist kein gueltiges Datum.";
		case "DBZU034": return "Das Ende des Erstattungszeitraums (EZEITBIS) liegt vor seinem Beginn.";
		case "DBZU036": return "Das Ende des Erstattungszeitraums (EZEITBIS) liegt nach dem Ende der Schutzfrist.";
		case "DBZU038": return "Beginn und Ende des Erstattungszeitraums liegen nicht im selben Jahr.";
		case "DBZU040": return "Die Art der Abrechnung (ARTAB) ist nicht numerisch.";
		case "DBZU042": return "Die Art der Abrechnung (ARTAB) ist nicht zulaessig.";
		case "DBZU050": return "Der Beginn der Schutzfrist (SFRISTVOM) ist nicht numerisch.";
		case "DBZU052": return "Der Beginn der Schutzfrist (SFRISTVOM) ist kein gueltiges Datum.";
		case "DBZU060": return "Das Ende der Schutzfrist (SFRISTBIS) ist nicht numerisch.";
		case "DBZU062": return "Das Ende der Schutzfrist (SFRISTBIS) ist kein gueltiges Datum.";
		case "DBZU064": return "Das Ende der Schutzfrist (SFRISTBIS) liegt vor ihrem Beginn.";
		case "DBZU070": return "Das monatliche Bruttoarbeitsentgelt (BRUTMON) ist nicht numerisch.";
		// Codes ending in 2 that follow a numeric check, as 072, 082, 092 and 102 do, reject an
		// amount that is all zeros rather than one that is malformed.
		case "DBZU072": return "Das monatliche Bruttoarbeitsentgelt (BRUTMON) ist null.";
		case "DBZU080": return "Das kalendertaegliche Nettoarbeitsentgelt (NETTG) ist nicht numerisch.";
		case "DBZU082": return "Das kalendertaegliche Nettoarbeitsentgelt (NETTG) ist null.";
		case "DBZU090": return "Das monatliche Nettoarbeitsentgelt (NETMON) ist nicht numerisch.";
		case "DBZU092": return "Das monatliche Nettoarbeitsentgelt (NETMON) ist null.";
		case "DBZU094": return "Das monatliche Nettoarbeitsentgelt (NETMON) ist hoeher als das monatliche Bruttoarbeitsentgelt.";
		case "DBZU096": return "Das monatliche Nettoarbeitsentgelt (NETMON) ist niedriger als das kalendertaegliche Nettoarbeitsentgelt.";
		case "DBZU100": return "Der Zuschuss zum Mutterschaftsgeld (ZUMUG) ist nicht numerisch.";
		case "DBZU102": return "Der Zuschuss zum Mutterschaftsgeld (ZUMUG) ist null.";
		case "DBZU110": return "Das Nettoarbeitsentgelt aus einer Beschaeftigung (NETBESCH) ist nicht numerisch.";
		case "DBZU120": return "Der mutmassliche Entbindungstermin (MUTEN) ist nicht numerisch.";
		case "DBZU122": return "Der mutmassliche Entbindungstermin (MUTEN) ist kein gueltiges Datum.";
		case "DBZU124": return "Der mutmassliche Entbindungstermin (MUTEN) liegt vor dem 01.01.2001.";
		case "DBZU130": return "Der reservierte Bereich am Ende des Bausteins ist nicht leer.";
		default: return null;
		}
	}
}
