package app.core;

import androidx.fragment.app.Fragment;

/** A control panel with nothing in it: showing it closes the panel that was there. */
public final class EmptyFragment extends Fragment {
}
