/*
 * A serializable value object for a diagnostic: a required DiagnosticCode plus an optional
 * editable index and detail text. The nested serializer describes the three elements to
 * kotlinx.serialization. It decodes them into a seen-field bitmask that the serialization
 * constructor checks, and it encodes through the static write method, which omits null optional
 * fields unless the format asks for defaults. The remaining members give value semantics: copy,
 * the componentN accessors, equals, hashCode and toString over all three fields.
 */
package app.core;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Deprecated;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class TemplateDiagnostic {

    @NotNull
    private final DiagnosticCode code;
    @Nullable
    private final Integer editableIndex;
    @Nullable
    private final String detail;

    @NotNull
    public static final TemplateDiagnosticCompanion Companion = new TemplateDiagnosticCompanion(null);

    /**
     * One slot per element. Only code needs a serializer that is not built in, so the nullable Int
     * and String slots are null, and childSerializers supplies those serializers itself.
     */
    @JvmField
    @NotNull
    private static final KSerializer[] $childSerializers = new KSerializer[]{DiagnosticCode.Companion.serializer(), null, null};

    /**
     * Gives the nested serializer the child table; it reads slot 0 for code.
     */
    public static KSerializer[] getSerializers() {
        return $childSerializers;
    }

    public TemplateDiagnostic(@NotNull DiagnosticCode code, @Nullable Integer editableIndex, @Nullable String detail) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.editableIndex = editableIndex;
        this.detail = detail;
    }

    /**
     * Default-arguments constructor: bit 2 of mask replaces editableIndex with null and bit 4
     * replaces detail with null, so mask 6 keeps only code.
     */
    public TemplateDiagnostic(DiagnosticCode code, Integer editableIndex, String detail, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(code, (mask & 2) != 0 ? null : editableIndex, (mask & 4) != 0 ? null : detail);
    }

    public TemplateDiagnostic(int seenMask, DiagnosticCode code, Integer editableIndex, String detail, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of the mask marks "code", which is required
        if (1 != (seenMask & 1)) {
            // Reports the missing fields by comparing the mask with the required mask 1; for
            // example, a seen mask of 6 has no code and fails here.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TemplateDiagnosticSerializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        // Optional elements not seen in the input become null whatever value was passed; for
        // example, mask 5 keeps detail but drops editableIndex.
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

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class TemplateDiagnosticSerializer implements GeneratedSerializer<TemplateDiagnostic> {

        @NotNull
        public static final TemplateDiagnosticSerializer INSTANCE;

        @NotNull
        private static final SerialDescriptor descriptor;

        private TemplateDiagnosticSerializer() {
        }

        static {
            TemplateDiagnosticSerializer templateDiagnosticSerializer = new TemplateDiagnosticSerializer();
            INSTANCE = templateDiagnosticSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateDiagnostic", templateDiagnosticSerializer, 3);
            // The boolean is the optional flag, so code is required and the other two elements may
            // be absent.
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("editableIndex", true);
            pluginGeneratedSerialDescriptor.addElement("detail", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // The index order must match the descriptor: code, editableIndex, detail.
            return new KSerializer[]{TemplateDiagnostic.getSerializers()[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public final TemplateDiagnostic deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = TemplateDiagnostic.getSerializers();
            Object code = null;
            Object detail;
            Object editableIndex;
            int seenMask;
            // Sequential decoders supply every element in order without indices, so all three are
            // read directly.
            if (input.decodeSequentially()) {
                code = input.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                editableIndex = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                detail = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                // All three elements present
                seenMask = 7;
            } else {
                detail = null;
                editableIndex = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // Other decoders report element indices in any order until -1 signals the end;
                    // each element read sets its bit in seenMask.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The previous value is passed in, so a repeated element is decoded with
                        // the earlier value as its starting point.
                        code = input.decodeSerializableElement(serialDescriptor, 0, serializers[0], code);
                        seenMask |= 1;
                    } else if (index == 1) {
                        editableIndex = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, editableIndex);
                        seenMask |= 2;
                    } else if (index == 2) {
                        detail = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, detail);
                        seenMask |= 4;
                    } else {
                        // An index outside 0 to 2 means the input has a field this class does not
                        // describe.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure comes before construction, so a missing code is reported only after the
            // whole structure has been consumed.
            input.endStructure(serialDescriptor);
            // For example, input with only code and detail leaves seenMask at 5, so the result has
            // a null editableIndex.
            return new TemplateDiagnostic(seenMask, (DiagnosticCode) code, (Integer) editableIndex, (String) detail, null);
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateDiagnostic value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Element writing goes through the static write method, so both paths apply the same
            // rule for defaults.
            TemplateDiagnostic.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class TemplateDiagnosticCompanion {

        private TemplateDiagnosticCompanion() {
        }

        @NotNull
        public final KSerializer<TemplateDiagnostic> serializer() {
            // Always returns the one shared serializer instance.
            return TemplateDiagnosticSerializer.INSTANCE;
        }

        public TemplateDiagnosticCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * component1 to component3 return code, editableIndex and detail in declaration order, for
     * destructuring.
     */
    @Nullable
    public final String component3() {
        return this.detail;
    }

    @NotNull
    public final DiagnosticCode getCodeValue() {
        return this.code;
    }

    @Nullable
    public final Integer getEditableIndexValue() {
        return this.editableIndex;
    }

    @Nullable
    public final String getDetailValue() {
        return this.detail;
    }

    @NotNull
    public final DiagnosticCode component1() {
        return this.code;
    }

    @Nullable
    public final Integer component2() {
        return this.editableIndex;
    }

    @JvmStatic
    public static final void write(TemplateDiagnostic self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = $childSerializers;
        // code is written unconditionally because it is the one required element.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], self.code);
        // Optional elements are written only when not default or when defaults are forced
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || self.editableIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, self.editableIndex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || self.detail != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.detail);
        }
    }

    /**
     * Bits in mask pick which arguments are replaced by this diagnostic's current values: mask 1
     * keeps the old code, and mask 6 keeps the old index and detail.
     */
    public static TemplateDiagnostic copy$default(TemplateDiagnostic diagnostic, DiagnosticCode code, Integer editableIndex, String detail, int mask, Object unused) {
        if ((mask & 1) != 0) {
            code = diagnostic.code;
        }
        if ((mask & 2) != 0) {
            editableIndex = diagnostic.editableIndex;
        }
        if ((mask & 4) != 0) {
            detail = diagnostic.detail;
        }
        return diagnostic.copy(code, editableIndex, detail);
    }

    @NotNull
    public final TemplateDiagnostic copy(@NotNull DiagnosticCode code, @Nullable Integer editableIndex, @Nullable String detail) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Always returns a new instance, even when every argument equals the current value.
        return new TemplateDiagnostic(code, editableIndex, detail);
    }

    @NotNull
    public String toString() {
        // Absent optional fields print as null, for example "TemplateDiagnostic(code=X,
        // editableIndex=null, detail=null)".
        return "TemplateDiagnostic(code=" + this.code + ", editableIndex=" + this.editableIndex + ", detail=" + this.detail + ")";
    }

    public int hashCode() {
        // Combines the fields as (code*31 + index)*31 + detail, using 0 for a null field.
        int codeHash = this.code.hashCode() * 31;
        Integer editableIndex = this.editableIndex;
        int result = (codeHash + (editableIndex == null ? 0 : editableIndex.hashCode())) * 31;
        String detail = this.detail;
        return result + (detail != null ? detail.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateDiagnostic)) {
            return false;
        }
        TemplateDiagnostic that = (TemplateDiagnostic) other;
        // code is compared by reference, while the two nullable fields use null-safe equals.
        if (this.code != that.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editableIndex, that.editableIndex)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, that.detail);
    }
}
