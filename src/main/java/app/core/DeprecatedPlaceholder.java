/*
 * Empty final class marked deprecated; it declares no members or behavior.
 */
package app.core;

@Deprecated
public final class DeprecatedPlaceholder {
}
