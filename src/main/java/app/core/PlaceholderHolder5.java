package app.core;

/**
 * Empty final class with no fields, methods or declared constructors.
 */
public final class PlaceholderHolder5 {}
