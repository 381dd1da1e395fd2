/*
 * Converts between hex text and bytes, byte arrays and integer types by delegating to
 * kotlin.text.HexExtensionsKt with a HexFormat. Each private @InlineOnly method checks its
 * non-null arguments and calls the stdlib directly. Each $default method first puts
 * HexFormat.Companion.getDefault() in place of any argument its mask marks as omitted, then runs
 * the same checks and call. Parsed results are passed through a call such as bab.jnsMnB or
 * a8b.KohkdU before being returned, while string results are returned as the stdlib produces them.
 */
package app.core;

import kotlin.ExperimentalStdlibApi;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

import app.core.a8b;
import app.core.a9b;
import app.core.bab;
import app.core.l8b;
import app.core.z7b;

public final class HexConversionsKt {
   // In the $default variants, bit 0 of mask selects the default hex format.
   static String toHexString$default(byte[] bytes, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      // The array check runs after the format default, so a null format fails here only when bit 0
      // is clear and the caller passed null explicitly.
      Intrinsics.checkNotNullParameter(bytes, "$this$toHexString");
      Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString(bytes, format);
   }

   static short hexToShort$default(String value, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(value, "<this>");
      Intrinsics.checkNotNullParameter(format, "format");
      // The stdlib parses the whole string as a short under the format, and its result is returned
      // through bab.jnsMnB.
      return bab.jnsMnB(HexExtensionsKt.hexToShort(value, format));
   }

   static long hexToLong$default(String value, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(value, "<this>");
      Intrinsics.checkNotNullParameter(format, "format");
      // Same flow for a long: the parsed value goes through a9b.jnsMnB.
      return a9b.jnsMnB(HexExtensionsKt.hexToLong(value, format));
   }

   /**
    * Only the format is checked because the byte receiver is a primitive and cannot be null; the
    * long, int and short overloads follow the same pattern.
    */
   @InlineOnly
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final String toHexString(byte $this$toHexString, HexFormat format) {
      Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString($this$toHexString, format);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final String toHexString(long $this$toHexString, HexFormat format) {
      Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString($this$toHexString, format);
   }

   /**
    * With bit 0 set, the passed format is replaced, so its value, even null, does not matter.
    */
   static String toHexString$default(long value, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString(value, format);
   }

   static byte hexToByte$default(String value, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(value, "<this>");
      Intrinsics.checkNotNullParameter(format, "format");
      // The parsed byte is returned through z7b.jnsMnB.
      return z7b.jnsMnB(HexExtensionsKt.hexToByte(value, format));
   }

   static int hexToInt$default(String value, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(value, "<this>");
      Intrinsics.checkNotNullParameter(format, "format");
      return l8b.jnsMnB(HexExtensionsKt.hexToInt(value, format));
   }

   /**
    * Converts every byte of the array in order; the ranged overload further down limits this to a
    * slice.
    */
   @InlineOnly
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final String toHexString(byte[] $this$toHexString, HexFormat format) {
       Intrinsics.checkNotNullParameter($this$toHexString, "$this$toHexString");
       Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString($this$toHexString, format);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final String toHexString(int $this$toHexString, HexFormat format) {
      Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString($this$toHexString, format);
   }

   // Bits 0 and 1 of mask select the whole array, bit 2 the default hex format.
   static String toHexString$default(byte[] bytes, int startIndex, int endIndex, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         startIndex = 0;
      }
      if ((mask & 2) != 0) {
         // The end index is whatever a8b.woHnDE returns for the array, and that call happens
         // before the array's own null check below.
         endIndex = a8b.woHnDE(bytes);
      }
      if ((mask & 4) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(bytes, "$this$toHexString");
      Intrinsics.checkNotNullParameter(format, "format");
      // Only bytes from startIndex up to, but not including, endIndex are converted.
      return HexExtensionsKt.toHexString(bytes, startIndex, endIndex, format);
   }

   static String toHexString$default(int value, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString(value, format);
   }

   /**
    * The stdlib call throws IllegalArgumentException when the string does not comply with the
    * format.
    */
   @InlineOnly
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final int hexToInt(String $this$hexToInt, HexFormat format) {
       Intrinsics.checkNotNullParameter($this$hexToInt, "<this>");
       Intrinsics.checkNotNullParameter(format, "format");
      return l8b.jnsMnB(HexExtensionsKt.hexToInt($this$hexToInt, format));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final short hexToShort(String $this$hexToShort, HexFormat format) {
       Intrinsics.checkNotNullParameter($this$hexToShort, "<this>");
       Intrinsics.checkNotNullParameter(format, "format");
      return bab.jnsMnB(HexExtensionsKt.hexToShort($this$hexToShort, format));
   }

   /**
    * The decoded array is returned through a8b.KohkdU rather than directly.
    */
   static byte[] hexToByteArray$default(String value, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(value, "<this>");
      Intrinsics.checkNotNullParameter(format, "format");
      return a8b.KohkdU(HexExtensionsKt.hexToByteArray(value, format));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final byte hexToByte(String $this$hexToByte, HexFormat format) {
       Intrinsics.checkNotNullParameter($this$hexToByte, "<this>");
       Intrinsics.checkNotNullParameter(format, "format");
      return z7b.jnsMnB(HexExtensionsKt.hexToByte($this$hexToByte, format));
   }

   /**
    * Private form of the ranged conversion; unlike the $default variant, it takes both indexes and
    * the format exactly as given.
    */
   @InlineOnly
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final String toHexString(byte[] $this$toHexString, int startIndex, int endIndex, HexFormat format) {
       Intrinsics.checkNotNullParameter($this$toHexString, "$this$toHexString");
       Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString($this$toHexString, startIndex, endIndex, format);
   }

   static String toHexString$default(short value, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString(value, format);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final long hexToLong(String $this$hexToLong, HexFormat format) {
       Intrinsics.checkNotNullParameter($this$hexToLong, "<this>");
       Intrinsics.checkNotNullParameter(format, "format");
      return a9b.jnsMnB(HexExtensionsKt.hexToLong($this$hexToLong, format));
   }

   /**
    * Byte overload of the defaulting wrappers; with bit 0 set, the caller's format argument is
    * ignored even when it is non-null.
    */
   static String toHexString$default(byte value, HexFormat format, int mask, Object marker) {
      if ((mask & 1) != 0) {
         format = HexFormat.Companion.getDefault();
      }
      Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString(value, format);
   }

   /**
    * Decodes the whole string into bytes under the given format before the a8b.KohkdU call.
    */
   @InlineOnly
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final byte[] hexToByteArray(String $this$hexToByteArray, HexFormat format) {
       Intrinsics.checkNotNullParameter($this$hexToByteArray, "<this>");
       Intrinsics.checkNotNullParameter(format, "format");
      return a8b.KohkdU(HexExtensionsKt.hexToByteArray($this$hexToByteArray, format));
   }

   /**
    * Short counterpart of the primitive toHexString overloads; the resulting string is returned
    * unchanged.
    */
   @InlineOnly
   @SinceKotlin(
      version = "1.9"
   )
   @ExperimentalStdlibApi
   private static final String toHexString(short $this$toHexString, HexFormat format) {
      Intrinsics.checkNotNullParameter(format, "format");
      return HexExtensionsKt.toHexString($this$toHexString, format);
   }
}
