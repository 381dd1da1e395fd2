/*
 * Reuses the image sticker tab's list and time editing for text stickers. Its list is refilled
 * from the shared helper whenever the helper's text-sticker data emits. The placeholder button
 * opens a text input screen, and the slideshow fragment adds the confirmed text as a new sticker.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.evtavel.core.pframe.sticker.TextSticker;
import com.media.music.videomaker.slideshow.R;

import java.util.List;

/**
 * The text tab: the image sticker tab's list and time editing for text stickers, with its
 * placeholder button adding a new text through the text input screen.
 */
public final class TextStickerTabFragment extends ImageStickerFragment {

    @Override
    public int getEmptySelectionMessage() {
        return R.string.select_sticker_to_take_this_action;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The placeholder is shown on every view creation, so the add-text button is present even
        // when stickers already exist.
        getBinding().placeholder.setVisibility(View.VISIBLE);
        getBinding().placeholder.setOnClickListener(v -> openTextInput());
    }

    /** Lists the text stickers instead of the image ones. */
    @Override
    public void observeStickers() {
        SlideshowHelper helper = getSharedViewModel();
        if (helper == null) {
            return;
        }
        LiveData<List<StickerModel>> data = helper.getTextStickers();
        // The emitted list is not read: each emission rebuilds the list from the helper's full
        // sticker list, keeping only items whose sticker is a TextSticker.
        data.observe(getViewLifecycleOwner(), list -> {
            // A callback that arrives after the fragment is detached is dropped.
            if (!isAdded()) {
                return;
            }
            getStickers().clear();
            for (StickerModel model : helper.getStickers()) {
                if (model.getStickerItem() instanceof TextSticker) {
                    getStickers().add(model);
                }
            }
            getAdapter().notifyDataSetChanged();
            getBinding().emptyView.setVisibility(getStickers().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void openTextInput() {
        XSlideshowFragment host = getSlideshowFragment();
        if (host == null) {
            return;
        }
        host.pausePreview();
        replaceFragmentIfAdded(TextInputStickerFragment.Companion.newInstance("", text -> {
            // The host is looked up again when the text is confirmed rather than reused from the
            // outer call, so a slideshow fragment that is gone by then is skipped.
            XSlideshowFragment target = getSlideshowFragment();
            if (target != null) {
                target.addTextSticker(text);
            }
            return kotlin.Unit.INSTANCE;
        }), R.id.main_layout, 2);
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "xslide_control_tab_text";
    }
}
