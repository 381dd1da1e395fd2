package app.core;

/**
 * Has no fields or methods, so instances carry no state.
 * Has no members, and being final it cannot be subclassed.
 */
public final class Placeholder {
}
