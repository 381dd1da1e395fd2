/*
 * Singleton that reads and writes a float value through decoder and encoder calls, and exposes a
 * descriptor built once in the static initializer under the name kotlin.Float. The untyped vIgvYr
 * entry point unboxes its argument and forwards it to serialize.
 */
package app.core;

import app.core.c75;
import app.core.cc2;
import app.core.jy8;
import app.core.nu7;
import kotlin.jvm.internal.Intrinsics;
import app.core.pu7;
import app.core.tz7;
import app.core.vj1;

import org.jetbrains.annotations.NotNull;

@tz7
public final class FloatSerializer implements c75 {

   @NotNull
   private static final jy8 descriptor;
   @NotNull
   public static final FloatSerializer INSTANCE;

   private FloatSerializer() {
   }

   @Override
   @NotNull
   public Float lMBPdK(@NotNull vj1 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.WowSiw();
   }

   @Override
   @NotNull
   public jy8 lsMnbA() {
      return descriptor;
   }

   public void serialize(@NotNull cc2 encoder, float value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.ltYqbu(value);
   }

   @Override
   public void vIgvYr(cc2 encoder, Object value) {
      // Any Number is narrowed with floatValue, so a Double 1.5 is written as 1.5f; a value that
      // is not a Number throws ClassCastException.
      serialize(encoder, ((Number) value).floatValue());
   }

   static {
      FloatSerializer instance = new FloatSerializer();
      INSTANCE = instance;
      descriptor = new pu7("kotlin.Float", nu7.PHYQLHLS.lsMnbA);
   }
}
