package app.core;

/**
 * Declares no members and cannot be subclassed.
 */
public final class EmptyMarker {
}
