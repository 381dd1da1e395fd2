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

/**
 * Authored media size in pixels. Both constructors require each side to be finite and greater than
 * zero, so the aspect ratio is always finite and positive.
 */
@Serializable
public final class TemplateSlotMediaSpec {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final float authoredHeightPx;
    private final float authoredWidthPx;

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
            // Element indices are 0 for width and 1 for height. They must stay in step with
            // writeSelf, childSerializers and both decode paths.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateSlotMediaSpec", templateSlotMediaSpecSerializer, 2);
            // Passing false marks the element as required. Absence is caught by the bit mask check
            // in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("authoredWidthPx", false);
            pluginGeneratedSerialDescriptor.addElement("authoredHeightPx", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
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
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            TemplateSlotMediaSpec.writeSelf(templateSlotMediaSpec, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Order matches the element indices: width first, then height.
            return new KSerializer[]{FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
        }

        @Override
        @NotNull
        public final TemplateSlotMediaSpec deserialize(@NotNull Decoder decoder) {
            float f;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            float f2 = 0.0f;
            // Sequential decoding reads both elements in index order, so the mask is set to 3,
            // meaning both are present.
            if (beginStructure.decodeSequentially()) {
                float decodeFloatElement = beginStructure.decodeFloatElement(serialDescriptor, 0);
                f = beginStructure.decodeFloatElement(serialDescriptor, 1);
                i = 3;
                f2 = decodeFloatElement;
            } else {
                // i2 records decoded elements: bit 1 for width, bit 2 for height. An index of -1
                // ends the loop, and any other unknown index throws.
                int i2 = 0;
                boolean z = true;
                // Elements that are never read stay 0.0, but the mask check rejects them before
                // the zero reaches validation.
                float f3 = 0.0f;
                while (true) {
                    if (!z) {
                        f = f3;
                        float f4 = f2;
                        i = i2;
                        f2 = f4;
                        break;
                    }
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        f2 = beginStructure.decodeFloatElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        f3 = beginStructure.decodeFloatElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new TemplateSlotMediaSpec(i, f2, f, null);
        }
    }

    public TemplateSlotMediaSpec(float f, float f2) {
        this.authoredWidthPx = f;
        this.authoredHeightPx = f2;
        // Rejects NaN, infinities, zero and negatives. For example, a width of 0 or -5 throws
        // IllegalArgumentException.
        if (!(!Float.isInfinite(f) && !Float.isNaN(f) && f > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(!Float.isInfinite(f2) && !Float.isNaN(f2) && f2 > 0.0f)) {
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
     * Width over height. For example, 1080 by 1920 gives 0.5625.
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
        // Uses raw float bits, consistent with Float.compare in equals, so equal objects hash
        // alike.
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
        if (Float.compare(this.authoredWidthPx, templateSlotMediaSpec.authoredWidthPx) != 0) {
            return false;
        }
        return Float.compare(this.authoredHeightPx, templateSlotMediaSpec.authoredHeightPx) == 0;
    }

    /**
     * Same value as getAuthoredWidthPx.
     */
    public final float getWidthPx() {
        return this.authoredWidthPx;
    }

    public final float getHeightPx() {
        return this.authoredHeightPx;
    }

    public TemplateSlotMediaSpec(int i, float f, float f2, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits must be set. A mask of 1, with only width decoded, is reported as a missing
        // field before any field is assigned.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, TemplateSlotMediaSpecSerializer.INSTANCE.getDescriptor());
        }
        this.authoredWidthPx = f;
        this.authoredHeightPx = f2;
        if (!(!Float.isInfinite(f) && !Float.isNaN(f) && f > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(!Float.isInfinite(f2) && !Float.isNaN(f2) && f2 > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @JvmStatic
    public static final void writeSelf(@NotNull TemplateSlotMediaSpec templateSlotMediaSpec, @NotNull CompositeEncoder compositeEncoder, @NotNull SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeFloatElement(serialDescriptor, 0, templateSlotMediaSpec.authoredWidthPx);
        compositeEncoder.encodeFloatElement(serialDescriptor, 1, templateSlotMediaSpec.authoredHeightPx);
    }

    /**
     * Mask bit 1 keeps the current width and bit 2 keeps the current height.
     */
    public static TemplateSlotMediaSpec copyDefault$default(TemplateSlotMediaSpec templateSlotMediaSpec, float f, float f2, int i, Object obj) {
        if ((i & 1) != 0) {
            f = templateSlotMediaSpec.authoredWidthPx;
        }
        if ((i & 2) != 0) {
            f2 = templateSlotMediaSpec.authoredHeightPx;
        }
        // Goes through the validating constructor, so a copy with a non-positive side throws.
        return templateSlotMediaSpec.copy(f, f2);
    }

    @NotNull
    public final TemplateSlotMediaSpec copy(float f, float f2) {
        return new TemplateSlotMediaSpec(f, f2);
    }
}
