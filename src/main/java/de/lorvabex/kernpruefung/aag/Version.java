/*
 * Reports fixed project metadata for the AAG module through a single lazily created instance: the
 * project name, the dependencies, the compatibility index and the version string.
 */
package de.lorvabex.kernpruefung.aag;

import de.lorvabex.kernpruefung.KernpruefungVersion;

public class Version implements KernpruefungVersion {

	private static final long serialVersionUID = 1553163208621512774L;

	private static long compatibilityIndex = 16;
	private static Version current;
	private static String externalDependancies = "JDK 1.8";
	private static String internalDependancies = "Kernpruefung1.6";
	private static String project = "KernpruefungAAG";

	public static Version getInstance() {
		// The first call creates the instance, and later calls return that same object.
		if (current == null)	current = new Version();
		
		return current;
	}
	
	/**
	 * Private, so instances are created only through getInstance.
	 */
	private Version() {}

	@Override
	public long getCompatibilityIndex() {
		return compatibilityIndex;
	}

	@Override
	public String getExternalDependancies() {
		return externalDependancies;
	}

	@Override
	public String getInternalDependancies() {
		return internalDependancies;
	}

	@Override
	public String getProject() {
		return project;
	}

	@Override
	public String getVersion() {
		return "02.01.01.00";
	}
}
