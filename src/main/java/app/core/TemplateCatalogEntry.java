/*
 * Immutable catalog entry for a template: an id, a title, a pagPath, a TemplateSourceKind and
 * three optional values, with equals, hashCode, toString, componentN and copy over all seven
 * fields. Every construction path enforces the same rules: id and pagPath must not be blank, and a
 * present outputDurationMs must be above zero. TemplateCatalogEntrySerializer reads fields into
 * locals plus a presence mask and hands them to the mask constructor. That constructor fills
 * defaults (title from id, sourceKind CDN, other optionals null), and writeSelf mirrors this by
 * skipping values equal to those defaults.
 */
package app.core;

import kotlin.jvm.JvmField;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.JvmStatic;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class TemplateCatalogEntry {
    /**
     * Holds serializer(), the entry point formats use to reach TemplateCatalogEntrySerializer.
     */
    @NotNull
    public static final SerializerCompanion Companion = new SerializerCompanion(null);

    /**
     * id and pagPath are required both here and in serialized form; the other five fields have
     * defaults.
     */
    private final String id;
    private final String title;
    private final String pagPath;
    private final TemplateSourceKind sourceKind;
    private final String previewPath;
    /**
     * Null means no duration; a non-null value must be at least 1.
     */
    private final Long outputDurationMs;
    private final String demoAudioPath;

    /**
     * Null checks on the four required parameters run first, then every field is assigned, then
     * the value rules are checked. Any failed rule throws IllegalArgumentException with the
     * message Failed requirement.
     */
    public TemplateCatalogEntry(@NotNull String id, @NotNull String title, @NotNull String pagPath, @NotNull TemplateSourceKind sourceKind, @Nullable String previewPath, @Nullable Long outputDurationMs, @Nullable String demoAudioPath) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pagPath, "pagPath");
        Intrinsics.checkNotNullParameter(sourceKind, "sourceKind");

        this.id = id;
        this.title = title;
        this.pagPath = pagPath;
        this.sourceKind = sourceKind;
        this.previewPath = previewPath;
        this.outputDurationMs = outputDurationMs;
        this.demoAudioPath = demoAudioPath;

        // Blank means empty or whitespace only, so both an empty id and one made of three spaces
        // are rejected.
        if (StringsKt.isBlank(id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (StringsKt.isBlank(pagPath)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Zero and negative durations fail, for example 0L or -500L, while null passes.
        if (outputDurationMs != null && outputDurationMs <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Applies a default to each parameter whose mask bit is set, where bit n stands for parameter
     * n counted from zero. 0x02 copies id into title, 0x08 picks CDN, and 0x10, 0x20 and 0x40 set
     * the three optionals to null. Bits 0x01 and 0x04 have no effect, and marker is unused. For
     * mask 0x0A with id "a", the entry gets title "a" and sourceKind CDN.
     */
    public TemplateCatalogEntry(String id, String title, String pagPath, TemplateSourceKind sourceKind, String previewPath, Long outputDurationMs, String demoAudioPath, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? id : title, pagPath, (mask & 8) != 0 ? TemplateSourceKind.CDN : sourceKind, (mask & 0x10) != 0 ? null : previewPath, (mask & 0x20) != 0 ? null : outputDurationMs, (mask & 0x40) != 0 ? null : demoAudioPath);
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getPagPath() {
        return this.pagPath;
    }

    @NotNull
    public final TemplateSourceKind getSourceKind() {
        return this.sourceKind;
    }

    @Nullable
    public final String getPreviewPath() {
        return this.previewPath;
    }

    @Nullable
    public final Long getOutputDurationMs() {
        return this.outputDurationMs;
    }

    @Nullable
    public final String getDemoAudioPath() {
        return this.demoAudioPath;
    }

    /**
     * Holder that lets callers reach the serializer as
     * TemplateCatalogEntry.Companion.serializer().
     */
    public static final class SerializerCompanion {
        private SerializerCompanion() {
        }

        @NotNull
        public final KSerializer<TemplateCatalogEntry> serializer() {
            return TemplateCatalogEntry.TemplateCatalogEntrySerializer.INSTANCE;
        }

        /**
         * Forwards to the private constructor; the marker is unused.
         */
        public SerializerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class TemplateCatalogEntrySerializer implements GeneratedSerializer<TemplateCatalogEntry> {
        @NotNull
        public static final TemplateCatalogEntrySerializer INSTANCE;

        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            TemplateCatalogEntrySerializer serializer = new TemplateCatalogEntrySerializer();
            INSTANCE = serializer;
            // Elements are added in index order 0..6. The decoder switch, writeSelf and
            // childSerializers all use these positions, so reordering breaks them. The boolean
            // marks the element optional: only id and pagPath are required.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateCatalogEntry", serializer, 7);
            descriptorBuilder.addElement("id", false);
            descriptorBuilder.addElement("title", true);
            descriptorBuilder.addElement("pagPath", false);
            descriptorBuilder.addElement("sourceKind", true);
            descriptorBuilder.addElement("previewPath", true);
            descriptorBuilder.addElement("outputDurationMs", true);
            descriptorBuilder.addElement("demoAudioPath", true);
            descriptor = descriptorBuilder;
        }

        private TemplateCatalogEntrySerializer() {
        }

        @Override
        @NotNull
        public final TemplateCatalogEntry deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the element scope that endStructure closes below, and both
            // calls must use the same descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Only slot 3 is used here, for sourceKind; the other fields are read with built-in
            // serializers.
            KSerializer[] childSerializers = TemplateCatalogEntry.getChildSerializers();
            String id = null;
            String title;
            String pagPath;
            TemplateSourceKind sourceKind;
            String previewPath;
            Long durationMs;
            String demoAudioPath;
            int mask;
            // In sequential mode the format promises every element in index order. All seven are
            // therefore read without looking up indices, and none can be missing.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                pagPath = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                sourceKind = (TemplateSourceKind) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                previewPath = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                durationMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, null);
                demoAudioPath = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                // 127 sets bits 0 to 6, so the mask constructor keeps every decoded value and
                // applies no defaults.
                mask = 127;
            } else {
                // Otherwise the mask starts empty and gains bit 1 << index for each element seen;
                // locals stay null for elements that are never read.
                mask = 0;
                title = null;
                pagPath = null;
                sourceKind = null;
                previewPath = null;
                durationMs = null;
                demoAudioPath = null;
                boolean decoding = true;
                // Elements may arrive in any order and some may be absent, so the loop runs until
                // the decoder reports the end.
                while (decoding) {
                    // An index outside 0..6 throws UnknownFieldException, so unknown elements are not skipped here.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal and ends the loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // For input holding only id and pagPath, only cases 0 and 2 run, and
                            // the mask ends as 1 | 4 = 5.
                            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            pagPath = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // The current local is passed as the previous value for this element,
                            // which matters only when the element appears more than once.
                            sourceKind = (TemplateSourceKind) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], sourceKind);
                            mask |= 8;
                            break;
                        case 4:
                            previewPath = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, previewPath);
                            mask |= 16;
                            break;
                        case 5:
                            durationMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, durationMs);
                            mask |= 32;
                            break;
                        case 6:
                            demoAudioPath = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, demoAudioPath);
                            mask |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor checks the required bits, fills defaults and applies the same
            // value rules as the primary constructor.
            return new TemplateCatalogEntry(mask, id, title, pagPath, sourceKind, previewPath, durationMs, demoAudioPath, null);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            // The entry has no type parameters, so the shared default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // Takes only the sourceKind entry from the shared array; the strings and the long use
            // built-in serializers.
            KSerializer[] serializers = TemplateCatalogEntry.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers are listed in element order. Indices 4 to 6 are wrapped by
            // BuiltinSerializersKt.getNullable because those fields are nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, serializers[3], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateCatalogEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TemplateCatalogEntry.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Indexed by element position. Only slot 3 is filled, because the other elements use built-in
     * string and long serializers directly.
     */
    @JvmField
    @NotNull
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, TemplateSourceKind.Companion.serializer(), null, null, null};

    /**
     * Used by deserialize with the presence mask, where bit n means element n was read. Each
     * absent optional gets its default, and the result passes the same checks as the primary
     * constructor. For mask 5 with id "t1", title becomes "t1", sourceKind becomes CDN and the
     * three optionals are null.
     */
    public TemplateCatalogEntry(int mask, String id, String title, String pagPath, TemplateSourceKind sourceKind, String previewPath, Long outputDurationMs, String demoAudioPath, SerializationConstructorMarker marker) {
        // id (bit 0) and pagPath (bit 2) are required
        if (5 != (mask & 5)) {
            // For mask 1 the pagPath bit is absent, so this throws a MissingFieldException naming
            // pagPath, taken from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(mask, 5, TemplateCatalogEntrySerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // An absent title falls back to id, the same default that writeSelf relies on when it
        // omits a title equal to id.
        if ((mask & 2) == 0) {
            this.title = id;
        } else {
            this.title = title;
        }
        this.pagPath = pagPath;
        if ((mask & 8) == 0) {
            this.sourceKind = TemplateSourceKind.CDN;
        } else {
            this.sourceKind = sourceKind;
        }
        if ((mask & 16) == 0) {
            this.previewPath = null;
        } else {
            this.previewPath = previewPath;
        }
        if ((mask & 32) == 0) {
            this.outputDurationMs = null;
        } else {
            this.outputDurationMs = outputDurationMs;
        }
        if ((mask & 64) == 0) {
            this.demoAudioPath = null;
        } else {
            this.demoAudioPath = demoAudioPath;
        }
        // A present but blank id or pagPath passes the mask check and fails here with
        // IllegalArgumentException instead.
        if (StringsKt.isBlank(this.id)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (StringsKt.isBlank(this.pagPath)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            Long duration = this.outputDurationMs;
            if (duration != null && duration.longValue() <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    /**
     * The componentN order follows the primary constructor's parameters, which destructuring
     * depends on.
     */
    @NotNull
    public final String component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.pagPath;
    }

    @NotNull
    public final TemplateSourceKind component4() {
        return this.sourceKind;
    }

    @Nullable
    public final String component5() {
        return this.previewPath;
    }

    @Nullable
    public final Long component6() {
        return this.outputDurationMs;
    }

    @Nullable
    public final String component7() {
        return this.demoAudioPath;
    }

    /**
     * Builds a new entry through the primary constructor, so a copy is validated like any other
     * value; for example, a blank id throws.
     */
    @NotNull
    public final TemplateCatalogEntry copy(@NotNull String id, @NotNull String title, @NotNull String pagPath, @NotNull TemplateSourceKind sourceKind, @Nullable String previewPath, @Nullable Long outputDurationMs, @Nullable String demoAudioPath) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pagPath, "pagPath");
        Intrinsics.checkNotNullParameter(sourceKind, "sourceKind");
        return new TemplateCatalogEntry(id, title, pagPath, sourceKind, previewPath, outputDurationMs, demoAudioPath);
    }

    /**
     * Here a set bit keeps the entry's current value, bit n for parameter n, and all seven bits
     * count; the final argument is ignored. Mask 0x7E keeps everything except id, so
     * copy$default(e, "b", ..., 0x7E, null) returns e with id "b".
     */
    public static TemplateCatalogEntry copy$default(TemplateCatalogEntry entry, String id, String title, String pagPath, TemplateSourceKind sourceKind, String previewPath, Long outputDurationMs, String demoAudioPath, int mask, Object unused) {
        String newId;
        String newTitle;
        String newPagPath;
        TemplateSourceKind newSourceKind;
        String newPreviewPath;
        Long newOutputDurationMs;
        String newDemoAudioPath;
        if ((mask & 1) != 0) {
            newId = entry.id;
        } else {
            newId = id;
        }
        if ((mask & 2) != 0) {
            newTitle = entry.title;
        } else {
            newTitle = title;
        }
        if ((mask & 4) != 0) {
            newPagPath = entry.pagPath;
        } else {
            newPagPath = pagPath;
        }
        if ((mask & 8) != 0) {
            newSourceKind = entry.sourceKind;
        } else {
            newSourceKind = sourceKind;
        }
        if ((mask & 16) != 0) {
            newPreviewPath = entry.previewPath;
        } else {
            newPreviewPath = previewPath;
        }
        if ((mask & 32) != 0) {
            newOutputDurationMs = entry.outputDurationMs;
        } else {
            newOutputDurationMs = outputDurationMs;
        }
        if ((mask & 64) != 0) {
            newDemoAudioPath = entry.demoAudioPath;
        } else {
            newDemoAudioPath = demoAudioPath;
        }
        return entry.copy(newId, newTitle, newPagPath, newSourceKind, newPreviewPath, newOutputDurationMs, newDemoAudioPath);
    }

    /**
     * id and pagPath are always written. An optional field is written only when it differs from
     * its decode default, or when shouldEncodeElementDefault returns true for its index.
     */
    @JvmStatic
    public static final void writeSelf(TemplateCatalogEntry self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.id);
        // A title equal to id is left out because decoding restores it from id. With id "a" and
        // title "a", only id is written, and the round trip still gives title "a".
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.title, self.id)) {
            output.encodeStringElement(serialDesc, 1, self.title);
        }
        output.encodeStringElement(serialDesc, 2, self.pagPath);
        // An entry with sourceKind CDN writes nothing for index 3 and still decodes to CDN.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.sourceKind != TemplateSourceKind.CDN) {
            output.encodeSerializableElement(serialDesc, 3, serializers[3], self.sourceKind);
        }
        // A null optional is left out and decodes back to null; when shouldEncodeElementDefault
        // forces it, the explicit null goes through encodeNullableSerializableElement.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.previewPath != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.previewPath);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.outputDurationMs != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, self.outputDurationMs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.demoAudioPath != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.demoAudioPath);
        }
    }

    /**
     * Returns the shared array itself, so deserialize, childSerializers and writeSelf all see the
     * same entries.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Compares all seven fields: sourceKind by reference, the others with null-aware areEqual.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateCatalogEntry)) {
            return false;
        }
        TemplateCatalogEntry that = (TemplateCatalogEntry) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pagPath, that.pagPath)) {
            return false;
        }
        if (this.sourceKind != that.sourceKind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewPath, that.previewPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputDurationMs, that.outputDurationMs)) {
            return false;
        }
        return Intrinsics.areEqual(this.demoAudioPath, that.demoAudioPath);
    }

    @Override
    public int hashCode() {
        String entryId = this.id;
        // Folds fields in declaration order as h = h * 31 + fieldHash, counting a null optional as
        // 0, so entries that are equal by equals get equal hashes.
        int h = ((((((((entryId.hashCode() * 31) + this.title.hashCode()) * 31) + this.pagPath.hashCode()) * 31) + this.sourceKind.hashCode()) * 31) + (this.previewPath == null ? 0 : this.previewPath.hashCode())) * 31;
        Long duration = this.outputDurationMs;
        int h2 = (h + (duration == null ? 0 : duration.hashCode())) * 31;
        String audioPath = this.demoAudioPath;
        return h2 + (audioPath == null ? 0 : audioPath.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        String id = this.id;
        String title = this.title;
        String pagPath = this.pagPath;
        TemplateSourceKind sourceKind = this.sourceKind;
        String previewPath = this.previewPath;
        Long outputDurationMs = this.outputDurationMs;
        String demoAudioPath = this.demoAudioPath;
        // Null optionals print as null, for example previewPath=null.
        return "TemplateCatalogEntry(id=" + id + ", title=" + title + ", pagPath=" + pagPath + ", sourceKind=" + sourceKind + ", previewPath=" + previewPath + ", outputDurationMs=" + outputDurationMs + ", demoAudioPath=" + demoAudioPath + ")";
    }
}
