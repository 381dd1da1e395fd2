package app.core;

/**
 * Declares no members, fields or behaviour.
 */
public final class EmptyMarker {}
