/*
 * Holds five long values by passing them in order to LongTupleBase.
 */
package app.core;

public final class LongFiveTuple
extends LongTupleBase {
    public LongFiveTuple(long first, long second, long third, long fourth, long fifth) {
        super(first, second, third, fourth, fifth);
    }
}
