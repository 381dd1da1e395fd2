/*
 * Holds a diagnostic made of a code string, an optional editable index and optional detail text,
 * and converts it to and from kotlinx.serialization formats. Serializer.deserialize reads elements
 * in any order and records the ones that arrived in a bit mask. It then passes that mask to the
 * seenMask constructor, so missing fields take their defaults. Serializer.serialize hands the
 * writing to writeSelf, which skips fields still at those same defaults unless the encoder asks
 * for them. All fields are final, so copy and copyWithDefaults build new instances rather than
 * changing this one. Companion.serializer exposes the single Serializer instance.
 */
package app.core;

import kotlin.Deprecated;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class TemplateCatalogPagDiagnosticDto {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;
    @Nullable
    private final String detail;
    @Nullable
    private final Integer editableIndex;

    /**
     * Fills in copy arguments the caller left out. For example, mask = 5 keeps code and detail from
     * the instance and takes editableIndex from the caller.
     */
    public static TemplateCatalogPagDiagnosticDto copyWithDefaults(TemplateCatalogPagDiagnosticDto templateCatalogPagDiagnosticDto, String code, Integer editableIndex, String detail, int mask, Object marker) {
        // Each set bit in mask keeps that field of the given instance instead of the argument.
        if ((mask & 1) != 0) {
            code = templateCatalogPagDiagnosticDto.code;
        }
        if ((mask & 2) != 0) {
            editableIndex = templateCatalogPagDiagnosticDto.editableIndex;
        }
        if ((mask & 4) != 0) {
            detail = templateCatalogPagDiagnosticDto.detail;
        }
        // copy rejects a null code, so passing null for code while bit 1 is clear throws instead
        // of returning.
        return templateCatalogPagDiagnosticDto.copy(code, editableIndex, detail);
    }

    /**
     * Writes elements in index order 0, 1, 2, matching the descriptor. Each element is written
     * when the encoder asks for defaults or the value differs from its default. For example, with
     * a default-skipping encoder, an instance with the default code, editableIndex 3 and null
     * detail writes only editableIndex.
     */
    @JvmStatic
    public static final void writeSelf(TemplateCatalogPagDiagnosticDto templateCatalogPagDiagnosticDto, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        // The default compared here must match the one the seenMask constructor assigns when code
        // is absent; if they differed, an omitted code would decode to a different value.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(templateCatalogPagDiagnosticDto.code, "")) {
            encoder.encodeStringElement(serialDescriptor, 0, templateCatalogPagDiagnosticDto.code);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || templateCatalogPagDiagnosticDto.editableIndex != null) {
            // The nullable variant is needed because shouldEncodeElementDefault can force a null
            // editableIndex to be written.
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, templateCatalogPagDiagnosticDto.editableIndex);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || templateCatalogPagDiagnosticDto.detail != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, templateCatalogPagDiagnosticDto.detail);
        }
    }

    @Nullable
    public final Integer getEditableIndexOrNull() {
        return this.editableIndex;
    }

    @Nullable
    public final String getDetailOrNull() {
        return this.detail;
    }

    @NotNull
    public final String getCodeText() {
        return this.code;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateCatalogPagDiagnosticDto)) {
            return false;
        }
        TemplateCatalogPagDiagnosticDto templateCatalogPagDiagnosticDto = (TemplateCatalogPagDiagnosticDto) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances with both optional fields
        // null still compare equal.
        return Intrinsics.areEqual(this.code, templateCatalogPagDiagnosticDto.code) && Intrinsics.areEqual(this.editableIndex, templateCatalogPagDiagnosticDto.editableIndex) && Intrinsics.areEqual(this.detail, templateCatalogPagDiagnosticDto.detail);
    }

    @Override
    public int hashCode() {
        // Hash is ((code hash × 31) + index hash) × 31 + detail hash, with null contributing 0;
        // e.g. code "A" (65), editableIndex 2, null detail gives (65×31 + 2)×31 = 62527.
        int hashCode = this.code.hashCode() * 31;
        Integer editableIndex = this.editableIndex;
        int detailHash = 0;
        int hashCode2 = (hashCode + (editableIndex == null ? 0 : editableIndex.hashCode())) * 31;
        String detail = this.detail;
        if (detail != null) {
            detailHash = detail.hashCode();
        }
        return hashCode2 + detailHash;
    }

    @NotNull
    public final TemplateCatalogPagDiagnosticDto copy(@NotNull String code, @Nullable Integer editableIndex, @Nullable String detail) {
        // Throws on a null code, so every instance built through this path has a non-null code.
        Intrinsics.checkNotNullParameter(code, "code");
        return new TemplateCatalogPagDiagnosticDto(code, editableIndex, detail);
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @Override
    @NotNull
    public String toString() {
        return "TemplateCatalogPagDiagnosticDto(code=" + this.code + ", editableIndex=" + this.editableIndex + ", detail=" + this.detail + ")";
    }

    public TemplateCatalogPagDiagnosticDto() {
        // Mask 7 sets all three default bits, so this yields the default code with null
        // editableIndex and null detail.
        this(null, null, null, 7, null);
    }

    @Nullable
    public final Integer getEditableIndex() {
        return this.editableIndex;
    }

    @Nullable
    public final String getDetail() {
        return this.detail;
    }

    /**
     * seenMask is the field mask built by deserialize; each clear bit falls back to the same default that
     * writeSelf skips.
     */
    public TemplateCatalogPagDiagnosticDto(int seenMask, String code, Integer editableIndex, String detail, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits of seenMask mark the fields present in the serialized input; absent ones take their defaults.
        if ((seenMask & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seenMask & 2) == 0) {
            this.editableIndex = null;
        } else {
            this.editableIndex = editableIndex;
        }
        if ((seenMask & 4) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }

    public TemplateCatalogPagDiagnosticDto(@NotNull String code, @Nullable Integer editableIndex, @Nullable String detail) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.editableIndex = editableIndex;
        this.detail = detail;
    }

    /**
     * A set bit here replaces the argument with the field's default, the opposite of
     * copyWithDefaults, where a set bit keeps the instance's value. E.g. mask 2 keeps the given
     * code and detail and sets editableIndex to null.
     */
    public TemplateCatalogPagDiagnosticDto(String code, Integer editableIndex, String detail, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? null : editableIndex, (mask & 4) != 0 ? null : detail);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final KSerializer<TemplateCatalogPagDiagnosticDto> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class Serializer implements GeneratedSerializer<TemplateCatalogPagDiagnosticDto> {
        @NotNull
        public static final Serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // Array positions match element indices 0 to 2; the last two are wrapped as nullable
            // so null editableIndex and detail values can be read and written.
            StringSerializer stringSerializerHelper = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializerHelper, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializerHelper)};
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // the serializer itself.
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dallavan.musicvideomaker.template.catalog.TemplateCatalogPagDiagnosticDto", serializer, 3);
            // The true flag marks each element optional, which lets input omit any field and is
            // why deserialize can fall back to defaults.
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("editableIndex", true);
            pluginGeneratedSerialDescriptor.addElement("detail", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public final TemplateCatalogPagDiagnosticDto deserialize(@NotNull Decoder decoder) {
            String detail;
            String code;
            Integer editableIndex;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder supplies every element in index order, so all three
            // are read directly and seenMask is set to 7 without checking indices.
            if (compositeDecoder.decodeSequentially()) {
                String decodedCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                editableIndex = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                detail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                code = decodedCode;
                seenMask = 7;
            } else {
                boolean reading = true;
                seenMask = 0;
                String decodedCode = null;
                Integer decodedIndex = null;
                String decodedDetail = null;
                while (reading) {
                    // An index of -1 is CompositeDecoder's end-of-structure signal and stops the
                    // loop; any other index picks the field to read.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        // The previous value is passed back in, so if the same element appears
                        // twice, the decoder sees the earlier value and the last read is kept.
                        decodedIndex = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, decodedIndex);
                        seenMask |= 2;
                    } else if (index == 2) {
                        decodedDetail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedDetail);
                        seenMask |= 4;
                    } else {
                        // An index outside 0 to 2 means the descriptor and this loop disagree, so
                        // decoding fails rather than silently dropping data.
                        throw new UnknownFieldException(index);
                    }
                }
                detail = decodedDetail;
                code = decodedCode;
                editableIndex = decodedIndex;
            }
            // endStructure must close the structure opened by beginStructure before the result is
            // built, whichever path was taken.
            compositeDecoder.endStructure(serialDescriptor);
            return new TemplateCatalogPagDiagnosticDto(seenMask, code, editableIndex, detail, null);
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateCatalogPagDiagnosticDto templateCatalogPagDiagnosticDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(templateCatalogPagDiagnosticDto, "value");
            // writeSelf has to run between beginStructure and endStructure because it writes
            // elements into the composite encoder opened here.
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TemplateCatalogPagDiagnosticDto.writeSelf(templateCatalogPagDiagnosticDto, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
