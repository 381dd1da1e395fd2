/*
 * Holds one template catalog entry as immutable fields and converts it to and from a serialized
 * form of ten elements, indexed 0 to 9 in the order id, assetRevision, pagRevision, title,
 * featured, isNew, isPremium, excludedEditableIndices, assets, pag. Every mask here uses that
 * mapping, bit n for element n, so 1023 means all ten. The Serializer reads elements into locals
 * and records which ones arrived in a mask, and the mask constructor fills the rest with defaults.
 * writeSelf skips values equal to those same defaults, so the defaults appear in several places
 * and must stay identical.
 */
package app.core;

import kotlin.Deprecated;

import kotlin.DeprecationLevel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class TemplateCatalogEntryDto {

    /**
     * Companion.serializer() is the way in to Serializer.INSTANCE.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final TemplateAssetsDto assets;

    @NotNull
    private final String assetRevision;
    private final boolean featured;

    @NotNull
    private final String id;

    /**
     * The only nullable field: copy and the primary constructor run no null check on it, and
     * hashCode maps null to 0.
     */
    @Nullable
    private final JsonElement excludedEditableIndices;
    private final boolean isNew;
    private final boolean isPremium;

    @NotNull
    private final TemplateCatalogPagDto pag;

    @NotNull
    private final String pagRevision;

    @NotNull
    private final String title;

    public TemplateCatalogEntryDto() {
        // Mask 1023 sets all ten bits, so the defaulting constructor replaces every null or false
        // argument here with its default; for example bit 512 turns the null pag into a fresh
        // TemplateCatalogPagDto built from zeros.
        this(null, null, null, null, false, false, false, null, null, null, 1023, null);
    }

    // Used by the serializer; bit n of mask is set when element n was read
    public TemplateCatalogEntryDto(int mask, String id, String assetRevision, String pagRevision, String title, boolean featured, boolean isNew, boolean isPremium, JsonElement excludedEditableIndices, TemplateAssetsDto assets, TemplateCatalogPagDto pag, SerializationConstructorMarker marker) {
        // Worked case: if only id and title were read, mask is 1 | 8 = 9, so the tests for bits 1
        // and 8 keep those two arguments and the other eight fields take defaults, and the nulls
        // the decoder left in those locals are never stored.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.assetRevision = "";
        } else {
            this.assetRevision = assetRevision;
        }
        if ((mask & 4) == 0) {
            this.pagRevision = "";
        } else {
            this.pagRevision = pagRevision;
        }
        if ((mask & 8) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 16) == 0) {
            this.featured = false;
        } else {
            this.featured = featured;
        }
        if ((mask & 32) == 0) {
            this.isNew = false;
        } else {
            this.isNew = isNew;
        }
        if ((mask & 64) == 0) {
            this.isPremium = false;
        } else {
            this.isPremium = isPremium;
        }
        if ((mask & 128) == 0) {
            // This default, and the defaults for assets and pag below, are built fresh for each
            // instance and must match the values writeSelf compares against, or a value skipped on
            // write would come back different on read.
            this.excludedEditableIndices = new JsonArray(CollectionsKt.emptyList());
        } else {
            this.excludedEditableIndices = excludedEditableIndices;
        }
        if ((mask & 256) == 0) {
            this.assets = new TemplateAssetsDto();
        } else {
            this.assets = assets;
        }
        if ((mask & 512) == 0) {
            this.pag = new TemplateCatalogPagDto(0, 0, 0L, 0.0F, false, null, null, 127, null);
        } else {
            this.pag = pag;
        }
    }

    // Bits set in mask keep the current value of that field instead of the argument
    public static TemplateCatalogEntryDto copyWithDefaults(TemplateCatalogEntryDto templateCatalogEntryDto, String id, String assetRevision, String pagRevision, String title, boolean featured, boolean isNew, boolean isPremium, JsonElement excludedEditableIndices, TemplateAssetsDto assets, TemplateCatalogPagDto pag, int mask, Object obj) {
        // Worked case: mask 1022 has every bit but bit 0 set, so only the id argument is used and
        // the other nine fields come from the existing instance.
        String newId = (mask & 1) != 0 ? templateCatalogEntryDto.id : id;
        String newAssetRevision = (mask & 2) != 0 ? templateCatalogEntryDto.assetRevision : assetRevision;
        String newPagRevision = (mask & 4) != 0 ? templateCatalogEntryDto.pagRevision : pagRevision;
        String newTitle = (mask & 8) != 0 ? templateCatalogEntryDto.title : title;
        boolean newFeatured = (mask & 16) != 0 ? templateCatalogEntryDto.featured : featured;
        boolean newIsNew = (mask & 32) != 0 ? templateCatalogEntryDto.isNew : isNew;
        boolean newIsPremium = (mask & 64) != 0 ? templateCatalogEntryDto.isPremium : isPremium;
        JsonElement newExcludedEditableIndices = (mask & 128) != 0 ? templateCatalogEntryDto.excludedEditableIndices : excludedEditableIndices;
        TemplateAssetsDto newAssets = (mask & 256) != 0 ? templateCatalogEntryDto.assets : assets;
        TemplateCatalogPagDto newPag = (mask & 512) != 0 ? templateCatalogEntryDto.pag : pag;
        // Going through copy means the chosen values get the same
        // Intrinsics.checkNotNullParameter checks as a direct copy call.
        return templateCatalogEntryDto.copy(newId, newAssetRevision, newPagRevision, newTitle, newFeatured, newIsNew, newIsPremium, newExcludedEditableIndices, newAssets, newPag);
    }

    // Writes only the elements that differ from their defaults, unless defaults are requested
    @JvmStatic
    public static final void writeSelf(TemplateCatalogEntryDto templateCatalogEntryDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The index passed to shouldEncodeElementDefault and to the write call must match the descriptor order,
        // because the decoder maps each index back to a field by the same number; string fields
        // count as default when empty.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(templateCatalogEntryDto.id, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, templateCatalogEntryDto.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(templateCatalogEntryDto.assetRevision, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, templateCatalogEntryDto.assetRevision);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(templateCatalogEntryDto.pagRevision, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, templateCatalogEntryDto.pagRevision);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(templateCatalogEntryDto.title, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, templateCatalogEntryDto.title);
        }
        // Booleans default to false, so elements 4, 5 and 6 are written only when true or when
        // shouldEncodeElementDefault returns true for that index.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || templateCatalogEntryDto.featured) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, templateCatalogEntryDto.featured);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || templateCatalogEntryDto.isNew) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, templateCatalogEntryDto.isNew);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || templateCatalogEntryDto.isPremium) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 6, templateCatalogEntryDto.isPremium);
        }
        // Element 7 goes through encodeNullableSerializableElement with JsonElementSerializer.INSTANCE,
        // while elements 8 and 9 go through encodeSerializableElement with the nested DTO
        // serializers, mirroring the split between decodeNullableSerializableElement and
        // decodeSerializableElement in the decoder.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(templateCatalogEntryDto.excludedEditableIndices, new JsonArray(CollectionsKt.emptyList()))) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, JsonElementSerializer.INSTANCE, templateCatalogEntryDto.excludedEditableIndices);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(templateCatalogEntryDto.assets, new TemplateAssetsDto())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 8, TemplateAssetsDto.TemplateAssetsDtoSerializer.INSTANCE, templateCatalogEntryDto.assets);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(templateCatalogEntryDto.pag, new TemplateCatalogPagDto(0, 0, 0L, 0.0F, false, null, null, 127, null))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 9, TemplateCatalogPagDto.Serializer.INSTANCE, templateCatalogEntryDto.pag);
        }
    }

    public final boolean getFeatured() {
        return this.featured;
    }

    /**
     * component1 to component10 return the fields in element order, which is also the parameter
     * order of copy and of the full constructors.
     */
    @NotNull
    public final String component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.assetRevision;
    }

    @NotNull
    public final String component3() {
        return this.pagRevision;
    }

    @NotNull
    public final String component4() {
        return this.title;
    }

    public final boolean component5() {
        return this.featured;
    }

    public final boolean component6() {
        return this.isNew;
    }

    public final boolean component7() {
        return this.isPremium;
    }

    @Nullable
    public final JsonElement component8() {
        return this.excludedEditableIndices;
    }

    @NotNull
    public final TemplateAssetsDto component9() {
        return this.assets;
    }

    @NotNull
    public final TemplateCatalogPagDto component10() {
        return this.pag;
    }

    @NotNull
    public final TemplateCatalogEntryDto copy(@NotNull String id, @NotNull String assetRevision, @NotNull String pagRevision, @NotNull String title, boolean featured, boolean isNew, boolean isPremium, @Nullable JsonElement excludedEditableIndices, @NotNull TemplateAssetsDto assets, @NotNull TemplateCatalogPagDto pag) {
        // Each reference argument except excludedEditableIndices goes to
        // Intrinsics.checkNotNullParameter with its name before the new instance is built.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(assetRevision, "assetRevision");
        Intrinsics.checkNotNullParameter(pagRevision, "pagRevision");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(pag, "pag");
        return new TemplateCatalogEntryDto(id, assetRevision, pagRevision, title, featured, isNew, isPremium, excludedEditableIndices, assets, pag);
    }

    /**
     * Compares all ten fields, references through Intrinsics.areEqual and booleans directly, returning
     * false at the first difference; a field added here must also be added to hashCode.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateCatalogEntryDto)) {
            return false;
        }
        TemplateCatalogEntryDto templateCatalogEntryDto = (TemplateCatalogEntryDto) obj;
        if (!Intrinsics.areEqual(this.id, templateCatalogEntryDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetRevision, templateCatalogEntryDto.assetRevision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pagRevision, templateCatalogEntryDto.pagRevision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, templateCatalogEntryDto.title)) {
            return false;
        }
        if (this.featured != templateCatalogEntryDto.featured) {
            return false;
        }
        if (this.isNew != templateCatalogEntryDto.isNew) {
            return false;
        }
        if (this.isPremium != templateCatalogEntryDto.isPremium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.excludedEditableIndices, templateCatalogEntryDto.excludedEditableIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assets, templateCatalogEntryDto.assets)) {
            return false;
        }
        return Intrinsics.areEqual(this.pag, templateCatalogEntryDto.pag);
    }

    public int hashCode() {
        // Folds the fields in element order, multiplying the running value by 31 before each add,
        // so the result depends on order as well as content; int overflow wraps without error.
        int result = (((((((this.id.hashCode() * 31) + this.assetRevision.hashCode()) * 31) + this.pagRevision.hashCode()) * 31) + this.title.hashCode()) * 31) + Boolean.hashCode(this.featured);
        int isNewHash = Boolean.hashCode(this.isNew);
        int isPremiumHash = Boolean.hashCode(this.isPremium);
        JsonElement excludedEditableIndices = this.excludedEditableIndices;
        // A null excludedEditableIndices adds 0 instead of calling hashCode on it.
        return (((((((((result * 31) + isNewHash) * 31) + isPremiumHash) * 31) + (excludedEditableIndices == null ? 0 : excludedEditableIndices.hashCode())) * 31) + this.assets.hashCode()) * 31) + this.pag.hashCode();
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    @NotNull
    public String toString() {
        String id = this.id;
        String assetRevision = this.assetRevision;
        String pagRevision = this.pagRevision;
        String title = this.title;
        boolean featured = this.featured;
        boolean isNew = this.isNew;
        boolean isPremium = this.isPremium;
        JsonElement excludedEditableIndices = this.excludedEditableIndices;
        TemplateAssetsDto assets = this.assets;
        TemplateCatalogPagDto pag = this.pag;
        StringBuilder sb = new StringBuilder();
        sb.append("TemplateCatalogEntryDto(id=");
        sb.append(id);
        sb.append(", assetRevision=");
        sb.append(assetRevision);
        sb.append(", pagRevision=");
        sb.append(pagRevision);
        sb.append(", title=");
        sb.append(title);
        sb.append(", featured=");
        sb.append(featured);
        sb.append(", isNew=");
        sb.append(isNew);
        sb.append(", isPremium=");
        sb.append(isPremium);
        sb.append(", excludedEditableIndices=");
        sb.append(excludedEditableIndices);
        sb.append(", assets=");
        sb.append(assets);
        sb.append(", pag=");
        sb.append(pag);
        sb.append(")");
        return sb.toString();
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final JsonElement getExcludedEditableIndices() {
        return this.excludedEditableIndices;
    }

    @NotNull
    public final TemplateAssetsDto getAssets() {
        return this.assets;
    }

    @NotNull
    public final String getAssetRevision() {
        return this.assetRevision;
    }

    @NotNull
    public final TemplateCatalogPagDto getPag() {
        return this.pag;
    }

    @NotNull
    public final String getPagRevision() {
        return this.pagRevision;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Primary constructor: checks each non-null reference with Intrinsics.checkNotNullParameter, then stores the
     * arguments exactly as given, with no defaults applied.
     */
    public TemplateCatalogEntryDto(@NotNull String id, @NotNull String assetRevision, @NotNull String pagRevision, @NotNull String title, boolean featured, boolean isNew, boolean isPremium, @Nullable JsonElement excludedEditableIndices, @NotNull TemplateAssetsDto assets, @NotNull TemplateCatalogPagDto pag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(assetRevision, "assetRevision");
        Intrinsics.checkNotNullParameter(pagRevision, "pagRevision");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(pag, "pag");
        this.id = id;
        this.assetRevision = assetRevision;
        this.pagRevision = pagRevision;
        this.title = title;
        this.featured = featured;
        this.isNew = isNew;
        this.isPremium = isPremium;
        this.excludedEditableIndices = excludedEditableIndices;
        this.assets = assets;
        this.pag = pag;
    }

    // Bits set in mask replace that argument with its default value
    public TemplateCatalogEntryDto(String id, String assetRevision, String pagRevision, String title, boolean featured, boolean isNew, boolean isPremium, JsonElement excludedEditableIndices, TemplateAssetsDto assets, TemplateCatalogPagDto pag, int mask, DefaultConstructorMarker marker) {
        // Here a set bit means take the default, the opposite of the serializer constructor, where
        // a set bit means keep the argument; title and isPremium test for zero with swapped
        // branches, which has the same effect. With mask 0 every argument passes through
        // unchanged.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : assetRevision, (mask & 4) != 0 ? "" : pagRevision, (mask & 8) == 0 ? title : "",
                (mask & 16) != 0 ? false : featured, (mask & 32) != 0 ? false : isNew, (mask & 64) == 0 ? isPremium : false,
                (mask & 128) != 0 ? new JsonArray(CollectionsKt.emptyList()) : excludedEditableIndices,
                (mask & 256) != 0 ? new TemplateAssetsDto() : assets,
                (mask & 512) != 0 ? new TemplateCatalogPagDto(0, 0, 0L, 0.0F, false, null, null, 127, null) : pag);
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class Serializer implements GeneratedSerializer<TemplateCatalogEntryDto> {
        @NotNull
        public static final TemplateCatalogEntryDto.Serializer INSTANCE = new TemplateCatalogEntryDto.Serializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            // Elements are registered in the order that fixes their indices 0 to 9, which
            // deserialize, writeSelf and childSerializers all depend on; the count 10 matches the
            // ten registrations.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.dallavan.musicvideomaker.template.catalog.TemplateCatalogEntryDto", INSTANCE, 10);
            elements.addElement("id", true);
            elements.addElement("assetRevision", true);
            elements.addElement("pagRevision", true);
            elements.addElement("title", true);
            elements.addElement("featured", true);
            elements.addElement("isNew", true);
            elements.addElement("isPremium", true);
            elements.addElement("excludedEditableIndices", true);
            elements.addElement("assets", true);
            elements.addElement("pag", true);
            descriptor = elements;
        }

        private Serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final TemplateCatalogEntryDto deserialize(@NotNull Decoder decoder) {
            // The structure is opened with beginStructure on the descriptor and closed with
            // endStructure after the last element, on both reading paths.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = TemplateCatalogEntryDto.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String id;
            TemplateCatalogPagDto pag;
            JsonElement excludedEditableIndices;
            boolean isPremium;
            boolean isNew;
            String title;
            TemplateAssetsDto assets;
            boolean featured;
            String pagRevision;
            String assetRevision;
            int mask;
            if (input.decodeSequentially()) {
                // Every element comes in order, so read them all at once
                id = input.decodeStringElement(serialDescriptor, 0);
                assetRevision = input.decodeStringElement(serialDescriptor, 1);
                pagRevision = input.decodeStringElement(serialDescriptor, 2);
                title = input.decodeStringElement(serialDescriptor, 3);
                featured = input.decodeBooleanElement(serialDescriptor, 4);
                isNew = input.decodeBooleanElement(serialDescriptor, 5);
                isPremium = input.decodeBooleanElement(serialDescriptor, 6);
                excludedEditableIndices = input.decodeNullableSerializableElement(serialDescriptor, 7, JsonElementSerializer.INSTANCE, null);
                assets = input.decodeSerializableElement(serialDescriptor, 8, TemplateAssetsDto.TemplateAssetsDtoSerializer.INSTANCE, null);
                pag = input.decodeSerializableElement(serialDescriptor, 9, TemplateCatalogPagDto.Serializer.INSTANCE, null);
                // 1023 marks all ten elements as read, so the constructor keeps every value just
                // decoded.
                mask = 1023;
            } else {
                // Locals start at null or false; a field that never arrives keeps that value, but
                // its mask bit stays clear, so the mask constructor puts the default in its place.
                boolean reading = true;
                isPremium = false;
                featured = false;
                mask = 0;
                pag = null;
                assets = null;
                id = null;
                assetRevision = null;
                pagRevision = null;
                title = null;
                excludedEditableIndices = null;
                isNew = false;
                while (reading) {
                    // decodeElementIndex gives the index of the next element in whatever order the input holds
                    // them, and -1 at the end; an element that appears twice overwrites the
                    // earlier value.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            assetRevision = input.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            pagRevision = input.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            title = input.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            featured = input.decodeBooleanElement(serialDescriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            isNew = input.decodeBooleanElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            isPremium = input.decodeBooleanElement(serialDescriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            // The current value is passed to decodeNullableSerializableElement
                            // here, and to decodeSerializableElement for assets and pag, so a repeated element is read with the earlier one at hand;
                            // the sequential path passes null instead.
                            excludedEditableIndices = input.decodeNullableSerializableElement(serialDescriptor, 7, JsonElementSerializer.INSTANCE, excludedEditableIndices);
                            mask |= 128;
                            break;
                        case 8:
                            assets = input.decodeSerializableElement(serialDescriptor, 8, TemplateAssetsDto.TemplateAssetsDtoSerializer.INSTANCE, assets);
                            mask |= 256;
                            break;
                        case 9:
                            pag = input.decodeSerializableElement(serialDescriptor, 9, TemplateCatalogPagDto.Serializer.INSTANCE, pag);
                            mask |= 512;
                            break;
                        default:
                            // Any index outside 0 to 9 stops decoding by throwing UnknownFieldException with that
                            // index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            return new TemplateCatalogEntryDto(mask, id, assetRevision, pagRevision, title, featured, isNew, isPremium, excludedEditableIndices, assets, pag, null);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // Entries follow descriptor order: four string serializers, three boolean ones, then
            // element 7, the only entry wrapped by BuiltinSerializersKt.getNullable, and the two
            // nested DTO serializers; the array must stay aligned with the reads in deserialize.
            KSerializer nullableIndicesSerializer = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[4] = booleanSerializer;
            serializers[5] = booleanSerializer;
            serializers[6] = booleanSerializer;
            serializers[7] = nullableIndicesSerializer;
            serializers[8] = TemplateAssetsDto.TemplateAssetsDtoSerializer.INSTANCE;
            serializers[9] = TemplateCatalogPagDto.Serializer.INSTANCE;
            return serializers;
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateCatalogEntryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = TemplateCatalogEntryDto.Serializer.descriptor;
            // Opens the structure, lets writeSelf decide which elements to emit, then closes it
            // with endStructure.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            TemplateCatalogEntryDto.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final KSerializer<TemplateCatalogEntryDto> serializer() {
            // Always returns the one shared Serializer instance rather than building a new one.
            return Serializer.INSTANCE;
        }

        /**
         * Takes a DefaultConstructorMarker marker it does not read and delegates to the private constructor; the
         * Companion field is created through this one with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
