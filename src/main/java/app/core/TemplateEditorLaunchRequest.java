/*
 * Carries a catalog entry, chosen slot inputs, expected slot indices, and expected PAG size,
 * duration and frame rate, plus audio defaults, and checks a prepared template against them. It is
 * mostly a value type: fields are set once, and equals and hashCode cover every field. A
 * mask-taking constructor and copyWithDefaults$default fill chosen fields from defaults or from an
 * existing request. buildPrepared is the logic: it validates a TemplateSpec against the expected
 * values and returns a copy with its slots filtered to the expected editable indices and
 * renumbered.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nTemplateEditorLaunchAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateEditorLaunchAdapter.kt\ncom/dallavan/musicvideomaker/template/editor/TemplateEditorLaunchRequest\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,157:1\n1563#2:158\n1634#2,3:159\n774#2:162\n865#2,2:163\n1573#2:165\n1604#2,4:166\n1563#2:170\n1634#2,3:171\n*S KotlinDebug\n*F\n+ 1 TemplateEditorLaunchAdapter.kt\ncom/dallavan/musicvideomaker/template/editor/TemplateEditorLaunchRequest\n*L\n36#1:158\n36#1:159,3\n49#1:162\n49#1:163,2\n50#1:165\n50#1:166,4\n51#1:170\n51#1:171,3\n*E\n")
public final class TemplateEditorLaunchRequest {
    @NotNull private final TemplateCatalogEntry entry;
    @NotNull private final List<SlotInput> selectedImages;
    /**
     * Editable indices the prepared template's inspected slots must list, in the same order;
     * buildPrepared compares them with list equality.
     */
    @NotNull private final List<Integer> expectedInspectedEditableIndices;
    /**
     * Indices of the slots to keep. They must form an ordered subset of the inspected indices, and
     * buildPrepared uses them as a set filter.
     */
    @NotNull private final List<Integer> expectedEditableIndices;
    @NotNull private final String catalogGeneration;
    /**
     * Written into a local-file template source by buildPrepared. The mask constructor defaults it
     * to "base".
     */
    @NotNull private final String pagRevision;
    /**
     * Zero or negative width or height turns off that check in buildPrepared; 0 is the default
     * through the mask constructor.
     */
    private final int expectedPagWidthPx;
    private final int expectedPagHeightPx;
    /**
     * Duration is checked only when both it and the frame rate are positive. The frame rate also
     * sets how far the duration may differ.
     */
    private final long expectedPagDurationUs;
    private final float expectedPagFrameRate;
    @NotNull private final String cdnPrefix;
    @NotNull private final DefaultAudioRequest defaultAudio;
    /**
     * The mask constructor defaults the trim values to 0.0 and 1.0; nothing here checks their
     * range or order.
     */
    private final float defaultAudioTrimStart;
    private final float defaultAudioTrimEnd;

    public TemplateEditorLaunchRequest(@NotNull TemplateCatalogEntry entry, @NotNull List<? extends SlotInput> selectedImages, @NotNull List<Integer> expectedInspectedEditableIndices, @NotNull List<Integer> expectedEditableIndices, @NotNull String catalogGeneration, @NotNull String pagRevision, int expectedPagWidthPx, int expectedPagHeightPx, long expectedPagDurationUs, float expectedPagFrameRate, @NotNull String cdnPrefix, @NotNull DefaultAudioRequest defaultAudio, float defaultAudioTrimStart, float defaultAudioTrimEnd) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
        Intrinsics.checkNotNullParameter(expectedInspectedEditableIndices, "expectedInspectedEditableIndices");
        Intrinsics.checkNotNullParameter(expectedEditableIndices, "expectedEditableIndices");
        Intrinsics.checkNotNullParameter(catalogGeneration, "catalogGeneration");
        Intrinsics.checkNotNullParameter(pagRevision, "pagRevision");
        Intrinsics.checkNotNullParameter(cdnPrefix, "cdnPrefix");
        Intrinsics.checkNotNullParameter(defaultAudio, "defaultAudio");
        this.entry = entry;
        // The list is stored as given, not copied; the cast only narrows its wildcard type.
        this.selectedImages = (List<SlotInput>) selectedImages;
        this.expectedInspectedEditableIndices = expectedInspectedEditableIndices;
        this.expectedEditableIndices = expectedEditableIndices;
        this.catalogGeneration = catalogGeneration;
        this.pagRevision = pagRevision;
        this.expectedPagWidthPx = expectedPagWidthPx;
        this.expectedPagHeightPx = expectedPagHeightPx;
        this.expectedPagDurationUs = expectedPagDurationUs;
        this.expectedPagFrameRate = expectedPagFrameRate;
        this.cdnPrefix = cdnPrefix;
        this.defaultAudio = defaultAudio;
        this.defaultAudioTrimStart = defaultAudioTrimStart;
        this.defaultAudioTrimEnd = defaultAudioTrimEnd;
    }

    /**
     * Bits in mask swap in defaults for the passed values: 0x20 revision "base", 0x40 width 0,
     * 0x80 height 0, 0x100 duration 0, 0x200 frame rate 0, 0x1000 trim start 0.0, 0x2000 trim end
     * 1.0. For example, mask 0x60 replaces only the revision and the width. Other bits have no
     * effect, and marker is ignored.
     */
    public TemplateEditorLaunchRequest(TemplateCatalogEntry entry, List selectedImages, List inspectedIndices, List editableIndices, String catalogGeneration, String pagRevision, int widthPx, int heightPx, long durationUs, float frameRate, String cdnPrefix, DefaultAudioRequest defaultAudio, float trimStart, float trimEnd, int mask, DefaultConstructorMarker marker) {
        this(entry, selectedImages, inspectedIndices, editableIndices, catalogGeneration, (mask & 0x20) != 0 ? "base" : pagRevision, (mask & 0x40) != 0 ? 0 : widthPx, (mask & 0x80) != 0 ? 0 : heightPx, (mask & 0x100) != 0 ? 0L : durationUs, (mask & 0x200) != 0 ? 0.0f : frameRate, cdnPrefix, defaultAudio, (mask & 0x1000) != 0 ? 0.0f : trimStart, (mask & 0x2000) != 0 ? 1.0f : trimEnd);
    }

    /**
     * These getters return the stored objects themselves, so list getters hand out the same list
     * instance the constructor received.
     */
    @NotNull
    public final List<Integer> getInspectedIndices() {
        return expectedInspectedEditableIndices;
    }

    public final int getPagWidthPx() {
        return expectedPagWidthPx;
    }

    public final int getPagHeightPx() {
        return expectedPagHeightPx;
    }

    public final long getPagDurationUs() {
        return expectedPagDurationUs;
    }

    public final float getFrameRate() {
        return expectedPagFrameRate;
    }

    @NotNull
    public final String getCdnPrefix() {
        return cdnPrefix;
    }

    @NotNull
    public final DefaultAudioRequest getDefaultAudio() {
        return defaultAudio;
    }

    public final float getTrimStartValue() {
        return defaultAudioTrimStart;
    }

    public final float getTrimEndValue() {
        return defaultAudioTrimEnd;
    }

    /**
     * Builds a new request from exactly the given values, after the same null checks as the
     * constructor; nothing is read from this instance.
     */
    @NotNull
    public final TemplateEditorLaunchRequest copyWithDefaults(@NotNull TemplateCatalogEntry entry, @NotNull List<? extends SlotInput> selectedImages, @NotNull List<Integer> expectedInspectedEditableIndices, @NotNull List<Integer> expectedEditableIndices, @NotNull String catalogGeneration, @NotNull String pagRevision, int expectedPagWidthPx, int expectedPagHeightPx, long expectedPagDurationUs, float expectedPagFrameRate, @NotNull String cdnPrefix, @NotNull DefaultAudioRequest defaultAudio, float defaultAudioTrimStart, float defaultAudioTrimEnd) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
        Intrinsics.checkNotNullParameter(expectedInspectedEditableIndices, "expectedInspectedEditableIndices");
        Intrinsics.checkNotNullParameter(expectedEditableIndices, "expectedEditableIndices");
        Intrinsics.checkNotNullParameter(catalogGeneration, "catalogGeneration");
        Intrinsics.checkNotNullParameter(pagRevision, "pagRevision");
        Intrinsics.checkNotNullParameter(cdnPrefix, "cdnPrefix");
        Intrinsics.checkNotNullParameter(defaultAudio, "defaultAudio");
        return new TemplateEditorLaunchRequest(entry, selectedImages, expectedInspectedEditableIndices, expectedEditableIndices, catalogGeneration, pagRevision, expectedPagWidthPx, expectedPagHeightPx, expectedPagDurationUs, expectedPagFrameRate, cdnPrefix, defaultAudio, defaultAudioTrimStart, defaultAudioTrimEnd);
    }

    /**
     * Each set bit in mask takes that field from request instead of the argument, with bit 0 for
     * entry up to bit 13 for trim end, in constructor order. Mask 0x3FFF reproduces request, and
     * 0x3FFE replaces only entry. Here the defaults come from request, unlike the fixed defaults
     * of the mask constructor; object is ignored.
     */
    public static /* synthetic */ TemplateEditorLaunchRequest copyWithDefaults$default(TemplateEditorLaunchRequest request, TemplateCatalogEntry entry, List selectedImages, List inspectedIndices, List editableIndices, String catalogGeneration, String pagRevision, int widthPx, int heightPx, long durationUs, float frameRate, String cdnPrefix, DefaultAudioRequest defaultAudio, float trimStart, float trimEnd, int mask, Object object) {
        return request.copyWithDefaults((mask & 1) != 0 ? request.entry : entry, (mask & 2) != 0 ? request.selectedImages : selectedImages, (mask & 4) != 0 ? request.expectedInspectedEditableIndices : inspectedIndices, (mask & 8) != 0 ? request.expectedEditableIndices : editableIndices, (mask & 16) != 0 ? request.catalogGeneration : catalogGeneration, (mask & 32) != 0 ? request.pagRevision : pagRevision, (mask & 64) != 0 ? request.expectedPagWidthPx : widthPx, (mask & 128) != 0 ? request.expectedPagHeightPx : heightPx, (mask & 256) != 0 ? request.expectedPagDurationUs : durationUs, (mask & 512) != 0 ? request.expectedPagFrameRate : frameRate, (mask & 1024) != 0 ? request.cdnPrefix : cdnPrefix, (mask & 2048) != 0 ? request.defaultAudio : defaultAudio, (mask & 4096) != 0 ? request.defaultAudioTrimStart : trimStart, (mask & 8192) != 0 ? request.defaultAudioTrimEnd : trimEnd);
    }

    @Override
    @NotNull
    public String toString() {
        return "TemplateEditorLaunchRequest(entry=" + this.entry + ", selectedImages=" + this.selectedImages + ", expectedInspectedEditableIndices=" + this.expectedInspectedEditableIndices + ", expectedEditableIndices=" + this.expectedEditableIndices + ", catalogGeneration=" + this.catalogGeneration + ", pagRevision=" + this.pagRevision + ", expectedPagWidthPx=" + this.expectedPagWidthPx + ", expectedPagHeightPx=" + this.expectedPagHeightPx + ", expectedPagDurationUs=" + this.expectedPagDurationUs + ", expectedPagFrameRate=" + this.expectedPagFrameRate + ", cdnPrefix=" + this.cdnPrefix + ", defaultAudio=" + this.defaultAudio + ", defaultAudioTrimStart=" + this.defaultAudioTrimStart + ", defaultAudioTrimEnd=" + this.defaultAudioTrimEnd + ")";
    }

    /**
     * Combines all fourteen fields in declaration order with multiplier 31. Floats use their raw
     * bits, which matches Float.compare in equals: 0.0f and -0.0f hash differently, and NaN hashes
     * equal to NaN.
     */
    @Override
    public int hashCode() {
        int n = this.entry.hashCode();
        n = n * 31 + this.selectedImages.hashCode();
        n = n * 31 + this.expectedInspectedEditableIndices.hashCode();
        n = n * 31 + this.expectedEditableIndices.hashCode();
        n = n * 31 + this.catalogGeneration.hashCode();
        n = n * 31 + this.pagRevision.hashCode();
        n = n * 31 + Integer.hashCode(this.expectedPagWidthPx);
        n = n * 31 + Integer.hashCode(this.expectedPagHeightPx);
        n = n * 31 + Long.hashCode(this.expectedPagDurationUs);
        n = n * 31 + Float.floatToIntBits(this.expectedPagFrameRate);
        n = n * 31 + this.cdnPrefix.hashCode();
        n = n * 31 + this.defaultAudio.hashCode();
        n = n * 31 + Float.floatToIntBits(this.defaultAudioTrimStart);
        return n * 31 + Float.floatToIntBits(this.defaultAudioTrimEnd);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Every field must match. Floats use Float.compare, so 0.0f and -0.0f are unequal and NaN
        // equals NaN, consistent with hashCode.
        if (this == object) {
            return true;
        }
        if (!(object instanceof TemplateEditorLaunchRequest)) {
            return false;
        }
        TemplateEditorLaunchRequest templateEditorLaunchRequest = (TemplateEditorLaunchRequest)object;
        if (!Intrinsics.areEqual(this.entry, templateEditorLaunchRequest.entry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedImages, templateEditorLaunchRequest.selectedImages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedInspectedEditableIndices, templateEditorLaunchRequest.expectedInspectedEditableIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedEditableIndices, templateEditorLaunchRequest.expectedEditableIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catalogGeneration, templateEditorLaunchRequest.catalogGeneration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pagRevision, templateEditorLaunchRequest.pagRevision)) {
            return false;
        }
        if (this.expectedPagWidthPx != templateEditorLaunchRequest.expectedPagWidthPx) {
            return false;
        }
        if (this.expectedPagHeightPx != templateEditorLaunchRequest.expectedPagHeightPx) {
            return false;
        }
        if (this.expectedPagDurationUs != templateEditorLaunchRequest.expectedPagDurationUs) {
            return false;
        }
        if (Float.compare(this.expectedPagFrameRate, templateEditorLaunchRequest.expectedPagFrameRate) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cdnPrefix, templateEditorLaunchRequest.cdnPrefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultAudio, templateEditorLaunchRequest.defaultAudio)) {
            return false;
        }
        if (Float.compare(this.defaultAudioTrimStart, templateEditorLaunchRequest.defaultAudioTrimStart) != 0) {
            return false;
        }
        return Float.compare(this.defaultAudioTrimEnd, templateEditorLaunchRequest.defaultAudioTrimEnd) == 0;
    }

    @NotNull
    public final String getCatalogGenerationId() {
        return this.catalogGeneration;
    }

    @NotNull
    public final String getPagRevisionValue() {
        return this.pagRevision;
    }

    /**
     * Returns the stored entry itself; no copy is made.
     */
    @NotNull
    public final TemplateCatalogEntry getEntryCopy() {
        return this.entry;
    }

    @NotNull
    public final List<SlotInput> getSelectedImagesList() {
        return this.selectedImages;
    }

    @NotNull
    public final List<Integer> getEditableIndices() {
        return this.expectedEditableIndices;
    }

    /**
     * component1 through component14 return the fields one per position in constructor order, for
     * destructuring.
     */
    @NotNull
    public final TemplateCatalogEntry component1() {
        return this.entry;
    }

    @NotNull
    public final List<SlotInput> component2() {
        return this.selectedImages;
    }

    @NotNull
    public final List<Integer> component3() {
        return this.expectedInspectedEditableIndices;
    }

    @NotNull
    public final List<Integer> component4() {
        return this.expectedEditableIndices;
    }

    @NotNull
    public final String component5() {
        return this.catalogGeneration;
    }

    @NotNull
    public final String component6() {
        return this.pagRevision;
    }

    public final int component7() {
        return this.expectedPagWidthPx;
    }

    public final int component8() {
        return this.expectedPagHeightPx;
    }

    public final long component9() {
        return this.expectedPagDurationUs;
    }

    public final float component10() {
        return this.expectedPagFrameRate;
    }

    @NotNull
    public final String component11() {
        return this.cdnPrefix;
    }

    @NotNull
    public final DefaultAudioRequest component12() {
        return this.defaultAudio;
    }

    public final float component13() {
        return this.defaultAudioTrimStart;
    }

    public final float component14() {
        return this.defaultAudioTrimEnd;
    }

    /**
     * Each failed check throws IllegalArgumentException. The size and duration checks carry only
     * the message Failed requirement; the id and slot checks name the template and the indices
     * involved.
     */
    @NotNull
    public final TemplateSpec buildPrepared(@NotNull TemplateSpec prepared) {
        Intrinsics.checkNotNullParameter(prepared, "prepared");
        // The two entry ids must be equal by equals before anything else is examined.
        if (!Intrinsics.areEqual(prepared.getEntry().getId(), this.entry.getId())) {
            String message = "Prepared template '" + prepared.getEntry().getId() + "' does not match selected template '" + this.entry.getId() + "'";
            throw new IllegalArgumentException(message.toString());
        }
        // The descriptor's fifth component is its inspected slot list, the same list the copy at
        // the end replaces.
        List<InspectedSlot> slots = prepared.getDescriptor().component5();
        List<Integer> inspectedIndices = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(slots, 10));
        for (InspectedSlot inspectedSlot : slots) {
            inspectedIndices.add(inspectedSlot.getEditableIndex());
        }
        // A non-positive expected width skips the check; otherwise the width must match exactly.
        // Height below follows the same rule.
        if (this.expectedPagWidthPx > 0) {
            boolean mismatch = prepared.getDescriptor().getSize().getWidth() != this.expectedPagWidthPx;
            if (mismatch) throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.expectedPagHeightPx > 0) {
            boolean mismatch = prepared.getDescriptor().getSize().getHeight() != this.expectedPagHeightPx;
            if (mismatch) throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.expectedPagDurationUs > 0L && this.expectedPagFrameRate > 0.0f) {
            // The duration may differ by up to one frame
            long tolerance = RangesKt.coerceAtLeast((long) (1.0E6f / this.expectedPagFrameRate), 1L);
            if (Math.abs(prepared.getDescriptor().getAuthoredDurationUs() - this.expectedPagDurationUs) > tolerance) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // List equality, so the order, the length and any duplicates must all match the expected
        // inspected indices.
        if (!Intrinsics.areEqual(inspectedIndices, this.expectedInspectedEditableIndices)) {
            String message = "Template '" + this.entry.getId() + "' inspected slots " + this.expectedInspectedEditableIndices + " do not match inspected PAG slots " + inspectedIndices;
            throw new IllegalArgumentException(message.toString());
        }
        // Duplicates collapse in the set. The filter keeps every inspected slot whose index is
        // listed, in inspected order, not in expected order.
        Set<Integer> set = CollectionsKt.toSet(this.expectedEditableIndices);
        List<InspectedSlot> allSlots = prepared.getDescriptor().component5();
        Collection<InspectedSlot> activeSlots = new ArrayList<InspectedSlot>();
        for (InspectedSlot slot : allSlots) {
            if (set.contains(slot.getEditableIndex())) {
                activeSlots.add(slot);
            }
        }
        // Renumber the active slots by their position in the filtered list
        List<InspectedSlot> renumbered = new ArrayList<InspectedSlot>(CollectionsKt.collectionSizeOrDefault(activeSlots, 10));
        int index = 0;
        for (InspectedSlot slot : activeSlots) {
            int next = index + 1;
            // Guards the position counter against int overflow before it is used.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The editable index is kept, and the position 0, 1, 2, … goes in as the second copy
            // argument. With inspected [0, 2, 5] and expected [2, 5], this yields (2, 0) and (5,
            // 1).
            renumbered.add(slot.copy(slot.getEditableIndex(), index, slot.getLayerNames(), slot.getLayerCount(), slot.getRegion(), slot.getMediaSpec()));
            index = next;
        }
        List<Integer> activeIndices = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(renumbered, 10));
        for (InspectedSlot slot : renumbered) {
            activeIndices.add(slot.getEditableIndex());
        }
        // Comparing the kept indices with the expected list catches expected indices that were
        // never inspected, duplicates and wrong order. With inspected [0, 2, 5], expected [5, 2]
        // keeps [2, 5] and throws; expected [3] keeps [] and throws.
        if (!Intrinsics.areEqual(activeIndices, this.expectedEditableIndices)) {
            String message = "Template '" + this.entry.getId() + "' active slots " + this.expectedEditableIndices + " are not an ordered subset of inspected PAG slots " + inspectedIndices;
            throw new IllegalArgumentException(message.toString());
        }
        TemplateSource templateSource = prepared.getDescriptor().component1();
        TemplateDescriptor templateDescriptor = prepared.getDescriptor();
        // Only a local-file source receives this request's pagRevision; other source types pass
        // through unchanged.
        if (templateSource instanceof TemplateSource.LocalFile) {
            templateSource = TemplateSource.LocalFile.copy$default((TemplateSource.LocalFile) templateSource, null, this.pagRevision, 1, null);
        }
        // The result keeps the prepared entry and a descriptor copy built from the adjusted source
        // and the renumbered slot list.
        return prepared.copy(prepared.getEntry(), TemplateDescriptor.copy$default(templateDescriptor, templateSource, null, 0L, 0.0f, renumbered, null, null, null, 238, null));
    }
}
