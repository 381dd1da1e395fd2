/*
 * Two fixed instances, FIRST with code 1 and SECOND with code 2, each built from its own private
 * subclass, and marked by RequiresApi for API level 35. The private constructor stores the code,
 * and the public constructor that takes a DefaultConstructorMarker only delegates to it. TOKEN is
 * a static instance of the empty nested Token class.
 */
package app.core;

import androidx.annotation.RequiresApi;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@RequiresApi(
   api = 35
)
public abstract class Variant {
   private final int code;
   @NotNull
   public static final Variant.Token TOKEN = new Variant.Token((DefaultConstructorMarker)null);
   @JvmField
   @NotNull
   public static final Variant FIRST = new Variant.First();
   @JvmField
   @NotNull
   public static final Variant SECOND = new Variant.Second();

   public final int getCode() {
      return this.code;
   }

   private Variant(int code) {
      this.code = code;
   }

   public Variant(int code, DefaultConstructorMarker marker) {
      this(code);
   }

   public static final class Token {
      private Token() {
      }

      public Token(DefaultConstructorMarker marker) {
         this();
      }
   }

   private static final class First extends Variant {
      public First() {
         super(1, (DefaultConstructorMarker)null);
      }
   }

   private static final class Second extends Variant {
      public Second() {
         super(2, (DefaultConstructorMarker)null);
      }
   }
}
