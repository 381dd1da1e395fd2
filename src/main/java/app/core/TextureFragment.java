package app.core;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * Texture panel of the collage editor; the photo editor only implements its listener.
 */
public class TextureFragment extends Fragment {

    public interface Listener {
        void onSourceUpdated(Bitmap bitmap);
    }
}
