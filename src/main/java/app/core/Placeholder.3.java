package app.core;

/**
 * Has no members, and being final it cannot be subclassed.
 */
public final class Placeholder {
}
