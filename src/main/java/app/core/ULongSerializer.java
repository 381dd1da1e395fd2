/*
 * Kotlin serializer that writes a ULong as an inline value named kotlin.ULong over a signed long.
 * The boxed serialize and deserialize entry points unwrap and rewrap the value around the
 * primitive methods.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public final class ULongSerializer implements KSerializer {
   @NotNull
   private static final SerialDescriptor descriptor;
   @NotNull
   public static final ULongSerializer INSTANCE;

   public void serialize(@NotNull Encoder encoder, long value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      // The unsigned 64 bits go out as a signed long, so the largest ULong is encoded as -1.
      encoder.encodeInline(this.getDescriptor()).encodeLong(value);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Entry point for boxed values; the cast requires a ULong, then the raw long is unwrapped.
      this.serialize(encoder, ((ULong) value).unboxImpl());
   }

   public long deserializeULong(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // Reinterprets the decoded signed long as unsigned bits, so -1 reads back as the largest
      // ULong.
      return ULong.constructorImpl(decoder.decodeInline(this.getDescriptor()).decodeLong());
   }

   @Override
   public Object deserialize(Decoder decoder) {
      return ULong.boxImpl(this.deserializeULong(decoder));
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   private ULongSerializer() {
   }

   static {
      // Runs once at class load; the descriptor wraps the primitive long serializer under the name
      // kotlin.ULong.
      INSTANCE = new ULongSerializer();
      descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.ULong", Serializers.serializerOf(LongCompanionObject.INSTANCE));
   }
}
