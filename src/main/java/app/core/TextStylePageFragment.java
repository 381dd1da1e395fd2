/*
 * Builds one page of the text style editor from the sticker its parent editor holds. Each slider
 * move or swatch tap is written straight into that sticker, and the slideshow fragment is then
 * asked to redraw it. The page number comes from the fragment arguments: page 0 shows the font
 * size slider and hides the swatch list, and the other pages do the reverse. The opacity slider
 * stays visible on every page; it targets the background on page 2 and the text otherwise.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.evtavel.core.pframe.sticker.TextSticker;

/**
 * One page of the text style editor, for the sticker held by the enclosing
 * TextStickerEditorFragment. Page 0 sets the font size and text opacity, page 1 the text colour
 * and page 2 the background colour and its opacity. The colours are the palette's.
 */
public final class TextStylePageFragment extends SlideshowFragmentBase<TextSettingBinding> {
    private static final String KEY_PAGE = "page";
    /**
     * Ten swatch colours; a swatch's adapter position is its index here.
     */
    private static final int[] PALETTE = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.GRAY};

    @NonNull
    public static TextStylePageFragment newInstance(int page) {
        TextStylePageFragment fragment = new TextStylePageFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    private int getPage() {
        // Missing arguments fall back to the font page.
        return getArguments() != null ? getArguments().getInt(KEY_PAGE) : 0;
    }

    @Nullable
    private TextSticker getSticker() {
        Fragment parent = getParentFragment();
        // Null when the page is not nested in a TextStickerEditorFragment, in which case
        // onViewCreated leaves the page's controls unset.
        return parent instanceof TextStickerEditorFragment ? ((TextStickerEditorFragment) parent).getSticker() : null;
    }

    @NonNull
    @Override
    public TextSettingBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return TextSettingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextSticker sticker = getSticker();
        if (sticker == null) {
            return;
        }
        TextSettingBinding b = getBinding();
        int page = getPage();
        boolean fontPage = page == 0;
        b.sliderFontSize.setVisibility(fontPage ? View.VISIBLE : View.GONE);
        b.titleFontSize.setVisibility(fontPage ? View.VISIBLE : View.GONE);
        b.recyclerView.setVisibility(fontPage ? View.GONE : View.VISIBLE);
        b.sliderFontSize.setValueFrom(10f);
        b.sliderFontSize.setValueTo(150f);
        // The range is set before the value, and the sticker's size is clamped into it: a size of
        // 200 starts the slider at 150, and a size of 4 starts it at 10.
        b.sliderFontSize.setValue(Math.max(10f, Math.min(150f, sticker.getFontSize())));
        b.sliderFontSize.addOnChangeListener((slider, value, fromUser) -> {
            // Only user drags write back, so the setValue call above does not touch the sticker.
            if (fromUser) {
                sticker.setFontSize(value);
                refreshHost(sticker);
            }
        });
        b.sliderOpacity.setValueFrom(0f);
        b.sliderOpacity.setValueTo(1f);
        // Opacity is treated as a 0 to 1 share and clamped the same way before it is shown.
        b.sliderOpacity.setValue(Math.max(0f, Math.min(1f, page == 2 ? sticker.getBackgroundOpacity() : sticker.getTextOpacity())));
        b.sliderOpacity.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            if (page == 2) {
                sticker.setBackgroundOpacity(value);
            } else {
                sticker.setTextOpacity(value);
            }
            refreshHost(sticker);
        });
        b.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        b.recyclerView.setAdapter(new SwatchAdapter(sticker, page));
    }

    private void refreshHost(TextSticker sticker) {
        XSlideshowFragment host = getSlideshowFragment();
        if (host != null) {
            // Without a host the change is stored in the sticker only.
            host.notifyStickerStyleChanged(sticker);
        }
    }

    private final class SwatchAdapter extends RecyclerView.Adapter<SwatchAdapter.Holder> {
        private final TextSticker sticker;
        private final int page;

        SwatchAdapter(TextSticker sticker, int page) {
            this.sticker = sticker;
            this.page = page;
        }

        final class Holder extends RecyclerView.ViewHolder {
            final ItemStickerModelBinding item;

            Holder(ItemStickerModelBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemStickerModelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            int color = PALETTE[position];
            holder.item.preview.setImageDrawable(new android.graphics.drawable.ColorDrawable(color));
            int current = page == 2 ? sticker.getBgColor() : sticker.getTextColor();
            // The swatch equal to the sticker's current colour gets a white selection frame; a
            // colour outside the palette marks none.
            holder.item.selection.setBackgroundColor(current == color ? Color.WHITE : Color.TRANSPARENT);
            holder.itemView.setOnClickListener(v -> {
                if (page == 2) {
                    sticker.setBgColor(color);
                    // Picking a background colour also turns the background on, so the colour
                    // shows even if the background was off.
                    sticker.setBackgroundEnabled(true);
                } else {
                    sticker.setTextColor(color);
                }
                // Every swatch is rebound so the selection frame moves to the picked colour.
                notifyDataSetChanged();
                refreshHost(sticker);
            });
        }

        @Override
        public int getItemCount() {
            return PALETTE.length;
        }
    }
}
