/*
 * Immutable value describing an override for one editable text slot: a required non-negative index
 * plus optional text, alignment, fill color and font. Every constructor rejects a negative index
 * or a fill color outside 0 to 16777215, including the one deserialization uses. The nested
 * serializer decodes elements into locals, tracks which ones were present in a bit mask and hands
 * both to the mask constructor, which nulls absent optional fields. Serialization goes through
 * writeSelf, which skips null optional fields unless the encoder asks for defaults, and Companion
 * exposes the serializer singleton.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.DeprecationLevel;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TemplateTextOverride {
   /**
    * Element 0 and the only required element. It must be zero or more, or construction throws
    * IllegalArgumentException.
    */
   private final int editableIndex;
   @Nullable
   private final String text;
   @Nullable
   private final TextAlignment alignment;
   /**
    * When non-null it is limited to 0 through 16777215 (0xFFFFFF), so it fits in 24 bits. It is
    * boxed so that an absent value can be told apart from zero.
    */
   @Nullable
   private final Integer fillRgb;
   @Nullable
   private final TemplateFont font;
   @NotNull
   public static final TemplateTextOverride.Companion Companion = new TemplateTextOverride.Companion((DefaultConstructorMarker)null);
   /**
    * Indexed by element position. Only slot 2 (alignment) holds a serializer here; the other
    * elements use serializers named directly in writeSelf and deserialize.
    */
   @JvmField
   @NotNull
   private static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, TextAlignment.Companion.serializer(), null, null};

   // Constructor used by the generated serializer; seen holds one bit per decoded element.
   public TemplateTextOverride(int seen, int editableIndex, String text, TextAlignment alignment, Integer fillRgb, TemplateFont font, SerializationConstructorMarker marker) {
      // Bit 1 marks editableIndex, the one required element. Without that bit deserialization
      // fails with a missing-field exception before any field is set.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, TemplateTextOverride.TemplateTextOverrideSerializer.INSTANCE.getDescriptor());
      }

      this.editableIndex = editableIndex;
      // Each optional field takes the decoded value only when its bit is set and is null
      // otherwise. Example: seen = 5 (bits 1 and 4) keeps editableIndex and alignment and leaves
      // text, fillRgb and font null.
      if ((seen & 2) == 0) {
         this.text = null;
      } else {
         this.text = text;
      }

      if ((seen & 4) == 0) {
         this.alignment = null;
      } else {
         this.alignment = alignment;
      }

      if ((seen & 8) == 0) {
         this.fillRgb = null;
      } else {
         this.fillRgb = fillRgb;
      }

      if ((seen & 16) == 0) {
         this.font = null;
      } else {
         this.font = font;
      }

      // These are the same checks as in the public constructor, applied after assignment so that
      // decoded data meets the same rules as data built in code.
      if (editableIndex < 0) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      if (this.fillRgb != null && !(new IntRange(0, 16777215)).contains(this.fillRgb)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   /**
    * Lets the nested serializer read the shared per-element serializer table.
    */
   public static final KSerializer<Object>[] getChildSerializers() {
      return $childSerializers;
   }

   public final int getEditableIndex() {
      return this.editableIndex;
   }

   @Nullable
   public final String getText() {
      return this.text;
   }

   public final int editableIndex() {
      return this.editableIndex;
   }

   @Nullable
   public final TemplateFont getFont() {
      return this.font;
   }

   @Nullable
   public final Integer getFillRgb() {
      return this.fillRgb;
   }

   @Nullable
   public final TemplateFont getFontValue() {
      return this.font;
   }

   @Nullable
   public final Integer fillRgbValue() {
      return this.fillRgb;
   }

   @Nullable
   public final TextAlignment getAlignment() {
      return this.alignment;
   }

   @Nullable
   public final TextAlignment getAlignmentValue() {
      return this.alignment;
   }

   @Nullable
   public final String getTextValue() {
      return this.text;
   }

   /**
    * Builds a new instance through the public constructor, so the index and fill color checks run
    * again on the copied values.
    */
   @NotNull
   public final TemplateTextOverride copy(int editableIndex, @Nullable String text, @Nullable TextAlignment alignment, @Nullable Integer fillRgb, @Nullable TemplateFont font) {
      return new TemplateTextOverride(editableIndex, text, alignment, fillRgb, font);
   }

   /**
    * Each mask bit makes a parameter take its value from override instead of the argument: 1
    * index, 2 text, 4 alignment, 8 fillRgb, 16 font. Example: mask = 18 (2 + 16) keeps the
    * existing text and font and uses the passed index, alignment and fillRgb.
    */
   public static TemplateTextOverride copy$default(TemplateTextOverride override, int editableIndex, String text, TextAlignment alignment, Integer fillRgb, TemplateFont font, int mask, Object unused) {
      if ((mask & 1) != 0) {
         editableIndex = override.editableIndex;
      }

      if ((mask & 2) != 0) {
         text = override.text;
      }

      if ((mask & 4) != 0) {
         alignment = override.alignment;
      }

      if ((mask & 8) != 0) {
         fillRgb = override.fillRgb;
      }

      if ((mask & 16) != 0) {
         font = override.font;
      }

      return override.copy(editableIndex, text, alignment, fillRgb, font);
   }

   @Override
   @NotNull
   public String toString() {
      return "TemplateTextOverride(editableIndex=" + this.editableIndex + ", text=" + this.text + ", alignment=" + this.alignment + ", fillRgb=" + this.fillRgb + ", font=" + this.font + ")";
   }

   /**
    * Standard base-31 combination in field order: index, text, alignment, fillRgb, font. A null
    * field adds 0, which keeps the result consistent with equals.
    */
   @Override
   public int hashCode() {
      int indexHash = Integer.hashCode(this.editableIndex);
      int fontHash = 0;
      int result = indexHash * 31 + (this.text == null ? 0 : this.text.hashCode());
      result = result * 31 + (this.alignment == null ? 0 : this.alignment.hashCode());
      result = result * 31 + (this.fillRgb == null ? 0 : this.fillRgb.hashCode());
      result = result * 31;
      if (this.font != null) {
         fontHash = this.font.hashCode();
      }

      return result + fontHash;
   }

   /**
    * Fields are compared in declaration order, and the first difference returns false. Alignment
    * is compared by reference and the others with null-safe equality, so two nulls count as equal.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemplateTextOverride)) {
         return false;
      } else {
         TemplateTextOverride otherOverride = (TemplateTextOverride)other;
         if (this.editableIndex != otherOverride.editableIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, otherOverride.text)) {
            return false;
         } else if (this.alignment != otherOverride.alignment) {
            return false;
         } else if (!Intrinsics.areEqual(this.fillRgb, otherOverride.fillRgb)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.font, otherOverride.font);
         }
      }
   }

   /**
    * Assigns all fields first and then validates. A negative index or an out-of-range fillRgb
    * throws IllegalArgumentException.
    */
   public TemplateTextOverride(int editableIndex, @Nullable String text, @Nullable TextAlignment alignment, @Nullable Integer fillRgb, @Nullable TemplateFont font) {
      this.editableIndex = editableIndex;
      this.text = text;
      this.alignment = alignment;
      this.fillRgb = fillRgb;
      this.font = font;
      if (!(this.editableIndex >= 0)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         // A null fillRgb passes. A non-null one must lie in 0..16777215, so 16777216 or -1 is
         // rejected.
         int fillRgbValid = this.fillRgb == null || (new IntRange(0, 16777215)).contains(this.fillRgb) ? 1 : 0;
         if (fillRgbValid == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }
      }
   }

   // Bits in mask mark the parameters that take their default value.
   public TemplateTextOverride(int editableIndex, String text, TextAlignment alignment, Integer fillRgb, TemplateFont font, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is not consulted because editableIndex has no default and is always passed through.
      // Example: mask = 6 nulls text and alignment even when arguments were given for them.
      this(editableIndex, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : alignment, (mask & 8) != 0 ? null : fillRgb, (mask & 16) != 0 ? null : font);
   }

   /**
    * Writes the elements in index order. editableIndex is always written; each optional element is
    * written only when it is non-null or the encoder asks for default values. A null field is
    * therefore normally left out of the output and decodes back to null.
    */
   @JvmStatic
   public static final void writeSelf(TemplateTextOverride self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer<Object>[] serializers = $childSerializers;
      output.encodeIntElement(serialDesc, 0, self.editableIndex);
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.text != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.text);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.alignment != null) {
         // Alignment uses the shared table entry, the only element whose serializer is not named
         // directly.
         output.encodeNullableSerializableElement(serialDesc, 2, serializers[2], self.alignment);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.fillRgb != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.fillRgb);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.font != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, TemplateFont.Serializer.INSTANCE, self.font);
      }

   }

   /**
    * Holds the static serializer() accessor; the public constructor taking a
    * DefaultConstructorMarker just delegates to the private one.
    */
   public static final class Companion {
      @NotNull
      public final KSerializer<TemplateTextOverride> serializer() {
         return TemplateTextOverride.TemplateTextOverrideSerializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Serializer singleton. INSTANCE and descriptor are both set once, in the static initializer
    * below.
    */
   @kotlin.Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "This synthesized declaration should not be used directly"
   )
   public static final class TemplateTextOverrideSerializer implements GeneratedSerializer<TemplateTextOverride> {
      @NotNull
      public static final TemplateTextOverride.TemplateTextOverrideSerializer INSTANCE;
      @NotNull
      private static final SerialDescriptor descriptor;

      private TemplateTextOverrideSerializer() {
      }

      @Override
      @NotNull
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      @NotNull
      public final TemplateTextOverride deserialize(@NotNull Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         // All element reads must happen between beginStructure and the endStructure call below.
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         KSerializer<Object>[] serializers = TemplateTextOverride.getChildSerializers();
         // seen collects one bit per element actually read. The mask constructor uses it to
         // require editableIndex and to null the absent optional fields.
         int seen = 0;
         int editableIndex = 0;
         int index;
         Integer fillRgb = null;
         TextAlignment alignment = null;
         String text = null;
         TemplateFont font = null;
         // Sequential mode reads every element in index order with no index lookups. All five
         // elements count as present, so seen becomes 31 (bits 1 through 16).
         if (input.decodeSequentially()) {
            editableIndex = input.decodeIntElement(serialDesc, 0);
            text = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            alignment = (TextAlignment)input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
            fillRgb = (Integer)input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, null);
            font = (TemplateFont)input.decodeNullableSerializableElement(serialDesc, 4, TemplateFont.Serializer.INSTANCE, null);
            seen = 31;
         } else {
            boolean decoding = true;

            while(decoding) {
               // Indexed mode: the decoder reports which element comes next, in any order, and -1
               // is the library's marker for no more elements.
               index = input.decodeElementIndex(serialDesc);
               switch(index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  editableIndex = input.decodeIntElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // The current value is passed in as the previous one, and the returned value
                  // replaces it, so a repeated element overwrites the earlier read.
                  text = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, text);
                  seen |= 2;
                  break;
               case 2:
                  alignment = (TextAlignment)input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], alignment);
                  seen |= 4;
                  break;
               case 3:
                  fillRgb = (Integer)input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, fillRgb);
                  seen |= 8;
                  break;
               case 4:
                  font = (TemplateFont)input.decodeNullableSerializableElement(serialDesc, 4, TemplateFont.Serializer.INSTANCE, font);
                  seen |= 16;
                  break;
               default:
                  // An index outside 0..4 stops decoding with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(serialDesc);
         // Validation happens here: a missing editableIndex, a negative index or an out-of-range
         // fillRgb throws from the constructor.
         return new TemplateTextOverride(seen, editableIndex, text, alignment, fillRgb, font, (SerializationConstructorMarker)null);
      }

      @Override
      public final void serialize(@NotNull Encoder encoder, @NotNull TemplateTextOverride value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         // The structure is opened before writeSelf writes the elements and closed after it.
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         TemplateTextOverride.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      @NotNull
      public final KSerializer<?>[] childSerializers() {
         KSerializer<Object>[] serializers = TemplateTextOverride.getChildSerializers();
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // The order must match the descriptor's element indices, and the four optional elements
         // are wrapped as nullable.
         return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(TemplateFont.Serializer.INSTANCE)};
      }

      @Override
      @NotNull
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         TemplateTextOverride.TemplateTextOverrideSerializer serializer = new TemplateTextOverride.TemplateTextOverrideSerializer();
         INSTANCE = serializer;
         // Five elements, in the order they are added below. The position of each addElement call
         // is the index used by encode and decode.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateTextOverride", serializer, 5);
         // The boolean marks whether the element is optional. Only editableIndex is required,
         // matching bit 1 in the mask constructor.
         serialDescriptor.addElement("editableIndex", false);
         serialDescriptor.addElement("text", true);
         serialDescriptor.addElement("alignment", true);
         serialDescriptor.addElement("fillRgb", true);
         serialDescriptor.addElement("font", true);
         descriptor = serialDescriptor;
      }
   }
}
