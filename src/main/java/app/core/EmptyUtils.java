/*
 * A final class with no members; it adds nothing beyond Object.
 */
package app.core;

public final class EmptyUtils {
}
