package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The new slideshow editor's music picker: the app's music picker (SelectMusicFragment) that hands
 * the cut clip to its caller, which then closes it, and tells the caller when back leaves it
 * without a pick.
 */
public class MusicPickerFragment extends SelectMusicFragment {
    private Function0<Unit> onClose;
    private Function3<? super MusicItem, ? super Long, ? super Long, Unit> onPicked;

    public static MusicPickerFragment newInstance(Function0<Unit> onClose,
                                                  Function3<? super MusicItem, ? super Long, ? super Long, Unit> onPicked) {
        MusicPickerFragment fragment = new MusicPickerFragment();
        fragment.onClose = onClose;
        fragment.onPicked = onPicked;
        return fragment;
    }

    /** The clip is already cut, so the caller plays all of it: from 0 to -1 (its end). */
    @Override
    protected boolean deliverClip(MusicItem clip, long start, long end) {
        onPicked.invoke(clip, 0L, -1L);
        return true;
    }

    @Override
    public void hideKeyboard() {
        clearSearchFocus();
        requireActivity().getSupportFragmentManager().popBackStack();
        onClose.invoke();
    }
}
