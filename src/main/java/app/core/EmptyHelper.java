/*
 * A final class that declares no members, so it holds no state or behavior.
 */
package app.core;

public final class EmptyHelper {
}
