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
import kotlin.Deprecated;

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
     * Fills in copy arguments the caller left out. For example, i = 5 keeps code and detail from
     * the instance and takes num from the caller.
     */
    public static TemplateCatalogPagDiagnosticDto copyWithDefaults(TemplateCatalogPagDiagnosticDto templateCatalogPagDiagnosticDto, String str, Integer num, String str2, int i, Object obj) {
        // Each set bit in i keeps that field of the given instance instead of the argument.
        if ((i & 1) != 0) {
            str = templateCatalogPagDiagnosticDto.code;
        }
        if ((i & 2) != 0) {
            num = templateCatalogPagDiagnosticDto.editableIndex;
        }
        if ((i & 4) != 0) {
            str2 = templateCatalogPagDiagnosticDto.detail;
        }
        return templateCatalogPagDiagnosticDto.copy(str, num, str2);
    }

    @JvmStatic
    public static final void writeSelf(TemplateCatalogPagDiagnosticDto templateCatalogPagDiagnosticDto, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        // Each field is written only if the encoder asks for defaults or the field differs from
        // its default ("" for code, null otherwise). The constructors restore skipped fields, so
        // their defaults must match these checks.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(templateCatalogPagDiagnosticDto.code, "")) {
            encoder.encodeStringElement(serialDescriptor, 0, templateCatalogPagDiagnosticDto.code);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || templateCatalogPagDiagnosticDto.editableIndex != null) {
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
        // Compares all three fields null-safely; hashCode must cover the same set.
        return Intrinsics.areEqual(this.code, templateCatalogPagDiagnosticDto.code) && Intrinsics.areEqual(this.editableIndex, templateCatalogPagDiagnosticDto.editableIndex) && Intrinsics.areEqual(this.detail, templateCatalogPagDiagnosticDto.detail);
    }

    @Override
    public int hashCode() {
        // Uses a 31-based mix in which a null field contributes 0. With both nullable fields null,
        // the result is code.hashCode() * 961.
        int hashCode = this.code.hashCode() * 31;
        Integer num = this.editableIndex;
        int i = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.detail;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @NotNull
    public final TemplateCatalogPagDiagnosticDto copy(@NotNull String code, @Nullable Integer num, @Nullable String str) {
        // code is required; a null argument fails here before any instance is built.
        Intrinsics.checkNotNullParameter(code, "code");
        return new TemplateCatalogPagDiagnosticDto(code, num, str);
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
        // Mask 7 marks every field as defaulted, giving "", null, null.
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
     * i is the field mask built by deserialize; each clear bit falls back to the same default that
     * writeSelf skips.
     */
    public TemplateCatalogPagDiagnosticDto(int i, String str, Integer num, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits of i mark the fields present in the serialized input; absent ones take their defaults.
        if ((i & 1) == 0) {
            this.code = "";
        } else {
            this.code = str;
        }
        if ((i & 2) == 0) {
            this.editableIndex = null;
        } else {
            this.editableIndex = num;
        }
        if ((i & 4) == 0) {
            this.detail = null;
        } else {
            this.detail = str2;
        }
    }

    public TemplateCatalogPagDiagnosticDto(@NotNull String code, @Nullable Integer num, @Nullable String str) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.editableIndex = num;
        this.detail = str;
    }

    public TemplateCatalogPagDiagnosticDto(String str, Integer num, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults code to "", and bits 2 and 4 null out editableIndex and detail; higher
        // bits are ignored.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : str2);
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
            StringSerializer stringSerializerHelper = StringSerializer.INSTANCE;
            // Order must match descriptor indices 0, 1, 2: code, editableIndex, detail.
            return new KSerializer[]{stringSerializerHelper, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializerHelper)};
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name and the element count of 3 describe this layout; element names are
            // the keys in the encoded form.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dallavan.musicvideomaker.template.catalog.TemplateCatalogPagDiagnosticDto", serializer, 3);
            // true marks the element optional, so encoded input may leave it out.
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
            String str;
            String str2;
            Integer num;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads every element in index order, so all three count as present
            // (mask 7).
            if (compositeDecoder.decodeSequentially()) {
                String decodedCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                num = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                str = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                // str2 carries code and str carries detail, matching the constructor's argument
                // order.
                str2 = decodedCode;
                i = 7;
            } else {
                boolean z = true;
                i = 0;
                String str3 = null;
                Integer num2 = null;
                String str4 = null;
                // Elements may arrive in any order; index -1 ends the structure.
                while (z) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        str3 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        // A repeated element overwrites the earlier value; its bit is already set.
                        num2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num2);
                        i |= 2;
                    } else if (index == 2) {
                        str4 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str4);
                        i |= 4;
                    } else {
                        // Any index outside 0..2 rejects the input.
                        throw new UnknownFieldException(index);
                    }
                }
                str = str4;
                str2 = str3;
                num = num2;
            }
            // Ends the structure before the instance is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new TemplateCatalogPagDiagnosticDto(i, str2, num, str, null);
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateCatalogPagDiagnosticDto templateCatalogPagDiagnosticDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(templateCatalogPagDiagnosticDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // writeSelf omits fields between beginStructure and endStructure.
            TemplateCatalogPagDiagnosticDto.writeSelf(templateCatalogPagDiagnosticDto, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
