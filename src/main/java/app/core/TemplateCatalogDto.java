/*
 * Immutable value holding a template catalog: a schema version, a catalog version string, a source
 * object, a string-to-string asset map, a trending config and a category list, each given a
 * default when absent. kotlinx.serialization reads and writes it through the nested
 * TemplateCatalogSerializer. deserialize collects the fields it finds plus a bit mask of which
 * ones it saw, and the mask constructor fills in the rest with defaults. serialize delegates to
 * write$Self, which leaves out fields still equal to those same defaults. Both mask constructors
 * and copy$default share one bit layout: bit 0 for schemaVersion through bit 5 for categories.
 */
package app.core;

import kotlin.Deprecated;

import kotlin.collections.MapsKt;
import kotlin.jvm.JvmField;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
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
public final class TemplateCatalogDto {
    /**
     * The schemaVersion default: a catalog read without one gets it, and write$Self leaves it out.
     */
    public static final int CURRENT_SCHEMA_VERSION = 2;

    /**
     * Static holder whose serializer() returns the TemplateCatalogSerializer singleton.
     */
    @NotNull
    public static final TemplateCatalogCompanion Companion = new TemplateCatalogCompanion(null);
    /**
     * Per-element serializers indexed like the descriptor's elements. Only the map (slot 3) and
     * the list (slot 5) need built instances. The other slots stay null because deserialize,
     * childSerializers and write$Self refer to those serializers directly, so reading slots 0-2 or
     * 4 from this array yields null.
     */
    @JvmField
    @NotNull
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null, new ArrayListSerializer(CategoryModel.CategoryModelSerializer.INSTANCE)};
    private final int schemaVersion;
    @NotNull
    private final String catalogVersion;
    @NotNull
    private final TemplateCatalogSourceDto cdn;
    @NotNull
    private final Map<String, String> assetFiles;
    @NotNull
    private final TrendingConfig trending;
    @NotNull
    private final List<CategoryModel> categories;

    public static final class TemplateCatalogCompanion {
        private TemplateCatalogCompanion() {
        }

        /**
         * Takes an unread marker argument and delegates to the private constructor, letting the
         * outer class create Companion with a null marker.
         */
        public TemplateCatalogCompanion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final KSerializer<TemplateCatalogDto> serializer() {
            return TemplateCatalogSerializer.INSTANCE;
        }
    }

    /**
     * Mask 63 sets all six bits (1+2+4+8+16+32), so every field takes its default: schema version
     * 2, an empty version string, new source and trending objects, and an empty map and list.
     */
    public TemplateCatalogDto() {
        this(0, null, null, null, null, null, 63, null);
    }

    /**
     * component1 through component6 return the fields in declaration order for positional
     * destructuring.
     */
    public final int component1() {
        return this.schemaVersion;
    }

    @NotNull
    public final String component2() {
        return this.catalogVersion;
    }

    @NotNull
    public final TemplateCatalogSourceDto component3() {
        return this.cdn;
    }

    @NotNull
    public final Map<String, String> component4() {
        return this.assetFiles;
    }

    @NotNull
    public final TrendingConfig component5() {
        return this.trending;
    }

    @NotNull
    public final List<CategoryModel> component6() {
        return this.categories;
    }

    /**
     * Builds a new instance from the given values; each reference argument is checked for null
     * before construction.
     */
    @NotNull
    public final TemplateCatalogDto copy(int schemaVersion, @NotNull String catalogVersion, @NotNull TemplateCatalogSourceDto cdn, @NotNull Map<String, String> assetFiles, @NotNull TrendingConfig trending, @NotNull List<CategoryModel> categories) {
        Intrinsics.checkNotNullParameter(catalogVersion, "catalogVersion");
        Intrinsics.checkNotNullParameter(cdn, "cdn");
        Intrinsics.checkNotNullParameter(assetFiles, "assetFiles");
        Intrinsics.checkNotNullParameter(trending, "trending");
        Intrinsics.checkNotNullParameter(categories, "categories");
        return new TemplateCatalogDto(schemaVersion, catalogVersion, cdn, assetFiles, trending, categories);
    }

    /**
     * Each set bit in mask replaces the matching argument with this instance's current value, so
     * callers supply only the fields they change. For example, mask 61 (every bit but bit 1) keeps
     * all fields except catalogVersion, which comes from the argument. marker is not read.
     */
    public static TemplateCatalogDto copy$default(TemplateCatalogDto templateCatalogDto, int schemaVersion, String catalogVersion, TemplateCatalogSourceDto cdn, Map assetFiles, TrendingConfig trending, List categories, int mask, Object marker) {
        if ((mask & 1) != 0) {
            schemaVersion = templateCatalogDto.schemaVersion;
        }
        if ((mask & 2) != 0) {
            catalogVersion = templateCatalogDto.catalogVersion;
        }
        if ((mask & 4) != 0) {
            cdn = templateCatalogDto.cdn;
        }
        if ((mask & 8) != 0) {
            assetFiles = templateCatalogDto.assetFiles;
        }
        if ((mask & 16) != 0) {
            trending = templateCatalogDto.trending;
        }
        if ((mask & 32) != 0) {
            categories = templateCatalogDto.categories;
        }
        return templateCatalogDto.copy(schemaVersion, catalogVersion, cdn, assetFiles, trending, categories);
    }

    @Override
    @NotNull
    public String toString() {
        int schemaVersion = this.schemaVersion;
        String catalogVersion = this.catalogVersion;
        TemplateCatalogSourceDto templateConfig = this.cdn;
        Map<String, String> map = this.assetFiles;
        TrendingConfig trendingConfig = this.trending;
        List<CategoryModel> list = this.categories;
        return "TemplateCatalogDto(schemaVersion=" + schemaVersion + ", catalogVersion=" + catalogVersion + ", cdn=" + templateConfig + ", assetFiles=" + map + ", trending=" + trendingConfig + ", categories=" + list + ")";
    }

    /**
     * Primary constructor: rejects null references through checkNotNullParameter, then stores each
     * argument as given.
     */
    public TemplateCatalogDto(int schemaVersion, @NotNull String catalogVersion, @NotNull TemplateCatalogSourceDto cdn, @NotNull Map<String, String> assetFiles, @NotNull TrendingConfig trending, @NotNull List<CategoryModel> categories) {
        Intrinsics.checkNotNullParameter(catalogVersion, "catalogVersion");
        Intrinsics.checkNotNullParameter(cdn, "cdn");
        Intrinsics.checkNotNullParameter(assetFiles, "assetFiles");
        Intrinsics.checkNotNullParameter(trending, "trending");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.schemaVersion = schemaVersion;
        this.catalogVersion = catalogVersion;
        this.cdn = cdn;
        this.assetFiles = assetFiles;
        this.trending = trending;
        this.categories = categories;
    }

    /**
     * Defaulting constructor: each set mask bit discards the matching argument and uses its
     * default instead. For example, mask 9 (bits 0 and 3) sets schemaVersion to
     * CURRENT_SCHEMA_VERSION and assetFiles to an empty map, and keeps the other arguments.
     */
    public TemplateCatalogDto(int schemaVersion, String catalogVersion, TemplateCatalogSourceDto cdn, Map assetFiles, TrendingConfig trending, List categories, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CURRENT_SCHEMA_VERSION : schemaVersion, (mask & 2) != 0 ? "" : catalogVersion, (mask & 4) != 0 ? new TemplateCatalogSourceDto() : cdn, (mask & 8) != 0 ? MapsKt.emptyMap() : assetFiles, (mask & 16) != 0 ? new TrendingConfig() : trending, (mask & 32) != 0 ? CollectionsKt.emptyList() : categories);
    }

    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    @NotNull
    public final String getCatalogVersion() {
        return this.catalogVersion;
    }

    @NotNull
    public final TemplateCatalogSourceDto getCdn() {
        return this.cdn;
    }

    @NotNull
    public final Map<String, String> getAssetFiles() {
        return this.assetFiles;
    }

    @NotNull
    public final TrendingConfig getTrending() {
        return this.trending;
    }

    @NotNull
    public final List<CategoryModel> getCategories() {
        return this.categories;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch;
     * reference fields compare through their own equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateCatalogDto)) {
            return false;
        }
        TemplateCatalogDto templateCatalogDto = (TemplateCatalogDto) other;
        if (this.schemaVersion != templateCatalogDto.schemaVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catalogVersion, templateCatalogDto.catalogVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cdn, templateCatalogDto.cdn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetFiles, templateCatalogDto.assetFiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trending, templateCatalogDto.trending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, templateCatalogDto.categories)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six field hashes with multiplier 31, using the same fields equals compares, so
     * equal instances hash alike. The int arithmetic may wrap.
     */
    @Override
    public int hashCode() {
        return (((((((((this.schemaVersion * 31) + this.catalogVersion.hashCode()) * 31) + this.cdn.hashCode()) * 31) + this.assetFiles.hashCode()) * 31) + this.trending.hashCode()) * 31) + this.categories.hashCode();
    }

    /**
     * Gives the serializer class the shared childSerializers array, from which it reads slots 3
     * and 5.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Serializer singleton created once in the static block. Its descriptor lists six elements,
     * each added as optional, so input missing any of them still decodes.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class TemplateCatalogSerializer implements GeneratedSerializer<TemplateCatalogDto> {

        @NotNull
        public static final TemplateCatalogSerializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            TemplateCatalogSerializer templateCatalogSerializer = new TemplateCatalogSerializer();
            INSTANCE = templateCatalogSerializer;
            // Element indices 0-5 here must match the indices used by childSerializers,
            // deserialize, write$Self and the seen bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dallavan.musicvideomaker.template.catalog.TemplateCatalogDto", templateCatalogSerializer, 6);
            pluginGeneratedSerialDescriptor.addElement("schemaVersion", true);
            pluginGeneratedSerialDescriptor.addElement("catalogVersion", true);
            pluginGeneratedSerialDescriptor.addElement("cdn", true);
            pluginGeneratedSerialDescriptor.addElement("assetFiles", true);
            pluginGeneratedSerialDescriptor.addElement("trending", true);
            pluginGeneratedSerialDescriptor.addElement("categories", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private TemplateCatalogSerializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element in index order. Slots 3 and 5 come from the shared
         * array; the rest are singletons named directly.
         */
        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = getChildSerializers();
            KSerializer assetFilesSerializer = serializers[3];
            KSerializer categoriesSerializer = serializers[5];
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, TemplateCatalogSourceDto.Serializer.INSTANCE, assetFilesSerializer, TrendingConfig.TrendingConfigSerializer.INSTANCE, categoriesSerializer};
        }

        /**
         * Reads one catalog object between beginStructure and endStructure, then builds it through
         * the mask constructor, so any element the input lacks gets its default.
         */
        @Override
        @NotNull
        public final TemplateCatalogDto deserialize(@NotNull Decoder decoder) {
            TemplateCatalogSourceDto cdn;
            Map assetFiles;
            int schemaVersion;
            String catalogVersion;
            int seen;
            TrendingConfig trending;
            List categories;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = getChildSerializers();
            // Sequential mode: the decoder supplies all six elements in index order, so every bit
            // is marked and seen is 63.
            if (compositeDecoder.decodeSequentially()) {
                schemaVersion = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                catalogVersion = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                cdn = (TemplateCatalogSourceDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, TemplateCatalogSourceDto.Serializer.INSTANCE, null);
                assetFiles = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], null);
                trending = (TrendingConfig) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, TrendingConfig.TrendingConfigSerializer.INSTANCE, null);
                categories = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, serializers[5], null);
                seen = 63;
            } else {
                // Locals start at null or 0. These placeholders never reach the object for unread
                // fields, because the mask constructor replaces any field whose bit is clear.
                boolean decoding = true;
                schemaVersion = 0;
                catalogVersion = null;
                cdn = null;
                assetFiles = null;
                trending = null;
                categories = null;
                seen = 0;
                while (decoding) {
                    // Elements arrive in whatever order the input gives. Each index decodes its
                    // field and sets its bit, and -1 ends the loop.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            schemaVersion = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            catalogVersion = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // Passes any earlier value for the same element back to the decoder as
                            // the previous value, in case the element appears more than once.
                            cdn = (TemplateCatalogSourceDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, TemplateCatalogSourceDto.Serializer.INSTANCE, cdn);
                            seen |= 4;
                            break;
                        case 3:
                            assetFiles = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], assetFiles);
                            seen |= 8;
                            break;
                        case 4:
                            trending = (TrendingConfig) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, TrendingConfig.TrendingConfigSerializer.INSTANCE, trending);
                            seen |= 16;
                            break;
                        case 5:
                            categories = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, serializers[5], categories);
                            seen |= 32;
                            break;
                        default:
                            // An index outside -1 to 5 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // For example, input holding only catalogVersion and categories yields seen = 2 | 32 =
            // 34. The mask constructor then sets schemaVersion to 2, cdn and trending to new
            // instances and assetFiles to an empty map.
            return new TemplateCatalogDto(seen, schemaVersion, catalogVersion, cdn, assetFiles, trending, categories, null);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Wraps write$Self between beginStructure and endStructure on the same descriptor.
         */
        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateCatalogDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TemplateCatalogDto.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Writes each element only when the encoder asks for defaults or the value differs from the
     * default the mask constructors would restore. The defaults compared here must stay in step
     * with those constructors, or omitted fields would decode to other values. cdn and trending
     * are compared with freshly built instances through equals.
     */
    @JvmStatic
    public static final void write$Self(TemplateCatalogDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        // For example, when defaults are not requested, a schemaVersion of 2 is skipped and a 3 is
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.schemaVersion != CURRENT_SCHEMA_VERSION) {
            output.encodeIntElement(serialDesc, 0, self.schemaVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.catalogVersion, "")) {
            output.encodeStringElement(serialDesc, 1, self.catalogVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.cdn, new TemplateCatalogSourceDto())) {
            output.encodeSerializableElement(serialDesc, 2, TemplateCatalogSourceDto.Serializer.INSTANCE, self.cdn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.assetFiles, MapsKt.emptyMap())) {
            output.encodeSerializableElement(serialDesc, 3, serializers[3], self.assetFiles);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.trending, new TrendingConfig())) {
            output.encodeSerializableElement(serialDesc, 4, TrendingConfig.TrendingConfigSerializer.INSTANCE, self.trending);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.categories, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 5, serializers[5], self.categories);
        }
    }

    /**
     * Used by deserialize. The seen mask comes first, and the SerializationConstructorMarker
     * parameter keeps this signature apart from the DefaultConstructorMarker one. Each clear bit
     * takes the default, and each set bit takes the decoded argument as given, without the null
     * checks of the primary constructor.
     */
    public TemplateCatalogDto(int seen, int schemaVersion, String catalogVersion, TemplateCatalogSourceDto cdn, Map assetFiles, TrendingConfig trending, List categories, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.schemaVersion = CURRENT_SCHEMA_VERSION;
        } else {
            this.schemaVersion = schemaVersion;
        }
        if ((seen & 2) == 0) {
            this.catalogVersion = "";
        } else {
            this.catalogVersion = catalogVersion;
        }
        if ((seen & 4) == 0) {
            this.cdn = new TemplateCatalogSourceDto();
        } else {
            this.cdn = cdn;
        }
        if ((seen & 8) == 0) {
            this.assetFiles = MapsKt.emptyMap();
        } else {
            this.assetFiles = assetFiles;
        }
        if ((seen & 16) == 0) {
            this.trending = new TrendingConfig();
        } else {
            this.trending = trending;
        }
        if ((seen & 32) == 0) {
            this.categories = CollectionsKt.emptyList();
        } else {
            this.categories = categories;
        }
    }
}
