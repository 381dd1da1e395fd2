/*
 * Checked exception type that adds no members beyond those inherited from Exception.
 */
package app.core;

@UnstableApiMarker
public final class LoadFailedException extends Exception {}
