/*
 * Bitwise AND, OR, XOR and complement for byte and short values. Java widens both operands to int
 * before the operator runs, so each helper casts the int result back to the narrow type and keeps
 * only its low 8 or 16 bits.
 */
package app.core;

import kotlin.SinceKotlin;

public final class BitOpsKt {
    @SinceKotlin(
            version = "1.1"
    )
    @uq4
    private static final short xorShort(short value, short other) {
        return (short)(value ^ other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @uq4
    private static final short andShort(short value, short other) {
        return (short)(value & other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @uq4
    private static final short orShort(short value, short other) {
        return (short)(value | other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @uq4
    private static final byte orByte(byte value, byte other) {
        return (byte)(value | other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @uq4
    private static final short invShort(short value) {
        return (short)(~value);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @uq4
    private static final byte andByte(byte value, byte other) {
        return (byte)(value & other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @uq4
    private static final byte xorByte(byte value, byte other) {
        return (byte)(value ^ other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @uq4
    private static final byte invByte(byte value) {
        // Example: invByte((byte) 0x0F) computes ~15 = -16 as an int, and the cast keeps the low
        // byte 0xF0, which is also -16 as a byte.
        return (byte)(~value);
    }
}
