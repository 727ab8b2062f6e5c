/*
 * Exercises the DBZU checker with a 191-character valid block, built by padding FELDER with
 * blanks, into which mitFeld writes bad values at fixed offsets. Each test feeds blocks through
 * codes, which sets the Satz, runs pruefe and returns the codes in the order found; reusing one
 * pruefer checks that messages, Storno status and other state do not carry over from one block to
 * the next.
 */
package de.lorvabex.kernpruefung.aag;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.lorvabex.kernpruefung.DatenlaengeNichtErwartetException;
import discriminator.AAG_02010100;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class BausteinDBZUPrueferTest {

	// The fields of a valid block up to MUTEN; the reserve of 100 blanks follows.
	private static final String FELDER = "DBZU0" + "20230301" + "20230331" + "1" + "20230215"
			+ "20230531" + "000350000" + "000008000" + "000240000" + "000001500" + "000000000"
			+ "00000000";
	private static final String GUELTIG = String.format("%-191s", FELDER);

	private final BausteinDBZUPruefer pruefer = new BausteinDBZUPruefer();

	private static List<String> codes(BausteinDBZUPruefer pruefer, String satz)
			throws DatenlaengeNichtErwartetException {
		pruefer.setSatz(satz);
		pruefer.pruefe();
		return new ArrayList<>(pruefer.getRueckgabeMeldungen().keySet());
	}

	private static String mitFeld(int von, String wert) {
		// Overwrites GUELTIG from offset von for the length of wert and keeps the total length, so
		// mitFeld(83, "20231301") replaces exactly characters 83 to 90.
		return GUELTIG.substring(0, von) + wert + GUELTIG.substring(von + wert.length());
	}

	@Test
	void meldungenInReihenfolgeMitTextUndJeBaustein() throws Exception {
		// Offsets 38 to 46 become 00003500X, offsets 47 to 55 become all zeros and the last
		// reserved character becomes X, giving one code for each of those three checks.
		String satz = mitFeld(38, "00003500X000000000").substring(0, 190) + "X";
		assertEquals(asList("DBZU070", "DBZU082", "DBZU130"), codes(pruefer, satz));
		pruefer.getRueckgabeMeldungen().forEach((code, text) -> {
			assertNotNull(text, code);
			assertEquals(FehlerkatalogAAG.getInstance().getText(code), text);
		});

		assertEquals(emptyList(), codes(pruefer, GUELTIG));
	}

	@Test
	void stornoUeberspringtMutenDatumUndGiltNurFuerSeinenBaustein() throws Exception {
		String mutenUngueltig = mitFeld(83, "20231301");
		assertEquals(emptyList(), codes(pruefer, "DBZU1" + mutenUngueltig.substring(5)));
		assertTrue(pruefer.isStorno());

		assertEquals(asList("DBZU122"), codes(pruefer, mutenUngueltig));
		assertFalse(pruefer.isStorno());
	}

	@Test
	void ungueltigerErstattungszeitraumPrueftDieEigeneSchutzfrist() throws Exception {
		String vomUngueltig = mitFeld(5, "2023AB01");
		String bisUngueltig = mitFeld(13, "20231301");
		// Both Schutzfrist dates, at offsets 22 and 30, become non-numeric; the result is
		// discarded, and the next block must still give the same code as on a fresh checker.
		String schutzfristUngueltig = mitFeld(22, "2023X21520230A31");
		assertEquals(asList("DBZU020"), codes(pruefer, vomUngueltig));
		assertEquals(asList("DBZU032"), codes(new BausteinDBZUPruefer(), bisUngueltig));

		codes(pruefer, schutzfristUngueltig);
		assertEquals(asList("DBZU020"), codes(pruefer, vomUngueltig));
		codes(pruefer, schutzfristUngueltig);
		assertEquals(asList("DBZU032"), codes(pruefer, bisUngueltig));
	}

	@Test
	void satzPrueferDatenPruefen024Und028() throws Exception {
		SatzDSERPruefer satzPruefer = new SatzDSERPruefer();
		// Employment starting one day after EZEITVOM 20230301 triggers 024.
		satzPruefer.setBeschaeftigtSeit("20230302");
		// 31 days later is 20230131, so EZEITVOM 20230301 is too late.
		satzPruefer.setDatumErstellung("20221231");
		pruefer.setSatzPruefer(satzPruefer);
		assertEquals(asList("DBZU024", "DBZU028"), codes(pruefer, GUELTIG));

		// A Storno block skips 028.
		assertEquals(asList("DBZU024"), codes(pruefer, "DBZU1" + GUELTIG.substring(5)));

		assertEquals(emptyList(), codes(new BausteinDBZUPruefer(), GUELTIG));
	}

	@Test
	void versionHatDieZiffernDesDiscriminators() {
		// Removing the dots from the version must leave the digits after the first four characters
		// of the class name.
		assertEquals(AAG_02010100.class.getSimpleName().substring(4),
				Version.getInstance().getVersion().replace(".", ""));
	}

	@Test
	void laengeDesBausteins() throws Exception {
		// The 91 characters without the blank reserve give no codes, while a 50-character Satz
		// must throw.
		assertEquals(emptyList(), codes(pruefer, FELDER));

		pruefer.setSatz(GUELTIG.substring(0, 50));
		assertThrows(DatenlaengeNichtErwartetException.class, pruefer::pruefe);
	}
}
