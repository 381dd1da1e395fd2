/*
 * Holds two values of independent types; the fields are protected, so subclasses may reassign them
 * after construction.
 */
package app.core;

public class Pair2<A, B> {
    protected A first;
    protected B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public B getSecond() {
        return this.second;
    }

    public A getFirst() {
        return this.first;
    }
}
