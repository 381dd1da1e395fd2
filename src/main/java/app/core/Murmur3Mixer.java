/*
 * Scrambles one 32-bit block by multiplying by C1, rotating left 15 bits and multiplying by C2,
 * with int overflow wrapping.
 */
package app.core;

final class Murmur3Mixer {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    static int mixK1(int k1) {
        k1 *= C1;
        k1 = Integer.rotateLeft(k1, 15);
        k1 *= C2;
        return k1;
    }
}
