/*
 * Immutable record of an inspected template (source, canvas size, authored duration in
 * microseconds and frame rate, slots, diagnostics, text slots and fonts) that validates itself and
 * carries a kotlinx.serialization serializer. The public constructor, copy and the deserializing
 * constructor all run the same checks and throw IllegalArgumentException on the first that fails.
 * Encoding writes elements 0 to 4 always and lists 5 to 7 only when non-empty or forced. Decoding
 * records each element seen as a mask bit and turns absent lists into empty ones. Element indices,
 * $childSerializers and the descriptor's element order must stay in step.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin data-class shape: componentN, copy, equals, hashCode and toString cover all eight fields
 * in declaration order.
 */
@Serializable
@SourceDebugExtension({"SMAP\nTemplateModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateModels.kt\ncom/soltara/wtemplate/core/TemplateDescriptor\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,279:1\n1557#2:280\n1628#2,3:281\n1557#2:284\n1628#2,3:285\n1557#2:288\n1628#2,3:289\n1628#2,3:292\n1557#2:295\n1628#2,3:296\n1557#2:299\n1628#2,3:300\n*S KotlinDebug\n*F\n+ 1 TemplateModels.kt\ncom/soltara/wtemplate/core/TemplateDescriptor\n*L\n116#1:280\n116#1:281,3\n117#1:284\n117#1:285,3\n118#1:288\n118#1:289,3\n116#1:292,3\n117#1:295\n117#1:296,3\n118#1:299\n118#1:300,3\n*E\n"})
public final class TemplateDescriptor {
   // Element 0, encoded polymorphically through the sealed serializer built in the static block.
   @NotNull
   private final TemplateSource source;
   // Element 1, encoded with Canvas2.Serializer directly rather than through $childSerializers.
   @NotNull
   private final Canvas2 size;
   // Must be zero or more; both validating constructors reject a negative value.
   private final long authoredDurationUs;
   // Must be finite and zero or more; NaN and infinities are rejected, and -0.0 passes because it
   // compares equal to 0.0.
   private final float authoredFrameRate;
   // Each slot's id must be unique and its key must equal its index, so keys run 0, 1, 2 and so
   // on.
   @NotNull
   private final List<InspectedSlot> slots;
   // Optional element 5; defaults to an empty list when a caller omits it or it is absent from the
   // input.
   @NotNull
   private final List<TemplateDiagnostic> diagnostics;
   // Optional element 6; the getEditableIndexAlt values of its entries must be unique.
   @NotNull
   private final List<TemplateTextSlot> textSlots;
   // Optional element 7; defaults to an empty list like diagnostics.
   @NotNull
   private final List<AuthoredFont> authoredFonts;
   // Exposes serializer() for this type.
   @NotNull
   public static final TemplateDescriptor.Companion Companion = new TemplateDescriptor.Companion(null);
   @JvmField
   @NotNull
   private static final KSerializer<Object>[] $childSerializers;

   static {
      KClass sourceClass = Reflection.getOrCreateKotlinClass(TemplateSource.class);
      KClass[] sourceSubclasses = {Reflection.getOrCreateKotlinClass(TemplateSource.PackagedAsset.class), Reflection.getOrCreateKotlinClass(TemplateSource.LocalFile.class)};
      KSerializer[] sourceSubclassSerializers = {TemplateSource.PackagedAsset.PackagedAssetSerializer.INSTANCE, TemplateSource.LocalFile.LocalFileSerializer.INSTANCE};
      Annotation[] sourceAnnotations = new Annotation[0];
      // The sealed serializer pairs subclasses with serializers by position, so sourceSubclasses
      // and sourceSubclassSerializers must list them in the same order.
      SealedClassSerializer sourceSerializer = new SealedClassSerializer("com.soltara.wtemplate.core.TemplateSource", sourceClass, sourceSubclasses, sourceSubclassSerializers, sourceAnnotations);
      // primitive and inline-serialized elements have no entry
      $childSerializers = new KSerializer[]{sourceSerializer, null, null, null, new ArrayListSerializer(InspectedSlot.Serializer.INSTANCE), new ArrayListSerializer(TemplateDiagnostic.TemplateDiagnosticSerializer.INSTANCE), new ArrayListSerializer(TemplateTextSlot.Serializer.INSTANCE), new ArrayListSerializer(AuthoredFont.Serializer.INSTANCE)};
   }

   // Checks nulls, stores the fields, then validates in a fixed order: duration, frame rate, slot
   // id uniqueness, slot keys, text-slot index uniqueness. Every failure throws
   // IllegalArgumentException with the same message, so the message alone does not tell which rule
   // broke.
   public TemplateDescriptor(@NotNull TemplateSource source, @NotNull Canvas2 size, long authoredDurationUs, float authoredFrameRate, @NotNull List<InspectedSlot> slots, @NotNull List<TemplateDiagnostic> diagnostics, @NotNull List<TemplateTextSlot> textSlots, @NotNull List<AuthoredFont> authoredFonts) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(size, "size");
      Intrinsics.checkNotNullParameter(slots, "slots");
      Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
      Intrinsics.checkNotNullParameter(textSlots, "textSlots");
      Intrinsics.checkNotNullParameter(authoredFonts, "authoredFonts");
      this.source = source;
      this.size = size;
      this.authoredDurationUs = authoredDurationUs;
      this.authoredFrameRate = authoredFrameRate;
      this.slots = slots;
      this.diagnostics = diagnostics;
      this.textSlots = textSlots;
      this.authoredFonts = authoredFonts;
      boolean durationValid;
      // A zero duration is allowed; only negative values fail.
      if (this.authoredDurationUs >= 0L) {
         durationValid = true;
      } else {
         durationValid = false;
      }

      if (!durationValid) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         boolean frameRateValid;
         // Infinity passes a plain comparison with zero, hence the isInfinite check; NaN already
         // fails the comparison.
         if (this.authoredFrameRate >= 0.0F && !Float.isInfinite(this.authoredFrameRate) && !Float.isNaN(this.authoredFrameRate)) {
            frameRateValid = true;
         } else {
            frameRateValid = false;
         }

         // Each rule throws as soon as it fails, so later rules are not checked.
         if (!frameRateValid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         } else {
            // slot ids must be unique
            Iterable items = this.slots;
            // collectionSizeOrDefault uses the list size as capacity, or 10 if the value is not a
            // Collection.
            Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

            for(Object item : items) {
               InspectedSlot slot = (InspectedSlot)item;
               mapped.add(slot.getId());
            }

            // A duplicate shrinks the set: ids a, b, a give set size 2 against list size 3, so the
            // constructor throws.
            if (CollectionsKt.toSet(mapped).size() == this.slots.size()) {
               boolean textSlotsValid;
               // Reuses items and mapped for the keys; for three slots the keys must be exactly 0,
               // 1, 2, so 1, 2, 3 or 0, 2, 1 fails.
               items = this.slots;
               mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

               for(Object item : items) {
                  InspectedSlot slot = (InspectedSlot)item;
                  mapped.add(slot.getKey());
               }

               // slot keys must equal their positions in the list
               if (Intrinsics.areEqual(mapped, CollectionsKt.toList(CollectionsKt.getIndices(this.slots)))) {
                  items = this.textSlots;
                  mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

                  for(Object item : items) {
                     TemplateTextSlot textSlot = (TemplateTextSlot)item;
                     // Same duplicate test on text slots; an empty textSlots list passes, as 0
                     // equals 0.
                     mapped.add(textSlot.getEditableIndexAlt());
                  }

                  // For text slots with editable indices 0, 2, 2 the set holds 2 entries against 3
                  // slots, so this is false.
                  if (CollectionsKt.toSet(mapped).size() == this.textSlots.size()) {
                     textSlotsValid = true;
                  } else {
                     textSlotsValid = false;
                  }

                  if (!textSlotsValid) {
                     throw new IllegalArgumentException("Failed requirement.".toString());
                  }
               } else {
                  // Reached when the slot keys are not 0 to size minus one.
                  throw new IllegalArgumentException("Failed requirement.".toString());
               }
            } else {
               // Reached when two slots share an id.
               throw new IllegalArgumentException("Failed requirement.".toString());
            }
         }
      }
   }

   @NotNull
   public final TemplateSource getSource() {
      return this.source;
   }

   @NotNull
   public final Canvas2 getSize() {
      return this.size;
   }

   public final long getAuthoredDurationUs() {
      return this.authoredDurationUs;
   }

   public final float getAuthoredFrameRate() {
      return this.authoredFrameRate;
   }

   @NotNull
   public final List<InspectedSlot> getSlots() {
      return this.slots;
   }

   @NotNull
   public final List<TemplateDiagnostic> getDiagnostics() {
      return this.diagnostics;
   }

   // Default-argument entry point: mask bits 32, 64 and 128 replace diagnostics, textSlots and
   // authoredFonts with empty lists, so mask 96 empties the first two; lower bits are not read
   // here because those parameters have no defaults.
   public TemplateDescriptor(TemplateSource source, Canvas2 size, long authoredDurationUs, float authoredFrameRate, List slots, List diagnostics, List textSlots, List authoredFonts, int mask, DefaultConstructorMarker marker) {
      this(source, size, authoredDurationUs, authoredFrameRate, slots, (mask & 32) != 0 ? CollectionsKt.emptyList() : diagnostics, (mask & 64) != 0 ? CollectionsKt.emptyList() : textSlots, (mask & 128) != 0 ? CollectionsKt.emptyList() : authoredFonts);
   }

   @NotNull
   public final List<TemplateTextSlot> getTextSlots() {
      return this.textSlots;
   }

   @NotNull
   public final List<AuthoredFont> getAuthoredFonts() {
      return this.authoredFonts;
   }

   // component1 to component8 return the fields in constructor order, for Kotlin destructuring.
   @NotNull
   public final TemplateSource component1() {
      return this.source;
   }

   @NotNull
   public final Canvas2 component2() {
      return this.size;
   }

   public final long component3() {
      return this.authoredDurationUs;
   }

   public final float component4() {
      return this.authoredFrameRate;
   }

   @NotNull
   public final List<InspectedSlot> component5() {
      return this.slots;
   }

   @NotNull
   public final List<TemplateDiagnostic> component6() {
      return this.diagnostics;
   }

   @NotNull
   public final List<TemplateTextSlot> component7() {
      return this.textSlots;
   }

   @NotNull
   public final List<AuthoredFont> component8() {
      return this.authoredFonts;
   }

   // Goes through the validating constructor, so a copy that breaks a rule throws like a fresh
   // instance.
   @NotNull
   public final TemplateDescriptor copy(@NotNull TemplateSource source, @NotNull Canvas2 size, long authoredDurationUs, float authoredFrameRate, @NotNull List<InspectedSlot> slots, @NotNull List<TemplateDiagnostic> diagnostics, @NotNull List<TemplateTextSlot> textSlots, @NotNull List<AuthoredFont> authoredFonts) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(size, "size");
      Intrinsics.checkNotNullParameter(slots, "slots");
      Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
      Intrinsics.checkNotNullParameter(textSlots, "textSlots");
      Intrinsics.checkNotNullParameter(authoredFonts, "authoredFonts");
      return new TemplateDescriptor(source, size, authoredDurationUs, authoredFrameRate, slots, diagnostics, textSlots, authoredFonts);
   }

   // Each mask bit, from 1 for source up to 128 for authoredFonts, substitutes self's field for
   // that argument; mask 5 keeps source and duration and takes the rest from the arguments.
   public static TemplateDescriptor copy$default(TemplateDescriptor self, TemplateSource source, Canvas2 size, long authoredDurationUs, float authoredFrameRate, List slots, List diagnostics, List textSlots, List authoredFonts, int mask, Object marker) {
      if ((mask & 1) != 0) {
         source = self.source;
      }

      if ((mask & 2) != 0) {
         size = self.size;
      }

      if ((mask & 4) != 0) {
         authoredDurationUs = self.authoredDurationUs;
      }

      if ((mask & 8) != 0) {
         authoredFrameRate = self.authoredFrameRate;
      }

      if ((mask & 16) != 0) {
         slots = self.slots;
      }

      if ((mask & 32) != 0) {
         diagnostics = self.diagnostics;
      }

      if ((mask & 64) != 0) {
         textSlots = self.textSlots;
      }

      if ((mask & 128) != 0) {
         authoredFonts = self.authoredFonts;
      }

      return self.copy(source, size, authoredDurationUs, authoredFrameRate, slots, diagnostics, textSlots, authoredFonts);
   }

   @Override
   @NotNull
   public String toString() {
      // Lists all eight fields by name in declaration order.
      return "TemplateDescriptor(source=" + this.source + ", size=" + this.size + ", authoredDurationUs=" + this.authoredDurationUs + ", authoredFrameRate=" + this.authoredFrameRate + ", slots=" + this.slots + ", diagnostics=" + this.diagnostics + ", textSlots=" + this.textSlots + ", authoredFonts=" + this.authoredFonts + ")";
   }

   // Folds all eight fields with multiplier 31 in declaration order, matching the fields equals
   // compares; Float.hashCode gives -0.0 and 0.0 different hashes, just as Float.compare in equals
   // tells them apart.
   @Override
   public int hashCode() {
      int result = this.source.hashCode();
      result = (result * 31 + this.size.hashCode()) * 31 + Long.hashCode(this.authoredDurationUs);
      result = (result * 31 + Float.hashCode(this.authoredFrameRate)) * 31 + this.slots.hashCode();
      result = (result * 31 + this.diagnostics.hashCode()) * 31 + this.textSlots.hashCode();
      return result * 31 + this.authoredFonts.hashCode();
   }

   // Compares fields in declaration order and stops at the first difference; frame rates use
   // Float.compare, so a descriptor with -0.0 does not equal one with 0.0.
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemplateDescriptor)) {
         return false;
      } else {
         TemplateDescriptor that = (TemplateDescriptor)other;
         if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, that.size)) {
            return false;
         } else if (this.authoredDurationUs != that.authoredDurationUs) {
            return false;
         } else if (Float.compare(this.authoredFrameRate, that.authoredFrameRate) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.slots, that.slots)) {
            return false;
         } else if (!Intrinsics.areEqual(this.diagnostics, that.diagnostics)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textSlots, that.textSlots)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.authoredFonts, that.authoredFonts);
         }
      }
   }

   // Returns the shared array itself, not a copy.
   public static final KSerializer[] get$childSerializers() {
      return $childSerializers;
   }

   // Writes elements in index order with the descriptor's indices: source through the shared
   // sealed serializer, size with Canvas2.Serializer, duration and frame rate with the primitive
   // encoders, then the slot list.
   @JvmStatic
   public static final void write$Self$core(@NotNull TemplateDescriptor self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
      KSerializer[] childSerializers = $childSerializers;
      output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.source);
      output.encodeSerializableElement(serialDesc, 1, Canvas2.Serializer.INSTANCE, self.size);
      output.encodeLongElement(serialDesc, 2, self.authoredDurationUs);
      output.encodeFloatElement(serialDesc, 3, self.authoredFrameRate);
      output.encodeSerializableElement(serialDesc, 4, childSerializers[4], self.slots);
      // optional lists are written only when forced or not at their default
      if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.diagnostics, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 5, childSerializers[5], self.diagnostics);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.textSlots, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 6, childSerializers[6], self.textSlots);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.authoredFonts, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 7, childSerializers[7], self.authoredFonts);
      }

   }

   // Called by deserialize: seen0 has bit i set when element i was read, and the rest of the body
   // repeats the public constructor's checks so decoded data meets the same rules.
   public TemplateDescriptor(int seen0, TemplateSource source, Canvas2 size, long authoredDurationUs, float authoredFrameRate, List slots, List diagnostics, List textSlots, List authoredFonts, SerializationConstructorMarker serializationConstructorMarker) {
      // the first five elements are required
      if (31 != (seen0 & 31)) {
         // With seen0 = 23, bit 3 (frame rate) is missing: 23 & 31 is 23, not 31, so a
         // missing-field exception is thrown.
         PluginExceptionsKt.throwMissingFieldException(seen0, 31, TemplateDescriptor.Serializer.INSTANCE.getDescriptor());
      }

      this.source = source;
      this.size = size;
      this.authoredDurationUs = authoredDurationUs;
      this.authoredFrameRate = authoredFrameRate;
      this.slots = slots;
      // Absent optional lists fall back to the empty list, the same value write$Self$core skips,
      // so a round trip keeps them equal.
      if ((seen0 & 32) == 0) {
         this.diagnostics = CollectionsKt.emptyList();
      } else {
         this.diagnostics = diagnostics;
      }

      if ((seen0 & 64) == 0) {
         this.textSlots = CollectionsKt.emptyList();
      } else {
         this.textSlots = textSlots;
      }

      if ((seen0 & 128) == 0) {
         this.authoredFonts = CollectionsKt.emptyList();
      } else {
         this.authoredFonts = authoredFonts;
      }

      // From here the checks match the public constructor in the same order.
      boolean durationValid;
      if (this.authoredDurationUs >= 0L) {
         durationValid = true;
      } else {
         durationValid = false;
      }

      if (!durationValid) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         boolean frameRateValid;
         if (this.authoredFrameRate >= 0.0F && !Float.isInfinite(this.authoredFrameRate) && !Float.isNaN(this.authoredFrameRate)) {
            frameRateValid = true;
         } else {
            frameRateValid = false;
         }

         if (!frameRateValid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         } else {
            Iterable items = this.slots;
            Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

            for(Object item : items) {
               InspectedSlot slot = (InspectedSlot)item;
               mapped.add(slot.getId());
            }

            if (CollectionsKt.toSet(mapped).size() == this.slots.size()) {
               boolean textSlotsValid;
               items = this.slots;
               mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

               for(Object item : items) {
                  InspectedSlot slot = (InspectedSlot)item;
                  mapped.add(slot.getKey());
               }

               if (Intrinsics.areEqual(mapped, CollectionsKt.toList(CollectionsKt.getIndices(this.slots)))) {
                  items = this.textSlots;
                  mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

                  for(Object item : items) {
                     TemplateTextSlot textSlot = (TemplateTextSlot)item;
                     mapped.add(textSlot.getEditableIndexAlt());
                  }

                  if (CollectionsKt.toSet(mapped).size() == this.textSlots.size()) {
                     textSlotsValid = true;
                  } else {
                     textSlotsValid = false;
                  }

                  if (!textSlotsValid) {
                     throw new IllegalArgumentException("Failed requirement.".toString());
                  }
               } else {
                  throw new IllegalArgumentException("Failed requirement.".toString());
               }
            } else {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }
         }
      }
   }

   // Serializer that write$Self$core and the deserializing constructor plug into; its descriptor
   // is built once in the static block.
   @Deprecated(
      message = "This synthesized declaration should not be used directly",
      level = DeprecationLevel.HIDDEN
   )
   public static final class Serializer implements GeneratedSerializer<TemplateDescriptor> {
      @NotNull
      public static final TemplateDescriptor.Serializer INSTANCE;
      @NotNull
      private static final SerialDescriptor descriptor;

      private Serializer() {
      }

      /**
       * This type has no type parameters, so the default implementation is enough.
       */
      @Override
      @NotNull
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      @NotNull
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Fills the three null entries of the shared array with the Canvas2, long and float
       * serializers, giving one serializer per element.
       */
      @Override
      @NotNull
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = TemplateDescriptor.get$childSerializers();
         return new KSerializer[]{serializers[0], Canvas2.Serializer.INSTANCE, LongSerializer.INSTANCE, FloatSerializer.INSTANCE, serializers[4], serializers[5], serializers[6], serializers[7]};
      }

      /**
       * Reads into locals while tracking presence in seen, ends the structure, then builds through
       * the deserializing constructor, which applies defaults and validation.
       */
      @Override
      @NotNull
      public TemplateDescriptor deserialize(@NotNull Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
         KSerializer[] childSerializers = TemplateDescriptor.get$childSerializers();
         TemplateSource source = null;
         // seen gets bit i when element i is read; primitives start at zero and objects at null
         // until read.
         int seen = 0;
         Canvas2 size = null;
         long durationUs = 0L;
         float frameRate = 0.0F;
         List slots = null;
         List diagnostics = null;
         List textSlots = null;
         List fonts = null;
         // In sequential mode all eight elements are read in order and seen is set to 255, marking
         // every element present.
         if (compositeDecoder.decodeSequentially()) {
            source = (TemplateSource)compositeDecoder.decodeSerializableElement(serialDesc, 0, childSerializers[0], null);
            size = (Canvas2)compositeDecoder.decodeSerializableElement(serialDesc, 1, Canvas2.Serializer.INSTANCE, null);
            durationUs = compositeDecoder.decodeLongElement(serialDesc, 2);
            frameRate = compositeDecoder.decodeFloatElement(serialDesc, 3);
            slots = (List)compositeDecoder.decodeSerializableElement(serialDesc, 4, childSerializers[4], null);
            diagnostics = (List)compositeDecoder.decodeSerializableElement(serialDesc, 5, childSerializers[5], null);
            textSlots = (List)compositeDecoder.decodeSerializableElement(serialDesc, 6, childSerializers[6], null);
            fonts = (List)compositeDecoder.decodeSerializableElement(serialDesc, 7, childSerializers[7], null);
            seen = 255;
         } else {
            boolean readMore = true;

            while(readMore) {
               // -1 signals the end of the structure and stops the loop.
               int index = compositeDecoder.decodeElementIndex(serialDesc);
               switch (index) {
                  case -1:
                     readMore = false;
                     break;
                  case 0:
                     // The value decoded so far is passed as previousValue, so a repeated element
                     // is decoded against it instead of from null.
                     source = (TemplateSource)compositeDecoder.decodeSerializableElement(serialDesc, 0, childSerializers[0], source);
                     seen |= 1;
                     break;
                  case 1:
                     size = (Canvas2)compositeDecoder.decodeSerializableElement(serialDesc, 1, Canvas2.Serializer.INSTANCE, size);
                     seen |= 2;
                     break;
                  case 2:
                     // Primitive elements are simply overwritten if they appear twice.
                     durationUs = compositeDecoder.decodeLongElement(serialDesc, 2);
                     seen |= 4;
                     break;
                  case 3:
                     frameRate = compositeDecoder.decodeFloatElement(serialDesc, 3);
                     seen |= 8;
                     break;
                  case 4:
                     // The slot list becomes required through the mask check in the constructor,
                     // not here.
                     slots = (List)compositeDecoder.decodeSerializableElement(serialDesc, 4, childSerializers[4], slots);
                     seen |= 16;
                     break;
                  case 5:
                     diagnostics = (List)compositeDecoder.decodeSerializableElement(serialDesc, 5, childSerializers[5], diagnostics);
                     seen |= 32;
                     break;
                  case 6:
                     textSlots = (List)compositeDecoder.decodeSerializableElement(serialDesc, 6, childSerializers[6], textSlots);
                     seen |= 64;
                     break;
                  case 7:
                     fonts = (List)compositeDecoder.decodeSerializableElement(serialDesc, 7, childSerializers[7], fonts);
                     seen |= 128;
                     break;
                  default:
                     // Indices other than -1 and 0 to 7 are rejected.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before construction, so a validation failure surfaces after all
         // input was consumed.
         compositeDecoder.endStructure(serialDesc);
         // The null marker argument only selects this constructor overload.
         return new TemplateDescriptor(seen, source, size, durationUs, frameRate, slots, diagnostics, textSlots, fonts, null);
      }

      /**
       * Delegates the body to write$Self$core between beginStructure and endStructure.
       */
      @Override
      public void serialize(@NotNull Encoder encoder, @NotNull TemplateDescriptor value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         TemplateDescriptor.write$Self$core(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      static {
         TemplateDescriptor.Serializer instance = new TemplateDescriptor.Serializer();
         INSTANCE = instance;
         // Element names and order here define the encoded form; the second addElement argument
         // marks diagnostics, textSlots and authoredFonts optional, matching the empty-list
         // defaults used when reading and writing.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateDescriptor", instance, 8);
         serialDescriptor.addElement("source", false);
         serialDescriptor.addElement("size", false);
         serialDescriptor.addElement("authoredDurationUs", false);
         serialDescriptor.addElement("authoredFrameRate", false);
         serialDescriptor.addElement("slots", false);
         serialDescriptor.addElement("diagnostics", true);
         serialDescriptor.addElement("textSlots", true);
         serialDescriptor.addElement("authoredFonts", true);
         // Published only after all eight elements are added.
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      /**
       * Private; the public marker constructor below is what the static Companion field uses.
       */
      private Companion() {
      }

      /**
       * Returns the single Serializer instance.
       */
      @NotNull
      public final KSerializer<TemplateDescriptor> serializer() {
         return TemplateDescriptor.Serializer.INSTANCE;
      }

      /**
       * Called with null when the static Companion field is created.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
