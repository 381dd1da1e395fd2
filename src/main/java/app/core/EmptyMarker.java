package app.core;

/**
 * Declares no members; only its type can carry meaning.
 */
public final class EmptyMarker {
}
