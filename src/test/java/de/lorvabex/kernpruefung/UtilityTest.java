/*
 * Checks that date validation rejects impossible calendar days, such as 29 February in a non-leap
 * year or month 13, and that adding days carries over month and year ends.
 */
package de.lorvabex.kernpruefung;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UtilityTest {

	@Test
	void datumLogischRichtigMitSchaltjahr() {
		assertTrue(Utility.istDatumLogischRichtig("20240229"));
		assertFalse(Utility.istDatumLogischRichtig("20230229"));
		assertFalse(Utility.istDatumLogischRichtig("20231301"));
	}

	@Test
	void addTageUeberDenJahreswechsel() {
		assertEquals("20240115", Utility.addTage("20231215", 31));
	}
}
