/*
 * Describes a font by its path, a 64-character lowercase hex sha256, a non-negative ttcIndex and a
 * display family, and rejects invalid values whenever an instance is made. The public constructor,
 * copy and copyWithDefaults all pass through the same checks. The deserializer ends in a second
 * constructor that first confirms all four fields were read, then applies the same checks.
 * Serializer writes and reads the fields as elements 0 to 3 in declaration order, and the
 * Companion hands out its single instance. equals, hashCode and toString use all four fields.
 */
package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Deprecated;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.text.Regex;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
import kotlin.text.StringsKt;
import kotlin.Deprecated;
import kotlinx.serialization.Serializable;

@Serializable
public final class TemplateTextFont {
    /**
     * Never blank after construction.
     */
    @NotNull
    private final String path;
    /**
     * Exactly 64 characters, each 0-9 or a-f; uppercase hex fails the check.
     */
    @NotNull
    private final String sha256;
    /**
     * Zero or more.
     */
    private final int ttcIndex;
    /**
     * Never blank.
     */
    @NotNull
    private final String displayFamily;
    /**
     * Created once when the class loads; its serializer() returns Serializer.INSTANCE.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Fields are assigned before validation, but a failed check throws from the constructor, so no
     * invalid instance is returned. Blank means empty or whitespace only, so a path of "  " fails.
     * A sha256 of 63 characters fails because Regex.matches needs the whole string to match. A
     * ttcIndex of -1 fails. Each failure is an IllegalArgumentException with the message "Failed
     * requirement.".
     */
    public TemplateTextFont(@NotNull String path, @NotNull String sha256, int ttcIndex, @NotNull String displayFamily) {
        // Null arguments are rejected here, before any field is set.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(displayFamily, "displayFamily");
        this.path = path;
        this.sha256 = sha256;
        this.ttcIndex = ttcIndex;
        this.displayFamily = displayFamily;
        if (StringsKt.isBlank(path)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!new Regex("[a-f0-9]{64}").matches(sha256)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (ttcIndex < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (StringsKt.isBlank(displayFamily)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Used by the deserializer. seen has one bit per field read: 1 path, 2 sha256, 4 ttcIndex, 8
     * displayFamily. With all four present, seen & 15 is 15. With displayFamily missing, seen is
     * 7, which differs from 15, so a missing-field exception is raised against the descriptor
     * before any field is stored.
     */
    public TemplateTextFont(int seen, String path, String sha256, int ttcIndex, String displayFamily, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.path = path;
        this.sha256 = sha256;
        this.ttcIndex = ttcIndex;
        this.displayFamily = displayFamily;
        // Same checks in the same order as the public constructor, so decoded data cannot yield an
        // instance the public constructor would reject.
        if (StringsKt.isBlank(path)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!new Regex("[a-f0-9]{64}").matches(sha256)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (ttcIndex < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (StringsKt.isBlank(displayFamily)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * component1 to component4 return the same fields as the plain getters, in declaration order.
     */
    @NotNull
    public final String component1() {
        return this.path;
    }

    @NotNull
    public final String component2() {
        return this.sha256;
    }

    public final int component3() {
        return this.ttcIndex;
    }

    @NotNull
    public final String component4() {
        return this.displayFamily;
    }

    /**
     * Writes the elements in index order 0 to 3, using the indices the descriptor assigns. Every
     * element is always written, since none is optional.
     */
    @JvmStatic
    public static final void write(TemplateTextFont self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.path);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, self.sha256);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, self.ttcIndex);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, self.displayFamily);
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @NotNull
    public final String getSha256() {
        return this.sha256;
    }

    public final int getTtcIndex() {
        return this.ttcIndex;
    }

    @NotNull
    public final String getDisplayFamily() {
        return this.displayFamily;
    }

    /**
     * mask uses the same bits as seen: a set bit takes that field from font and ignores the
     * argument. For example, mask 13 (1 + 4 + 8) keeps path, ttcIndex and displayFamily from font
     * and uses only the given sha256. The result goes through copy, so it is validated again.
     */
    public static TemplateTextFont copyWithDefaults(TemplateTextFont font, String path, String sha256, int ttcIndex, String displayFamily, int mask, Object marker) {
        if ((mask & 1) != 0) {
            path = font.path;
        }
        if ((mask & 2) != 0) {
            sha256 = font.sha256;
        }
        if ((mask & 4) != 0) {
            ttcIndex = font.ttcIndex;
        }
        if ((mask & 8) != 0) {
            displayFamily = font.displayFamily;
        }
        return font.copy(path, sha256, ttcIndex, displayFamily);
    }

    @NotNull
    public final TemplateTextFont copy(@NotNull String path, @NotNull String sha256, int ttcIndex, @NotNull String displayFamily) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(displayFamily, "displayFamily");
        return new TemplateTextFont(path, sha256, ttcIndex, displayFamily);
    }

    @Override
    @NotNull
    public String toString() {
        return "TemplateTextFont(path=" + this.path + ", sha256=" + this.sha256 + ", ttcIndex=" + this.ttcIndex + ", displayFamily=" + this.displayFamily + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31: ((path*31 + sha256)*31 +
        // ttcIndex)*31 + displayFamily, with ttcIndex used as its own hash. It uses the same
        // fields as equals, so equal fonts hash alike.
        return (((((this.path.hashCode() * 31) + this.sha256.hashCode()) * 31) + this.ttcIndex) * 31) + this.displayFamily.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference is equal at once. Otherwise all four fields must match, compared in
        // declaration order and stopping at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateTextFont)) {
            return false;
        }
        TemplateTextFont other = (TemplateTextFont) obj;
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        if (this.ttcIndex != other.ttcIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayFamily, other.displayFamily)) {
            return false;
        }
        return true;
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class Serializer implements GeneratedSerializer<TemplateTextFont> {
        @NotNull
        private static final SerialDescriptor descriptor;
        @NotNull
        public static final Serializer INSTANCE;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // A fixed serial name with four elements. The order of the addElement calls fixes
            // indices 0 to 3, and false marks each element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateTextFont", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("path", false);
            pluginGeneratedSerialDescriptor.addElement("sha256", false);
            pluginGeneratedSerialDescriptor.addElement("ttcIndex", false);
            pluginGeneratedSerialDescriptor.addElement("displayFamily", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        @NotNull
        public final TemplateTextFont deserialize(@NotNull Decoder decoder) {
            String path;
            String sha256;
            String displayFamily;
            int ttcIndex;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Fast path for decoders that promise every element in order: all four are read by
            // index, and seen is set straight to 15.
            if (input.decodeSequentially()) {
                path = input.decodeStringElement(desc, 0);
                sha256 = input.decodeStringElement(desc, 1);
                ttcIndex = input.decodeIntElement(desc, 2);
                displayFamily = input.decodeStringElement(desc, 3);
                seen = 15;
            } else {
                // Otherwise elements may arrive in any order, and each index read sets its bit in
                // seen. A repeated index overwrites the earlier value.
                boolean reading = true;
                path = null;
                sha256 = null;
                displayFamily = null;
                // null and 0 are only placeholders. A field left unread keeps its bit clear and is
                // caught by the seen check in the constructor; for example, input with only path
                // and sha256 gives seen 3.
                ttcIndex = 0;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    // -1 is the index decodeElementIndex returns when no elements remain.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        path = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        sha256 = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        ttcIndex = input.decodeIntElement(desc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        displayFamily = input.decodeStringElement(desc, 3);
                        seen |= 8;
                    } else {
                        // Any index outside 0 to 3 is rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the instance is built, so validation errors surface
            // only after all input for this value has been consumed.
            input.endStructure(desc);
            return new TemplateTextFont(seen, path, sha256, ttcIndex, displayFamily, null);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateTextFont value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Field encoding lives in write, between beginStructure and endStructure.
            TemplateTextFont.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // Serializers in element order: string, string, int, string.
            KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer};
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final KSerializer<TemplateTextFont> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
