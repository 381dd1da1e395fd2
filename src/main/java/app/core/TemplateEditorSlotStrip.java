/*
 * Fills a LinearLayout with one inflated slot view per media path. Each slot loads its thumbnail
 * through Glide, is numbered from one, and shows a duration taken from the optional catalog item.
 * Tapping a slot opens a ClipActionPopup anchored on it, and the popup's boolean choice is passed
 * to the caller's callback together with the slot's index. bindSlots keeps a copy of the last list
 * it bound and skips rebuilding when the new list is equal. clear cancels thumbnail loads,
 * dismisses the popup, and empties both the layout and that copy.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.media.music.videomaker.slideshow.R;

import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTemplateEditorSlotStrip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateEditorSlotStrip.kt\ncom/dallavan/musicvideomaker/template/ui/TemplateEditorSlotStrip\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,50:1\n1878#2,2:51\n1880#2:56\n257#3,2:53\n1#4:55\n*S KotlinDebug\n*F\n+ 1 TemplateEditorSlotStrip.kt\ncom/dallavan/musicvideomaker/template/ui/TemplateEditorSlotStrip\n*L\n30#1:51,2\n30#1:56\n39#1:53,2\n*E\n"})
public final class TemplateEditorSlotStrip {

    @NotNull
    private final LinearLayout container;

    @NotNull
    private final LayoutInflater inflater;

    @NotNull
    private final RequestManager requestManager;

    // One popup instance shared by every slot view.
    @NotNull
    private final ClipActionPopup slotController;

    // Copy of the last bound list, compared by value in bindSlots; it starts empty, so the first
    // non-empty bind always builds views.
    @NotNull
    private List<String> paths = CollectionsKt.emptyList();

    public TemplateEditorSlotStrip(@NotNull LinearLayout container, @NotNull LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.container = container;
        this.inflater = inflater;
        RequestManager manager = Glide.with(container);
        Intrinsics.checkNotNullExpressionValue(manager, "with(...)");
        this.requestManager = manager;
        this.slotController = new ClipActionPopup(inflater);
    }

    // Shows the popup anchored on this slot's root and forwards the later choice with the index
    // captured at bind time.
    private static final void onSlotClicked$lambda$1(TemplateEditorSlotStrip this$0, SlotItemBinding binding, Function2 onSelect, int slotIndex, View view) {
        ClipActionPopup clipActionPopup = this$0.slotController;
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        clipActionPopup.show(root, edit -> onSlotClicked$lambda$1$lambda$0(onSelect, slotIndex, edit));
    }

    private static final Unit onSlotClicked$lambda$1$lambda$0(Function2 onSelect, int slotIndex, boolean edit) {
        onSelect.invoke(Integer.valueOf(slotIndex), Boolean.valueOf(edit));
        return Unit.INSTANCE;
    }

    public final void bindSlots(@NotNull List<String> paths, @Nullable TemplateCatalogItem templateCatalogItem, @NotNull Function2<? super Integer, ? super Boolean, Unit> onSelect) {
        Number duration;
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(paths, "paths");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        // When the list content is equal, the existing views are kept and the new catalog item and
        // onSelect are ignored; binding [a, b] twice builds two slots only once.
        if (Intrinsics.areEqual(this.paths, paths)) {
            return;
        }
        clear();
        // The list is copied so that later changes to the caller's list cannot match or break the
        // equality check above.
        this.paths = CollectionsKt.toList(paths);
        int slotIndex = 0;
        for (String path : paths) {
            int slotNumber = slotIndex + 1;
            if (slotIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Inflated with false so it is not attached yet; its layout params size the image
            // request, and it is added to the container at the end of the loop.
            final SlotItemBinding inflate = SlotItemBinding.inflate(this.inflater, this.container, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            this.requestManager.load(path).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_no_image).override(inflate.getRoot().getLayoutParams().width, inflate.getRoot().getLayoutParams().height).centerCrop().into(inflate.thumbnail);
            inflate.indexText.setText(String.valueOf(slotNumber));
            List<Slot2> slots = templateCatalogItem != null ? templateCatalogItem.getSlots() : null;
            // The duration comes from the catalog slot at the same index. With three paths and two
            // catalog slots, the third slot's duration is null and hidden.
            Slot2 slot = slots != null ? CollectionsKt.getOrNull(slots, slotIndex) : null;
            if (slot != null) {
                duration = slot.getDuration();
            } else {
                duration = null;
            }
            View durationView = inflate.slotDuration;
            Intrinsics.checkNotNullExpressionValue(durationView, "slotDuration");
            // GONE rather than INVISIBLE, so a slot without a duration takes no space.
            durationView.setVisibility(duration != null ? View.VISIBLE : View.GONE);
            TextView textView = inflate.slotDuration;
            if (duration != null) {
                charSequence = this.container.getContext().getString(R.string.template_editor_slot_duration, Float.valueOf(duration.floatValue()));
            } else {
                charSequence = null;
            }
            if (charSequence == null) {
                charSequence = "";
            }
            textView.setText(charSequence);
            inflate.getRoot().setContentDescription(this.container.getContext().getString(R.string.template_editor_slot_actions, Integer.valueOf(slotNumber)));
            // Made focusable and given an action description so accessibility services can
            // announce the slot and activate it.
            inflate.getRoot().setFocusable(true);
            // The callback gets the 0-based index, while the label shows the slot number. For the first slot
            // the callback gets 0 and the label shows "1".
            final int clickedIndex = slotIndex;
            inflate.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TemplateEditorSlotStrip.onSlotClicked$lambda$1(TemplateEditorSlotStrip.this, inflate, onSelect, clickedIndex, view);
                }
            });
            this.container.addView(inflate.getRoot());
            slotIndex = slotNumber;
        }
    }

    public final void clearPreviews() {
        this.slotController.dismiss();
    }

    public final void clear() {
        clearPreviews();
        int childCount = this.container.getChildCount();
        // Cancels each thumbnail's Glide request before its view is removed.
        for (int i = 0; i < childCount; i++) {
            this.requestManager.clear(SlotItemBinding.bind(this.container.getChildAt(i)).thumbnail);
        }
        this.container.removeAllViews();
        // Resets the cached list so the next bindSlots call rebuilds even for the same paths.
        this.paths = CollectionsKt.emptyList();
    }
}
