/*
 * A final class that extends AdapterParent and declares no members of its own.
 */
package app.core;

public final class AdapterBase extends AdapterParent {
}
