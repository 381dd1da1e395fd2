/*
 * Abstract test on a single char; ofChar builds a SingleCharPredicate for one given character.
 */
package app.core;

public abstract class CharPredicate {
    protected CharPredicate() {
    }

    public abstract boolean matches(char c);

    public static CharPredicate ofChar(char value) {
        return new SingleCharPredicate(value);
    }
}
