/*
 * Contract for two boolean tests over an offset-and-length span, one on char arrays and one on
 * CharSequences.
 */
package app.core;

public interface RangeMatcher {

    boolean matchChars(
            char[] data,
            int offset,
            int length);

    boolean matchSequence(
            CharSequence sequence,
            int offset,
            int length);
}
