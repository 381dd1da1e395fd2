/*
 * Mutable holder for two public string fields, with no behaviour of its own.
 */
package app.core;

public final class StringPair {
	public String first;
	public String second;
}
