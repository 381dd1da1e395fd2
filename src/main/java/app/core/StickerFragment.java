/*
 * newInstance stores the cover list and the listener straight into fields. onViewCreated wires the
 * close button, a horizontal row of covers and a five-column grid, and then shows category 0.
 * Tapping a cover passes its position to showCategory, which refills the shared stickers list in
 * place. Tapping a grid cell passes its position to pickSticker, which forwards that sticker's
 * path to the listener.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticker picker: a row of category covers and a grid of the chosen category's stickers (asset
 * paths from StickerCache). A picked sticker goes to the listener; the panel stays open for more
 * until it is closed.
 */
public class StickerFragment extends Fragment {
    private ArrayList<String> covers = new ArrayList<>();
    private CollageMenuFragment.Listener listener;
    private final ArrayList<String> stickers = new ArrayList<>();
    private StickerAdapter2 stickerAdapter;

    public static StickerFragment newInstance(ArrayList<String> covers, CollageMenuFragment.Listener listener) {
        StickerFragment fragment = new StickerFragment();
        fragment.covers = covers;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticker_mv, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closing pops the activity's fragment back stack rather than removing this fragment
        // directly.
        view.findViewById(R.id.sticker_close).setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());

        RecyclerView categories = view.findViewById(R.id.sticker_categories);
        categories.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        categories.setAdapter(new StickerAdapter2(requireContext(), covers).setOnItemClickListener(this::showCategory));

        RecyclerView grid = view.findViewById(R.id.sticker_grid);
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        // The grid adapter is given the stickers list itself, so showCategory's in-place clear and
        // addAll change what the grid shows. This adapter must exist before showCategory runs.
        stickerAdapter = new StickerAdapter2(requireContext(), stickers).setOnItemClickListener(this::pickSticker);
        grid.setAdapter(stickerAdapter);
        // Opens on the first category, which is key "sticker1".
        showCategory(0);
    }

    /** Category i holds the stickers under key "sticker" + (i + 1). */
    public void showCategory(int index) {
        // For example, index 2 reads key "sticker3". A key with no entry leaves the grid empty
        // instead of failing.
        List<String> paths = StickerCache.stickerMap.get("sticker" + (index + 1));
        stickers.clear();
        if (paths != null) {
            stickers.addAll(paths);
        }
        stickerAdapter.notifyDataSetChanged();
    }

    public void pickSticker(int position) {
        // A position outside the current list, such as one left over from before a category
        // switch, is dropped without calling the listener.
        if (listener != null && position >= 0 && position < stickers.size()) {
            listener.onStickerSelected(stickers.get(position));
        }
    }

    /**
     * Returns the live list that showCategory refills, so callers see later changes.
     */
    public List<String> getShownStickers() {
        return stickers;
    }
}
