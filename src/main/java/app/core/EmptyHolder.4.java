package app.core;

/**
 * Declares no fields or methods; every instance is interchangeable.
 */
public final class EmptyHolder {}
