/*
 * Keeps three parts (trending template ids, a category order and a per-key template order) and
 * moves them to and from kotlinx.serialization formats. The nested serializer reads elements in
 * any order and records the ones that arrived in a bit set. It passes that set to the seen-flags
 * constructor, which fills each absent part with an empty value. writeSelf skips parts equal to
 * empty unless the format asks for defaults, so parts left out on write come back as empty on
 * read. Two bit-mask constructors use opposite bit senses. The static block that fills serializers
 * and defaultInstance must run before getDefault or the serializer use them.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.DeprecationLevel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serializable value holding the trending template ids, the category order and the template order per category.
 * Every part defaults to empty.
 */
@Serializable
public final class TemplateDisplayPolicy {

    /**
     * Stored as given, without copying; the getter and component1 return this same list.
     */
    @NotNull
    private final List<String> trendingTemplateIds;

    @NotNull
    private final List<String> categoryOrder;

    /**
     * Maps each key to its list of ids. Decoded instances get a map built by
     * LinkedHashMapSerializer, so their keys keep the order they had in the input.
     */
    @NotNull
    private final Map<String, List<String>> templateOrderByCategory;

    /**
     * Mask 7 sets all three bits, so every part is empty; the result equals getDefault but is a
     * separate object.
     */
    public TemplateDisplayPolicy() {
        this(null, null, null, 7, null);
    }

    /**
     * Returns the one shared instance built in the static block; its isEmpty is true.
     */
    public static final TemplateDisplayPolicy getDefault() {
        return defaultInstance;
    }

    @NotNull
    public final List<String> getTrendingTemplateIds() {
        return this.trendingTemplateIds;
    }

    @NotNull
    @Override
    public String toString() {
        return "TemplateDisplayPolicy(trendingTemplateIds=" + this.trendingTemplateIds + ", categoryOrder=" + this.categoryOrder + ", templateOrderByCategory=" + this.templateOrderByCategory + ')';
    }

    // Fills every part whose bit is set in the mask with its empty default.
    public TemplateDisplayPolicy(List trendingTemplateIds, List categoryOrder, Map templateOrderByCategory, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to trendingTemplateIds, bit 2 to categoryOrder and bit 4 to templateOrderByCategory. For
        // example, mask 5 empties the first and third parts and keeps categoryOrder.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : trendingTemplateIds,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : categoryOrder,
                (mask & 4) != 0 ? MapsKt.emptyMap() : templateOrderByCategory);
    }

    /**
     * The Kotlin not-null checks reject a null part before any field is set; the three references
     * are then kept as given.
     */
    public TemplateDisplayPolicy(@NotNull List<String> trendingTemplateIds, @NotNull List<String> categoryOrder, @NotNull Map<String, ? extends List<String>> templateOrderByCategory) {
        Intrinsics.checkNotNullParameter(trendingTemplateIds, "trendingTemplateIds");
        Intrinsics.checkNotNullParameter(categoryOrder, "categoryOrder");
        Intrinsics.checkNotNullParameter(templateOrderByCategory, "templateOrderByCategory");
        this.trendingTemplateIds = trendingTemplateIds;
        this.categoryOrder = categoryOrder;
        // The cast only changes the generic value type for storage; the stored map is the same
        // object the caller passed.
        this.templateOrderByCategory = (Map<String, List<String>>) (Map) templateOrderByCategory;
    }

    /**
     * Serializer for the class. deserialize and serialize both use the one descriptor below, whose
     * element indexes 0, 1 and 2 follow the order of the fields and of the child serializers.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class PolicySerializer implements GeneratedSerializer<TemplateDisplayPolicy> {
        /**
         * INSTANCE is initialized before the static block below, which hands it to the descriptor,
         * so this order must stay.
         */
        @NotNull
        public static final PolicySerializer INSTANCE = new PolicySerializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dallavan.musicvideomaker.template.catalog.TemplateDisplayPolicy", INSTANCE, 3);
            // The true flag marks each element optional. An input that lacks an element is
            // accepted, and deserialize fills that part with an empty value.
            generatedDescriptor.addElement("trendingTemplateIds", true);
            generatedDescriptor.addElement("categoryOrder", true);
            generatedDescriptor.addElement("templateOrderByCategory", true);
            descriptor = generatedDescriptor;
        }

        private PolicySerializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final TemplateDisplayPolicy deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = PolicySerializer.descriptor;
            // Every element read must happen between this beginStructure and the endStructure
            // below.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Uses the shared child serializer array: indexes 0 and 1 decode string lists, and
            // index 2 decodes a map from string to string list.
            KSerializer[] serializerArr = TemplateDisplayPolicy.getChildSerializers();
            Object trendingTemplateIds = null;
            Object categoryOrder = null;
            Object templateOrderByCategory = null;
            int seenMask = 0;
            boolean reading = true;
            // In sequential mode the format supplies every element in order, so all three are read
            // and every bit is set (seenMask = 7).
            if (compositeDecoder.decodeSequentially()) {
                trendingTemplateIds = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializerArr[0], null);
                categoryOrder = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializerArr[1], null);
                templateOrderByCategory = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializerArr[2], null);
                seenMask = 7;
            } else {
                while (reading) {
                    // Elements may arrive in any order. If one arrives again, it is decoded with
                    // the earlier result passed as its previous value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 means the structure has no more elements, which ends the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                templateOrderByCategory = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializerArr[2], templateOrderByCategory);
                                seenMask |= 4;
                            } else {
                                // An index outside 0..2 names an element this descriptor does not
                                // have, and decoding stops with UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            categoryOrder = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializerArr[1], categoryOrder);
                            seenMask |= 2;
                        }
                    } else {
                        trendingTemplateIds = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializerArr[0], trendingTemplateIds);
                        seenMask |= 1;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The bits in seenMask record which parts were present. For example, seenMask = 2 means only
            // categoryOrder was read, and the other two become empty.
            return new TemplateDisplayPolicy(seenMask, (List) trendingTemplateIds, (List) categoryOrder, (Map) templateOrderByCategory, null);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // Returns a fresh three-element array holding the same serializer objects, so a caller
            // changing the array does not touch the shared one.
            KSerializer[] cs = TemplateDisplayPolicy.getChildSerializers();
            return new KSerializer[]{cs[0], cs[1], cs[2]};
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * writeSelf expects a composite encoder already opened for this descriptor, so it runs
         * only between beginStructure and endStructure.
         */
        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateDisplayPolicy templateDisplayPolicy) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(templateDisplayPolicy, "value");
            SerialDescriptor serialDescriptor = PolicySerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TemplateDisplayPolicy.writeSelf(templateDisplayPolicy, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * getDefault and serializer delegate to the outer class's shared default instance and to
     * PolicySerializer.INSTANCE.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the marker only so the static block can create the single Companion; the marker
         * value is not read.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final TemplateDisplayPolicy getDefault() {
            return TemplateDisplayPolicy.getDefault();
        }

        @NotNull
        public final KSerializer<TemplateDisplayPolicy> serializer() {
            return PolicySerializer.INSTANCE;
        }
    }

    static {
        // Builds the child serializers once: two string-list serializers and a map serializer
        // whose values are string lists, at the indexes the descriptor uses.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers = new KSerializer[]{new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer), new LinkedHashMapSerializer(stringSerializer, new ArrayListSerializer(stringSerializer))};
        // Mask 7 makes the shared default all-empty. It is built after serializers and before
        // Companion is assigned.
        defaultInstance = new TemplateDisplayPolicy(null, null, null, 7, null);
    }

    // Writes only the parts that differ from their empty default, unless the format asks for defaults.
    @JvmStatic
    public static final void writeSelf(TemplateDisplayPolicy templateDisplayPolicy, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializerArr = TemplateDisplayPolicy.serializers;
        // The comparison with emptyList uses List.equals, so any empty list counts as the default,
        // not only the shared empty one. For example, if categoryOrder is ["a"], the others are
        // empty and defaults are skipped, only element 1 is written. deserialize then sees
        // seenMask 2 and fills the other two parts with empty values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(templateDisplayPolicy.trendingTemplateIds, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializerArr[0], templateDisplayPolicy.trendingTemplateIds);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(templateDisplayPolicy.categoryOrder, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializerArr[1], templateDisplayPolicy.categoryOrder);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(templateDisplayPolicy.templateOrderByCategory, MapsKt.emptyMap())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, serializerArr[2], templateDisplayPolicy.templateOrderByCategory);
        }
    }

    /**
     * Returns the shared array itself, not a copy, unlike childSerializers.
     */
    public static final KSerializer[] getChildSerializers() {
        return serializers;
    }

    /**
     * component1 to component3 return the parts in declaration order, the same order as the
     * descriptor indexes.
     */
    @NotNull
    public final List<String> component1() {
        return this.trendingTemplateIds;
    }

    @NotNull
    public final List<String> component2() {
        return this.categoryOrder;
    }

    @NotNull
    public final Map<String, List<String>> component3() {
        return this.templateOrderByCategory;
    }

    // Replaces every argument whose bit is not set in the mask with the current value.
    public static TemplateDisplayPolicy copyDefault(TemplateDisplayPolicy templateDisplayPolicy, List trendingTemplateIds, List categoryOrder, Map templateOrderByCategory, int mask, Object marker) {
        // For example, mask 6 keeps the current categoryOrder and templateOrderByCategory and takes the trendingTemplateIds
        // argument.
        return templateDisplayPolicy.copy((mask & 1) != 0 ? templateDisplayPolicy.trendingTemplateIds : trendingTemplateIds, (mask & 2) != 0 ? templateDisplayPolicy.categoryOrder : categoryOrder, (mask & 4) != 0 ? templateDisplayPolicy.templateOrderByCategory : templateOrderByCategory);
    }

    @NotNull
    public final List<String> getCategoryOrderView() {
        return this.categoryOrder;
    }

    /**
     * Runs the same checks as the three-argument constructor; the new instance shares the given
     * lists and map rather than copying them.
     */
    @NotNull
    public final TemplateDisplayPolicy copy(@NotNull List<String> trendingTemplateIds, @NotNull List<String> categoryOrder, @NotNull Map<String, ? extends List<String>> templateOrderByCategory) {
        Intrinsics.checkNotNullParameter(trendingTemplateIds, "trendingTemplateIds");
        Intrinsics.checkNotNullParameter(categoryOrder, "categoryOrder");
        Intrinsics.checkNotNullParameter(templateOrderByCategory, "templateOrderByCategory");
        return new TemplateDisplayPolicy(trendingTemplateIds, categoryOrder, templateOrderByCategory);
    }

    /**
     * True only when all three parts are empty, as for the default instance or a decoded instance
     * whose input held no elements.
     */
    public final boolean isEmpty() {
        return this.trendingTemplateIds.isEmpty() && this.categoryOrder.isEmpty() && this.templateOrderByCategory.isEmpty();
    }

    /**
     * Compares the parts by value in field order and stops at the first that differs, so two
     * instances holding equal but distinct lists are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateDisplayPolicy)) {
            return false;
        }
        TemplateDisplayPolicy templateDisplayPolicy = (TemplateDisplayPolicy) obj;
        if (!Intrinsics.areEqual(this.trendingTemplateIds, templateDisplayPolicy.trendingTemplateIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryOrder, templateDisplayPolicy.categoryOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateOrderByCategory, templateDisplayPolicy.templateOrderByCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the part hashes as (h1 * 31 + h2) * 31 + h3 with int wrap-around. For h1 = 1,
        // h2 = 2 and h3 = 3 that is (31 + 2) * 31 + 3 = 1026. Equal instances hash alike because
        // equals compares the same three parts.
        return (((this.trendingTemplateIds.hashCode() * 31) + this.categoryOrder.hashCode()) * 31) + this.templateOrderByCategory.hashCode();
    }

    @NotNull
    public final Map<String, List<String>> getTemplateOrderByCategory() {
        return this.templateOrderByCategory;
    }

    /**
     * Assigned in the first static block and read through getChildSerializers by deserialize,
     * childSerializers and writeSelf.
     */
    @JvmField
    @NotNull
    private static final KSerializer<Object>[] serializers;

    @NotNull
    private static final TemplateDisplayPolicy defaultInstance;

    @NotNull
    public static final Companion Companion;

    /**
     * Used by deserialize. Here a set bit means the part was read and is kept, the opposite of the
     * mask constructor. For example, seenFlags 5 keeps trendingTemplateIds and
     * templateOrderByCategory and empties categoryOrder, while mask 5 in the other constructor
     * empties the first and third parts. No not-null checks run here, so values are stored exactly
     * as decoded.
     */
    public TemplateDisplayPolicy(int seenFlags, List trendingTemplateIds, List categoryOrder, Map templateOrderByCategory, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFlags & 1) == 0) {
            this.trendingTemplateIds = CollectionsKt.emptyList();
        } else {
            this.trendingTemplateIds = trendingTemplateIds;
        }
        if ((seenFlags & 2) == 0) {
            this.categoryOrder = CollectionsKt.emptyList();
        } else {
            this.categoryOrder = categoryOrder;
        }
        if ((seenFlags & 4) == 0) {
            this.templateOrderByCategory = MapsKt.emptyMap();
        } else {
            this.templateOrderByCategory = templateOrderByCategory;
        }
    }

    static {
        // Static blocks run in source order, so this runs after serializers and defaultInstance
        // are set.
        TemplateDisplayPolicy.Companion companion = new TemplateDisplayPolicy.Companion(null);
        Companion = companion;
    }
}
