package app.core;

/**
 * toString returns the fixed none() text for every subclass.
 */
abstract class NamedCharMatcher extends CharMatcherBase {
    private final String description;

    // The description is fixed; the argument is not used.
    NamedCharMatcher(String str) {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
