package app.core;

/**
 * Declares no members, so no instance carries any state.
 */
public final class EmptyMarker { }
