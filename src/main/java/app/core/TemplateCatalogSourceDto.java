/*
 * Holds, immutably and with value equality, where template catalog assets come from: an active
 * source name, a prefix, an assets prefix, a URL pattern and a map of per-source override strings.
 * Every property has a default ("assets", two empty strings, the brace pattern, an empty map). The
 * same defaults appear in the bit-mask constructor, in writeSelf's comparisons and in the
 * seen-mask constructor, so changing one default means changing all three. Serializer.serialize
 * hands writing to writeSelf, which leaves out values equal to their defaults. deserialize records
 * which elements arrived in a bit mask and passes it to the seen-mask constructor, which fills in
 * the rest.
 */
package app.core;

import kotlin.Deprecated;
import kotlin.collections.MapsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class TemplateCatalogSourceDto {
    /**
     * Serves both as the default value and as the value writeSelf compares against; the brace
     * placeholders are not filled in anywhere in this class.
     */
    public static final @NotNull String DEFAULT_ASSET_URL_PATTERN = "{prefix}/{categoryId}/{templateId}/{assetFile}";
    /**
     * Static entry point whose serializer() returns the single Serializer instance.
     */
    public static final @NotNull Companion Companion = new Companion(null);
    @JvmField
    private static final @NotNull KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
    private final @NotNull String activeSource;
    private final @NotNull String prefix;
    private final @NotNull String assetsPrefix;
    private final @NotNull String assetUrlPattern;
    /**
     * Stored as the map passed in, so the getter, component5 and copy all hand out that same map
     * object.
     */
    private final @NotNull Map<String, String> sourceOverrides;

    /**
     * Each checkNotNullParameter throws when its argument is null, so no property of an instance
     * built here is ever null.
     */
    public TemplateCatalogSourceDto(@NotNull String activeSource, @NotNull String prefix, @NotNull String assetsPrefix, @NotNull String assetUrlPattern, @NotNull Map<String, String> sourceOverrides) {
        Intrinsics.checkNotNullParameter(activeSource, "activeSource");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(assetsPrefix, "assetsPrefix");
        Intrinsics.checkNotNullParameter(assetUrlPattern, "assetUrlPattern");
        Intrinsics.checkNotNullParameter(sourceOverrides, "sourceOverrides");
        this.activeSource = activeSource;
        this.prefix = prefix;
        this.assetsPrefix = assetsPrefix;
        this.assetUrlPattern = assetUrlPattern;
        this.sourceOverrides = sourceOverrides;
    }

    // Each set bit in mask selects the default value for the matching argument.
    public TemplateCatalogSourceDto(String activeSource, String prefix, String assetsPrefix, String assetUrlPattern, Map sourceOverrides, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 31 sets all five bits, so every argument is ignored and all defaults apply. Mask 1
        // replaces only activeSource with "assets" and uses the other four arguments as given.
        // Arguments whose bit is set may be null.
        this((mask & 1) != 0 ? "assets" : activeSource, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : assetsPrefix, (mask & 8) != 0 ? "{prefix}/{categoryId}/{templateId}/{assetFile}" : assetUrlPattern, (mask & 16) != 0 ? MapsKt.emptyMap() : sourceOverrides);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static TemplateCatalogSourceDto copyWithDefaults$default(TemplateCatalogSourceDto templateCatalogSourceDto, String activeSource, String prefix, String assetsPrefix, String assetUrlPattern, Map sourceOverrides, int mask, Object marker) {
        // For example, mask = 30 keeps every property except activeSource, which comes from the argument.
        if ((mask & 1) != 0) {
            activeSource = templateCatalogSourceDto.activeSource;
        }
        if ((mask & 2) != 0) {
            prefix = templateCatalogSourceDto.prefix;
        }
        if ((mask & 4) != 0) {
            assetsPrefix = templateCatalogSourceDto.assetsPrefix;
        }
        if ((mask & 8) != 0) {
            assetUrlPattern = templateCatalogSourceDto.assetUrlPattern;
        }
        if ((mask & 16) != 0) {
            sourceOverrides = templateCatalogSourceDto.sourceOverrides;
        }
        // The resolved values go through copy, which checks each for null again, so a null
        // argument whose bit is clear fails there.
        return templateCatalogSourceDto.copy(activeSource, prefix, assetsPrefix, assetUrlPattern, sourceOverrides);
    }

    /**
     * An element is written when the encoder asks for defaults or when its value differs from the
     * default. With a format that omits defaults, an instance with activeSource "remote" and all
     * else default writes only element 0. The indices 0 to 4 must match the addElement order in
     * the descriptor.
     */
    @JvmStatic
    public static final void writeSelf(TemplateCatalogSourceDto templateCatalogSourceDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializerArr = childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(templateCatalogSourceDto.activeSource, "assets")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, templateCatalogSourceDto.activeSource);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(templateCatalogSourceDto.prefix, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, templateCatalogSourceDto.prefix);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(templateCatalogSourceDto.assetsPrefix, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, templateCatalogSourceDto.assetsPrefix);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(templateCatalogSourceDto.assetUrlPattern, DEFAULT_ASSET_URL_PATTERN)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, templateCatalogSourceDto.assetUrlPattern);
        }
        // Map equality compares entries, so any empty map counts as the default here, whatever its
        // class.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(templateCatalogSourceDto.sourceOverrides, MapsKt.emptyMap())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, serializerArr[4], templateCatalogSourceDto.sourceOverrides);
        }
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * The componentN methods return the properties in constructor order, which Kotlin
     * destructuring relies on.
     */
    public final @NotNull String component1() {
        return this.activeSource;
    }

    public final @NotNull String component2() {
        return this.prefix;
    }

    public final @NotNull String component3() {
        return this.assetsPrefix;
    }

    public final @NotNull String component4() {
        return this.assetUrlPattern;
    }

    public final @NotNull Map<String, String> component5() {
        return this.sourceOverrides;
    }

    /**
     * Builds a new instance and leaves this one unchanged.
     */
    public final @NotNull TemplateCatalogSourceDto copy(@NotNull String activeSource, @NotNull String prefix, @NotNull String assetsPrefix, @NotNull String assetUrlPattern, @NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(activeSource, "activeSource");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(assetsPrefix, "assetsPrefix");
        Intrinsics.checkNotNullParameter(assetUrlPattern, "assetUrlPattern");
        Intrinsics.checkNotNullParameter(map, "sourceOverrides");
        return new TemplateCatalogSourceDto(activeSource, prefix, assetsPrefix, assetUrlPattern, map);
    }

    /**
     * Compares the five properties in constructor order and returns false at the first one that
     * differs. The map is compared entry by entry.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateCatalogSourceDto)) {
            return false;
        }
        TemplateCatalogSourceDto templateCatalogSourceDto = (TemplateCatalogSourceDto) other;
        if (!Intrinsics.areEqual(this.activeSource, templateCatalogSourceDto.activeSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefix, templateCatalogSourceDto.prefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetsPrefix, templateCatalogSourceDto.assetsPrefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetUrlPattern, templateCatalogSourceDto.assetUrlPattern)) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceOverrides, templateCatalogSourceDto.sourceOverrides);
    }

    /**
     * Folds the five hash codes in the same order as equals, multiplying by 31 between steps, so
     * equal instances always hash alike.
     */
    public int hashCode() {
        return (((((((this.activeSource.hashCode() * 31) + this.prefix.hashCode()) * 31) + this.assetsPrefix.hashCode()) * 31) + this.assetUrlPattern.hashCode()) * 31) + this.sourceOverrides.hashCode();
    }

    /**
     * Prints every property, including the full override map.
     */
    public String toString() {
        return "TemplateCatalogSourceDto(activeSource=" + this.activeSource + ", prefix=" + this.prefix + ", assetsPrefix=" + this.assetsPrefix + ", assetUrlPattern=" + this.assetUrlPattern + ", sourceOverrides=" + this.sourceOverrides + ")";
    }

    public final @NotNull String getActiveSource() {
        return this.activeSource;
    }

    public final @NotNull String getPrefix() {
        return this.prefix;
    }

    public final @NotNull String getAssetsPrefix() {
        return this.assetsPrefix;
    }

    public final @NotNull String getAssetUrlPattern() {
        return this.assetUrlPattern;
    }

    public final @NotNull Map<String, String> getSourceOverrides() {
        return this.sourceOverrides;
    }

    // Bit n of seenMask is set when element n was present in the decoded input.
    public TemplateCatalogSourceDto(int seenMask, String activeSource, String prefix, String assetsPrefix, String assetUrlPattern, Map sourceOverrides, SerializationConstructorMarker serializationConstructorMarker) {
        // An element missing from the input gets the same default the other constructors use,
        // while a present element keeps its decoded value even when it equals that default. For
        // example, seenMask 2 keeps the decoded prefix and sets activeSource to "assets", both
        // prefixes' companion assetsPrefix to "", the pattern to its default and the map to empty.
        if ((seenMask & 1) == 0) {
            this.activeSource = "assets";
        } else {
            this.activeSource = activeSource;
        }
        if ((seenMask & 2) == 0) {
            this.prefix = "";
        } else {
            this.prefix = prefix;
        }
        if ((seenMask & 4) == 0) {
            this.assetsPrefix = "";
        } else {
            this.assetsPrefix = assetsPrefix;
        }
        if ((seenMask & 8) == 0) {
            this.assetUrlPattern = DEFAULT_ASSET_URL_PATTERN;
        } else {
            this.assetUrlPattern = assetUrlPattern;
        }
        if ((seenMask & 16) == 0) {
            this.sourceOverrides = MapsKt.emptyMap();
        } else {
            this.sourceOverrides = sourceOverrides;
        }
    }

    /**
     * Passes mask 31, so every property takes its default and the null arguments are never used.
     */
    public TemplateCatalogSourceDto() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Its only public member is serializer(); the constructor taking the marker just calls the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final @NotNull KSerializer<TemplateCatalogSourceDto> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * A single shared instance, created together with its descriptor in the static block below.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class Serializer implements GeneratedSerializer<TemplateCatalogSourceDto> {
        public static final @NotNull Serializer INSTANCE;
        private static final @NotNull SerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public TemplateCatalogSourceDto deserialize(Decoder decoder) {
            int seenMask;
            Map sourceOverrides;
            String assetUrlPattern;
            String assetsPrefix;
            String prefix;
            String activeSource;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArr = TemplateCatalogSourceDto.childSerializers;
            // When the decoder reports sequential decoding, all five elements are read in index
            // order, so seenMask is set to 31 without checking each.
            if (beginStructure.decodeSequentially()) {
                String decodedActiveSource = beginStructure.decodeStringElement(serialDescriptor, 0);
                String decodedPrefix = beginStructure.decodeStringElement(serialDescriptor, 1);
                String decodedAssetsPrefix = beginStructure.decodeStringElement(serialDescriptor, 2);
                String decodedAssetUrlPattern = beginStructure.decodeStringElement(serialDescriptor, 3);
                // Passes null as the previous value because no map has been read yet on this path.
                sourceOverrides = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 4, serializerArr[4], null);
                seenMask = 31;
                assetUrlPattern = decodedAssetUrlPattern;
                assetsPrefix = decodedAssetsPrefix;
                prefix = decodedPrefix;
                activeSource = decodedActiveSource;
            } else {
                seenMask = 0;
                String decodedPrefix = null;
                Map decodedOverrides = null;
                String decodedActiveSource = null;
                String decodedAssetsPrefix = null;
                String decodedAssetUrlPattern = null;
                boolean reading = true;
                // Indices may arrive in any order and elements may be absent. Each read sets the
                // element's bit, and -1 ends the loop.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedActiveSource = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedPrefix = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedAssetsPrefix = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else if (decodeElementIndex == 3) {
                        decodedAssetUrlPattern = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                    } else if (decodeElementIndex == 4) {
                        // Passes the map decoded so far as the previous value, so a repeated
                        // element reaches the map serializer with the earlier result.
                        decodedOverrides = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 4, serializerArr[4], decodedOverrides);
                        seenMask |= 16;
                    } else {
                        // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                sourceOverrides = decodedOverrides;
                assetUrlPattern = decodedAssetUrlPattern;
                assetsPrefix = decodedAssetsPrefix;
                prefix = decodedPrefix;
                activeSource = decodedActiveSource;
            }
            // Closes the structure only after every element has been read, as the decoder expects.
            beginStructure.endStructure(serialDescriptor);
            // Properties whose bit is clear are still null here; the constructor replaces them
            // with defaults.
            return new TemplateCatalogSourceDto(seenMask, activeSource, prefix, assetsPrefix, assetUrlPattern, sourceOverrides, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TemplateCatalogSourceDto templateCatalogSourceDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(templateCatalogSourceDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            TemplateCatalogSourceDto.writeSelf(templateCatalogSourceDto, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class takes no type parameters, so the library's default answer is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object> serializer = TemplateCatalogSourceDto.childSerializers[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, serializer};
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares five elements; the count passed here must match the addElement calls that
            // follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dallavan.musicvideomaker.template.catalog.TemplateCatalogSourceDto", serializer, 5);
            // The true flag marks each element as optional, which lets decoders skip it and leaves
            // the seen-mask constructor to supply the default.
            pluginGeneratedSerialDescriptor.addElement("activeSource", true);
            pluginGeneratedSerialDescriptor.addElement("prefix", true);
            pluginGeneratedSerialDescriptor.addElement("assetsPrefix", true);
            pluginGeneratedSerialDescriptor.addElement("assetUrlPattern", true);
            pluginGeneratedSerialDescriptor.addElement("sourceOverrides", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
