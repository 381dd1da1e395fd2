/*
 * Holds an int size, a boolean flag and two byte arrays as final fields; the arrays are stored by
 * reference, not copied.
 */
package app.core;

final class ByteBundle {
    public final int sizeValue;
    public final boolean flag;
    public final byte[] keyA;
    public final byte[] keyB;

    public ByteBundle(
            int sizeValue,
            boolean flag,
            byte[] keyA,
            byte[] keyB
    ) {
        this.sizeValue = sizeValue;
        this.flag = flag;
        this.keyA = keyA;
        this.keyB = keyB;
    }
}
