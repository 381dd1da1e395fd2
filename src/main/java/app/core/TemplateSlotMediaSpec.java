/*
 * Immutable width and height, in authored pixels, for a template slot's media, each required to be
 * finite and above zero. Both constructors enforce that rule: the public one for direct use and
 * copy, and the marker one for decoding, which first checks that both fields were present. The
 * nested serializer describes two required float elements, width at index 0 and height at index 1.
 * It writes them through writeSelf and reads them either in order or by index, and equality,
 * hashing and copy all work on the two floats.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class TemplateSlotMediaSpec {
    /**
     * Entry point for kotlinx serialization lookups; its serializer method returns the shared
     * singleton.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Both dimensions are positive and finite once construction succeeds, which getAspectRatio
     * relies on.
     */
    private final float authoredHeightPx;
    private final float authoredWidthPx;

    /**
     * Singleton serializer whose descriptor is built once in the static block.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class TemplateSlotMediaSpecSerializer implements GeneratedSerializer<TemplateSlotMediaSpec> {
        @NotNull
        public static final TemplateSlotMediaSpecSerializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;

        private TemplateSlotMediaSpecSerializer() {
        }

        static {
            TemplateSlotMediaSpecSerializer templateSlotMediaSpecSerializer = new TemplateSlotMediaSpecSerializer();
            INSTANCE = templateSlotMediaSpecSerializer;
            // The descriptor carries the serial name and two elements. The false flag marks each
            // element as not optional, so input without either one fails to decode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateSlotMediaSpec", templateSlotMediaSpecSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("authoredWidthPx", false);
            pluginGeneratedSerialDescriptor.addElement("authoredHeightPx", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the default empty result applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateSlotMediaSpec templateSlotMediaSpec) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(templateSlotMediaSpec, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens a structure, writes both floats in index order, then closes it; endStructure
            // has to follow writeSelf.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            TemplateSlotMediaSpec.writeSelf(templateSlotMediaSpec, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor's element indices: width, then height.
            return new KSerializer[]{FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
        }

        @Override
        @NotNull
        public final TemplateSlotMediaSpec deserialize(@NotNull Decoder decoder) {
            float height;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Width starts at 0 so that a missing width still reaches the constructor, where the
            // mask check rejects it.
            float width = 0.0f;
            // Sequential mode means the format delivers elements in descriptor order, so both are
            // read directly and counted as present.
            if (beginStructure.decodeSequentially()) {
                float decodeFloatElement = beginStructure.decodeFloatElement(serialDescriptor, 0);
                height = beginStructure.decodeFloatElement(serialDescriptor, 1);
                seenMask = 3;
                width = decodeFloatElement;
            } else {
                // readMask records decoded elements: bit 1 for width, bit 2 for height. An index of -1
                // ends the loop, and any other unknown index throws.
                int readMask = 0;
                boolean reading = true;
                float readHeight = 0.0f;
                while (true) {
                    if (!reading) {
                        height = readHeight;
                        seenMask = readMask;
                        break;
                    }
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // A repeated index simply overwrites the earlier value.
                        width = beginStructure.decodeFloatElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        readHeight = beginStructure.decodeFloatElement(serialDescriptor, 1);
                        readMask |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is ended before the constructor runs, so a missing-field or range
            // error is thrown after decoding has finished.
            beginStructure.endStructure(serialDescriptor);
            // Example: input with only width sets the mask to 1, and 1 & 3 is not 3, so the
            // constructor throws a missing-field exception.
            return new TemplateSlotMediaSpec(seenMask, width, height, null);
        }
    }

    /**
     * Rejects infinite, NaN, zero and negative values with IllegalArgumentException. For example,
     * (0, 100) and (NaN, 5) both throw, while (1920, 1080) passes.
     */
    public TemplateSlotMediaSpec(float authoredWidthPx, float authoredHeightPx) {
        this.authoredWidthPx = authoredWidthPx;
        this.authoredHeightPx = authoredHeightPx;
        if (!(!Float.isInfinite(authoredWidthPx) && !Float.isNaN(authoredWidthPx) && authoredWidthPx > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(!Float.isInfinite(authoredHeightPx) && !Float.isNaN(authoredHeightPx) && authoredHeightPx > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final KSerializer<TemplateSlotMediaSpec> serializer() {
            return TemplateSlotMediaSpecSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final float getAuthoredWidthPx() {
        return this.authoredWidthPx;
    }

    public final float getAuthoredHeightPx() {
        return this.authoredHeightPx;
    }

    /**
     * Height is always above zero, so this never divides by zero; for example, 1920 by 1080 gives
     * about 1.78.
     */
    public final float getAspectRatio() {
        return this.authoredWidthPx / this.authoredHeightPx;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TemplateSlotMediaSpec(authoredWidthPx=");
        sb.append(this.authoredWidthPx);
        sb.append(", authoredHeightPx=");
        sb.append(this.authoredHeightPx);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Example: width 2 and height 1 give floatToIntBits(2f) × 31 plus floatToIntBits(1f), and
        // int overflow wraps silently.
        return (Float.floatToIntBits(this.authoredWidthPx) * 31) + Float.floatToIntBits(this.authoredHeightPx);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateSlotMediaSpec)) {
            return false;
        }
        TemplateSlotMediaSpec templateSlotMediaSpec = (TemplateSlotMediaSpec) obj;
        // Float.compare agrees with floatToIntBits, which keeps equals consistent with hashCode.
        if (Float.compare(this.authoredWidthPx, templateSlotMediaSpec.authoredWidthPx) != 0) {
            return false;
        }
        return Float.compare(this.authoredHeightPx, templateSlotMediaSpec.authoredHeightPx) == 0;
    }

    /**
     * Returns the same value as getAuthoredWidthPx, and getHeightPx below mirrors
     * getAuthoredHeightPx.
     */
    public final float getWidthPx() {
        return this.authoredWidthPx;
    }

    public final float getHeightPx() {
        return this.authoredHeightPx;
    }

    /**
     * Called by deserialize. Both mask bits must be set, and then the same range checks as in the
     * public constructor apply.
     */
    public TemplateSlotMediaSpec(int seenMask, float authoredWidthPx, float authoredHeightPx, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, TemplateSlotMediaSpecSerializer.INSTANCE.getDescriptor());
        }
        this.authoredWidthPx = authoredWidthPx;
        this.authoredHeightPx = authoredHeightPx;
        if (!(!Float.isInfinite(authoredWidthPx) && !Float.isNaN(authoredWidthPx) && authoredWidthPx > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(!Float.isInfinite(authoredHeightPx) && !Float.isNaN(authoredHeightPx) && authoredHeightPx > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @JvmStatic
    public static final void writeSelf(@NotNull TemplateSlotMediaSpec templateSlotMediaSpec, @NotNull CompositeEncoder compositeEncoder, @NotNull SerialDescriptor serialDescriptor) {
        // Writes width at index 0 and height at index 1, matching the descriptor.
        compositeEncoder.encodeFloatElement(serialDescriptor, 0, templateSlotMediaSpec.authoredWidthPx);
        compositeEncoder.encodeFloatElement(serialDescriptor, 1, templateSlotMediaSpec.authoredHeightPx);
    }

    /**
     * Each set mask bit keeps the current field: bit 1 keeps width and bit 2 keeps height.
     * Example: mask 2 with width 50 gives a copy with width 50 and the original height.
     */
    public static TemplateSlotMediaSpec copyDefault$default(TemplateSlotMediaSpec templateSlotMediaSpec, float authoredWidthPx, float authoredHeightPx, int mask, Object marker) {
        if ((mask & 1) != 0) {
            authoredWidthPx = templateSlotMediaSpec.authoredWidthPx;
        }
        if ((mask & 2) != 0) {
            authoredHeightPx = templateSlotMediaSpec.authoredHeightPx;
        }
        return templateSlotMediaSpec.copy(authoredWidthPx, authoredHeightPx);
    }

    @NotNull
    public final TemplateSlotMediaSpec copy(float authoredWidthPx, float authoredHeightPx) {
        // Goes through the validating constructor, so a copy with a non-positive or non-finite
        // dimension throws.
        return new TemplateSlotMediaSpec(authoredWidthPx, authoredHeightPx);
    }
}
