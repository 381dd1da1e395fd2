/*
 * Holds one template document (an id, a descriptor, image replacements for the descriptor's
 * inspected slots, a slot policy, a background, an optional filter and audio clip, output and
 * cover times, a revision, text overrides and font bindings) and rejects any combination that
 * breaks its rules. Reading goes from the Companion's serializer through deserialize, which
 * gathers elements and a bitmask of the ones present, into the bitmask constructor; that
 * constructor fills defaults for absent optional elements and then runs the same checks as the
 * public constructor. Writing goes through serialize into write$Self, which leaves out elements
 * equal to their defaults. copy and copy$default build new instances through the public
 * constructor, so they face the same checks. The static childSerializers array is shared by
 * decoding, encoding and the serializer's element list.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Instances hold thirteen properties, and equals, hashCode and toString use all thirteen, in
 * declaration order. Both constructors that set fields throw IllegalArgumentException when a rule
 * fails, so no instance exists whose values break the checks made at construction.
 */
@Serializable
@SourceDebugExtension({"SMAP\nTemplateModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateModels.kt\ncom/soltara/wtemplate/core/TemplateDocument\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,279:1\n1557#2:280\n1628#2,3:281\n1557#2:284\n1628#2,3:285\n1734#2,2:288\n1755#2,3:290\n1736#2:293\n1557#2:294\n1628#2,3:295\n1557#2:298\n1628#2,3:299\n1734#2,3:302\n774#2:305\n865#2,2:306\n295#2,2:308\n1628#2,3:310\n1557#2:313\n1628#2,3:314\n1734#2,2:317\n1755#2,3:319\n1736#2:322\n1557#2:323\n1628#2,3:324\n1557#2:327\n1628#2,3:328\n1734#2,3:331\n774#2:334\n865#2,2:335\n*S KotlinDebug\n*F\n+ 1 TemplateModels.kt\ncom/soltara/wtemplate/core/TemplateDocument\n*L\n208#1:280\n208#1:281,3\n209#1:284\n209#1:285,3\n210#1:288,2\n210#1:290,3\n210#1:293\n212#1:294\n212#1:295,3\n213#1:298\n213#1:299,3\n215#1:302,3\n218#1:305\n218#1:306,2\n229#1:308,2\n208#1:310,3\n209#1:313\n209#1:314,3\n210#1:317,2\n210#1:319,3\n210#1:322\n212#1:323\n212#1:324,3\n213#1:327\n213#1:328,3\n215#1:331,3\n218#1:334\n218#1:335,2\n*E\n"})
public final class TemplateDocument {
    // Singleton reached from Java as TemplateDocument.Companion; its only job is to hand out the
    // serializer.
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Indexed by element position in the serial descriptor. Null entries mark elements whose
    // serializers are named directly where they are used (int, string, long, the descriptor, the
    // nullable filter and audio), so only indexes 3, 4, 5, 11 and 12 are ever read from it.
    @JvmField
    @NotNull
    private static final KSerializer<Object>[] childSerializers;
    // Only the value 1 passes construction, and 1 is also the default when the element is absent.
    private final int schemaVersion;
    // Must contain a non-whitespace character; an empty or blank id is rejected.
    @NotNull
    private final String templateId;
    @NotNull
    private final TemplateDescriptor descriptor;
    // At most one entry per target slot, each target an inspected slot id, listed in the same
    // relative order as the descriptor's inspected slots.
    @NotNull
    private final List<ImageSpec> replacements;
    // REQUIRED, the default, makes the replacement targets equal the full inspected slot list;
    // under any other value a subset is allowed.
    @NotNull
    private final SlotReplacementPolicy slotReplacementPolicy;
    // When absent on input, a new SolidColorBackground is used, and on output a value equal to one
    // is left out.
    @NotNull
    private final TemplateBackground background;
    // Null means no filter; a non-null value must not be blank.
    @Nullable
    private final String filterId;
    // Never below the descriptor's authored duration; when not given it equals that authored
    // duration.
    private final long outputDurationUs;
    // Optional; null means no clip and is the default.
    @Nullable
    private final AudioClip audio;
    // Must lie in the closed range from 0 to outputDurationUs, with the upper end clamped to at
    // least 0.
    private final long coverTimeUs;
    // Must be zero or positive; defaults to 0.
    private final long revision;
    // Each override has an editable index that is unique in this list and equal to the editable
    // index of some text slot in the descriptor.
    @NotNull
    private final List<TemplateTextOverride> textOverrides;
    // Each binding's font id must be unique in this list; an empty list is the default.
    @NotNull
    private final List<AuthoredFont> authoredFontBindings;

    static {
        // Element types that need composite serializers get them here, once, before any instance
        // is read or written.
        ImageSpec.Serializer imageSpecSerializer = ImageSpec.Serializer.INSTANCE;
        ArrayListSerializer replacementsSerializer = new ArrayListSerializer<>(imageSpecSerializer);
        KSerializer<SlotReplacementPolicy> policySerializer = SlotReplacementPolicy.Companion.serializer();
        KClass backgroundClass = Reflection.getOrCreateKotlinClass(TemplateBackground.class);
        // The subclass array and the serializer array below are paired by position, so reordering
        // one without the other would bind a subclass to the wrong serializer.
        KClass[] backgroundSubclasses = {Reflection.getOrCreateKotlinClass(TemplateBackground.BlurBackground.class), Reflection.getOrCreateKotlinClass(TemplateBackground.ImageBackground.class), Reflection.getOrCreateKotlinClass(TemplateBackground.SolidColorBackground.class)};
        KSerializer[] backgroundSerializers = {TemplateBackground.BlurBackground.Serializer.INSTANCE, TemplateBackground.ImageBackground.Serializer.INSTANCE, TemplateBackground.SolidColorBackground.Serializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        // Lets the background element hold any of the three listed subclasses; it is registered
        // under the serial name in its first argument, and no extra annotations are attached.
        SealedClassSerializer backgroundSerializer = new SealedClassSerializer<>("com.soltara.wtemplate.core.TemplateBackground", backgroundClass, backgroundSubclasses, backgroundSerializers, annotations);
        TemplateTextOverride.TemplateTextOverrideSerializer textOverrideSerializer = TemplateTextOverride.TemplateTextOverrideSerializer.INSTANCE;
        ArrayListSerializer textOverridesSerializer = new ArrayListSerializer<>(textOverrideSerializer);
        AuthoredFont.Serializer authoredFontSerializer = AuthoredFont.Serializer.INSTANCE;
        // Positions match the descriptor's element indexes: 3 replacements, 4 policy, 5
        // background, 11 text overrides, 12 font bindings.
        childSerializers = new KSerializer[]{null, null, null, replacementsSerializer, policySerializer, backgroundSerializer, null, null, null, null, null, textOverridesSerializer, new ArrayListSerializer<>(authoredFontSerializer)};
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the one shared serializer instance; callers pass it to a format to encode or
         * decode documents.
         */
        @NotNull
        public final KSerializer<TemplateDocument> serializer() {
            return TemplateDocumentSerializer.INSTANCE;
        }
    }

    // Maps a TemplateDocument to thirteen ordered elements and back. Its static descriptor fixes
    // the element indexes used by deserialize, childSerializers and write$Self, and the bit
    // positions of the seen mask handed to the bitmask constructor.
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class TemplateDocumentSerializer implements GeneratedSerializer<TemplateDocument> {
        @NotNull
        public static final TemplateDocumentSerializer INSTANCE = new TemplateDocumentSerializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls sets the element indexes 0 to 12; a new element
            // must be added at the end or every index, mask bit and childSerializers slot after it
            // would shift.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.soltara.wtemplate.core.TemplateDocument", INSTANCE, 13);
            // The second argument marks an element optional. Only indexes 1, 2 and 3 (templateId,
            // descriptor, replacements) pass false, which matches the required mask 14 checked in
            // the bitmask constructor.
            pluginGeneratedSerialDescriptor.addElement("schemaVersion", true);
            pluginGeneratedSerialDescriptor.addElement("templateId", false);
            pluginGeneratedSerialDescriptor.addElement("descriptor", false);
            pluginGeneratedSerialDescriptor.addElement("replacements", false);
            pluginGeneratedSerialDescriptor.addElement("slotReplacementPolicy", true);
            pluginGeneratedSerialDescriptor.addElement("background", true);
            pluginGeneratedSerialDescriptor.addElement("filterId", true);
            pluginGeneratedSerialDescriptor.addElement("outputDurationUs", true);
            pluginGeneratedSerialDescriptor.addElement("audio", true);
            pluginGeneratedSerialDescriptor.addElement("coverTimeUs", true);
            pluginGeneratedSerialDescriptor.addElement("revision", true);
            pluginGeneratedSerialDescriptor.addElement("textOverrides", true);
            pluginGeneratedSerialDescriptor.addElement("authoredFontBindings", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private TemplateDocumentSerializer() {
        }

        /**
         * The document has no type parameters, so the library's default answer is used.
         */
        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final TemplateDocument deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = TemplateDocumentSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Shared static array; entries 3, 4, 5, 11 and 12 are used below.
            KSerializer[] kSerializerArr = TemplateDocument.getChildSerializers();
            List authoredFontBindings;
            int schemaVersion;
            long revision;
            AudioClip audioClip;
            String filterId;
            List textOverrides;
            TemplateDescriptor templateDescriptor;
            String templateId;
            int seen;
            TemplateBackground templateBackground;
            List replacements;
            SlotReplacementPolicy slotReplacementPolicy;
            long outputDurationUs;
            long coverTimeUs;
            // In sequential mode the decoder guarantees that every element arrives in index order,
            // so each one is read exactly once with no index lookups.
            if (compositeDecoder.decodeSequentially()) {
                schemaVersion = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                templateId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                templateDescriptor = (TemplateDescriptor) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, TemplateDescriptor.Serializer.INSTANCE, null);
                replacements = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], null);
                slotReplacementPolicy = (SlotReplacementPolicy) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], null);
                templateBackground = (TemplateBackground) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], null);
                filterId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                outputDurationUs = compositeDecoder.decodeLongElement(serialDescriptor, 7);
                audioClip = (AudioClip) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, AudioClip.Serializer.INSTANCE, null);
                coverTimeUs = compositeDecoder.decodeLongElement(serialDescriptor, 9);
                revision = compositeDecoder.decodeLongElement(serialDescriptor, 10);
                textOverrides = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, kSerializerArr[11], null);
                authoredFontBindings = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, kSerializerArr[12], null);
                // 8191 is 2 to the 13th minus 1, so all thirteen bits are set and no defaults are
                // applied.
                seen = 8191;
            } else {
                // Placeholders only: any element whose bit stays clear is replaced by its default
                // in the constructor, so these zeros and nulls never become field values.
                revision = 0L;
                schemaVersion = 0;
                authoredFontBindings = null;
                textOverrides = null;
                slotReplacementPolicy = null;
                audioClip = null;
                templateBackground = null;
                filterId = null;
                templateId = null;
                boolean reading = true;
                outputDurationUs = 0L;
                coverTimeUs = 0L;
                templateDescriptor = null;
                replacements = null;
                seen = 0;
                while (reading) {
                    // Returns the index of the next element present in the input, or -1 once the
                    // structure is exhausted; elements may arrive in any order or not at all.
                    int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (iDecodeElementIndex) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // Each case sets the bit equal to 1 shifted left by its index, so
                            // index 0 sets 1 and index 12 sets 4096.
                            schemaVersion = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            templateId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            // The value read so far is passed as the previous value, so a format
                            // that meets the same element twice can merge into it instead of
                            // starting again.
                            templateDescriptor = (TemplateDescriptor) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, TemplateDescriptor.Serializer.INSTANCE, templateDescriptor);
                            seen |= 4;
                            continue;
                        case 3:
                            // Bit 8 is one of the three required bits; input without a
                            // replacements element ends with that bit clear and fails the
                            // missing-field check.
                            replacements = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], replacements);
                            seen |= 8;
                            continue;
                        case 4:
                            slotReplacementPolicy = (SlotReplacementPolicy) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], slotReplacementPolicy);
                            seen |= 16;
                            continue;
                        case 5:
                            templateBackground = (TemplateBackground) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], templateBackground);
                            seen |= 32;
                            continue;
                        case 6:
                            filterId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, filterId);
                            seen |= 64;
                            continue;
                        case 7:
                            outputDurationUs = compositeDecoder.decodeLongElement(serialDescriptor, 7);
                            seen |= 128;
                            continue;
                        case 8:
                            audioClip = (AudioClip) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, AudioClip.Serializer.INSTANCE, audioClip);
                            seen |= 256;
                            continue;
                        case 9:
                            coverTimeUs = compositeDecoder.decodeLongElement(serialDescriptor, 9);
                            seen |= 512;
                            continue;
                        case 10:
                            revision = compositeDecoder.decodeLongElement(serialDescriptor, 10);
                            seen |= 1024;
                            continue;
                        case 11:
                            textOverrides = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, kSerializerArr[11], textOverrides);
                            seen |= 2048;
                            continue;
                        case 12:
                            authoredFontBindings = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, kSerializerArr[12], authoredFontBindings);
                            seen |= 4096;
                            continue;
                        // Any index outside 0 to 12 aborts decoding with UnknownFieldException
                        // rather than being skipped.
                        default:
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
            }
            // The structure is closed before construction, so a document that fails validation
            // still leaves the decoder positioned after it.
            compositeDecoder.endStructure(serialDescriptor);
            // Missing required elements and rule violations surface here, as a missing-field
            // exception or an IllegalArgumentException.
            return new TemplateDocument(seen, schemaVersion, templateId, templateDescriptor, replacements, slotReplacementPolicy, templateBackground, filterId, outputDurationUs, audioClip, coverTimeUs, revision, textOverrides, authoredFontBindings, null);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = TemplateDocument.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer replacementsSerializer = kSerializerArr[3];
            KSerializer policySerializer = kSerializerArr[4];
            KSerializer backgroundSerializer = kSerializerArr[5];
            KSerializer filterIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer audioSerializer = BuiltinSerializersKt.getNullable(AudioClip.Serializer.INSTANCE);
            KSerializer textOverridesSerializer = kSerializerArr[11];
            KSerializer authoredFontsSerializer = kSerializerArr[12];
            KSerializer[] kSerializers = new KSerializer[13];
            kSerializers[0] = IntSerializer.INSTANCE;
            kSerializers[1] = stringSerializer;
            kSerializers[2] = TemplateDescriptor.Serializer.INSTANCE;
            kSerializers[3] = replacementsSerializer;
            kSerializers[4] = policySerializer;
            kSerializers[5] = backgroundSerializer;
            kSerializers[6] = filterIdSerializer;
            // One LongSerializer instance serves indexes 7, 9 and 10.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            kSerializers[7] = longSerializer;
            kSerializers[8] = audioSerializer;
            kSerializers[9] = longSerializer;
            kSerializers[10] = longSerializer;
            kSerializers[11] = textOverridesSerializer;
            kSerializers[12] = authoredFontsSerializer;
            return kSerializers;
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull TemplateDocument value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = TemplateDocumentSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TemplateDocument.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Used by the generated serializer; bits of seen0 mark which fields were present in the input.
    public TemplateDocument(int seen0, int schemaVersion, String templateId, TemplateDescriptor descriptor, List replacements, SlotReplacementPolicy slotReplacementPolicy, TemplateBackground background, String filterId, long outputDurationUs, AudioClip audio, long coverTimeUs, long revision, List textOverrides, List authoredFontBindings, SerializationConstructorMarker serializationConstructorMarker) {
        // 14 is binary 1110, the bits for templateId, descriptor and replacements. For example,
        // seen0 = 8191 passes, while seen0 = 7 (replacements absent) gives 7 & 14 = 6, not 14, so
        // the exception names the missing element.
        if (14 != (seen0 & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 14, TemplateDocumentSerializer.INSTANCE.getDescriptor());
        }
        // A clear bit means the element was absent, so the default 1 is used instead of the
        // decoder's placeholder 0.
        if ((seen0 & 1) == 0) {
            this.schemaVersion = 1;
        } else {
            this.schemaVersion = schemaVersion;
        }
        this.templateId = templateId;
        this.descriptor = descriptor;
        this.replacements = replacements;
        // Absent policy becomes REQUIRED, so an older input without the element must replace every
        // inspected slot.
        this.slotReplacementPolicy = (seen0 & 16) == 0 ? SlotReplacementPolicy.REQUIRED : slotReplacementPolicy;
        // A new SolidColorBackground is built for each document with no background element.
        this.background = (seen0 & 32) == 0 ? new TemplateBackground.SolidColorBackground() : background;
        if ((seen0 & 64) == 0) {
            this.filterId = null;
        } else {
            this.filterId = filterId;
        }
        // The default comes from the descriptor, which the mask check above has already
        // guaranteed. For example, with an authored duration of 3000000 and no outputDurationUs
        // element, the field becomes 3000000.
        this.outputDurationUs = (seen0 & 128) == 0 ? descriptor.getAuthoredDurationUs() : outputDurationUs;
        if ((seen0 & 256) == 0) {
            this.audio = null;
        } else {
            this.audio = audio;
        }
        if ((seen0 & 512) == 0) {
            this.coverTimeUs = 0L;
        } else {
            this.coverTimeUs = coverTimeUs;
        }
        if ((seen0 & 1024) == 0) {
            this.revision = 0L;
        } else {
            this.revision = revision;
        }
        // Absent lists become empty lists, not null.
        this.textOverrides = (seen0 & 2048) == 0 ? CollectionsKt.emptyList() : textOverrides;
        this.authoredFontBindings = (seen0 & 4096) == 0 ? CollectionsKt.emptyList() : authoredFontBindings;
        // From here on, the checks repeat the public constructor's checks on the resolved field
        // values, because this constructor sets fields itself instead of delegating.
        if (this.schemaVersion != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (StringsKt.isBlank(templateId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // For example, an authored duration of 5000000 with an output duration of 4000000 is
        // rejected; 5000000 or more passes.
        if (this.outputDurationUs < descriptor.getAuthoredDurationUs()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // For example, with an output duration of 2000000, cover times 0 to 2000000 pass and
        // 2000001 fails. A negative output duration would clamp the bound to 0, leaving 0 as the
        // only valid cover time.
        long maxCoverTimeUs = RangesKt.coerceAtLeast(this.outputDurationUs, 0L);
        long cover = this.coverTimeUs;
        if (0L > cover || cover > maxCoverTimeUs) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.revision < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Font ids are collected in list order so a set can expose repeats.
        Iterable fontBindings = this.authoredFontBindings;
        Collection fontIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fontBindings, 10));
        for (AuthoredFont authoredFont : (Iterable<AuthoredFont>) fontBindings) {
            fontIds.add(authoredFont.getFontId());
        }
        // A repeat shrinks the set, so for ids [a, b, a] the set has size 2 against a list size of
        // 3, and construction fails.
        if (CollectionsKt.toSet(fontIds).size() != this.authoredFontBindings.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Same duplicate test for editable indexes: indexes [0, 2, 0] give a set of 2 against 3
        // overrides.
        Iterable overrides = this.textOverrides;
        Collection editableIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overrides, 10));
        for (TemplateTextOverride textOverride : (Iterable<TemplateTextOverride>) overrides) {
            editableIndexes.add(textOverride.getEditableIndex());
        }
        if (CollectionsKt.toSet(editableIndexes).size() != this.textOverrides.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Every text override must match an editable text slot of the descriptor.
        List<TemplateTextOverride> overrideList = this.textOverrides;
        // An empty override list skips the matching loop entirely.
        if (!(overrideList instanceof Collection) || !overrideList.isEmpty()) {
            overrideLoop:
            for (TemplateTextOverride textOverride : overrideList) {
                // Text slots are read from the descriptor for each override and scanned linearly,
                // so the work grows with overrides times slots.
                List<TemplateTextSlot> textSlots = this.descriptor.component7();
                if (!(textSlots instanceof Collection) || !textSlots.isEmpty()) {
                    Iterator<TemplateTextSlot> slotIterator = textSlots.iterator();
                    while (slotIterator.hasNext()) {
                        if (slotIterator.next().getEditableIndexAlt() == textOverride.getEditableIndex()) {
                            // A match moves on to the next override; falling out of the slot scan
                            // means no slot has this editable index, which throws below.
                            continue overrideLoop;
                        }
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        String filter = this.filterId;
        // Null is allowed, but a present filter id made only of whitespace is rejected.
        if (filter != null && StringsKt.isBlank(filter)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Inspected slot ids are collected in the descriptor's order; this order is the reference
        // for the ordering and coverage checks.
        Iterable inspectedSlots = this.descriptor.component5();
        ArrayList inspectedSlotIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inspectedSlots, 10));
        for (InspectedSlot inspectedSlot : (Iterable<InspectedSlot>) inspectedSlots) {
            inspectedSlotIds.add(inspectedSlot.getSlotId());
        }
        Iterable replacementList = this.replacements;
        ArrayList targetSlotIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replacementList, 10));
        for (ImageSpec replacement : (Iterable<ImageSpec>) replacementList) {
            targetSlotIds.add(replacement.getTargetSlot());
        }
        // Two replacements for the same slot are rejected, so each slot has at most one
        // replacement.
        if (CollectionsKt.toSet(targetSlotIds).size() != targetSlotIds.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Every target must appear among the inspected slot ids; an empty replacement list passes
        // this check.
        if (!targetSlotIds.isEmpty()) {
            Iterator targetIterator = targetSlotIds.iterator();
            while (targetIterator.hasNext()) {
                if (!inspectedSlotIds.contains(((Number) targetIterator.next()).intValue())) {
                    throw new IllegalArgumentException("Replacements must target inspected slots");
                }
            }
        }
        // Filters the inspected ids down to those targeted, keeping descriptor order. With
        // inspected [3, 5, 7] and targets [5, 3], this yields [3, 5], which differs from [5, 3],
        // so the order check fails.
        Collection orderedTargetSlotIds = new ArrayList<>();
        Iterator slotIdIterator = inspectedSlotIds.iterator();
        while (slotIdIterator.hasNext()) {
            Object slotId = slotIdIterator.next();
            if (targetSlotIds.contains(((Number) slotId).intValue())) {
                orderedTargetSlotIds.add(slotId);
            }
        }
        if (!Intrinsics.areEqual(targetSlotIds, orderedTargetSlotIds)) {
            throw new IllegalArgumentException("Replacements must follow inspected slot order");
        }
        // Under REQUIRED the targets must equal the inspected ids exactly, in count and order.
        // Targets [3, 5] against inspected [3, 5, 7] fail; [3, 5, 7] passes.
        if (this.slotReplacementPolicy == SlotReplacementPolicy.REQUIRED && !Intrinsics.areEqual(targetSlotIds, inspectedSlotIds)) {
            throw new IllegalArgumentException("Required replacements must cover every inspected slot");
        }
    }

    @NotNull
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // Fields equal to their defaults are skipped unless the format asks for defaults.
    @JvmStatic
    public static final void write$Self(TemplateDocument self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Elements 1 to 3 are written unconditionally because they are required on input and have
        // no defaults.
        KSerializer<Object>[] kSerializerArr = childSerializers;
        // schemaVersion can only be 1 after construction, so this element is written only when the
        // format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.schemaVersion != 1) {
            output.encodeIntElement(serialDesc, 0, self.schemaVersion);
        }
        output.encodeStringElement(serialDesc, 1, self.templateId);
        output.encodeSerializableElement(serialDesc, 2, TemplateDescriptor.Serializer.INSTANCE, self.descriptor);
        output.encodeSerializableElement(serialDesc, 3, kSerializerArr[3], self.replacements);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.slotReplacementPolicy != SlotReplacementPolicy.REQUIRED) {
            output.encodeSerializableElement(serialDesc, 4, kSerializerArr[4], self.slotReplacementPolicy);
        }
        // Compares with a freshly built SolidColorBackground by equals, so any background equal to
        // the default form is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.background, new TemplateBackground.SolidColorBackground())) {
            output.encodeSerializableElement(serialDesc, 5, kSerializerArr[5], self.background);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.filterId != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.filterId);
        }
        // The default here is derived, not fixed. If outputDurationUs equals the descriptor's
        // authored duration, the element is omitted and decoding rebuilds the same value from the
        // descriptor. For example, with authored 3000000 and output 4000000, the element is
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.outputDurationUs != self.descriptor.getAuthoredDurationUs()) {
            output.encodeLongElement(serialDesc, 7, self.outputDurationUs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.audio != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, AudioClip.Serializer.INSTANCE, self.audio);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.coverTimeUs != 0L) {
            output.encodeLongElement(serialDesc, 9, self.coverTimeUs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.revision != 0L) {
            output.encodeLongElement(serialDesc, 10, self.revision);
        }
        // Any empty list equals emptyList(), so an empty override list of any kind is left out and
        // decodes back as an empty list.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.textOverrides, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 11, kSerializerArr[11], self.textOverrides);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(self.authoredFontBindings, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 12, kSerializerArr[12], self.authoredFontBindings);
        }
    }

    // Bits of mask mark parameters to keep from templateDocument. The result still goes through full
    // validation via copy.
    public static TemplateDocument copy$default(TemplateDocument templateDocument, int schemaVersion, String templateId, TemplateDescriptor descriptor, List replacements, SlotReplacementPolicy slotReplacementPolicy, TemplateBackground background, String filterId, long outputDurationUs, AudioClip audio, long coverTimeUs, long revision, List textOverrides, List authoredFontBindings, int mask, Object marker) {
        // A set bit takes the receiver's value and a clear bit takes the argument. For example,
        // mask 8191 minus 1024 (7167) keeps every property except revision, which comes from the
        // revision argument.
        return templateDocument.copy((mask & 1) != 0 ? templateDocument.schemaVersion : schemaVersion, (mask & 2) != 0 ? templateDocument.templateId : templateId, (mask & 4) != 0 ? templateDocument.descriptor : descriptor, (mask & 8) != 0 ? templateDocument.replacements : replacements, (mask & 16) != 0 ? templateDocument.slotReplacementPolicy : slotReplacementPolicy, (mask & 32) != 0 ? templateDocument.background : background, (mask & 64) != 0 ? templateDocument.filterId : filterId, (mask & 128) != 0 ? templateDocument.outputDurationUs : outputDurationUs, (mask & 256) != 0 ? templateDocument.audio : audio, (mask & 512) != 0 ? templateDocument.coverTimeUs : coverTimeUs, (mask & 1024) != 0 ? templateDocument.revision : revision, (mask & 2048) != 0 ? templateDocument.textOverrides : textOverrides, (mask & 4096) != 0 ? templateDocument.authoredFontBindings : authoredFontBindings);
    }

    // componentN accessors follow declaration order, component1 through component13, and back
    // positional destructuring; they return the same values as the named getters.
    public final int component1() {
        return this.schemaVersion;
    }

    @NotNull
    public final String component2() {
        return this.templateId;
    }

    @NotNull
    public final TemplateDescriptor component3() {
        return this.descriptor;
    }

    @NotNull
    public final List<ImageSpec> component4() {
        return this.replacements;
    }

    @NotNull
    public final SlotReplacementPolicy component5() {
        return this.slotReplacementPolicy;
    }

    @NotNull
    public final TemplateBackground component6() {
        return this.background;
    }

    @Nullable
    public final String component7() {
        return this.filterId;
    }

    public final long component8() {
        return this.outputDurationUs;
    }

    @Nullable
    public final AudioClip component9() {
        return this.audio;
    }

    public final long component10() {
        return this.coverTimeUs;
    }

    public final long component11() {
        return this.revision;
    }

    @NotNull
    public final List<TemplateTextOverride> component12() {
        return this.textOverrides;
    }

    @NotNull
    public final List<AuthoredFont> component13() {
        return this.authoredFontBindings;
    }

    // The public constructor: it checks non-null references, stores the fields, then validates. A
    // failing rule throws before the instance escapes, so callers never see a half-checked
    // document.
    public TemplateDocument(int schemaVersion, @NotNull String templateId, @NotNull TemplateDescriptor descriptor, @NotNull List<ImageSpec> replacements, @NotNull SlotReplacementPolicy slotReplacementPolicy, @NotNull TemplateBackground background, @Nullable String filterId, long outputDurationUs, @Nullable AudioClip audio, long coverTimeUs, long revision, @NotNull List<TemplateTextOverride> textOverrides, @NotNull List<AuthoredFont> authoredFontBindings) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(replacements, "replacements");
        Intrinsics.checkNotNullParameter(slotReplacementPolicy, "slotReplacementPolicy");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(textOverrides, "textOverrides");
        Intrinsics.checkNotNullParameter(authoredFontBindings, "authoredFontBindings");
        this.schemaVersion = schemaVersion;
        this.templateId = templateId;
        this.descriptor = descriptor;
        this.replacements = replacements;
        this.slotReplacementPolicy = slotReplacementPolicy;
        this.background = background;
        this.filterId = filterId;
        this.outputDurationUs = outputDurationUs;
        this.audio = audio;
        this.coverTimeUs = coverTimeUs;
        this.revision = revision;
        this.textOverrides = textOverrides;
        this.authoredFontBindings = authoredFontBindings;
        // Only version 1 is accepted.
        if (schemaVersion != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (StringsKt.isBlank(templateId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The output may extend past the descriptor's authored duration but never fall short of
        // it.
        if (outputDurationUs < descriptor.getAuthoredDurationUs()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The upper bound is clamped at 0, so the cover time must lie in the range from 0 to
        // max(outputDurationUs, 0).
        long maxCoverTimeUs = RangesKt.coerceAtLeast(outputDurationUs, 0L);
        if (0L > coverTimeUs || coverTimeUs > maxCoverTimeUs) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (revision < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Font ids must be distinct; duplicates are found by comparing the set size with the list
        // size.
        Collection fontIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authoredFontBindings, 10));
        Iterator<AuthoredFont> fontIterator = authoredFontBindings.iterator();
        while (fontIterator.hasNext()) {
            fontIds.add(fontIterator.next().getFontId());
        }
        if (CollectionsKt.toSet(fontIds).size() != this.authoredFontBindings.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Editable indexes must be distinct among the overrides, using the same set-size test.
        Iterable overrides = this.textOverrides;
        Collection editableIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overrides, 10));
        for (TemplateTextOverride textOverride : (Iterable<TemplateTextOverride>) overrides) {
            editableIndexes.add(textOverride.getEditableIndex());
        }
        if (CollectionsKt.toSet(editableIndexes).size() != this.textOverrides.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Every text override must match an editable text slot of the descriptor.
        List<TemplateTextOverride> overrideList = this.textOverrides;
        if (!(overrideList instanceof Collection) || !overrideList.isEmpty()) {
            overrideLoop:
            for (TemplateTextOverride textOverride : overrideList) {
                // Linear scan of the descriptor's text slots for a slot whose getEditableIndexAlt
                // equals this override's editable index.
                List<TemplateTextSlot> textSlots = this.descriptor.component7();
                if (!(textSlots instanceof Collection) || !textSlots.isEmpty()) {
                    Iterator<TemplateTextSlot> slotIterator = textSlots.iterator();
                    while (slotIterator.hasNext()) {
                        if (slotIterator.next().getEditableIndexAlt() == textOverride.getEditableIndex()) {
                            continue overrideLoop;
                        }
                    }
                }
                // Reached only when no text slot matched the current override.
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        String filter = this.filterId;
        // A filter id may be null but not blank.
        if (filter != null && StringsKt.isBlank(filter)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Inspected slot ids in descriptor order serve as the reference for membership, order and
        // coverage.
        Iterable inspectedSlots = this.descriptor.component5();
        ArrayList inspectedSlotIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inspectedSlots, 10));
        for (InspectedSlot inspectedSlot : (Iterable<InspectedSlot>) inspectedSlots) {
            inspectedSlotIds.add(inspectedSlot.getSlotId());
        }
        Iterable replacementList = this.replacements;
        ArrayList targetSlotIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replacementList, 10));
        for (ImageSpec replacement : (Iterable<ImageSpec>) replacementList) {
            targetSlotIds.add(replacement.getTargetSlot());
        }
        // Each slot may be targeted by at most one replacement.
        if (CollectionsKt.toSet(targetSlotIds).size() != targetSlotIds.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!targetSlotIds.isEmpty()) {
            Iterator targetIterator = targetSlotIds.iterator();
            while (targetIterator.hasNext()) {
                // A target that is not an inspected slot id fails with its own message, separate
                // from the ordering failure.
                if (!inspectedSlotIds.contains(((Number) targetIterator.next()).intValue())) {
                    throw new IllegalArgumentException("Replacements must target inspected slots");
                }
            }
        }
        // Builds the targets as they would appear in descriptor order. Equality with the actual
        // targets proves the replacements were given in that order.
        Collection orderedTargetSlotIds = new ArrayList<>();
        Iterator slotIdIterator = inspectedSlotIds.iterator();
        while (slotIdIterator.hasNext()) {
            Object slotId = slotIdIterator.next();
            if (targetSlotIds.contains(((Number) slotId).intValue())) {
                orderedTargetSlotIds.add(slotId);
            }
        }
        if (!Intrinsics.areEqual(targetSlotIds, orderedTargetSlotIds)) {
            throw new IllegalArgumentException("Replacements must follow inspected slot order");
        }
        // Under REQUIRED the targets must match the inspected ids element for element; other
        // policies allow any ordered subset.
        if (this.slotReplacementPolicy == SlotReplacementPolicy.REQUIRED && !Intrinsics.areEqual(targetSlotIds, inspectedSlotIds)) {
            throw new IllegalArgumentException("Required replacements must cover every inspected slot");
        }
    }

    // Bits of defaultMask select which arguments take their default values.
    public TemplateDocument(int schemaVersion, String templateId, TemplateDescriptor templateDescriptor, List replacements, SlotReplacementPolicy slotReplacementPolicy, TemplateBackground background, String filterId, long outputDurationUs, AudioClip audio, long coverTimeUs, long revision, List textOverrides, List authoredFontBindings, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow element positions: 1 schemaVersion, 16 policy, 32 background, 64 filterId,
        // 128 outputDurationUs, 256 audio, 512 coverTimeUs, 1024 revision, 2048 and 4096 the
        // lists. Bits 2, 4 and 8 have no default and are not consulted. The default output
        // duration is read from templateDescriptor before the public constructor validates
        // anything.
        this((defaultMask & 1) != 0 ? 1 : schemaVersion, templateId, templateDescriptor, replacements, (defaultMask & 16) != 0 ? SlotReplacementPolicy.REQUIRED : slotReplacementPolicy, (defaultMask & 32) != 0 ? new TemplateBackground.SolidColorBackground() : background, (defaultMask & 64) != 0 ? null : filterId, (defaultMask & 128) != 0 ? templateDescriptor.getAuthoredDurationUs() : outputDurationUs, (defaultMask & 256) != 0 ? null : audio, (defaultMask & 512) != 0 ? 0L : coverTimeUs, (defaultMask & 1024) != 0 ? 0L : revision, (defaultMask & 2048) != 0 ? CollectionsKt.emptyList() : textOverrides, (defaultMask & 4096) != 0 ? CollectionsKt.emptyList() : authoredFontBindings);
    }

    // Plain getters; each returns the stored value, and the lists are returned as held, not copied
    // here.
    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    @NotNull
    public final String getTemplateId() {
        return this.templateId;
    }

    @NotNull
    public final TemplateDescriptor getDescriptor() {
        return this.descriptor;
    }

    @NotNull
    public final List<ImageSpec> getReplacements() {
        return this.replacements;
    }

    @NotNull
    public final SlotReplacementPolicy getSlotReplacementPolicy() {
        return this.slotReplacementPolicy;
    }

    @NotNull
    public final TemplateBackground getBackground() {
        return this.background;
    }

    @Nullable
    public final String getFilterId() {
        return this.filterId;
    }

    public final long getOutputDurationUs() {
        return this.outputDurationUs;
    }

    @Nullable
    public final AudioClip getAudio() {
        return this.audio;
    }

    public final long getCoverTimeUs() {
        return this.coverTimeUs;
    }

    public final long getRevision() {
        return this.revision;
    }

    @NotNull
    public final List<TemplateTextOverride> getTextOverrides() {
        return this.textOverrides;
    }

    @NotNull
    public final List<AuthoredFont> getAuthoredFontBindings() {
        return this.authoredFontBindings;
    }

    // Returns the first replacement targeting the given slot, or null.
    @Nullable
    public final ImageSpec findReplacementForSlot(int slotId) {
        // Linear scan in list order. Construction rejects duplicate target slots, so for the lists
        // as constructed at most one entry can match; null means the slot has no replacement.
        Iterator<ImageSpec> iterator = this.replacements.iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (((ImageSpec) candidate).getTargetSlot() != slotId) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (ImageSpec) candidate;
        }
    }

    @NotNull
    public final TemplateDocument copy(int schemaVersion, @NotNull String templateId, @NotNull TemplateDescriptor descriptor, @NotNull List<ImageSpec> replacements, @NotNull SlotReplacementPolicy slotReplacementPolicy, @NotNull TemplateBackground background, @Nullable String filterId, long outputDurationUs, @Nullable AudioClip audio, long coverTimeUs, long revision, @NotNull List<TemplateTextOverride> textOverrides, @NotNull List<AuthoredFont> authoredFontBindings) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(replacements, "replacements");
        Intrinsics.checkNotNullParameter(slotReplacementPolicy, "slotReplacementPolicy");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(textOverrides, "textOverrides");
        Intrinsics.checkNotNullParameter(authoredFontBindings, "authoredFontBindings");
        return new TemplateDocument(schemaVersion, templateId, descriptor, replacements, slotReplacementPolicy, background, filterId, outputDurationUs, audio, coverTimeUs, revision, textOverrides, authoredFontBindings);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares every property; enums by reference, longs and ints by value, everything else by
        // equals, with null treated as equal only to null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateDocument)) {
            return false;
        }
        TemplateDocument that = (TemplateDocument) other;
        return this.schemaVersion == that.schemaVersion && Intrinsics.areEqual(this.templateId, that.templateId) && Intrinsics.areEqual(this.descriptor, that.descriptor) && Intrinsics.areEqual(this.replacements, that.replacements) && this.slotReplacementPolicy == that.slotReplacementPolicy && Intrinsics.areEqual(this.background, that.background) && Intrinsics.areEqual(this.filterId, that.filterId) && this.outputDurationUs == that.outputDurationUs && Intrinsics.areEqual(this.audio, that.audio) && this.coverTimeUs == that.coverTimeUs && this.revision == that.revision && Intrinsics.areEqual(this.textOverrides, that.textOverrides) && Intrinsics.areEqual(this.authoredFontBindings, that.authoredFontBindings);
    }

    @Override
    public int hashCode() {
        // Folds the properties with multiplier 31 in declaration order. The nullable filterId and
        // audio add 0 when null, which keeps equal documents hashing alike.
        int iHashCode = (((((this.schemaVersion * 31 + this.templateId.hashCode()) * 31 + this.descriptor.hashCode()) * 31 + this.replacements.hashCode()) * 31 + this.slotReplacementPolicy.hashCode()) * 31 + this.background.hashCode()) * 31;
        String filterId = this.filterId;
        int iHashCode2 = ((iHashCode + (filterId == null ? 0 : filterId.hashCode())) * 31 + Long.hashCode(this.outputDurationUs)) * 31;
        AudioClip audioClip = this.audio;
        return ((((iHashCode2 + (audioClip != null ? audioClip.hashCode() : 0)) * 31 + Long.hashCode(this.coverTimeUs)) * 31 + Long.hashCode(this.revision)) * 31 + this.textOverrides.hashCode()) * 31 + this.authoredFontBindings.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every property by name in declaration order, relying on the nested values' own
        // toString output.
        return "TemplateDocument(schemaVersion=" + this.schemaVersion + ", templateId=" + this.templateId + ", descriptor=" + this.descriptor + ", replacements=" + this.replacements + ", slotReplacementPolicy=" + this.slotReplacementPolicy + ", background=" + this.background + ", filterId=" + this.filterId + ", outputDurationUs=" + this.outputDurationUs + ", audio=" + this.audio + ", coverTimeUs=" + this.coverTimeUs + ", revision=" + this.revision + ", textOverrides=" + this.textOverrides + ", authoredFontBindings=" + this.authoredFontBindings + ")";
    }
}
