package app.core;

import androidx.fragment.app.Fragment;

/**
 * Shape panel of the collage editor; the photo editor only implements its (empty) listener.
 */
public class ShapeFragment extends Fragment {

    public interface Listener {
    }
}
