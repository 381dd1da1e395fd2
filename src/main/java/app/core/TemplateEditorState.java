/*
 * Immutable snapshot of a template editor screen: a catalog item, an editor session, a document,
 * restored draft metadata and six flags. State changes by building a new instance, either through
 * copyState with every value given, or through copyChanged, where a bit mask picks which values
 * are kept from an existing state. The masked constructor and copyChanged use the same bit order,
 * from 1 for item up to 512 for draftSaveFailed. equals, hashCode and toString all cover the same
 * ten fields.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplateEditorState {
    @Nullable
    private final TemplateCatalogItem item;
    @Nullable
    private final TemplateEditorSession session;
    @Nullable
    private final TemplateDocument document;
    /**
     * This flag defaults to true rather than false, because bit 8 of the masked constructor
     * supplies true.
     */
    private final boolean busy;
    private final boolean failed;
    private final boolean customAudio;
    private final boolean previewHeldForExport;
    @Nullable
    private final TemplateDraftMetadata restoredDraftMetadata;
    private final boolean closeAfterSave;
    private final boolean draftSaveFailed;

    /**
     * Mask 1023 is the sum 1 + 2 + ... + 512, so all ten bits are set and every argument is
     * ignored. The result has null references, busy true and all other flags false.
     */
    public TemplateEditorState() {
        this(null, null, null, false, false, false, false, null, false, false, 1023, null);
    }

    // Each set bit of mask keeps the current value of the matching property.
    public static TemplateEditorState copyChanged(TemplateEditorState state, TemplateCatalogItem item, TemplateEditorSession session, TemplateDocument document, boolean busy, boolean failed, boolean customAudio, boolean previewHeldForExport, TemplateDraftMetadata restoredDraftMetadata, boolean closeAfterSave, boolean draftSaveFailed, int mask, Object obj) {
        TemplateCatalogItem newItem;
        TemplateEditorSession newSession;
        TemplateDocument newDocument;
        boolean newBusy;
        boolean newFailed;
        boolean newCustomAudio;
        boolean newPreviewHeldForExport;
        TemplateDraftMetadata newRestoredDraftMetadata;
        boolean newCloseAfterSave;
        boolean newDraftSaveFailed;
        // Example: mask 9 (1 + 8) keeps state.item and state.busy and takes the other eight values
        // from the arguments. Mask 0 uses every argument, and mask 1023 copies state unchanged.
        if ((mask & 1) != 0) {
            newItem = state.item;
        } else {
            newItem = item;
        }
        if ((mask & 2) != 0) {
            newSession = state.session;
        } else {
            newSession = session;
        }
        if ((mask & 4) != 0) {
            newDocument = state.document;
        } else {
            newDocument = document;
        }
        if ((mask & 8) != 0) {
            newBusy = state.busy;
        } else {
            newBusy = busy;
        }
        if ((mask & 16) != 0) {
            newFailed = state.failed;
        } else {
            newFailed = failed;
        }
        if ((mask & 32) != 0) {
            newCustomAudio = state.customAudio;
        } else {
            newCustomAudio = customAudio;
        }
        if ((mask & 64) != 0) {
            newPreviewHeldForExport = state.previewHeldForExport;
        } else {
            newPreviewHeldForExport = previewHeldForExport;
        }
        if ((mask & 128) != 0) {
            newRestoredDraftMetadata = state.restoredDraftMetadata;
        } else {
            newRestoredDraftMetadata = restoredDraftMetadata;
        }
        if ((mask & 256) != 0) {
            newCloseAfterSave = state.closeAfterSave;
        } else {
            newCloseAfterSave = closeAfterSave;
        }
        if ((mask & 512) != 0) {
            newDraftSaveFailed = state.draftSaveFailed;
        } else {
            newDraftSaveFailed = draftSaveFailed;
        }
        // A new instance is always returned, even when every bit is set and the result equals
        // state.
        return state.copyState(newItem, newSession, newDocument, newBusy, newFailed, newCustomAudio, newPreviewHeldForExport, newRestoredDraftMetadata, newCloseAfterSave, newDraftSaveFailed);
    }

    @Nullable
    public final TemplateEditorSession getSession() {
        return this.session;
    }

    public final boolean isCloseAfterSave() {
        return this.closeAfterSave;
    }

    /**
     * The componentN accessors return the fields by declaration position, from 1 for item to 10
     * for draftSaveFailed. Each one reads the same field as a named getter; for example,
     * component9 and isCloseAfterSave both return closeAfterSave.
     */
    public final boolean component7() {
        return this.previewHeldForExport;
    }

    public final boolean component6() {
        return this.customAudio;
    }

    public final boolean component4() {
        return this.busy;
    }

    public final boolean component9() {
        return this.closeAfterSave;
    }

    public final boolean isDraftSaveFailed() {
        return this.draftSaveFailed;
    }

    public final boolean component5() {
        return this.failed;
    }

    @Nullable
    public final TemplateDraftMetadata component8() {
        return this.restoredDraftMetadata;
    }

    /**
     * No value is merged from this instance. The caller must pass the current value of every field
     * it does not mean to change, or that field is lost.
     */
    @NotNull
    public final TemplateEditorState copyState(@Nullable TemplateCatalogItem item, @Nullable TemplateEditorSession session, @Nullable TemplateDocument document, boolean busy, boolean failed, boolean customAudio, boolean previewHeldForExport, @Nullable TemplateDraftMetadata restoredDraftMetadata, boolean closeAfterSave, boolean draftSaveFailed) {
        return new TemplateEditorState(item, session, document, busy, failed, customAudio, previewHeldForExport, restoredDraftMetadata, closeAfterSave, draftSaveFailed);
    }

    public final boolean isFailed() {
        return this.failed;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once, and the instanceof test also rejects null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateEditorState)) {
            return false;
        }
        TemplateEditorState other = (TemplateEditorState) obj;
        // All ten fields must match. Reference fields go through Intrinsics.areEqual and flags through
        // direct comparison.
        if (!Intrinsics.areEqual(this.item, other.item) || !Intrinsics.areEqual(this.session, other.session) || !Intrinsics.areEqual(this.document, other.document) || this.busy != other.busy || this.failed != other.failed || this.customAudio != other.customAudio || this.previewHeldForExport != other.previewHeldForExport || !Intrinsics.areEqual(this.restoredDraftMetadata, other.restoredDraftMetadata) || this.closeAfterSave != other.closeAfterSave || this.draftSaveFailed != other.draftSaveFailed) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Rolling hash with multiplier 31 over the fields in declaration order, where a null
        // reference counts as 0. Boolean.hashCode gives 1231 for true and 1237 for false. Because
        // of the ordering, swapping the values of two flags changes the hash, and int overflow
        // simply wraps.
        int result = (this.item == null ? 0 : this.item.hashCode()) * 31;
        result = (result + (this.session == null ? 0 : this.session.hashCode())) * 31;
        result = (((((result + (this.document == null ? 0 : this.document.hashCode())) * 31 + Boolean.hashCode(this.busy)) * 31
                + Boolean.hashCode(this.failed)) * 31 + Boolean.hashCode(this.customAudio)) * 31
                + Boolean.hashCode(this.previewHeldForExport)) * 31;
        return ((result + (this.restoredDraftMetadata != null ? this.restoredDraftMetadata.hashCode() : 0)) * 31
                + Boolean.hashCode(this.closeAfterSave)) * 31 + Boolean.hashCode(this.draftSaveFailed);
    }

    public final boolean isBusy() {
        return this.busy;
    }

    @Nullable
    public final TemplateDraftMetadata getRestoredDraftMetadata() {
        return this.restoredDraftMetadata;
    }

    @Nullable
    public final TemplateDocument getDocument() {
        return this.document;
    }

    @Nullable
    public final TemplateCatalogItem component1() {
        return this.item;
    }

    public final boolean component10() {
        return this.draftSaveFailed;
    }

    public final boolean isPreviewHeldForExport() {
        return this.previewHeldForExport;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all ten fields in declaration order under the label shown.
        return "TemplateEditorUiState(item=" + this.item + ", session=" + this.session + ", document=" + this.document + ", busy=" + this.busy + ", failed=" + this.failed + ", customAudio=" + this.customAudio + ", previewHeldForExport=" + this.previewHeldForExport + ", restoredDraftMetadata=" + this.restoredDraftMetadata + ", closeAfterSave=" + this.closeAfterSave + ", draftSaveFailed=" + this.draftSaveFailed + ")";
    }

    public final boolean isCustomAudio() {
        return this.customAudio;
    }

    @Nullable
    public final TemplateDocument component3() {
        return this.document;
    }

    @Nullable
    public final TemplateEditorSession component2() {
        return this.session;
    }

    @Nullable
    public final TemplateCatalogItem getItem() {
        return this.item;
    }

    /**
     * Stores each argument as given, with no copying or validation, so all four reference fields
     * accept null.
     */
    public TemplateEditorState(@Nullable TemplateCatalogItem item, @Nullable TemplateEditorSession session, @Nullable TemplateDocument document, boolean busy, boolean failed, boolean customAudio, boolean previewHeldForExport, @Nullable TemplateDraftMetadata restoredDraftMetadata, boolean closeAfterSave, boolean draftSaveFailed) {
        this.item = item;
        this.session = session;
        this.document = document;
        this.busy = busy;
        this.failed = failed;
        this.customAudio = customAudio;
        this.previewHeldForExport = previewHeldForExport;
        this.restoredDraftMetadata = restoredDraftMetadata;
        this.closeAfterSave = closeAfterSave;
        this.draftSaveFailed = draftSaveFailed;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public TemplateEditorState(TemplateCatalogItem item, TemplateEditorSession session, TemplateDocument document, boolean busy, boolean failed, boolean customAudio, boolean previewHeldForExport, TemplateDraftMetadata restoredDraftMetadata, boolean closeAfterSave, boolean draftSaveFailed, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 replaces only busy, with true, while mask 136 (8 + 128) also sets the
        // metadata to null. Bit 8 is the only bit that supplies true. The marker argument is never
        // read.
        this((mask & 1) != 0 ? null : item, (mask & 2) != 0 ? null : session, (mask & 4) != 0 ? null : document, (mask & 8) == 0 ? busy : true, (mask & 16) != 0 ? false : failed, (mask & 32) != 0 ? false : customAudio, (mask & 64) != 0 ? false : previewHeldForExport, (mask & 128) == 0 ? restoredDraftMetadata : null, (mask & 256) != 0 ? false : closeAfterSave, (mask & 512) == 0 ? draftSaveFailed : false);
    }
}
