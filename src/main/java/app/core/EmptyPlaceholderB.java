/*
 * Declares an empty final class that carries no fields, methods or state.
 */
package app.core;

public final class EmptyPlaceholderB {
}
