package app.core;

import androidx.fragment.app.Fragment;

/**
 * Collage menu; its listener receives the sticker picked in StickerFragment.
 */
public class CollageMenuFragment extends Fragment {

    public interface Listener {
        void onStickerSelected(String stickerPath);
    }
}
