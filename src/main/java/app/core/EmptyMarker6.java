package app.core;

/**
 * Заглушка
 */
public final class EmptyMarker6 {}
