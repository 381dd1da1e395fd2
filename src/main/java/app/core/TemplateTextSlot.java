/*
 * Immutable value holding the settings of one template text slot, convertible to and from
 * kotlinx.serialization formats. Direct construction goes through the validating constructor,
 * which both the defaults constructor and copy route into; copyext chooses, argument by argument,
 * between new and current values before calling copy. Serializer.serialize hands the value to
 * write, which drops optional elements that hold their defaults. Serializer.deserialize records
 * each element it reads as a bit in seenFields, and the serialization constructor refills absent
 * optional fields, so those defaults must agree across write, both mask-driven constructors and
 * the descriptor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Serializable description of an editable text slot in a template.
 */
@Serializable
public final class TemplateTextSlot {

    public TemplateTextSlot(int editableIndex, @NotNull List<String> layerNames, @NotNull String defaultText,
                         int layerCount, boolean boxText, @NotNull String fontFamily, @NotNull String fontStyle, float fontSize, int justification, int fillRgb) {
        Intrinsics.checkNotNullParameter(layerNames, "layerNames");
        Intrinsics.checkNotNullParameter(defaultText, "defaultText");
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        Intrinsics.checkNotNullParameter(fontStyle, "fontStyle");
        this.editableIndex = editableIndex;
        this.layerNames = layerNames;
        this.defaultText = defaultText;
        this.layerCount = layerCount;
        this.boxText = boxText;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.fontSize = fontSize;
        this.justification = justification;
        this.fillRgb = fillRgb;

        // Runs after every field is assigned; zero is accepted, so only an index such as -1
        // throws, with the message "Failed requirement.".
        if (editableIndex < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public TemplateTextSlot(int editableIndex, List layerNames, String defaultText, int layerCount, boolean boxText, String fontFamily, String fontStyle, float fontSize, int justification, int fillRgb, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 (editableIndex, layerNames, defaultText) are never tested because those
        // arguments have no defaults; bits 8 to 512 map to layerCount through fillRgb. Example:
        // mask 136 is 8 + 128, so layerCount becomes 1 and fontSize 24F, the rest pass through,
        // and the result is still checked by the validating constructor.
        this(editableIndex,
                (List<String>)layerNames,
                defaultText,
                (mask & 8) != 0 ? 1 : layerCount,
                (mask & 16) != 0 ? false : boxText,
                (mask & 32) != 0 ? "" : fontFamily,
                (mask & 64) != 0 ? "" : fontStyle,
                (mask & 128) != 0 ? 24F : fontSize,
                (mask & 256) != 0 ? 0 : justification,
                (mask & 512) != 0 ? 0 : fillRgb);
    }

    public final int getEditableIndex() {
        return this.editableIndex;
    }

    /**
     * Returns what getEditableIndex returns; the other ...Alt accessors in this class likewise
     * give the same value as their plain counterparts.
     */
    public final int getEditableIndexAlt() {
        return this.getEditableIndex();
    }

    @NotNull
    public final List<String> getLayerNames() {
        return this.layerNames;
    }

    @NotNull
    public final List<String> getLayerNamesAlt() {
        return this.getLayerNames();
    }

    @NotNull
    public final String getDefaultText() {
        return this.defaultText;
    }

    public final int getLayerCount() {
        return this.layerCount;
    }

    public final int getLayerCountAlt() {
        return this.getLayerCount();
    }

    public final boolean isBoxText() {
        return this.boxText;
    }

    public final boolean isBoxTextAlt() {
        return this.isBoxText();
    }

    public final int getFillRgb() {
        return this.fillRgb;
    }

    public final int getFillRgbAlt() {
        return this.getFillRgb();
    }

    @NotNull
    public final String getFontFamily() {
        return this.fontFamily;
    }

    @NotNull
    public final String getFontFamilyAlt() {
        return this.getFontFamily();
    }

    @NotNull
    public final String getFontStyle() {
        return this.fontStyle;
    }

    @NotNull
    public final String getFontStyleAlt() {
        return this.getFontStyle();
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final float getFontSizeAlt() {
        return this.getFontSize();
    }

    public final int getJustification() {
        return this.justification;
    }

    public final int getJustificationAlt() {
        return this.getJustification();
    }

    @NotNull
    public final TemplateTextSlot copy(int editableIndex, @NotNull List<String> layerNames, @NotNull String defaultText, int layerCount, boolean boxText, @NotNull String fontFamily, @NotNull String fontStyle, float fontSize, int justification, int fillRgb) {
        Intrinsics.checkNotNullParameter(layerNames, "layerNames");
        Intrinsics.checkNotNullParameter(defaultText, "defaultText");
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        Intrinsics.checkNotNullParameter(fontStyle, "fontStyle");
        return new TemplateTextSlot(editableIndex,
                layerNames,
                defaultText,
                layerCount,
                boxText,
                fontFamily,
                fontStyle,
                fontSize,
                justification,
                fillRgb);
    }

    // Copies the slot, keeping the current value of every argument whose bit is set in the mask.
    public static TemplateTextSlot copyext(TemplateTextSlot slot, int editableIndex, List layerNames, String defaultText, int layerCount, boolean boxText, String fontFamily, String fontStyle, float fontSize, int justification, int fillRgb, int mask, Object unusedMarker) {
        // Bit n of the mask stands for the n-th argument, from bit 0 (value 1) for editableIndex
        // to bit 9 (value 512) for fillRgb. Example: mask 1022 sets every bit except bit 0, so the
        // result takes editableIndex from the argument and every other value from slot.
        if ((mask & 1) != 0) {
            editableIndex = slot.editableIndex;
        }

        if ((mask & 2) != 0) {
            layerNames = slot.layerNames;
        }

        if ((mask & 4) != 0) {
            defaultText = slot.defaultText;
        }

        if ((mask & 8) != 0) {
            layerCount = slot.layerCount;
        }

        if ((mask & 16) != 0) {
            boxText = slot.boxText;
        }

        if ((mask & 32) != 0) {
            fontFamily = slot.fontFamily;
        }

        if ((mask & 64) != 0) {
            fontStyle = slot.fontStyle;
        }

        if ((mask & 128) != 0) {
            fontSize = slot.fontSize;
        }

        if ((mask & 256) != 0) {
            justification = slot.justification;
        }

        if ((mask & 512) != 0) {
            fillRgb = slot.fillRgb;
        }

        // Going through copy means the merged values still face the null and non-negative checks.
        return slot.copy(editableIndex, layerNames, defaultText, layerCount, boxText, fontFamily, fontStyle, fontSize, justification, fillRgb);
    }

    @Override
    @NotNull
    public String toString() {
        // Reads each field once and joins them in constructor order; the list prints through its
        // own toString.
        int editableIndex = this.editableIndex;
        List layerNames = this.layerNames;
        String defaultText = this.defaultText;
        int layerCount = this.layerCount;
        boolean boxText = this.boxText;
        String fontFamily = this.fontFamily;
        String fontStyle = this.fontStyle;
        float fontSize = this.fontSize;
        int justification = this.justification;
        int fillRgb = this.fillRgb;
        return "TemplateTextSlot(editableIndex=" + editableIndex + ", layerNames=" + layerNames + ", defaultText=" + defaultText + ", layerCount=" + layerCount + ", boxText=" + boxText + ", fontFamily=" + fontFamily + ", fontStyle=" + fontStyle + ", fontSize=" + fontSize + ", justification=" + justification + ", fillRgb=" + fillRgb + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, hashing the boolean with
        // Boolean.hashCode and the float by its bit pattern. floatToIntBits agrees with the
        // Float.compare test in equals: 0.0F and -0.0F get different hashes and are unequal, while
        // NaN values collapse to one pattern and compare equal.
        return ((((((((this.editableIndex * 31 + this.layerNames.hashCode()) * 31 + this.defaultText.hashCode()) * 31 + this.layerCount) * 31
                + Boolean.hashCode(this.boxText)) * 31 + this.fontFamily.hashCode()) * 31 + this.fontStyle.hashCode()) * 31
                + Float.floatToIntBits(this.fontSize)) * 31 + this.justification) * 31 + this.fillRgb;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares every field and stops at the first mismatch; references go through
        // Intrinsics.areEqual and fontSize through Float.compare instead of ==, keeping equals
        // consistent with hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateTextSlot)) {
            return false;
        }
        TemplateTextSlot slot = (TemplateTextSlot) other;
        if (this.editableIndex != slot.editableIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layerNames, slot.layerNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultText, slot.defaultText)) {
            return false;
        }
        if (this.layerCount != slot.layerCount) {
            return false;
        }
        if (this.boxText != slot.boxText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontFamily, slot.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontStyle, slot.fontStyle)) {
            return false;
        }
        if (Float.compare(this.fontSize, slot.fontSize) != 0) {
            return false;
        }
        if (this.justification != slot.justification) {
            return false;
        }
        return this.fillRgb == slot.fillRgb;
    }

    /**
     * Unlike the other ...Alt accessors this reads the field directly instead of calling
     * getDefaultText; the result is the same.
     */
    @NotNull
    public final String getDefaultTextAlt() {
        return this.defaultText;
    }

    /**
     * Defaults to the empty string, as fontStyle does; write omits it in that state unless the
     * format asks for defaults.
     */
    @NotNull
    private final String fontFamily;
    @NotNull
    private final String fontStyle;
    /**
     * Defaults to 1 when absent from serialized input or masked in the defaults constructor; write
     * compares against the same 1.
     */
    private final int layerCount;
    /**
     * Defaults to 24F; write tests this with Float.compare, so only exactly 24F counts as the
     * default.
     */
    private final float fontSize;
    /**
     * Defaults to false.
     */
    private final boolean boxText;
    @NotNull
    private final String defaultText;
    /**
     * Never negative once construction finishes, because both constructors that assign it throw
     * otherwise.
     */
    private final int editableIndex;
    /**
     * Defaults to 0, as justification does.
     */
    private final int fillRgb;
    private final int justification;
    @NotNull
    private final List<String> layerNames;
    /**
     * Indexed by element number; only slot 1, the layerNames list, holds a serializer, because the
     * other elements use typed int, boolean, float and string encode and decode calls.
     */
    @JvmField
    @NotNull
    private static final KSerializer<Object>[] childSerializers;

    /**
     * Gives callers access to the generated serializer through serializer().
     */
    @NotNull
    public static final app.core.TemplateTextSlot.Companion Companion;

    static {
        // Runs at class initialization, so both statics are set before any instance is serialized
        // or deserialized.
        Companion = new app.core.TemplateTextSlot.Companion((DefaultConstructorMarker)null);
        childSerializers = (KSerializer[]) (new KSerializer[]{null, (KSerializer)(new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null, null, null});
    }

    // Properties that still hold their default are only written when the format asks for defaults.
    @JvmStatic
    public static final void write(@NotNull TemplateTextSlot self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor desc) {
        // Elements 0 to 2 are always written because the descriptor marks them required; each
        // later element follows one pattern: skip it only when the format declines defaults and
        // the value equals its default.
        KSerializer<Object>[] serializers = childSerializers;
        output.encodeIntElement(desc, 0, self.editableIndex);
        output.encodeSerializableElement(desc, 1, serializers[1], self.layerNames);
        output.encodeStringElement(desc, 2, self.defaultText);
        boolean encode;
        // Example: with a format that does not encode defaults, layerCount 1 is omitted, so on
        // decoding bit 8 stays clear in seenFields and the serialization constructor restores 1;
        // layerCount 2 is always written.
        if (!output.shouldEncodeElementDefault(desc, 3) && self.layerCount == 1) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeIntElement(desc, 3, self.layerCount);
        }

        if (!output.shouldEncodeElementDefault(desc, 4) && !self.boxText) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeBooleanElement(desc, 4, self.boxText);
        }

        if (!output.shouldEncodeElementDefault(desc, 5) && Intrinsics.areEqual(self.fontFamily, "")) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeStringElement(desc, 5, self.fontFamily);
        }

        if (!output.shouldEncodeElementDefault(desc, 6) && Intrinsics.areEqual(self.fontStyle, "")) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeStringElement(desc, 6, self.fontStyle);
        }

        if (!output.shouldEncodeElementDefault(desc, 7) && Float.compare(self.fontSize, 24F) == 0) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeFloatElement(desc, 7, self.fontSize);
        }

        if (!output.shouldEncodeElementDefault(desc, 8) && self.justification == 0) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeIntElement(desc, 8, self.justification);
        }

        if (!output.shouldEncodeElementDefault(desc, 9) && self.fillRgb == 0) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeIntElement(desc, 9, self.fillRgb);
        }

    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // Used by the serializer; properties whose bit is missing from the mask get their defaults.
    public TemplateTextSlot(int seenFields, int editableIndex, List layerNames, String defaultText, int layerCount, boolean boxText, String fontFamily, String fontStyle, float fontSize, int justification, int fillRgb, SerializationConstructorMarker marker) {
        // The low three bits stand for editableIndex, layerNames and defaultText, the required
        // elements. Example: seenFields 5 is 1 + 4, lacking bit value 2, so layerNames was never
        // read and throwMissingFieldException reports it against required mask 7 using the
        // descriptor.
        if ((seenFields & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, app.core.TemplateTextSlot.Serializer.INSTANCE.getDescriptor());
        }

        this.editableIndex = editableIndex;
        this.layerNames = layerNames;
        this.defaultText = defaultText;
        // Each optional field tests bit 1 << its element index, the same bits deserialize sets; a
        // clear bit means the element was absent, so the default used by write and the defaults
        // constructor replaces the placeholder argument.
        if ((seenFields & 8) == 0) {
            this.layerCount = 1;
        } else {
            this.layerCount = layerCount;
        }

        if ((seenFields & 16) == 0) {
            this.boxText = false;
        } else {
            this.boxText = boxText;
        }

        if ((seenFields & 32) == 0) {
            this.fontFamily = "";
        } else {
            this.fontFamily = fontFamily;
        }

        if ((seenFields & 64) == 0) {
            this.fontStyle = "";
        } else {
            this.fontStyle = fontStyle;
        }

        if ((seenFields & 128) == 0) {
            this.fontSize = 24F;
        } else {
            this.fontSize = fontSize;
        }

        if ((seenFields & 256) == 0) {
            this.justification = 0;
        } else {
            this.justification = justification;
        }

        if ((seenFields & 512) == 0) {
            this.fillRgb = 0;
        } else {
            this.fillRgb = fillRgb;
        }

        // Checked after every field is assigned, so decoded input with a negative editableIndex
        // fails here even when all required elements were present.
        if (editableIndex < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Deprecated(level = DeprecationLevel.HIDDEN,message = "This synthesized declaration should not be used directly")
    public static final class Serializer implements GeneratedSerializer<TemplateTextSlot> {
        @NotNull
        public static final app.core.TemplateTextSlot.Serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return (KSerializer<?>[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // Order must match the descriptor's elements; the list serializer comes from the
            // shared static array, so encoding and decoding use the same instance.
            KSerializer layerNamesSerializer = (KSerializer)app.core.TemplateTextSlot.getChildSerializers()[1];
            return new KSerializer[]{
                    (KSerializer<?>) (KSerializer)IntSerializer.INSTANCE,
                    layerNamesSerializer,
                    (KSerializer)StringSerializer.INSTANCE,
                    (KSerializer)IntSerializer.INSTANCE,
                    (KSerializer)BooleanSerializer.INSTANCE,
                    (KSerializer)StringSerializer.INSTANCE,
                    (KSerializer)StringSerializer.INSTANCE,
                    (KSerializer)FloatSerializer.INSTANCE,
                    (KSerializer)IntSerializer.INSTANCE,
                    (KSerializer)IntSerializer.INSTANCE
            };
        }

        @Override
        @NotNull
        public final app.core.TemplateTextSlot deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Opens the structure, reads the elements either in fixed order or by index, closes
            // it, then leaves validation and defaults to the serialization constructor.
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = app.core.TemplateTextSlot.getChildSerializers();
            boolean sequential = input.decodeSequentially();
            int seenFields = 0;
            List layerNames;
            int editableIndex;
            int fillRgb;
            float fontSize;
            String fontStyle;
            String fontFamily;
            int layerCount;
            int justification;
            boolean boxText;
            String defaultText;
            // In sequential mode the format supplies every element in descriptor order, so all ten
            // are read and seenFields becomes 1023, all ten bits set, which means no defaults are
            // applied.
            if (sequential) {
                editableIndex = input.decodeIntElement(descriptor, 0);
                layerNames = (List) input.decodeSerializableElement(descriptor, 1, serializers[1], null);
                defaultText = input.decodeStringElement(descriptor, 2);
                layerCount = input.decodeIntElement(descriptor, 3);
                boxText = input.decodeBooleanElement(descriptor, 4);
                fontFamily = input.decodeStringElement(descriptor, 5);
                fontStyle = input.decodeStringElement(descriptor, 6);
                fontSize = input.decodeFloatElement(descriptor, 7);
                justification = input.decodeIntElement(descriptor, 8);
                fillRgb = input.decodeIntElement(descriptor, 9);
                seenFields = 1023;
            } else {
                // Placeholders only: an element never seen keeps zero or null here, and the
                // constructor either replaces it with a default or throws for a missing required
                // element.
                fontSize = 0.0F;
                boolean reading = true;
                editableIndex = 0;
                layerCount = 0;
                justification = 0;
                boxText = false;
                layerNames = null;
                defaultText = null;
                fontFamily = null;
                fontStyle = null;
                fillRgb = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal and ends the loop.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            editableIndex = input.decodeIntElement(descriptor, 0);
                            seenFields |= 1;
                            continue;
                        case 1:
                            // The list decoded earlier, null the first time, is passed as the old
                            // value in case the element appears again.
                            layerNames = (List) input.decodeSerializableElement(descriptor, 1, serializers[1], layerNames);
                            seenFields |= 2;
                            continue;
                        case 2:
                            defaultText = input.decodeStringElement(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        case 3:
                            layerCount = input.decodeIntElement(descriptor, 3);
                            seenFields |= 8;
                            continue;
                        case 4:
                            boxText = input.decodeBooleanElement(descriptor, 4);
                            seenFields |= 16;
                            continue;
                        case 5:
                            fontFamily = input.decodeStringElement(descriptor, 5);
                            seenFields |= 32;
                            continue;
                        case 6:
                            fontStyle = input.decodeStringElement(descriptor, 6);
                            seenFields |= 64;
                            continue;
                        case 7:
                            fontSize = input.decodeFloatElement(descriptor, 7);
                            seenFields |= 128;
                            continue;
                        case 8:
                            justification = input.decodeIntElement(descriptor, 8);
                            seenFields |= 256;
                            continue;
                        case 9:
                            fillRgb = input.decodeIntElement(descriptor, 9);
                            seenFields |= 512;
                            continue;
                        // Any index outside 0 to 9 is rejected with UnknownFieldException rather
                        // than skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-field or negative-index
            // failure is thrown after the decoder has finished this structure.
            input.endStructure(descriptor);
            return new app.core.TemplateTextSlot(seenFields, editableIndex, layerNames, defaultText, layerCount, boxText, fontFamily, fontStyle, fontSize, justification, fillRgb, (SerializationConstructorMarker)null);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateTextSlot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Opens the structure, lets write emit the elements, then closes it; write relies on
            // the structure already being open.
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            app.core.TemplateTextSlot.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private Serializer() {
        }

        static {
            INSTANCE = new app.core.TemplateTextSlot.Serializer();
            // Ten elements; the flag on each marks it optional, so the first three are required,
            // matching mask 7 in the serialization constructor, and the other seven may be absent.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateTextSlot", (GeneratedSerializer)INSTANCE, 10);
            serialDescriptor.addElement("editableIndex", false);
            serialDescriptor.addElement("layerNames", false);
            serialDescriptor.addElement("defaultText", false);
            serialDescriptor.addElement("layerCount", true);
            serialDescriptor.addElement("boxText", true);
            serialDescriptor.addElement("fontFamily", true);
            serialDescriptor.addElement("fontStyle", true);
            serialDescriptor.addElement("fontSize", true);
            serialDescriptor.addElement("justification", true);
            serialDescriptor.addElement("fillRgb", true);
            descriptor = (SerialDescriptor)serialDescriptor;
        }
    }

    public static final class Companion {
        @NotNull
        public final KSerializer<app.core.TemplateTextSlot> serializer() {
            // Returns the shared Serializer singleton.
            return (KSerializer)app.core.TemplateTextSlot.Serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Marker-taking constructor that the static initializer uses to create the single
         * Companion.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
