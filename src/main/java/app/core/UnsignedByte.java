/*
 * Treats a single byte as an unsigned value in an inline wrapper. The raw signed byte is the
 * stored form, and the static helpers take that raw byte as their first argument instead of an
 * instance. box and unbox convert to and from the object form, which is needed as a Comparable or
 * for equality. Comparisons, arithmetic and text mask the byte to 0..255 first. Bitwise
 * operations, inc, dec and inv work on the raw bits and narrow back to a byte, so their results
 * wrap within 0 to 255.
 */
package app.core;

import kotlin.ExperimentalStdlibApi;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;
import kotlin.internal.IntrinsicConstEvaluation;
import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.core.a9b;
import app.core.bab;
import app.core.l8b;
import app.core.x9b;
import app.core.y8b;
import app.core.ycb;
import org.jetbrains.annotations.NotNull;

/**
 * Unsigned 8-bit value kept in a signed byte; arithmetic widens it with {@code & 0xff}.
 */
@JvmInline
@WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
@SinceKotlin(version = "1.5")
public final class UnsignedByte implements Comparable {
    /**
     * Stored as -1 because the bit pattern 0xff reads as 255 once masked; MIN_VALUE 0 is the same
     * in both readings.
     */
    public static final byte MAX_VALUE = -1;
    public static final byte MIN_VALUE = 0;
    public static final int SIZE_BITS = 8;
    public static final int SIZE_BYTES = 1;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Raw bits of the value; the constructor and constructorImpl accept any byte without a range
     * check, since every byte is a valid value.
     */
    private final byte data;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Returns its argument unchanged because the unsigned value and its raw byte share one
     * representation, so creating a value cannot fail.
     */
    @IntrinsicConstEvaluation
    @PublishedApi
    public static byte constructorImpl(byte data) {
        return data;
    }

    @PublishedApi
    public static void dataAnnotations() {
    }

    /**
     * Allocates a new wrapper on every call, so two boxes of the same byte are equal by equals yet
     * are different objects.
     */
    public static final UnsignedByte box(byte value) {
        return new UnsignedByte(value);
    }

    public final byte unbox() {
        return this.data;
    }

    @IntrinsicConstEvaluation
    @PublishedApi
    private UnsignedByte(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.data, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.data);
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.data);
    }

    /**
     * Casts the argument, so anything other than an UnsignedByte throws ClassCastException. Both
     * sides are masked, so raw -1 (255) compared with raw 1 gives a positive result.
     */
    @Override
    public int compareTo(Object other) {
        byte otherData = ((UnsignedByte) other).unbox();
        return Intrinsics.compare(unbox() & 0xff, otherData & 0xff);
    }

    @InlineOnly
    private int compareTo(byte other) {
        return Intrinsics.compare(unbox() & 0xff, other & 0xff);
    }

    @InlineOnly
    private static int compareTo(byte value, byte other) {
        return Intrinsics.compare(value & 0xff, other & 0xff);
    }

    /**
     * The short side is masked with 0xffff so it also reads unsigned: short -1 counts as 65535,
     * above any byte.
     */
    @InlineOnly
    private static final int compareTo(byte value, short other) {
        return Intrinsics.compare(value & 0xff, other & 0xffff);
    }

    /**
     * The int side is not masked; Integer.compareUnsigned reads it as unsigned, so int -1 counts
     * as 4294967295 and is greater than every byte.
     */
    @InlineOnly
    private static final int compareTo(byte value, int other) {
        return Integer.compareUnsigned(l8b.jnsMnB(value & 0xff), other);
    }

    @InlineOnly
    private static final int compareTo(byte value, long other) {
        return Long.compareUnsigned(a9b.jnsMnB(value & 0xffL), other);
    }

    /**
     * Both operands are widened to 0..255 first, so the int sum is at most 510 and never
     * overflows; raw -1 plus raw 1 adds 255 and 1 to give 256 rather than wrapping to 0.
     */
    @InlineOnly
    private static final int plus(byte value, byte other) {
        return l8b.jnsMnB(l8b.jnsMnB(value & 0xff) + l8b.jnsMnB(other & 0xff));
    }

    @InlineOnly
    private static final long plus(byte value, long other) {
        return a9b.jnsMnB(a9b.jnsMnB(value & 0xffL) + other);
    }

    @InlineOnly
    private static final int plus(byte value, short other) {
        return l8b.jnsMnB(l8b.jnsMnB(value & 0xff) + l8b.jnsMnB(other & 0xffff));
    }

    @InlineOnly
    private static final int plus(byte value, int other) {
        return l8b.jnsMnB(l8b.jnsMnB(value & 0xff) + other);
    }

    /**
     * The widened difference can go below zero: raw 0 minus raw 1 computes 0 - 1 = -1 in int.
     */
    @InlineOnly
    private static final int minus(byte value, byte other) {
        return l8b.jnsMnB(l8b.jnsMnB(value & 0xff) - l8b.jnsMnB(other & 0xff));
    }

    @InlineOnly
    private static final long minus(byte value, long other) {
        return a9b.jnsMnB(a9b.jnsMnB(value & 0xffL) - other);
    }

    @InlineOnly
    private static final int minus(byte value, short other) {
        return l8b.jnsMnB(l8b.jnsMnB(value & 0xff) - l8b.jnsMnB(other & 0xffff));
    }

    @InlineOnly
    private static final int minus(byte value, int other) {
        return l8b.jnsMnB(l8b.jnsMnB(value & 0xff) - other);
    }

    /**
     * The largest product of two widened bytes is 255 * 255 = 65025, which fits in int.
     */
    @InlineOnly
    private static final int times(byte value, byte other) {
        return l8b.jnsMnB(l8b.jnsMnB(value & 0xff) * l8b.jnsMnB(other & 0xff));
    }

    @InlineOnly
    private static final long times(byte value, long other) {
        return a9b.jnsMnB(a9b.jnsMnB(value & 0xffL) * other);
    }

    @InlineOnly
    private static final int times(byte value, short other) {
        return l8b.jnsMnB(l8b.jnsMnB(value & 0xff) * l8b.jnsMnB(other & 0xffff));
    }

    @InlineOnly
    private static final int times(byte value, int other) {
        return l8b.jnsMnB(l8b.jnsMnB(value & 0xff) * other);
    }

    /**
     * Integer.divideUnsigned throws ArithmeticException for a zero divisor, as do the unsigned
     * divide and remainder calls in every div, rem, floorDiv and mod overload.
     */
    @InlineOnly
    private static final int div(byte value, byte other) {
        return Integer.divideUnsigned(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xff));
    }

    @InlineOnly
    private static final long div(byte value, long other) {
        return Long.divideUnsigned(a9b.jnsMnB(value & 0xffL), other);
    }

    @InlineOnly
    private static final int div(byte value, short other) {
        return Integer.divideUnsigned(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xffff));
    }

    @InlineOnly
    private static final int div(byte value, int other) {
        return Integer.divideUnsigned(l8b.jnsMnB(value & 0xff), other);
    }

    @InlineOnly
    private static final int rem(byte value, byte other) {
        return Integer.remainderUnsigned(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xff));
    }

    @InlineOnly
    private static final long rem(byte value, long other) {
        return Long.remainderUnsigned(a9b.jnsMnB(value & 0xffL), other);
    }

    @InlineOnly
    private static final int rem(byte value, short other) {
        return Integer.remainderUnsigned(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xffff));
    }

    @InlineOnly
    private static final int rem(byte value, int other) {
        return Integer.remainderUnsigned(l8b.jnsMnB(value & 0xff), other);
    }

    /**
     * Floor and truncating division agree on non-negative operands, so floorDiv repeats div
     * exactly.
     */
    @InlineOnly
    private static final int floorDiv(byte value, byte other) {
        return Integer.divideUnsigned(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xff));
    }

    @InlineOnly
    private static final long floorDiv(byte value, long other) {
        return Long.divideUnsigned(a9b.jnsMnB(value & 0xffL), other);
    }

    @InlineOnly
    private static final int floorDiv(byte value, short other) {
        return Integer.divideUnsigned(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xffff));
    }

    @InlineOnly
    private static final int floorDiv(byte value, int other) {
        return Integer.divideUnsigned(l8b.jnsMnB(value & 0xff), other);
    }

    /**
     * The remainder is smaller than the divisor, at most 254, so narrowing it to a byte loses
     * nothing; e.g. 200 mod 7 gives 4.
     */
    @InlineOnly
    private static final byte mod(byte value, byte other) {
        return constructorImpl((byte) Integer.remainderUnsigned(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xff)));
    }

    @InlineOnly
    private static final long mod(byte value, long other) {
        return Long.remainderUnsigned(a9b.jnsMnB(value & 0xffL), other);
    }

    @InlineOnly
    private static final short mod(byte value, short other) {
        return bab.jnsMnB((short) Integer.remainderUnsigned(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xffff)));
    }

    @InlineOnly
    private static final int mod(byte value, int other) {
        return Integer.remainderUnsigned(l8b.jnsMnB(value & 0xff), other);
    }

    /**
     * Bitwise operations need no mask because they act on the same 8 bits in either reading.
     */
    @InlineOnly
    private static final byte and(byte value, byte other) {
        return constructorImpl((byte) (value & other));
    }

    @InlineOnly
    private static final byte or(byte value, byte other) {
        return constructorImpl((byte) (value | other));
    }

    @InlineOnly
    private static final byte xor(byte value, byte other) {
        return constructorImpl((byte) (value ^ other));
    }

    public static boolean equalsImpl(byte value, Object other) {
        if (!(other instanceof UnsignedByte)) {
            return false;
        }
        return value == ((UnsignedByte) other).unbox();
    }

    public static final boolean equalsData(byte value, byte other) {
        return value == other;
    }

    /**
     * Adds on the raw byte and narrows, so 255 (raw -1) steps to 0, and dec from 0 gives raw -1,
     * read as 255.
     */
    @InlineOnly
    private static final byte inc(byte value) {
        return constructorImpl((byte) (value + 1));
    }

    @InlineOnly
    private static final byte dec(byte value) {
        return constructorImpl((byte) (value - 1));
    }

    /**
     * Both endpoints are masked before being passed on, so raw 10 to raw -56 spans 10 to 200.
     */
    @InlineOnly
    private static final y8b rangeTo(byte value, byte other) {
        return new y8b(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xff), null);
    }

    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @SinceKotlin(version = "1.9")
    @InlineOnly
    private static final y8b rangeUntil(byte value, byte other) {
        return x9b.QbscVt(l8b.jnsMnB(value & 0xff), l8b.jnsMnB(other & 0xff));
    }

    @InlineOnly
    private static final byte toByte(byte value) {
        return value;
    }

    /**
     * Masking after the widening cast keeps the unsigned reading: raw -1 becomes short 255, not
     * -1.
     */
    @InlineOnly
    private static final short toShort(byte value) {
        return (short) ((short) value & 0xff);
    }

    @InlineOnly
    private static final int toInt(byte value) {
        return value & 0xff;
    }

    @InlineOnly
    private static final long toLong(byte value) {
        return value & 0xffL;
    }

    @InlineOnly
    private static final byte toUByte(byte value) {
        return value;
    }

    @InlineOnly
    private static final short toUShort(byte value) {
        return bab.jnsMnB((short) ((short) value & 0xff));
    }

    @InlineOnly
    private static final int toUInt(byte value) {
        return l8b.jnsMnB(value & 0xff);
    }

    @InlineOnly
    private static final long toULong(byte value) {
        return a9b.jnsMnB(value & 0xffL);
    }

    @InlineOnly
    private static final float toFloat(byte value) {
        return (float) ycb.KohkdU(value & 0xff);
    }

    @InlineOnly
    private static final double toDouble(byte value) {
        return ycb.KohkdU(value & 0xff);
    }

    /**
     * Returns the signed raw byte, so 255 hashes to -1; this still agrees with equals, which also
     * compares raw bytes.
     */
    public static int hashCodeImpl(byte value) {
        return value;
    }

    /**
     * ~ acts on the int-promoted byte and the cast keeps the low 8 bits, so inv of 0 is raw -1
     * (255) and inv of 255 is 0.
     */
    @InlineOnly
    private static final byte inv(byte value) {
        return constructorImpl((byte) ~value);
    }

    /**
     * Masks before formatting so the text shows the unsigned reading: raw -1 prints as 255, not
     * -1.
     */
    @NotNull
    public static String toStringImpl(byte value) {
        return String.valueOf(value & 0xff);
    }
}
