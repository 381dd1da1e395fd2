/*
 * Describes where a template comes from: either a file path with an optional CDN generation
 * string, or a packaged asset path. Both forms are serializable with kotlinx.serialization, and
 * each implementation has its own generated serializer that writes and reads its fields by element
 * index. The interface's companion combines the two into a SealedClassSerializer keyed by the
 * serial names "local_file" and "packaged_asset". Every constructor, including the ones the
 * deserializers reach, rejects a blank path, so decoding a blank path fails with
 * IllegalArgumentException. The copy helpers and value equality follow the Kotlin data-class
 * pattern.
 */
package app.core;

import java.lang.annotation.Annotation;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public interface TemplateSource {
    /**
     * Entry point for the polymorphic serializer of the interface.
     */
    @NotNull
    TemplateSourceCompanion Companion = TemplateSourceCompanion.INSTANCE;

    /**
     * "local_file" is the tag written for this subtype inside the sealed serializer.
     */
    @SerialName("local_file")
    @Serializable
    final class LocalFile implements TemplateSource {
        @NotNull
        public static final LocalFileCompanion Companion = new LocalFileCompanion(null);
        /**
         * Required element 0. It must contain at least one non-whitespace character.
         */
        @NotNull
        private final String path;
        /**
         * Optional element 1. It defaults to null and is left out of encoded output while null,
         * unless the format asks for defaults.
         */
        @Nullable
        private final String cdnGeneration;

        @NotNull
        public final String component1() {
            // Returns the same field as getPathString.
            return path;
        }

        @Nullable
        public final String component2() {
            return cdnGeneration;
        }

        @NotNull
        public final LocalFile copy(@NotNull String path, @Nullable String cdnGeneration) {
            return new LocalFile(path, cdnGeneration);
        }

        /**
         * Bit 0 of mask keeps this instance's path and bit 1 keeps its cdnGeneration, ignoring the
         * passed values. With mask 3 the copy equals the original. The marker argument is not
         * read.
         */
        public static LocalFile copy$default(LocalFile localFile, String path, String cdnGeneration, int mask, Object marker) {
            return localFile.copy((mask & 1) != 0 ? localFile.path : path, (mask & 2) != 0 ? localFile.cdnGeneration : cdnGeneration);
        }

        @Override
        @NotNull
        public String toString() {
            return "LocalFile(path=" + path + ", cdnGeneration=" + cdnGeneration + ")";
        }

        @Override
        public int hashCode() {
            // Computes path hash times 31 plus the generation hash, with a null generation
            // counting as 0. For path "a" and no generation that is 97 * 31 = 3007.
            int result = path.hashCode() * 31;
            String generation = cdnGeneration;
            return result + (generation == null ? 0 : generation.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocalFile)) {
                return false;
            }
            LocalFile localFile = (LocalFile) other;
            // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable
            // cdnGeneration compared next.
            if (!Intrinsics.areEqual(path, localFile.path)) {
                return false;
            }
            if (!Intrinsics.areEqual(cdnGeneration, localFile.cdnGeneration)) {
                return false;
            }
            return true;
        }

        @JvmStatic
        public static final void writeSelf(LocalFile self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.path);
            // A null generation is skipped. On decode, element 1 is then absent and the
            // constructor fills in null, so the round trip still yields null.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.cdnGeneration != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.cdnGeneration);
            }
        }

        @NotNull
        public final String getPathString() {
            return path;
        }

        @Nullable
        public final String getCdnGenerationOrNull() {
            return cdnGeneration;
        }

        /**
         * Deserialization constructor. seen1 is a bit mask of the elements actually decoded: bit 0
         * for path, bit 1 for cdnGeneration.
         */
        public LocalFile(int seen1, String path, String cdnGeneration, SerializationConstructorMarker serializationConstructorMarker) {
            // If path was not decoded (bit 0 clear), this throws MissingFieldException with this
            // type's descriptor.
            if (1 != (seen1 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, LocalFileSerializer.INSTANCE.getDescriptor());
            }
            this.path = path;
            // A cdnGeneration that was not decoded falls back to null, matching the property's
            // default.
            if ((seen1 & 2) == 0) {
                this.cdnGeneration = null;
            } else {
                this.cdnGeneration = cdnGeneration;
            }
            // Validation runs after assignment, so decoded data obeys the same non-blank rule as
            // direct construction. A path of "  " throws "Failed requirement.".
            if (StringsKt.isBlank(path)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        public LocalFile(@NotNull String path, @Nullable String cdnGeneration) {
            this.path = path;
            this.cdnGeneration = cdnGeneration;
            if (StringsKt.isBlank(path)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        /**
         * Default-argument bridge: bit 1 of mask replaces cdnGeneration with its null default
         * before delegating to the main constructor.
         */
        public LocalFile(String path, String cdnGeneration, int mask, DefaultConstructorMarker marker) {
            this(path, (mask & 2) != 0 ? null : cdnGeneration);
        }

        @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
        public static final class LocalFileSerializer implements GeneratedSerializer<LocalFile> {
            @NotNull
            public static final LocalFileSerializer INSTANCE = new LocalFileSerializer();
            @NotNull
            private static final SerialDescriptor descriptor;

            static {
                // Declares two elements; the boolean passed to addElement marks whether that
                // element is optional.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("local_file", INSTANCE, 2);
                pluginDescriptor.addElement("path", false);
                pluginDescriptor.addElement("cdnGeneration", true);
                descriptor = pluginDescriptor;
            }

            private LocalFileSerializer() {
            }

            @Override
            @NotNull
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            @NotNull
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The array order matches the element indices: a plain string for path and a
                // nullable string for cdnGeneration.
                return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            @NotNull
            public final LocalFile deserialize(@NotNull Decoder decoder) {
                SerialDescriptor descriptor = LocalFileSerializer.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                String path;
                String cdnGeneration;
                int seen;
                // In sequential mode both elements arrive in index order, so each is read once and
                // seen is 3 (both bits set).
                if (compositeDecoder.decodeSequentially()) {
                    path = compositeDecoder.decodeStringElement(descriptor, 0);
                    cdnGeneration = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                    seen = 3;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    path = null;
                    cdnGeneration = null;
                    while (decoding) {
                        // An index of -1 means no elements remain and ends the loop.
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    // Any index other than 0 or 1 is rejected rather than skipped.
                                    throw new UnknownFieldException(index);
                                }
                                // The earlier value is passed in as the previous value, and a
                                // repeated key overwrites it.
                                cdnGeneration = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, cdnGeneration);
                                seen |= 2;
                                continue;
                            }
                            path = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        decoding = false;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // The constructor checks the seen mask and the non-blank rule, so a missing or
                // blank path surfaces here as an exception.
                return new LocalFile(seen, path, cdnGeneration, null);
            }

            @Override
            public final void serialize(@NotNull Encoder encoder, @NotNull LocalFile value) {
                SerialDescriptor descriptor = LocalFileSerializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                LocalFile.writeSelf(value, compositeEncoder, descriptor);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                // The type has no type parameters, so the library default is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        public static final class LocalFileCompanion {
            @NotNull
            public final KSerializer<LocalFile> serializer() {
                // Always returns the same serializer singleton.
                return LocalFileSerializer.INSTANCE;
            }

            private LocalFileCompanion() {
            }

            public LocalFileCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * "packaged_asset" is the tag written for this subtype inside the sealed serializer.
     */
    @SerialName("packaged_asset")
    @Serializable
    final class PackagedAsset implements TemplateSource {
        /**
         * Single required element 0. It must not be blank.
         */
        @NotNull
        private final String assetPath;
        @NotNull
        public static final PackagedAssetCompanion Companion = new PackagedAssetCompanion(null);

        @NotNull
        public final PackagedAsset copy(@NotNull String assetPath) {
            return new PackagedAsset(assetPath);
        }

        /**
         * Bit 0 of mask keeps the current assetPath instead of the passed one.
         */
        public static PackagedAsset copy$default(PackagedAsset packagedAsset, String assetPath, int mask, Object marker) {
            return packagedAsset.copy((mask & 1) != 0 ? packagedAsset.assetPath : assetPath);
        }

        @Override
        @NotNull
        public String toString() {
            return "PackagedAsset(assetPath=" + assetPath + ")";
        }

        @Override
        public int hashCode() {
            return assetPath.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PackagedAsset)) {
                return false;
            }
            PackagedAsset packagedAsset = (PackagedAsset) other;
            if (!Intrinsics.areEqual(assetPath, packagedAsset.assetPath)) {
                return false;
            }
            return true;
        }

        @JvmStatic
        public static final void writeSelf(PackagedAsset self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // The only element is always written; there is no optional field to skip.
            output.encodeStringElement(serialDesc, 0, self.assetPath);
        }

        @NotNull
        public final String component1() {
            return assetPath;
        }

        @NotNull
        public final String getAssetPathString() {
            return assetPath;
        }

        /**
         * If seen1 bit 0 is not set, MissingFieldException is thrown. Otherwise the non-blank
         * check applies just as in the public constructor.
         */
        public PackagedAsset(int seen1, String assetPath, SerializationConstructorMarker serializationConstructorMarker) {
            if (1 != (seen1 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, PackagedAssetSerializer.INSTANCE.getDescriptor());
            }
            this.assetPath = assetPath;
            if (StringsKt.isBlank(assetPath)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        public PackagedAsset(@NotNull String assetPath) {
            this.assetPath = assetPath;
            if (StringsKt.isBlank(assetPath)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
        public static final class PackagedAssetSerializer implements GeneratedSerializer<PackagedAsset> {
            @NotNull
            public static final PackagedAssetSerializer INSTANCE = new PackagedAssetSerializer();
            @NotNull
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("packaged_asset", INSTANCE, 1);
                pluginDescriptor.addElement("assetPath", false);
                descriptor = pluginDescriptor;
            }

            private PackagedAssetSerializer() {
            }

            @Override
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            @NotNull
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            @NotNull
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            @NotNull
            public final PackagedAsset deserialize(@NotNull Decoder decoder) {
                SerialDescriptor descriptor = PackagedAssetSerializer.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                boolean sequential = compositeDecoder.decodeSequentially();
                // Sequential decoding always yields the one element, so the mask starts at 1. The
                // loop branch resets it to 0 until element 0 is read.
                int seen = 1;
                String assetPath;
                if (sequential) {
                    assetPath = compositeDecoder.decodeStringElement(descriptor, 0);
                } else {
                    boolean decoding = true;
                    seen = 0;
                    assetPath = null;
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                // Only index 0 is valid here; any other index throws
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            assetPath = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen = 1;
                            continue;
                        }
                        decoding = false;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // Input without assetPath reaches this line with seen 0 and fails in the
                // constructor.
                return new PackagedAsset(seen, assetPath, null);
            }

            @Override
            public final void serialize(@NotNull Encoder encoder, @NotNull PackagedAsset value) {
                SerialDescriptor descriptor = PackagedAssetSerializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                PackagedAsset.writeSelf(value, compositeEncoder, descriptor);
                compositeEncoder.endStructure(descriptor);
            }
        }

        public static final class PackagedAssetCompanion {
            @NotNull
            public final KSerializer<PackagedAsset> serializer() {
                return PackagedAssetSerializer.INSTANCE;
            }

            private PackagedAssetCompanion() {
            }

            public PackagedAssetCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Builds the polymorphic serializer covering both implementations.
     */
    final class TemplateSourceCompanion {
        static final TemplateSourceCompanion INSTANCE = new TemplateSourceCompanion();

        private TemplateSourceCompanion() {
        }

        @NotNull
        public final KSerializer<TemplateSource> serializer() {
            // Position i in subclasses pairs with position i in subclassSerializers, so the two
            // arrays must list LocalFile and PackagedAsset in the same order.
            KClass baseClass = Reflection.getOrCreateKotlinClass(TemplateSource.class);
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(LocalFile.class), Reflection.getOrCreateKotlinClass(PackagedAsset.class)};
            KSerializer[] subclassSerializers = {LocalFile.LocalFileSerializer.INSTANCE, PackagedAsset.PackagedAssetSerializer.INSTANCE};
            // No annotations are attached to the base descriptor.
            Annotation[] annotations = new Annotation[0];
            // The string argument is the base serial name used for the polymorphic descriptor.
            // Each call builds a new serializer instance rather than reusing one.
            return new SealedClassSerializer<>("com.soltara.wtemplate.core.TemplateSource", baseClass, subclasses, subclassSerializers, annotations);
        }
    }
}
