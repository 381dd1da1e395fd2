package app.core;

import androidx.fragment.app.Fragment;

/**
 * Border panel of the collage editor; the photo editor only implements its listener.
 */
public class BorderFragment extends Fragment {

    public interface Listener {
        void onIgnoredEvent(int color, int backgroundColor, String patternAssetPath);
    }
}
