/*
 * Checked exception whose message gives the index of an unpaired surrogate and the length of the
 * text it was found in.
 */
package app.core;

final class UnpairedSurrogateException extends Exception {
    UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
