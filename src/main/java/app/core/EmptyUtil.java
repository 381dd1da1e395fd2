/*
 * Declares an empty final class; it holds no state or behaviour.
 */
package app.core;

public final class EmptyUtil {}
