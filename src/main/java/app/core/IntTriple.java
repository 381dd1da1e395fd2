package app.core;

/**
 * Immutable holder for three int values, each fixed once in the constructor.
 */
public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int a, int b, int c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
