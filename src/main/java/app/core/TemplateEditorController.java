/*
 * Holds one editable template document with bounded undo and redo history and broadcasts each new
 * state. Each public edit hands a document transform to commit, which compares the result with the
 * current document, pushes the old document onto the undo stack, clears redo and publishes the
 * result. undo, redo and setDocument also go through publish, which builds a TemplateState with
 * can-undo and can-redo flags, stores it in the state flow and then calls every listener. Each
 * published document gets a revision one above the current one. Only the listener set is a
 * concurrent collection; the two stacks are plain deques.
 */
package app.core;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension(value={"SMAP\nTemplateEditorController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateEditorController.kt\ncom/soltara/wtemplate/core/TemplateEditorController\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,150:1\n1863#2,2:151\n360#2,7:153\n360#2,7:160\n360#2,3:167\n360#2,7:170\n363#2,4:177\n1755#2,2:182\n2632#2,3:184\n1757#2:187\n1611#2,9:188\n1863#2:197\n1864#2:199\n1620#2:200\n2632#2,3:201\n827#2:204\n855#2,2:205\n827#2:207\n855#2,2:208\n1053#2:210\n827#2:211\n855#2,2:212\n1#3:181\n1#3:198\n*S KotlinDebug\n*F\n+ 1 TemplateEditorController.kt\ncom/soltara/wtemplate/core/TemplateEditorController\n*L\n143#1:151,2\n45#1:153,7\n47#1:160,7\n50#1:167,3\n51#1:170,7\n50#1:177,4\n71#1:182,2\n71#1:184,3\n71#1:187\n72#1:188,9\n72#1:197\n72#1:199\n72#1:200\n79#1:201,3\n81#1:204\n81#1:205,2\n83#1:207\n83#1:208,2\n85#1:210\n89#1:211\n89#1:212,2\n72#1:198\n*E\n"})
public final class TemplateEditorController {
    // Written only by the constructor and publish; callers get it read-only through state.
    @NotNull
    private final MutableStateFlow<TemplateState> mutableState;
    // Earlier documents, newest at the end; trimHistory drops from the front once the stack holds
    // more than historyLimit.
    @NotNull
    private final ArrayDeque<TemplateDocument> undoStack;
    // Undone documents, newest at the end; cleared by every commit that changes the document and
    // by setDocument.
    @NotNull
    private final ArrayDeque<TemplateDocument> redoStack;
    // Copy-on-write, so a listener can unsubscribe during notification without breaking the loop
    // in publish; adding the same listener twice keeps one entry.
    @NotNull
    private final CopyOnWriteArraySet<StateListener> listeners;
    private final int historyLimit;
    @NotNull
    private final StateFlow<TemplateState> state;

    public TemplateEditorController(@NotNull TemplateDocument initialDocument, int historyLimit) {
        Intrinsics.checkNotNullParameter(initialDocument, "initialDocument");
        this.historyLimit = historyLimit;
        this.undoStack = new ArrayDeque<TemplateDocument>();
        this.redoStack = new ArrayDeque<TemplateDocument>();
        this.listeners = new CopyOnWriteArraySet<StateListener>();
        this.mutableState = StateFlowKt.MutableStateFlow(new TemplateState(initialDocument, false, false));
        this.state = FlowKt.asStateFlow(this.mutableState);
        // The limit is checked after the fields are set; zero or a negative value throws
        // IllegalArgumentException.
        if (this.historyLimit > 0) return;
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    // When bit 2 of mask is set, historyLimit is ignored and 30 is used.
    public TemplateEditorController(TemplateDocument initialDocument, int historyLimit, int mask, DefaultConstructorMarker marker) {
        this(initialDocument, (mask & 2) != 0 ? 30 : historyLimit);
    }

    @NotNull
    public final StateFlow<TemplateState> getState() {
        return this.state;
    }

    public final boolean applyEdit(@NotNull TemplateTextOverride edit) {
        Intrinsics.checkNotNullParameter(edit, "edit");
        // Like every commit-based edit, returns true only if the document changed; an edit for an
        // unknown slot returns false.
        return this.commit(document -> TemplateEditorController.applyEdit$lambda(edit, document));
    }

    public final boolean clearAudio() {
        return this.commit(document -> TemplateEditorController.clearAudio$lambda(document));
    }

    public final boolean removeLayer(int editableIndex) {
        return this.commit(document -> TemplateEditorController.removeLayer$lambda(editableIndex, document));
    }

    public final boolean setDuration(long durationUs) {
        return this.commit(document -> TemplateEditorController.setDuration$lambda(durationUs, document));
    }

    public final boolean setProjectName(@Nullable String name) {
        return this.commit(document -> TemplateEditorController.setProjectName$lambda(name, document));
    }

    public final boolean setBackground(@NotNull TemplateBackground background) {
        Intrinsics.checkNotNullParameter(background, "background");
        return this.commit(document -> TemplateEditorController.setBackground$lambda(background, document));
    }

    public final boolean setSourcePath(int slotId, @NotNull String durableLocalPath) {
        Intrinsics.checkNotNullParameter(durableLocalPath, "durableLocalPath");
        return this.commit(document -> TemplateEditorController.setSourcePath$lambda(slotId, durableLocalPath, document));
    }

    public final boolean setSources(@NotNull Map<Integer, ImportedSlot> sources) {
        Intrinsics.checkNotNullParameter(sources, "sources");
        return this.commit(document -> TemplateEditorController.setSources$lambda(sources, document));
    }

    public final boolean setAudio(@NotNull AudioClip audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        return this.commit(document -> TemplateEditorController.setAudio$lambda(audio, document));
    }

    public final boolean undo() {
        // Example: at revision 5 with a document under it on the undo stack, undo moves the
        // current document to redo and republishes the popped content as revision 6, so revisions
        // keep rising.
        TemplateDocument previous = this.undoStack.removeLastOrNull();
        if (previous == null) return false;
        TemplateDocument current = this.state.getValue().getDocument();
        this.redoStack.addLast(current);
        this.publish(TemplateDocument.copy$default(previous, 0, null, null, null, null, null, null, 0L, null, 0L, current.getRevision() + 1L, null, null, 7167, null));
        return true;
    }

    public final boolean redo() {
        TemplateDocument next = this.redoStack.removeLastOrNull();
        if (next == null) return false;
        TemplateDocument current = this.state.getValue().getDocument();
        this.undoStack.addLast(current);
        // The undo stack is bounded, so it is trimmed after the push.
        this.trimHistory(this.undoStack);
        this.publish(TemplateDocument.copy$default(next, 0, null, null, null, null, null, null, 0L, null, 0L, current.getRevision() + 1L, null, null, 7167, null));
        return true;
    }

    public final void setDocument(@NotNull TemplateDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        // Accepts only a document with the same template id; otherwise it throws
        // IllegalArgumentException before anything changes.
        if (!Intrinsics.areEqual(document.getTemplateId(), this.state.getValue().getDocument().getTemplateId())) throw new IllegalArgumentException("Failed requirement.".toString());
        // Replacing the document discards all history, so the new state reports neither undo nor
        // redo.
        this.undoStack.clear();
        this.redoStack.clear();
        // The revision continues from the current document and ignores the revision of the
        // incoming one.
        this.publish(TemplateDocument.copy$default(document, 0, null, null, null, null, null, null, 0L, null, 0L, this.state.getValue().getDocument().getRevision() + 1L, null, null, 7167, null));
    }

    @NotNull
    public final Unsubscribable addListener(@NotNull StateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add(listener);
        // The new listener is called at once with the current state.
        listener.onStateChanged(this.state.getValue());
        // The returned handle removes the listener from the set; calling it again has no further
        // effect.
        return () -> TemplateEditorController.addListener$lambda(this, listener);
    }

    // Applies the transform; an unchanged document records no history.
    private final boolean commit(Function1<? super TemplateDocument, TemplateDocument> transform) {
        TemplateDocument current = this.state.getValue().getDocument();
        TemplateDocument updated = transform.invoke(current);
        // Equality uses TemplateDocument.equals, so a transform that returns an equal copy also
        // counts as no change.
        if (Intrinsics.areEqual(updated, current)) {
            return false;
        }
        this.undoStack.addLast(current);
        // With the default limit of 30, the 31st push drops the oldest document.
        this.trimHistory(this.undoStack);
        // A new edit makes the undone documents unreachable, so redo is emptied.
        this.redoStack.clear();
        this.publish(TemplateDocument.copy$default(updated, 0, null, null, null, null, null, null, 0L, null, 0L, current.getRevision() + 1L, null, null, 7167, null));
        return true;
    }

    private final void publish(TemplateDocument document) {
        // The flags are read from the stacks here, so callers update the stacks before publishing.
        TemplateState templateState = new TemplateState(document, (boolean)(this.undoStack.isEmpty() ^ true), (boolean)(this.redoStack.isEmpty() ^ true));
        // The flow is updated before listeners run, so a listener that reads getState sees the new
        // state.
        this.mutableState.setValue(templateState);
        Iterator<StateListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStateChanged(templateState);
        }
    }

    private final void trimHistory(ArrayDeque<TemplateDocument> stack) {
        // Drops the oldest entries, which sit at the front.
        while (stack.size() > this.historyLimit) {
            stack.removeFirst();
        }
    }

    private static final TemplateDocument applyEdit$lambda(TemplateTextOverride edit, TemplateDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        List<TemplateTextSlot> list = document.getDescriptor().getTextSlots();
        boolean isEmpty = list instanceof Collection && list.isEmpty();
        // With no text slots nothing can be edited, and returning the same document makes commit
        // report false.
        if (isEmpty) return document;
        Iterator<TemplateTextSlot> iterator = list.iterator();
        boolean found = false;
        while (iterator.hasNext()) {
            if (iterator.next().getEditableIndex() == edit.getEditableIndex()) {
                found = true;
                break;
            }
        }
        // An index that matches no text slot is ignored in the same way.
        if (!found) return document;
        // An override holding only default values removes the slot's override.
        boolean clear = Intrinsics.areEqual(edit, new TemplateTextOverride(edit.getEditableIndex(), null, null, null, null, 30, null));
        List<TemplateTextOverride> remaining = new ArrayList<TemplateTextOverride>();
        for (TemplateTextOverride it : document.getTextOverrides()) {
            // Any existing override for this index is dropped first, so the edit replaces it
            // instead of adding a second one.
            if (it.getEditableIndex() == edit.getEditableIndex()) continue;
            remaining.add(it);
        }
        if (clear) {
            return TemplateDocument.copy$default(document, 0, null, null, null, null, null, null, 0L, null, 0L, 0L, remaining, null, 6143, null);
        }
        // The list is re-sorted by index: existing overrides 0 and 4 plus an edit for 2 give 0, 2,
        // 4.
        return TemplateDocument.copy$default(document, 0, null, null, null, null, null, null, 0L, null, 0L, 0L, CollectionsKt.sortedWith(CollectionsKt.plus(remaining, edit), new EditOrderComparator<TemplateTextOverride>()), null, 6143, null);
    }

    private static final TemplateDocument clearAudio$lambda(TemplateDocument it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes null where setAudio passes the clip, which removes the audio.
        return TemplateDocument.copy$default(it, 0, null, null, null, null, null, null, 0L, null, 0L, 0L, null, null, 7935, null);
    }

    private static final TemplateDocument removeLayer$lambda(int editableIndex, TemplateDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        List<TemplateTextOverride> remaining = new ArrayList<TemplateTextOverride>();
        for (TemplateTextOverride it : document.getTextOverrides()) {
            // Drops only the override for that index; the template slot itself stays. An index
            // with no override leaves the list unchanged.
            if (it.getEditableIndex() == editableIndex) continue;
            remaining.add(it);
        }
        return TemplateDocument.copy$default(document, 0, null, null, null, null, null, null, 0L, null, 0L, 0L, remaining, null, 6143, null);
    }

    private static final TemplateDocument setDuration$lambda(long durationUs, TemplateDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        // Clamped to 0..outputDurationUs: with an output of 10,000,000 µs, a request for
        // 12,000,000 stores 10,000,000 and a request for -5 stores 0. A negative output duration
        // makes coerceIn throw IllegalArgumentException.
        return TemplateDocument.copy$default(document, 0, null, null, null, null, null, null, 0L, null, RangesKt.coerceIn(durationUs, 0L, document.getOutputDurationUs()), 0L, null, null, 7679, null);
    }

    private static final TemplateDocument setProjectName$lambda(String name, TemplateDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        // Blank names are stored as null.
        String projectName = name != null && !StringsKt.isBlank(name) ? name : null;
        // So "" and "   " both clear the name, while " a " is stored as given, without trimming.
        return TemplateDocument.copy$default(document, 0, null, null, null, null, null, projectName, 0L, null, 0L, 0L, null, null, 8127, null);
    }

    private static final TemplateDocument setBackground$lambda(TemplateBackground background, TemplateDocument it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TemplateDocument.copy$default(it, 0, null, null, null, null, background, null, 0L, null, 0L, 0L, null, null, 8159, null);
    }

    private static final TemplateDocument setSourcePath$lambda(int slotId, String durableLocalPath, TemplateDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        // Finds the slot's position in the template; an unknown slot id returns the document
        // unchanged.
        Iterator<InspectedSlot> iterator = document.getDescriptor().getSlots().iterator();
        int slotIndex = 0;
        int targetIndex;
        while (true) {
            boolean hasNext = iterator.hasNext();
            targetIndex = -1;
            if (!hasNext) {
                slotIndex = -1;
                break;
            }
            if (iterator.next().getSlotId() == slotId) {
                break;
            }
            slotIndex++;
        }
        if (slotIndex < 0) {
            return document;
        }
        // Looks for an existing replacement for the slot; if there is one, it is overwritten in
        // place at that index.
        Iterator<ImageSpec> entries = document.getReplacements().iterator();
        int entryIndex = 0;
        while (true) {
            if (!entries.hasNext()) {
                entryIndex = -1;
                break;
            }
            if (entries.next().getSlotId() == slotId) {
                break;
            }
            entryIndex++;
        }
        ImageSpec fresh = new ImageSpec(slotId, new ImportedSlot(durableLocalPath));
        if (entryIndex < 0) {
            // Insert before the first entry whose slot comes later in the template.
            int index = 0;
            for (ImageSpec entry : document.getReplacements()) {
                // Each entry's slot position is looked up again; an entry whose slot is not in the
                // template gets -1 and can never mark the insert point.
                Iterator<InspectedSlot> slots = document.getDescriptor().getSlots().iterator();
                int entrySlotIndex = 0;
                while (true) {
                    if (!slots.hasNext()) {
                        entrySlotIndex = -1;
                        break;
                    }
                    if (slots.next().getSlotId() == entry.getSlotId()) {
                        break;
                    }
                    entrySlotIndex++;
                }
                // Example: template slots 7, 3, 9 with replacements for 7 and 9; setting slot 3
                // (position 1) stops at entry 9 (position 2), so the new entry goes in at index 1.
                if (entrySlotIndex > slotIndex) {
                    targetIndex = index;
                    break;
                }
                index++;
            }
            Integer target = targetIndex;
            if (target.intValue() < 0) {
                target = null;
            }
            // With no later entry, the new one is appended.
            int insertAt = target != null ? target.intValue() : document.getReplacements().size();
            // The new list is a mutable copy, so the current document's list is not changed.
            List<ImageSpec> list = CollectionsKt.toMutableList(document.getReplacements());
            list.add(insertAt, fresh);
            return TemplateDocument.copy$default(document, 0, null, null, list, null, null, null, 0L, null, 0L, 0L, null, null, 8183, null);
        }
        List<ImageSpec> list = CollectionsKt.toMutableList(document.getReplacements());
        list.set(entryIndex, fresh);
        return TemplateDocument.copy$default(document, 0, null, null, list, null, null, null, 0L, null, 0L, 0L, null, null, 8183, null);
    }

    private static final TemplateDocument setSources$lambda(Map<Integer, ImportedSlot> sources, TemplateDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        List<InspectedSlot> slots = document.getDescriptor().getSlots();
        Set<Integer> keys = sources.keySet();
        // Every given slot id must exist in the template.
        if (!keys.isEmpty()) {
            // One unknown id rejects the whole map, so no partial update happens.
            Iterator<Integer> iterator = keys.iterator();
            outer:
            while (iterator.hasNext()) {
                int key = iterator.next().intValue();
                // A non-empty map against a template with no slots is rejected.
                if (slots instanceof Collection && slots.isEmpty()) {
                    return document;
                }
                Iterator<InspectedSlot> slotIterator = slots.iterator();
                while (slotIterator.hasNext()) {
                    if (slotIterator.next().getSlotId() == key) {
                        continue outer;
                    }
                }
                return document;
            }
        }
        // The new list follows template slot order. For each slot a given source wins, otherwise
        // the existing replacement is kept, otherwise the slot gets no entry. Replacements for
        // slots not in the template are dropped, even when the map is empty.
        List<ImageSpec> entries = new ArrayList<ImageSpec>();
        for (InspectedSlot it : slots) {
            ImportedSlot replacement = sources.get(it.getSlotId());
            ImageSpec entry = null;
            if (replacement == null) {
                ImageSpec existing = document.findReplacementForSlot(it.getSlotId());
                if (existing != null) {
                    replacement = existing.getImportedSlot();
                } else {
                    replacement = null;
                }
            }
            if (replacement != null) {
                entry = new ImageSpec(it.getSlotId(), replacement);
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        return TemplateDocument.copy$default(document, 0, null, null, entries, null, null, null, 0L, null, 0L, 0L, null, null, 8183, null);
    }

    private static final TemplateDocument setAudio$lambda(AudioClip audio, TemplateDocument it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TemplateDocument.copy$default(it, 0, null, null, null, null, null, null, 0L, audio, 0L, 0L, null, null, 7935, null);
    }

    private static final void addListener$lambda(TemplateEditorController controller, StateListener listener) {
        // Removes this listener from the set; it gets no further states.
        controller.listeners.remove(listener);
    }
}
