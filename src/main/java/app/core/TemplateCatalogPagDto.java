/*
 * Holds an immutable description with dimensions in pixels, a duration, a frame rate, an audio
 * flag, a list of slots and a list of diagnostics. It offers value equality, hashing, copying and
 * destructuring accessors. The nested Serializer reads and writes it as a structure of seven
 * optional elements, indexed 0 to 6 in field order. Missing elements decode to 0, false or an
 * empty list, and write$Self skips those same values when encoding, so defaults left out on write
 * come back unchanged on read. Bit-mask constructors apply the same defaults when some or all
 * fields are omitted.
 */
package app.core;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LongSerializer;

import java.util.List;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class TemplateCatalogPagDto {
   /**
    * Entry point for the serializer: Companion.serializer returns the Serializer singleton.
    */
   @NotNull
   public static final Companion Companion = new Companion(null);
   private final int widthPx;
   private final int heightPx;
   private final long durationUs;
   private final float frameRate;
   private final boolean hasEmbeddedAudio;
   @NotNull
   private final List<SlotModel> slots;
   @NotNull
   private final List<TemplateCatalogPagDiagnosticDto> diagnostics;
   /**
    * Indexed by element number. Only the two list elements need a stored serializer, so entries 0
    * to 4 are null and childSerializers fills in the primitive ones itself.
    */
   @JvmField
   @NotNull
   private static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(SlotModel.Serializer.INSTANCE), new ArrayListSerializer(TemplateCatalogPagDiagnosticDto.Serializer.INSTANCE)};

   /**
    * Rejects null lists up front. Both lists are kept as the same references the caller passed, so
    * later changes to them show through this object.
    */
   public TemplateCatalogPagDto(int widthPx, int heightPx, long durationUs, float frameRate, boolean hasEmbeddedAudio, @NotNull List<SlotModel> slots, @NotNull List<TemplateCatalogPagDiagnosticDto> diagnostics) {
      Intrinsics.checkNotNullParameter(slots, "slots");
      Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
      this.widthPx = widthPx;
      this.heightPx = heightPx;
      this.durationUs = durationUs;
      this.frameRate = frameRate;
      this.hasEmbeddedAudio = hasEmbeddedAudio;
      this.slots = slots;
      this.diagnostics = diagnostics;
   }

   // Used by the serializer: each bit of seenMask tells whether the matching field was present in the input.
   public TemplateCatalogPagDto(int seenMask, int widthPx, int heightPx, long durationUs, float frameRate, boolean hasEmbeddedAudio, List slots, List diagnostics, SerializationConstructorMarker marker) {
      // Example: seenMask 33, which is bits 1 and 32, keeps widthPx and slots from the input and
      // gives every other field its default. These defaults match the ones write$Self leaves out.
      if ((seenMask & 1) == 0) {
         this.widthPx = 0;
      } else {
         this.widthPx = widthPx;
      }

      if ((seenMask & 2) == 0) {
         this.heightPx = 0;
      } else {
         this.heightPx = heightPx;
      }

      if ((seenMask & 4) == 0) {
         this.durationUs = 0L;
      } else {
         this.durationUs = durationUs;
      }

      if ((seenMask & 8) == 0) {
         this.frameRate = 0.0F;
      } else {
         this.frameRate = frameRate;
      }

      if ((seenMask & 16) == 0) {
         this.hasEmbeddedAudio = false;
      } else {
         this.hasEmbeddedAudio = hasEmbeddedAudio;
      }

      if ((seenMask & 32) == 0) {
         this.slots = CollectionsKt.emptyList();
      } else {
         this.slots = slots;
      }

      if ((seenMask & 64) == 0) {
         this.diagnostics = CollectionsKt.emptyList();
      } else {
         this.diagnostics = diagnostics;
      }

   }

   public TemplateCatalogPagDto() {
      // Mask 127 sets all seven bits, so every argument, including the two null lists, is replaced
      // by its default.
      this(0, 0, 0L, 0.0F, false, null, null, 127, null);
   }

   // Each set bit of defaultMask replaces the matching argument with its default value.
   public TemplateCatalogPagDto(int widthPx, int heightPx, long durationUs, float frameRate, boolean hasEmbeddedAudio, List slots, List diagnostics, int defaultMask, DefaultConstructorMarker marker) {
      // Example: defaultMask 32 swaps only slots for an empty list and keeps the other six
      // arguments. The marker argument is never read. The result then passes through the null
      // checks of the primary constructor.
      this((defaultMask & 1) != 0 ? 0 : widthPx, (defaultMask & 2) != 0 ? 0 : heightPx, (defaultMask & 4) != 0 ? 0L : durationUs, (defaultMask & 8) != 0 ? 0.0F : frameRate, (defaultMask & 16) == 0 ? hasEmbeddedAudio : false, (defaultMask & 32) != 0 ? CollectionsKt.emptyList() : slots, (defaultMask & 64) != 0 ? CollectionsKt.emptyList() : diagnostics);
   }

   public final int getWidthPx() {
      return this.widthPx;
   }

   public final int getHeightPx() {
      return this.heightPx;
   }

   public final long getDurationUs() {
      return this.durationUs;
   }

   public final float getFrameRate() {
      return this.frameRate;
   }

   public final boolean getHasEmbeddedAudio() {
      return this.hasEmbeddedAudio;
   }

   @NotNull
   public final List<SlotModel> getSlots() {
      return this.slots;
   }

   @NotNull
   public final List<TemplateCatalogPagDiagnosticDto> getDiagnostics() {
      return this.diagnostics;
   }

   /**
    * component1 to component7 return the fields in declaration order, matching the constructor and
    * copy parameters, for destructuring.
    */
   public final int component1() {
      return this.widthPx;
   }

   public final int component2() {
      return this.heightPx;
   }

   public final long component3() {
      return this.durationUs;
   }

   public final float component4() {
      return this.frameRate;
   }

   public final boolean component5() {
      return this.hasEmbeddedAudio;
   }

   @NotNull
   public final List<SlotModel> component6() {
      return this.slots;
   }

   @NotNull
   public final List<TemplateCatalogPagDiagnosticDto> component7() {
      return this.diagnostics;
   }

   @NotNull
   public final TemplateCatalogPagDto copy(int widthPx, int heightPx, long durationUs, float frameRate, boolean hasEmbeddedAudio, @NotNull List<SlotModel> slots, @NotNull List<TemplateCatalogPagDiagnosticDto> diagnostics) {
      Intrinsics.checkNotNullParameter(slots, "slots");
      Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
      return new TemplateCatalogPagDto(widthPx, heightPx, durationUs, frameRate, hasEmbeddedAudio, slots, diagnostics);
   }

   // Each set bit of mask keeps the source's current value instead of the passed one.
   public static TemplateCatalogPagDto copy$default(TemplateCatalogPagDto source, int widthPx, int heightPx, long durationUs, float frameRate, boolean hasEmbeddedAudio, List slots, List diagnostics, int mask, Object marker) {
      // Example: mask 126 with widthPx 640 takes every field except widthPx from source, giving a
      // copy that differs only in width.
      if ((mask & 1) != 0) {
         widthPx = source.widthPx;
      }

      if ((mask & 2) != 0) {
         heightPx = source.heightPx;
      }

      if ((mask & 4) != 0) {
         durationUs = source.durationUs;
      }

      if ((mask & 8) != 0) {
         frameRate = source.frameRate;
      }

      if ((mask & 16) != 0) {
         hasEmbeddedAudio = source.hasEmbeddedAudio;
      }

      if ((mask & 32) != 0) {
         slots = source.slots;
      }

      if ((mask & 64) != 0) {
         diagnostics = source.diagnostics;
      }

      return source.copy(widthPx, heightPx, durationUs, frameRate, hasEmbeddedAudio, slots, diagnostics);
   }

   @NotNull
   public String toString() {
      int widthPx = this.widthPx;
      int heightPx = this.heightPx;
      long durationUs = this.durationUs;
      float frameRate = this.frameRate;
      boolean hasEmbeddedAudio = this.hasEmbeddedAudio;
      List slots = this.slots;
      List diagnostics = this.diagnostics;
      return "TemplateCatalogPagDto(widthPx=" + widthPx + ", heightPx=" + heightPx + ", durationUs=" + durationUs + ", frameRate=" + frameRate + ", hasEmbeddedAudio=" + hasEmbeddedAudio + ", slots=" + slots + ", diagnostics=" + diagnostics + ")";
   }

   public int hashCode() {
      // Combines the seven fields in declaration order with multiplier 31. These are the same
      // fields equals compares, so equal instances hash alike.
      int result = Integer.hashCode(this.widthPx);
      result = (result * 31 + Integer.hashCode(this.heightPx)) * 31 + Long.hashCode(this.durationUs);
      result = (result * 31 + Float.hashCode(this.frameRate)) * 31 + Boolean.hashCode(this.hasEmbeddedAudio);
      return (result * 31 + this.slots.hashCode()) * 31 + this.diagnostics.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemplateCatalogPagDto)) {
         return false;
      } else {
         TemplateCatalogPagDto that = (TemplateCatalogPagDto)other;
         if (this.widthPx != that.widthPx) {
            return false;
         } else if (this.heightPx != that.heightPx) {
            return false;
         } else if (this.durationUs != that.durationUs) {
            return false;
         } else if (Float.compare(this.frameRate, that.frameRate) != 0) {
            return false;
         } else if (this.hasEmbeddedAudio != that.hasEmbeddedAudio) {
            return false;
         } else if (!Intrinsics.areEqual(this.slots, that.slots)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.diagnostics, that.diagnostics);
         }
      }
   }

   // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
   @JvmStatic
   public static final void write$Self(TemplateCatalogPagDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer<Object>[] childSerializers = $childSerializers;
      // Element indices 0 to 6 match the descriptor and the bit positions used in deserialize.
      // Each check compares with the default the deserializing constructor fills in for a missing
      // element.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.widthPx != 0) {
         output.encodeIntElement(serialDesc, 0, self.widthPx);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.heightPx != 0) {
         output.encodeIntElement(serialDesc, 1, self.heightPx);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.durationUs != 0L) {
         output.encodeLongElement(serialDesc, 2, self.durationUs);
      }

      // Comparing with Float.compare means -0.0 is written rather than skipped, so its sign
      // survives decoding.
      if (output.shouldEncodeElementDefault(serialDesc, 3) || Float.compare(self.frameRate, 0.0F) != 0) {
         output.encodeFloatElement(serialDesc, 3, self.frameRate);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.hasEmbeddedAudio) {
         output.encodeBooleanElement(serialDesc, 4, self.hasEmbeddedAudio);
      }

      // Compared by content, so any empty list is skipped, not just the shared empty instance.
      if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.slots, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 5, childSerializers[5], self.slots);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.diagnostics, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 6, childSerializers[6], self.diagnostics);
      }

   }

   /**
    * Lets the nested Serializer read the private child serializer array.
    */
   public static final KSerializer[] access$get$childSerializers$cp() {
      return $childSerializers;
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final KSerializer<TemplateCatalogPagDto> serializer() {
         return TemplateCatalogPagDto.Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "This synthesized declaration should not be used directly"
   )
   public static final class Serializer implements GeneratedSerializer<TemplateCatalogPagDto> {
      @NotNull
      public static final Serializer INSTANCE;
      @NotNull
      private static final SerialDescriptor descriptor;

      private Serializer() {
      }

      @Override
      @NotNull
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      @NotNull
      public final TemplateCatalogPagDto deserialize(@NotNull Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = Serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = TemplateCatalogPagDto.access$get$childSerializers$cp();
         List diagnostics;
         int widthPx;
         float frameRate;
         boolean hasEmbeddedAudio;
         List slots;
         int seenMask;
         int heightPx;
         long durationUs;
         // In sequential mode the decoder supplies every element in index order, so all seven are
         // read and seenMask is set to 127 directly.
         if (input.decodeSequentially()) {
            widthPx = input.decodeIntElement(descriptor, 0);
            heightPx = input.decodeIntElement(descriptor, 1);
            durationUs = input.decodeLongElement(descriptor, 2);
            frameRate = input.decodeFloatElement(descriptor, 3);
            hasEmbeddedAudio = input.decodeBooleanElement(descriptor, 4);
            slots = (List)input.decodeSerializableElement(descriptor, 5, childSerializers[5], null);
            diagnostics = (List)input.decodeSerializableElement(descriptor, 6, childSerializers[6], null);
            seenMask = 127;
         } else {
            boolean decoding = true;
            heightPx = 0;
            slots = null;
            durationUs = 0L;
            hasEmbeddedAudio = false;
            seenMask = 0;
            diagnostics = null;
            frameRate = 0.0F;
            widthPx = 0;
            while (decoding) {
               // An index of -1 ends the loop. Indices 0 to 6 each read one element and set its
               // bit, and any other index throws UnknownFieldException. Elements may arrive in any
               // order or be absent.
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     decoding = false;
                     continue;
                  case 0:
                     widthPx = input.decodeIntElement(descriptor, 0);
                     seenMask |= 1;
                     continue;
                  case 1:
                     heightPx = input.decodeIntElement(descriptor, 1);
                     seenMask |= 2;
                     continue;
                  case 2:
                     durationUs = input.decodeLongElement(descriptor, 2);
                     seenMask |= 4;
                     continue;
                  case 3:
                     frameRate = input.decodeFloatElement(descriptor, 3);
                     seenMask |= 8;
                     continue;
                  case 4:
                     hasEmbeddedAudio = input.decodeBooleanElement(descriptor, 4);
                     seenMask |= 16;
                     continue;
                  case 5:
                     // The list read so far is handed back as the previous value, so a repeated
                     // element reaches the serializer together with the earlier result.
                     slots = (List)input.decodeSerializableElement(descriptor, 5, childSerializers[5], slots);
                     seenMask |= 32;
                     continue;
                  case 6:
                     diagnostics = (List)input.decodeSerializableElement(descriptor, 6, childSerializers[6], diagnostics);
                     seenMask |= 64;
                     continue;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }
         // The structure is closed before construction. The constructor then replaces every field
         // whose bit is missing from seenMask with its default.
         input.endStructure(descriptor);
         return new TemplateCatalogPagDto(seenMask, widthPx, heightPx, durationUs, frameRate, hasEmbeddedAudio, slots, diagnostics, null);
      }

      @Override
      @NotNull
      public final KSerializer<?>[] childSerializers() {
         KSerializer[] childSerializers = TemplateCatalogPagDto.access$get$childSerializers$cp();
         KSerializer slotsSerializer = childSerializers[5];
         KSerializer diagnosticsSerializer = childSerializers[6];
         // Holds serializers for all seven elements in index order: two ints, a long, a float, a
         // boolean and the two list serializers from the shared array.
         KSerializer[] result = new KSerializer[7];
         result[1] = result[0] = IntSerializer.INSTANCE;
         result[2] = LongSerializer.INSTANCE;
         result[3] = FloatSerializer.INSTANCE;
         result[4] = BooleanSerializer.INSTANCE;
         result[5] = slotsSerializer;
         result[6] = diagnosticsSerializer;
         return result;
      }

      @Override
      @NotNull
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(@NotNull Encoder encoder, @NotNull TemplateCatalogPagDto value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = Serializer.descriptor;
         // Writing happens between beginStructure and endStructure, with write$Self deciding which
         // elements appear.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         TemplateCatalogPagDto.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         Serializer instance = new Serializer();
         INSTANCE = instance;
         // Seven elements are registered in index order, each flagged true as optional. This is
         // consistent with the defaults the constructor supplies for missing elements.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dallavan.musicvideomaker.template.catalog.TemplateCatalogPagDto", instance, 7);
         generatedDescriptor.addElement("widthPx", true);
         generatedDescriptor.addElement("heightPx", true);
         generatedDescriptor.addElement("durationUs", true);
         generatedDescriptor.addElement("frameRate", true);
         generatedDescriptor.addElement("hasEmbeddedAudio", true);
         generatedDescriptor.addElement("slots", true);
         generatedDescriptor.addElement("diagnostics", true);
         descriptor = generatedDescriptor;
      }
   }
}
