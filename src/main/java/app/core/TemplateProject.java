/*
 * Holds a template project as an immutable value: id, document, creation and update times in epoch
 * milliseconds, optional default audio, host metadata and a format version. It is built and read
 * with kotlinx.serialization. A public constructor and copy validate arguments directly. The
 * serializer's deserialize collects elements into a bitmask and passes it to a second constructor,
 * which fills the three optional fields with defaults. Both constructors then apply the same
 * checks: the id must not be blank, creation time must be non-negative, and update time must not
 * be earlier than creation time. writeSelf leaves out optional fields that still hold their
 * defaults, unless the encoder asks for defaults.
 */
package app.core;

import kotlin.Deprecated;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObjectSerializer;

import kotlin.collections.MapsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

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

/**
 * Instances are built only through the constructors below, so every instance has passed the id and
 * timestamp checks.
 */
@Serializable
public final class TemplateProject {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String projectId;
    /**
     * Defaults to 2 when absent from input or not given.
     */
    private final int formatVersion;

    @NotNull
    private final JsonObject hostMetadata;

    @NotNull
    private final TemplateDocument document;
    /**
     * Always non-negative, and never greater than updatedAtEpochMs.
     */
    private final long createdAtEpochMs;
    private final long updatedAtEpochMs;

    /**
     * Null when absent from input or not given.
     */
    @Nullable
    private final AudioClip defaultAudio;

    /**
     * Serialization constructor. Bit i of seen is set when element i was decoded, with bits 0–3
     * marking the four required elements and bits 4–6 the optional ones.
     */
    public TemplateProject(int seen, String projectId, TemplateDocument document,
            long createdAtEpochMs, long updatedAtEpochMs, AudioClip defaultAudio,
            JsonObject hostMetadata, int formatVersion, SerializationConstructorMarker serializationConstructorMarker) {
        // Checks that all four required bits are present. For example, seen = 11 (binary 1011)
        // lacks bit 2, createdAtEpochMs, so the missing-field exception is thrown with the
        // descriptor naming the absent elements.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, TemplateProjectSerializer.INSTANCE.getDescriptor());
        }
        this.projectId = projectId;
        this.document = document;
        this.createdAtEpochMs = createdAtEpochMs;
        this.updatedAtEpochMs = updatedAtEpochMs;
        // Missing optional elements take the same defaults as in the other constructors: null
        // audio, empty JSON object and version 2.
        if ((seen & 16) == 0) {
            this.defaultAudio = null;
        } else {
            this.defaultAudio = defaultAudio;
        }
        if ((seen & 32) == 0) {
            this.hostMetadata = new JsonObject(MapsKt.emptyMap());
        } else {
            this.hostMetadata = hostMetadata;
        }
        if ((seen & 64) == 0) {
            this.formatVersion = 2;
        } else {
            this.formatVersion = formatVersion;
        }
        // Validation runs after all fields are set, so decoded data faces the same rules as direct
        // construction.
        if (StringsKt.isBlank(projectId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (createdAtEpochMs < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Equal timestamps pass. For example, created 1000 with updated 999 is rejected.
        if (updatedAtEpochMs < createdAtEpochMs) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Bit k of mask set means parameter k+1 keeps the current value. For example, mask 8 copies
     * everything passed in except updatedAtEpochMs, which is taken from templateProject.
     */
    public static TemplateProject copy$default(TemplateProject templateProject,
            String projectId, TemplateDocument document, long createdAtEpochMs, long updatedAtEpochMs,
            AudioClip defaultAudio, JsonObject hostMetadata, int formatVersion, int mask, Object marker) {
        return templateProject.copy((mask & 1) != 0 ? templateProject.projectId : projectId,
                (mask & 2) != 0 ? templateProject.document : document,
                (mask & 4) != 0 ? templateProject.createdAtEpochMs : createdAtEpochMs,
                (mask & 8) != 0 ? templateProject.updatedAtEpochMs : updatedAtEpochMs,
                (mask & 16) != 0 ? templateProject.defaultAudio : defaultAudio,
                (mask & 32) != 0 ? templateProject.hostMetadata : hostMetadata,
                (mask & 64) != 0 ? templateProject.formatVersion : formatVersion);

    }

    /**
     * Writes elements 0–6 in descriptor order. The indices must match the addElement order in
     * TemplateProjectSerializer and the switch in deserialize.
     */
    @JvmStatic
    public static void writeSelf(TemplateProject templateProject, CompositeEncoder compositeEncoder,
            SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, templateProject.projectId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1,
                TemplateDocument.TemplateDocumentSerializer.INSTANCE, templateProject.document);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, templateProject.createdAtEpochMs);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, templateProject.updatedAtEpochMs);
        // Null audio, the default, is skipped unless the encoder asks for defaults to be written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || templateProject.defaultAudio != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4,
                    AudioClip.AudioClipSerializer.INSTANCE, templateProject.defaultAudio);
        }
        // Compares by equality with a new empty object, so any empty metadata map counts as the
        // default and is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(templateProject.hostMetadata, new JsonObject(MapsKt.emptyMap()))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE,
                    templateProject.hostMetadata);
        }
        // Only a version other than 2 is written, unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || templateProject.formatVersion != 2) {
            compositeEncoder.encodeIntElement(serialDescriptor, 6, templateProject.formatVersion);
        }
    }

    public final long getCreatedAtEpochMs() {
        return this.createdAtEpochMs;
    }

    @NotNull
    public final TemplateProject copy(@NotNull String projectId, @NotNull TemplateDocument document,
            long createdAtEpochMs, long updatedAtEpochMs, @Nullable AudioClip defaultAudio,
            @NotNull JsonObject hostMetadata, int formatVersion) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(hostMetadata, "hostMetadata");
        // Goes through the validating constructor, so a copy with a blank id or with
        // updatedAtEpochMs before createdAtEpochMs throws IllegalArgumentException.
        return new TemplateProject(projectId, document, createdAtEpochMs, updatedAtEpochMs, defaultAudio, hostMetadata, formatVersion);
    }

    @NotNull
    public final String getProjectId() {
        return this.projectId;
    }

    public final int getFormatVersion() {
        return this.formatVersion;
    }

    @NotNull
    public final JsonObject getHostMetadata() {
        return this.hostMetadata;
    }

    @NotNull
    public final TemplateDocument getDocument() {
        return this.document;
    }

    /**
     * Returns the same field as getHostMetadata.
     */
    @NotNull
    public final JsonObject component6() {
        return this.hostMetadata;
    }

    @Nullable
    public final AudioClip getDefaultAudio() {
        return this.defaultAudio;
    }

    @NotNull
    public final TemplateDocument component2() {
        return this.document;
    }

    /**
     * Compares the same seven fields that hashCode combines, so equal projects have equal hashes.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateProject)) {
            return false;
        }
        TemplateProject that = (TemplateProject) other;
        if (!Intrinsics.areEqual(this.projectId, that.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, that.document)) {
            return false;
        }
        if (this.createdAtEpochMs != that.createdAtEpochMs) {
            return false;
        }
        if (this.updatedAtEpochMs != that.updatedAtEpochMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultAudio, that.defaultAudio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostMetadata, that.hostMetadata)) {
            return false;
        }
        return this.formatVersion == that.formatVersion;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. int overflow simply wraps.
        int result = (((this.projectId.hashCode() * 31 + this.document.hashCode()) * 31
                + Long.hashCode(this.createdAtEpochMs)) * 31 + Long.hashCode(this.updatedAtEpochMs)) * 31;
        AudioClip defaultAudio = this.defaultAudio;
        // Null audio contributes 0, so two projects differing only in null versus absent audio
        // cannot differ here.
        return ((result + (defaultAudio == null ? 0 : defaultAudio.hashCode())) * 31 + this.hostMetadata.hashCode()) * 31
                + this.formatVersion;
    }

    /**
     * Returns the same field as getDefaultAudio.
     */
    @Nullable
    public final AudioClip getDefaultAudioOrNull() {
        return this.defaultAudio;
    }

    public final long getUpdatedAtEpochMs() {
        return this.updatedAtEpochMs;
    }

    @NotNull
    public final String component1() {
        return this.projectId;
    }

    @Override
    @NotNull
    public String toString() {
        return "TemplateProject(projectId=" + this.projectId + ", document=" + this.document
                + ", createdAtEpochMs=" + this.createdAtEpochMs + ", updatedAtEpochMs=" + this.updatedAtEpochMs
                + ", defaultAudio=" + this.defaultAudio + ", hostMetadata=" + this.hostMetadata
                + ", formatVersion=" + this.formatVersion + ")";
    }

    public final int component7() {
        return this.formatVersion;
    }

    public final long component4() {
        return this.updatedAtEpochMs;
    }

    public final long component3() {
        return this.createdAtEpochMs;
    }

    /**
     * Validating constructor; the three checks throw IllegalArgumentException with the message
     * "Failed requirement.".
     */
    public TemplateProject(@NotNull String projectId, @NotNull TemplateDocument document, long createdAtEpochMs, long updatedAtEpochMs, @Nullable AudioClip defaultAudio, @NotNull JsonObject hostMetadata, int formatVersion) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(hostMetadata, "hostMetadata");
        this.projectId = projectId;
        this.document = document;
        this.createdAtEpochMs = createdAtEpochMs;
        this.updatedAtEpochMs = updatedAtEpochMs;
        this.defaultAudio = defaultAudio;
        this.hostMetadata = hostMetadata;
        this.formatVersion = formatVersion;
        if (StringsKt.isBlank(projectId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (createdAtEpochMs < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (updatedAtEpochMs < createdAtEpochMs) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Default-arguments constructor: mask bits 16, 32 and 64 replace audio, metadata and version
     * with null, an empty object and 2. For example, mask 48 keeps only the passed formatVersion.
     */
    public TemplateProject(String projectId, TemplateDocument document, long createdAtEpochMs, long updatedAtEpochMs,
            AudioClip defaultAudio, JsonObject hostMetadata, int formatVersion, int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        this(projectId, document, createdAtEpochMs, updatedAtEpochMs, (mask & 16) != 0 ? null : defaultAudio,
                (mask & 32) != 0 ? new JsonObject(MapsKt.emptyMap()) : hostMetadata,
                (mask & 64) != 0 ? 2 : formatVersion);
    }

    /**
     * Serializer generated for TemplateProject, reached through Companion.serializer().
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class TemplateProjectSerializer
            implements GeneratedSerializer<TemplateProject> {

        @NotNull
        public static final TemplateProjectSerializer INSTANCE;

        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            TemplateProjectSerializer templateProjectSerializer;
            // INSTANCE is assigned before the descriptor is built, because the descriptor keeps a
            // reference to the serializer.
            INSTANCE = templateProjectSerializer = new TemplateProjectSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateProject", templateProjectSerializer, 7);
            // The boolean marks an element as optional. Only the three elements with defaults are
            // true, which lets them be absent from input.
            pluginGeneratedSerialDescriptor.addElement("projectId", false);
            pluginGeneratedSerialDescriptor.addElement("document", false);
            pluginGeneratedSerialDescriptor.addElement("createdAtEpochMs", false);
            pluginGeneratedSerialDescriptor.addElement("updatedAtEpochMs", false);
            pluginGeneratedSerialDescriptor.addElement("defaultAudio", true);
            pluginGeneratedSerialDescriptor.addElement("hostMetadata", true);
            pluginGeneratedSerialDescriptor.addElement("formatVersion", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private TemplateProjectSerializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // Audio is wrapped as nullable because the field may hold null.
            KSerializer<AudioClip> audioClip = BuiltinSerializersKt.getNullable(AudioClip.AudioClipSerializer.INSTANCE);
            // Array positions match element indices 0–6.
            return new KSerializer[]{StringSerializer.INSTANCE,
                    TemplateDocument.TemplateDocumentSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    audioClip,
                    JsonObjectSerializer.INSTANCE,
                    IntSerializer.INSTANCE
            };
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads the elements either in fixed order or by index, then builds the project through
         * the bitmask constructor, which also validates it.
         */
        @Override
        @NotNull
        public final TemplateProject deserialize(
                @NotNull Decoder decoder) {
            TemplateDocument document;
            AudioClip defaultAudio;
            JsonObject hostMetadata;
            int seen;
            int formatVersion;
            long createdAtEpochMs;
            long updatedAtEpochMs;
            String projectId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode all seven elements are read in order, so seen becomes 127, with
            // bits 0–6 all set.
            if (compositeDecoder.decodeSequentially()) {
                projectId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                document = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, TemplateDocument.TemplateDocumentSerializer.INSTANCE, null);
                createdAtEpochMs = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                updatedAtEpochMs = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                defaultAudio = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, AudioClip.AudioClipSerializer.INSTANCE, null);
                hostMetadata = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, null);
                formatVersion = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                seen = 127;
            } else {
                // Unread fields start as null or zero. The bitmask constructor replaces optional
                // ones with defaults and rejects missing required ones.
                seen = 0;
                projectId = null;
                document = null;
                defaultAudio = null;
                hostMetadata = null;
                formatVersion = 0;
                createdAtEpochMs = 0;
                updatedAtEpochMs = 0;
                int reading = 1;
                while (reading != 0) {
                    // Index -1 signals the end of the structure. An element repeated in the input
                    // is simply read again and overwrites the earlier value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        default: {
                            // An index outside 0–6 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        case 6: {
                            formatVersion = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                            seen |= 0x40;
                            break;
                        }
                        case 5: {
                            // The value read so far is passed in as the previous value for the
                            // decoder to build on.
                            hostMetadata = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, hostMetadata);
                            seen |= 0x20;
                            break;
                        }
                        case 4: {
                            defaultAudio = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, AudioClip.AudioClipSerializer.INSTANCE, defaultAudio);
                            seen |= 0x10;
                            break;
                        }
                        case 3: {
                            updatedAtEpochMs = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        }
                        case 2: {
                            createdAtEpochMs = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        }
                        case 1: {
                            document = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, TemplateDocument.TemplateDocumentSerializer.INSTANCE, document);
                            seen |= 2;
                            break;
                        }
                        case 0: {
                            projectId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        // Stops the loop. Because this is the last case, reaching it without a
                        // break simply leaves the switch.
                        case -1: {
                            reading = 0;
                        }
                    }
                }
            }
            // The structure is closed before construction, so a validation failure comes after all
            // input has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new TemplateProject(seen,
                    projectId,
                    document,
                    createdAtEpochMs,
                    updatedAtEpochMs,
                    defaultAudio,
                    hostMetadata,
                    formatVersion,
                    null);
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateProject templateProject) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(templateProject, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Element writing, including omission of defaults, is delegated to writeSelf.
            TemplateProject.writeSelf(templateProject, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final KSerializer<TemplateProject> serializer() {
            // Returns the shared generated serializer singleton.
            return TemplateProject.TemplateProjectSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
