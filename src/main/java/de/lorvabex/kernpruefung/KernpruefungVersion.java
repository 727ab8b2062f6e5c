package de.lorvabex.kernpruefung;

import java.io.Serializable;

/**
 * Version data of a Kernpruefung module.
 */
public interface KernpruefungVersion extends Serializable {

	long getCompatibilityIndex();

	String getExternalDependancies();

	String getInternalDependancies();

	String getProject();

	String getVersion();
}
