/*
 * Wraps a 64-bit long whose bits are read as an unsigned number from 0 to 2^64−1. Most operations
 * are static methods on the raw long. Addition, subtraction, multiplication and bit operations use
 * plain two's-complement arithmetic, because its bits match the unsigned results. Division,
 * remainder and comparison call the unsigned helpers of Long or ULongUtils. box_impl and
 * unbox_impl move between the raw long and a ULong object, which Comparable, equals, hashCode and
 * toString work on. Narrower operands are zero-extended by masking before use, so their sign bits
 * never change a result.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.internal.InlineOnly;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmInline;

@JvmInline
@WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
@SinceKotlin(version = "1.5")
public final class ULong implements Comparable {
   // Raw bits. A negative Java value stands for a number of 2^63 or more, e.g. -1L is
   // 18446744073709551615.
   private final long data;
   public static final int SIZE_BYTES = 8;
   public static final int SIZE_BITS = 64;
   public static final long MIN_VALUE = 0L;
   // All 64 bits set, the largest unsigned value.
   public static final long MAX_VALUE = -1L;
   @NotNull
   public static final ULong.Companion Companion = new ULong.Companion((DefaultConstructorMarker)null);

   @PublishedApi
   @IntrinsicConstEvaluation
   private ULong(long data) {
      this.data = data;
   }

   @PublishedApi
   @IntrinsicConstEvaluation
   public static long constructor_impl(long value) {
      // Returns its input unchanged: every bit pattern is a valid unsigned value, so nothing is
      // checked or converted.
      return value;
   }

   // Holds the annotations of the data property.
   @PublishedApi
   public static void getData$annotations() {
   }

   @InlineOnly
   private static final long inc(long $this$inc) {
      // Wraps around: incrementing MAX_VALUE (-1L) gives 0, and decrementing 0 gives -1L, which is
      // MAX_VALUE.
      return constructor_impl($this$inc + 1L);
   }

   @InlineOnly
   private static final long dec(long $this$dec) {
      return constructor_impl($this$dec + -1L);
   }

   @InlineOnly
   private static final ULongRange rangeTo(long $this$rangeTo, long other) {
      // Passes both ends unchanged to ULongRange.
      return new ULongRange($this$rangeTo, other, (DefaultConstructorMarker)null);
   }

   @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.9")
   @InlineOnly
   private static final ULongRange rangeUntil(long $this$rangeUntil, long other) {
      return ULongRanges.until($this$rangeUntil, other);
   }

   @InlineOnly
   private static final byte toByte(long $this$toByte) {
      // Keeps only the low 8 bits, e.g. 300 becomes 44.
      return (byte)((int)$this$toByte);
   }

   @InlineOnly
   private static final byte toUByte(long $this$toUByte) {
      return UnsignedByte.constructor_impl((byte)((int)$this$toUByte));
   }

   @InlineOnly
   private static final short toShort(long $this$toShort) {
      return (short)((int)$this$toShort);
   }

   @InlineOnly
   private static final short toUShort(long $this$toUShort) {
      return UnsignedShort.constructor_impl((short)((int)$this$toUShort));
   }

   @InlineOnly
   private static final int toInt(long $this$toInt) {
      return (int)$this$toInt;
   }

   @InlineOnly
   private static final long toLong(long $this$toLong) {
      return $this$toLong;
   }

   @InlineOnly
   private static final int toUInt(long $this$toUInt) {
      // Keeps the low 32 bits and drops the upper half, e.g. 2^32 + 5 becomes 5.
      return UnsignedInt.constructor_impl((int)$this$toUInt);
   }

   @InlineOnly
   private static final long toULong(long $this$toULong) {
      return $this$toULong;
   }

   @InlineOnly
   private static final float toFloat(long $this$toFloat) {
      // Converts through the unsigned double first, so values of 2^63 or more stay positive, then
      // narrows to float.
      return (float)ULongUtils.toDouble($this$toFloat);
   }

   @InlineOnly
   private static final double toDouble(long $this$toDouble) {
      return ULongUtils.toDouble($this$toDouble);
   }

   @InlineOnly
   private static final long plus(long $this$plus, byte other) {
      // Masking with 255 zero-extends the byte, so byte -1 adds 255, not -1. A sum past MAX_VALUE
      // wraps modulo 2^64, e.g. MAX_VALUE plus byte 1 gives 0.
      return constructor_impl($this$plus + constructor_impl(other & 255));
   }

   @InlineOnly
   private static final long plus(long $this$plus, short other) {
      return constructor_impl($this$plus + constructor_impl(other & '\uffff'));
   }

   @InlineOnly
   private static final long plus(long $this$plus, int other) {
      // The mask 4294967295L keeps the low 32 bits, so int -1 counts as 4294967295 rather than as
      // -1.
      return constructor_impl($this$plus + constructor_impl((long)other & 4294967295L));
   }

   @InlineOnly
   private static final long plus(long $this$plus, long other) {
      return constructor_impl($this$plus + other);
   }

   @InlineOnly
   private static final long minus(long $this$minus, byte other) {
      return constructor_impl($this$minus - constructor_impl(other & 255));
   }

   @InlineOnly
   private static final long minus(long $this$minus, short other) {
      return constructor_impl($this$minus - constructor_impl(other & '\uffff'));
   }

   @InlineOnly
   private static final long minus(long $this$minus, int other) {
      return constructor_impl($this$minus - constructor_impl((long)other & 4294967295L));
   }

   @InlineOnly
   private static final long minus(long $this$minus, long other) {
      // Wraps like unsigned subtraction: 0 minus 1 gives -1L, which reads as MAX_VALUE.
      return constructor_impl($this$minus - other);
   }

   @InlineOnly
   private static final long times(long $this$times, byte other) {
      return constructor_impl($this$times * constructor_impl(other & 255));
   }

   @InlineOnly
   private static final long times(long $this$times, short other) {
      return constructor_impl($this$times * constructor_impl(other & '\uffff'));
   }

   @InlineOnly
   private static final long times(long $this$times, int other) {
      return constructor_impl($this$times * constructor_impl((long)other & 4294967295L));
   }

   @InlineOnly
   private static final long times(long $this$times, long other) {
      // The low 64 bits of a product are the same for signed and unsigned operands, so plain
      // multiplication gives the unsigned result, wrapping on overflow.
      return constructor_impl($this$times * other);
   }

   @InlineOnly
   private static final long floorDiv(long $this$floorDiv, byte other) {
      // Signed division would be wrong above 2^63−1: dividing -1L by 2 unsigned gives
      // 9223372036854775807, while signed division gives 0. A zero divisor throws
      // ArithmeticException.
      return Long.divideUnsigned($this$floorDiv, constructor_impl(other & 255));
   }

   @InlineOnly
   private static final long floorDiv(long $this$floorDiv, short other) {
      return Long.divideUnsigned($this$floorDiv, constructor_impl(other & '\uffff'));
   }

   @InlineOnly
   private static final long floorDiv(long $this$floorDiv, int other) {
      return Long.divideUnsigned($this$floorDiv, constructor_impl((long)other & 4294967295L));
   }

   @InlineOnly
   private static final long floorDiv(long $this$floorDiv, long other) {
      // For unsigned values, floor division and truncating division agree. The long case goes
      // through ULongUtils.divide.
      return ULongUtils.divide($this$floorDiv, other);
   }

   @InlineOnly
   private static final long div(long $this$div, byte other) {
      return Long.divideUnsigned($this$div, constructor_impl(other & 255));
   }

   @InlineOnly
   private static final long div(long $this$div, short other) {
      return Long.divideUnsigned($this$div, constructor_impl(other & '\uffff'));
   }

   @InlineOnly
   private static final long div(long $this$div, int other) {
      return Long.divideUnsigned($this$div, constructor_impl((long)other & 4294967295L));
   }

   @InlineOnly
   private static final long div(long $this$div, long other) {
      return Long.divideUnsigned($this$div, other);
   }

   @InlineOnly
   private static final byte mod(long $this$mod, byte other) {
      // The remainder is smaller than the divisor, which fits in 8 unsigned bits, so narrowing
      // keeps its value.
      return UnsignedByte.constructor_impl((byte)((int)Long.remainderUnsigned($this$mod, constructor_impl(other & 255))));
   }

   @InlineOnly
   private static final short mod(long $this$mod, short other) {
      return UnsignedShort.constructor_impl((short)((int)Long.remainderUnsigned($this$mod, constructor_impl(other & '\uffff'))));
   }

   @InlineOnly
   private static final int mod(long $this$mod, int other) {
      return UnsignedInt.constructor_impl((int)Long.remainderUnsigned($this$mod, constructor_impl((long)other & 4294967295L)));
   }

   @InlineOnly
   private static final long mod(long $this$mod, long other) {
      return ULongUtils.remainder($this$mod, other);
   }

   @InlineOnly
   private static final long rem(long $this$rem, byte other) {
      return Long.remainderUnsigned($this$rem, constructor_impl(other & 255));
   }

   @InlineOnly
   private static final long rem(long $this$rem, short other) {
      return Long.remainderUnsigned($this$rem, constructor_impl(other & '\uffff'));
   }

   @InlineOnly
   private static final long rem(long $this$rem, int other) {
      return Long.remainderUnsigned($this$rem, constructor_impl((long)other & 4294967295L));
   }

   @InlineOnly
   private static final long rem(long $this$rem, long other) {
      // Unsigned remainder: -1L rem 10 gives 5, since 18446744073709551615 ends in 5. Signed %
      // would give -1.
      return Long.remainderUnsigned($this$rem, other);
   }

   @InlineOnly
   private static final long inv(long $this$inv) {
      // Flips every bit, so the inverse of 0 is MAX_VALUE.
      return constructor_impl(~$this$inv);
   }

   @InlineOnly
   private static final long and(long $this$and, long other) {
      return constructor_impl($this$and & other);
   }

   @InlineOnly
   private static final long or(long $this$or, long other) {
      return constructor_impl($this$or | other);
   }

   @InlineOnly
   private static final long xor(long $this$xor, long other) {
      return constructor_impl($this$xor ^ other);
   }

   @InlineOnly
   private static final long shl(long $this$shl, int bitCount) {
      // Java uses only the low 6 bits of bitCount, so a shift by 64 leaves the value unchanged and
      // a shift by 65 moves it by 1.
      return constructor_impl($this$shl << bitCount);
   }

   @InlineOnly
   private static final long shr(long $this$shr, int bitCount) {
      // The logical shift fills with zeros, as unsigned values need: -1L shifted right by 60 gives
      // 15, where >> would keep -1.
      return constructor_impl($this$shr >>> bitCount);
   }

   @InlineOnly
   private static final int compareTo(long $this$compareTo, byte other) {
      // Unsigned order: MAX_VALUE compared with 1 is positive, though signed comparison would call
      // it smaller.
      return Long.compareUnsigned($this$compareTo, constructor_impl(other & 255));
   }

   @InlineOnly
   private static final int compareTo(long $this$compareTo, short other) {
      return Long.compareUnsigned($this$compareTo, constructor_impl(other & '\uffff'));
   }

   @InlineOnly
   private static final int compareTo(long $this$compareTo, int other) {
      return Long.compareUnsigned($this$compareTo, constructor_impl((long)other & 4294967295L));
   }

   @InlineOnly
   private static int compareTo(long $this$compareTo, long other) {
      return ULongUtils.compare($this$compareTo, other);
   }

   @NotNull
   public static String toString_impl(long $this) {
      // Formats the value in radix 10 through ULongUtils.
      return ULongUtils.toString($this, 10);
   }

   @Override
   public String toString() {
      return toString_impl(this.data);
   }

   @InlineOnly
   private int compareTo(long other) {
      return ULongUtils.compare(this.unbox_impl(), other);
   }

   @Override
   public int compareTo(Object other) {
      // Casts without checking, so an argument that is not a ULong throws ClassCastException, and
      // null throws NullPointerException.
      long otherValue = ((ULong)other).unbox_impl();
      return ULongUtils.compare(this.unbox_impl(), otherValue);
   }

   public static int hashCode_impl(long $this) {
      // Hashes the raw bits, which matches equals, since equals also compares raw bits.
      return Long.hashCode($this);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.data);
   }

   public static boolean equals_impl(long $this, Object other) {
      // Only another ULong with identical bits is equal. A Long holding the same bits is not.
      return other instanceof ULong ? $this == ((ULong)other).unbox_impl() : false;
   }

   public static final boolean equals_impl0(long first, long second) {
      return first == second;
   }

   // Creates a new object on every call. Boxed values share no identity, so compare them with
   // equals.
   public static final ULong box_impl(long v) {
      return new ULong(v);
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.data, other);
   }

   public final long unbox_impl() {
      return this.data;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(final DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
