/*
 * Models a serializable background as one of three variants: a two-colour linear gradient with an
 * angle, a solid colour, or an image taken from an ImportedSlot. Companion.serializer() builds a
 * polymorphic SealedClassSerializer that pairs each variant class with that variant's own
 * serializer, and each variant is tagged by its serial name "linear_gradient", "solid" or "image".
 * Each variant's serialize opens a structure, delegates the fields to writeSelf and closes it.
 * Each deserialize reads the fields either in sequential or in indexed mode and records which ones
 * it saw as bits in a mask. It then hands that mask to the variant's mask-taking constructor,
 * which rejects missing required fields and fills in defaults.
 */
package app.core;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Deprecated;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@Serializable
public interface Background {
    /**
     * Shared companion singleton; its serializer() is the entry point for encoding or decoding any
     * Background value polymorphically.
     */
    @NotNull
    TemplateBackgroundCompanion Companion = TemplateBackgroundCompanion.INSTANCE;

    final class TemplateBackgroundCompanion {
        static final TemplateBackgroundCompanion INSTANCE = new TemplateBackgroundCompanion();

        private TemplateBackgroundCompanion() {}

        /**
         * A new SealedClassSerializer is built on every call. The two arrays below are matched by
         * position, so entry i of subclasses must be the class that entry i of subclassSerializers
         * handles.
         */
        @NotNull
        public final KSerializer<Background> serializer() {
            KClass baseClass = Reflection.getOrCreateKotlinClass(Background.class);
            // Order here is image, gradient, solid, and the serializer array below uses the same
            // order; reordering only one of the two would pair a class with the wrong serializer.
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ImageBackground.class),
                    Reflection.getOrCreateKotlinClass(LinearGradientBackground.class),
                    Reflection.getOrCreateKotlinClass(SolidColorBackground.class)};
            KSerializer[] subclassSerializers = {ImageBackground.ImageBackgroundSerializer.INSTANCE,
                    LinearGradientBackground.LinearGradientBackgroundSerializer.INSTANCE,
                    SolidColorBackground.SolidColorBackgroundSerializer.INSTANCE};
            // No class-level annotations are passed to the polymorphic serializer.
            Annotation[] annotations = new Annotation[0];
            // The first argument is the serial name of the base type, which polymorphic formats
            // use for the base descriptor.
            return new SealedClassSerializer<>("com.soltara.wtemplate.core.TemplateBackground", baseClass, subclasses,
                    subclassSerializers, annotations);
        }
    }

    @SerialName("linear_gradient")
    @Serializable
    final class LinearGradientBackground implements Background {
        @NotNull
        public static final LinearGradientBackground.LinearGradientBackgroundCompanion Companion =
                new LinearGradientBackground.LinearGradientBackgroundCompanion(null);
        /**
         * Start and end colours are raw ints; no range check is applied, so every int value is
         * accepted.
         */
        private final int startArgb;
        private final int endArgb;
        /**
         * Must be finite; both constructors reject NaN and infinities, but any finite value,
         * including negatives or values above 360, is kept as given.
         */
        private final float angleDegrees;

        /**
         * Used by deserialization. In seen1, bit 0 means startArgb was read, bit 1 means endArgb
         * and bit 2 means angleDegrees. For example, seen1 = 3 keeps both colours and defaults the
         * angle to 135, while seen1 = 5 lacks endArgb and fails.
         */
        public LinearGradientBackground(int seen1, int startArgb, int endArgb, float angleDegrees,
                SerializationConstructorMarker serializationConstructorMarker) {
            // Both colour bits are required; throwMissingFieldException reports which of them are
            // absent, using the descriptor's element names.
            if (3 != (seen1 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 3,
                        LinearGradientBackground.LinearGradientBackgroundSerializer.INSTANCE.getDescriptor());
            }
            this.startArgb = startArgb;
            this.endArgb = endArgb;
            // angleDegrees is optional in the serialized form and defaults to 135 degrees
            if ((seen1 & 4) == 0) {
                this.angleDegrees = 135.0F;
            } else {
                this.angleDegrees = angleDegrees;
            }
            // Repeats the public constructor's finiteness check, so decoded input cannot produce a
            // gradient with a NaN or infinite angle.
            float checkedAngle = this.angleDegrees;
            if (Float.isInfinite(checkedAngle) || Float.isNaN(checkedAngle)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        /**
         * Backs copy with optional arguments: a set mask bit keeps the current field instead of
         * the passed one. For example, mask 4 takes the new colours but keeps this gradient's
         * angle.
         */
        public static LinearGradientBackground copy$default(LinearGradientBackground background, int startArgb, int endArgb,
                float angleDegrees, int mask, Object unused) {
            return background.copy((mask & 1) != 0 ? background.startArgb : startArgb,
                    (mask & 2) != 0 ? background.endArgb : endArgb,
                    (mask & 4) != 0 ? background.angleDegrees : angleDegrees);
        }

        @JvmStatic
        public static final void writeSelf(LinearGradientBackground self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeIntElement(serialDesc, 0, self.startArgb);
            output.encodeIntElement(serialDesc, 1, self.endArgb);
            // Float.compare is used rather than ==, so the default check agrees with how equals
            // compares angles.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || Float.compare(self.angleDegrees, 135.0F) != 0) {
                output.encodeFloatElement(serialDesc, 2, self.angleDegrees);
            }
        }

        public final int getStartArgb() {
            return startArgb;
        }

        /**
         * component1, component2 and component3 return start colour, end colour and angle, in that
         * positional order.
         */
        public final int component2() {
            return endArgb;
        }

        public final float getAngleDegrees() {
            return angleDegrees;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinearGradientBackground)) {
                return false;
            }
            LinearGradientBackground background = (LinearGradientBackground) other;
            if (startArgb != background.startArgb) {
                return false;
            }
            if (endArgb != background.endArgb) {
                return false;
            }
            // Float.compare treats 0.0 and -0.0 as different and any NaN as equal to itself, which
            // matches the bit-based hash below and keeps equals and hashCode consistent.
            return Float.compare(angleDegrees, background.angleDegrees) == 0;
        }

        @Override
        public int hashCode() {
            // Combines the three fields with multiplier 31. For example, start 1, end 2 and angle
            // 0.0 give (1*31+2)*31+0 = 1023, since floatToIntBits(0.0F) is 0.
            return (startArgb * 31 + endArgb) * 31 + Float.floatToIntBits(angleDegrees);
        }

        @NotNull
        public final LinearGradientBackground copy(int startArgb, int endArgb, float angleDegrees) {
            // Goes through the validating constructor, so copying with a NaN or infinite angle
            // throws IllegalArgumentException.
            return new LinearGradientBackground(startArgb, endArgb, angleDegrees);
        }

        public final int component1() {
            return startArgb;
        }

        @Override
        @NotNull
        public String toString() {
            return "LinearGradient(startArgb=" + startArgb + ", endArgb=" + endArgb + ", angleDegrees=" + angleDegrees + ")";
        }

        public final int getEndArgb() {
            return endArgb;
        }

        public final float component3() {
            return angleDegrees;
        }

        /**
         * Main constructor. Fields are assigned before the angle check, but the exception stops
         * construction, so no instance with an invalid angle is ever returned.
         */
        public LinearGradientBackground(int startArgb, int endArgb, float angleDegrees) {
            this.startArgb = startArgb;
            this.endArgb = endArgb;
            this.angleDegrees = angleDegrees;
            if (Float.isInfinite(angleDegrees) || Float.isNaN(angleDegrees)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        /**
         * Default-argument constructor: mask bit 4 means the caller omitted the angle, which is
         * then set to 135.
         */
        public LinearGradientBackground(int startArgb, int endArgb, float angleDegrees, int mask,
                DefaultConstructorMarker marker) {
            this(startArgb, endArgb, (mask & 4) != 0 ? 135.0F : angleDegrees);
        }

        /**
         * Per-variant companion whose serializer() returns the gradient serializer singleton, for
         * non-polymorphic use.
         */
        public static final class LinearGradientBackgroundCompanion {
            private LinearGradientBackgroundCompanion() {}

            @NotNull
            public final KSerializer<LinearGradientBackground> serializer() {
                return LinearGradientBackground.LinearGradientBackgroundSerializer.INSTANCE;
            }

            public LinearGradientBackgroundCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
        public static final class LinearGradientBackgroundSerializer implements GeneratedSerializer<LinearGradientBackground> {
            @NotNull
            public static final LinearGradientBackground.LinearGradientBackgroundSerializer INSTANCE =
                    new LinearGradientBackground.LinearGradientBackgroundSerializer();
            @NotNull
            private static final SerialDescriptor descriptor;

            static {
                // The descriptor has three elements with indices 0, 1 and 2; writeSelf,
                // deserialize and childSerializers all depend on this order. Only angleDegrees is
                // marked optional, through the second argument of addElement.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("linear_gradient", INSTANCE, 3);
                pluginDescriptor.addElement("startArgb", false);
                pluginDescriptor.addElement("endArgb", false);
                pluginDescriptor.addElement("angleDegrees", true);
                descriptor = pluginDescriptor;
            }

            private LinearGradientBackgroundSerializer() {}

            @Override
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                // No type parameters, so the library default is returned.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            @NotNull
            public final LinearGradientBackground deserialize(@NotNull Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = LinearGradientBackground.LinearGradientBackgroundSerializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                int startArgb;
                float angleDegrees;
                int endArgb;
                int seenMask;
                // Sequential mode is for formats that supply every element in index order. All
                // three are read, and the mask is set to 7, so the angle default of 135 never
                // applies on this path.
                if (composite.decodeSequentially()) {
                    startArgb = composite.decodeIntElement(descriptor, 0);
                    endArgb = composite.decodeIntElement(descriptor, 1);
                    angleDegrees = composite.decodeFloatElement(descriptor, 2);
                    seenMask = 7;
                } else {
                    // Indexed mode loops until decodeElementIndex returns -1, the library's
                    // end-of-structure marker. Each known index sets its bit, and any other index
                    // throws UnknownFieldException. If an index repeats, the later value wins.
                    angleDegrees = 0.0F;
                    int readingElements = 1;
                    startArgb = 0;
                    endArgb = 0;
                    seenMask = 0;
                    while (readingElements != 0) {
                        int index = composite.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        throw new UnknownFieldException(index);
                                    }
                                    angleDegrees = composite.decodeFloatElement(descriptor, 2);
                                    seenMask |= 4;
                                    continue;
                                }
                                endArgb = composite.decodeIntElement(descriptor, 1);
                                seenMask |= 2;
                                continue;
                            }
                            startArgb = composite.decodeIntElement(descriptor, 0);
                            seenMask |= 1;
                            continue;
                        }
                        readingElements = 0;
                    }
                }
                // The structure is closed before the object is built, so an invalid angle is only
                // detected after the whole input has been consumed.
                composite.endStructure(descriptor);
                // The seen mask decides whether required fields are present and whether the
                // default angle applies.
                return new LinearGradientBackground(seenMask, startArgb, endArgb, angleDegrees, null);
            }

            @Override
            @NotNull
            public final KSerializer<?>[] childSerializers() {
                // Positions match the descriptor indices: two Int serializers for the colours and
                // a Float serializer for the angle.
                KSerializer[] serializers = new KSerializer[3];
                serializers[1] = serializers[0] = IntSerializer.INSTANCE;
                serializers[2] = FloatSerializer.INSTANCE;
                return serializers;
            }

            @Override
            @NotNull
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(@NotNull Encoder encoder, @NotNull LinearGradientBackground value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = LinearGradientBackground.LinearGradientBackgroundSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // writeSelf must run between beginStructure and endStructure, so that its elements
                // belong to this structure.
                LinearGradientBackground.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }
    }

    @SerialName("solid")
    @Serializable
    final class SolidColorBackground implements Background {
        @NotNull
        public static final SolidColorBackground.SolidColorBackgroundCompanion Companion =
                new SolidColorBackground.SolidColorBackgroundCompanion(null);
        /**
         * Defaults to 0, both when built with no arguments and when the field is absent from
         * decoded input.
         */
        private final int argb;

        /**
         * Passes mask 1 to the default-argument constructor, which makes argb 0.
         */
        public SolidColorBackground() {
            this(0, 1, (DefaultConstructorMarker) null);
        }

        @JvmStatic
        public static final void writeSelf(SolidColorBackground self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // argb is omitted when it is 0, unless the encoder is told to encode defaults. Any
            // nonzero value, for example -1, is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.argb != 0) {
                output.encodeIntElement(serialDesc, 0, self.argb);
            }
        }

        /**
         * Mask bit 1 keeps the current argb and ignores the passed one.
         */
        public static SolidColorBackground copy$default(SolidColorBackground background, int argb, int mask, Object unused) {
            return background.copy((mask & 1) != 0 ? background.argb : argb);
        }

        @NotNull
        public final SolidColorBackground copy(int argb) {
            return new SolidColorBackground(argb);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SolidColorBackground)) {
                return false;
            }
            SolidColorBackground background = (SolidColorBackground) other;
            return argb == background.argb;
        }

        @Override
        public int hashCode() {
            // The colour int itself serves as the hash, so equal colours hash equally.
            return argb;
        }

        public final int getArgb() {
            return argb;
        }

        public final int component1() {
            return argb;
        }

        @Override
        @NotNull
        public String toString() {
            return "SolidColor(argb=" + argb + ")";
        }

        /**
         * Deserialization constructor; the single field is optional, so it never throws and falls
         * back to 0 when bit 0 of seen1 is clear.
         */
        public SolidColorBackground(int seen1, int argb, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seen1 & 1) == 0) {
                this.argb = 0;
            } else {
                this.argb = argb;
            }
        }

        public SolidColorBackground(int argb) {
            this.argb = argb;
        }

        /**
         * Mask bit 1 means argb was omitted by the caller, which then becomes 0.
         */
        public SolidColorBackground(int argb, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : argb);
        }

        public static final class SolidColorBackgroundCompanion {
            private SolidColorBackgroundCompanion() {}

            @NotNull
            public final KSerializer<SolidColorBackground> serializer() {
                return SolidColorBackground.SolidColorBackgroundSerializer.INSTANCE;
            }

            public SolidColorBackgroundCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
        public static final class SolidColorBackgroundSerializer implements GeneratedSerializer<SolidColorBackground> {
            @NotNull
            public static final SolidColorBackground.SolidColorBackgroundSerializer INSTANCE =
                    new SolidColorBackground.SolidColorBackgroundSerializer();
            @NotNull
            private static final SerialDescriptor descriptor;

            static {
                // One element, "argb", marked optional.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("solid", INSTANCE, 1);
                pluginDescriptor.addElement("argb", true);
                descriptor = pluginDescriptor;
            }

            private SolidColorBackgroundSerializer() {}

            @Override
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            @NotNull
            public final SolidColorBackground deserialize(@NotNull Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = SolidColorBackground.SolidColorBackgroundSerializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                // In sequential mode the element is always read, so the mask keeps its initial
                // value 1.
                boolean sequential = composite.decodeSequentially();
                int seenMask = 1;
                int argb;
                if (sequential) {
                    argb = composite.decodeIntElement(descriptor, 0);
                } else {
                    // In indexed mode an empty structure leaves the mask at 0, and the constructor
                    // then uses the default 0. Any index other than 0 throws
                    // UnknownFieldException.
                    int readingElements = 1;
                    argb = 0;
                    seenMask = 0;
                    while (readingElements != 0) {
                        int index = composite.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            argb = composite.decodeIntElement(descriptor, 0);
                            seenMask = 1;
                            continue;
                        }
                        readingElements = 0;
                    }
                }
                composite.endStructure(descriptor);
                return new SolidColorBackground(seenMask, argb, (SerializationConstructorMarker) null);
            }

            @Override
            @NotNull
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{IntSerializer.INSTANCE};
            }

            @Override
            @NotNull
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(@NotNull Encoder encoder, @NotNull SolidColorBackground value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = SolidColorBackground.SolidColorBackgroundSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                SolidColorBackground.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }
    }

    @SerialName("image")
    @Serializable
    final class ImageBackground implements Background {
        @NotNull
        public static final ImageBackgroundCompanion Companion = new ImageBackgroundCompanion(null);
        /**
         * Required and non-null: the public constructor and copy check it with
         * checkNotNullParameter.
         */
        @NotNull
        private final ImportedSlot source;

        /**
         * Deserialization constructor; source is required, so a clear bit 0 in seen1 makes
         * throwMissingFieldException fail decoding.
         */
        public ImageBackground(int seen1, ImportedSlot source, SerializationConstructorMarker serializationConstructorMarker) {
            if (1 != (seen1 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 1,
                        ImageBackground.ImageBackgroundSerializer.INSTANCE.getDescriptor());
            }
            this.source = source;
        }

        @JvmStatic
        public static final void writeSelf(ImageBackground self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Always writes source through ImportedSlot's serializer, since this field has no
            // default to skip.
            output.encodeSerializableElement(serialDesc, 0, ImportedSlot.Companion.serializer(), self.source);
        }

        /**
         * Mask bit 1 keeps the current source.
         */
        public static ImageBackground copy$default(ImageBackground background, ImportedSlot source, int mask, Object unused) {
            return background.copy((mask & 1) != 0 ? background.source : source);
        }

        @NotNull
        public final ImageBackground copy(@NotNull ImportedSlot source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new ImageBackground(source);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImageBackground)) {
                return false;
            }
            ImageBackground background = (ImageBackground) other;
            // Equality is delegated to ImportedSlot's equals, and hashCode uses the same object's
            // hash, so the two stay consistent.
            if (!Intrinsics.areEqual(source, background.source)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return source.hashCode();
        }

        @NotNull
        public final ImportedSlot getSource() {
            return source;
        }

        @NotNull
        public final ImportedSlot component1() {
            return source;
        }

        @Override
        @NotNull
        public String toString() {
            return "Image(source=" + source + ")";
        }

        public ImageBackground(@NotNull ImportedSlot source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
        public static final class ImageBackgroundSerializer implements GeneratedSerializer<ImageBackground> {
            @NotNull
            public static final ImageBackground.ImageBackgroundSerializer INSTANCE = new ImageBackground.ImageBackgroundSerializer();
            @NotNull
            private static final SerialDescriptor descriptor;

            static {
                // One element, "source", marked required.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("image", INSTANCE, 1);
                pluginDescriptor.addElement("source", false);
                descriptor = pluginDescriptor;
            }

            private ImageBackgroundSerializer() {}

            @Override
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            @NotNull
            public final ImageBackground deserialize(@NotNull Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = ImageBackground.ImageBackgroundSerializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                boolean sequential = composite.decodeSequentially();
                int seenMask = 1;
                ImportedSlot source;
                if (sequential) {
                    // Sequential mode reads source directly, with no earlier value.
                    source = composite.decodeSerializableElement(descriptor, 0, ImportedSlot.Companion.serializer(), null);
                } else {
                    int readingElements = 1;
                    seenMask = 0;
                    source = null;
                    while (readingElements != 0) {
                        int index = composite.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // Passes the value decoded so far as the previous value, which the
                            // library may use when the same element appears more than once.
                            source = composite.decodeSerializableElement(descriptor, 0, ImportedSlot.Companion.serializer(), source);
                            seenMask = 1;
                            continue;
                        }
                        readingElements = 0;
                    }
                }
                composite.endStructure(descriptor);
                // If the input had no source element, the mask stays 0 and the constructor raises
                // the missing-field error.
                return new ImageBackground(seenMask, source, null);
            }

            @Override
            @NotNull
            public final KSerializer<?>[] childSerializers() {
                // Single entry at index 0, matching the "source" element.
                return new KSerializer[]{ImportedSlot.Companion.serializer()};
            }

            @Override
            @NotNull
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(@NotNull Encoder encoder, @NotNull ImageBackground value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = ImageBackground.ImageBackgroundSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                ImageBackground.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class ImageBackgroundCompanion {
            private ImageBackgroundCompanion() {}

            @NotNull
            public final KSerializer<ImageBackground> serializer() {
                return ImageBackground.ImageBackgroundSerializer.INSTANCE;
            }

            public ImageBackgroundCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
