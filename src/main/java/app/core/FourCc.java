/*
 * Holds a four-character code packed into an int and renders it as text.
 */
package app.core;

public class FourCc {

    public final int value;
    FourCc(int fourCc, byte[] unused) {
        value = fourCc;
    }

    public static String fourCcString(int fourCc) {
        // The most significant byte becomes the first char, for example 0x41424344 gives "ABCD".
        char char1 = (char) ((fourCc >> 24) & 0xff);
        char char2 = (char) ((fourCc >> 16) & 0xff);
        char char3 = (char) ((fourCc >> 8) & 0xff);
        char char4 = (char) (fourCc & 0xff);
        return "" + char1 + char2 + char3 + char4;
    }

    @Override
    public String toString() {
        return fourCcString(value);
    }



}
