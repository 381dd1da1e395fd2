package app.core;

/**
 * Declares no members; only the implicit public constructor exists.
 */
public final class EmptyHolder {}
