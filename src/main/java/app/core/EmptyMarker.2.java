package app.core;

/**
 * Has no members and no behavior.
 */
public final class EmptyMarker {
}
