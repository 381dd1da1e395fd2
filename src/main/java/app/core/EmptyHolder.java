package app.core;

/**
 * Declares no members; only the implicit public constructor exists.
 * Declares no members and cannot be subclassed.
 * Final class with no members, so its instances carry no state.
 * Declares no fields or methods; every instance is interchangeable.
 */
public final class EmptyHolder {}
