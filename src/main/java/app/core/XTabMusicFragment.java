/*
 * Wires the choose and remove buttons to the host XSlideshowFragment. When the view is created, it
 * fills the label from the shared SlideshowHelper's selected music. setMusic is public, so other
 * code can refresh the label later with a new track or null.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.media.music.videomaker.slideshow.R;

/** The music tab: shows the slideshow's track and opens the music picker or removes the track. */
public final class XTabMusicFragment extends SlideshowFragmentBase<TabMusicBinding> {

    @NonNull
    @Override
    public TabMusicBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return TabMusicBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().chooseButton.setOnClickListener(v -> {
            // The host is looked up on every click, not cached; a null host makes the click do
            // nothing.
            XSlideshowFragment host = getSlideshowFragment();
            if (host != null) {
                host.openMusicPicker();
            }
        });
        getBinding().removeButton.setOnClickListener(v -> {
            XSlideshowFragment host = getSlideshowFragment();
            if (host != null) {
                host.clearAudioTrack();
            }
        });
        // With no shared view model, the tab starts in the no-track state.
        SlideshowHelper state = getSharedViewModel();
        setMusic(state != null ? state.getSelectedMusic() : null);
    }

    /** Shows the track's title, or that there is none. */
    public void setMusic(@Nullable MusicItem music) {
        // setMusic can be called from outside before the view exists or after it is gone. The
        // field itself is tested so that such calls return quietly instead of reaching getBinding.
        if (binding == null) {
            return;
        }
        if (music == null) {
            // With no track, the label shows the select prompt and the remove button is hidden.
            getBinding().musicName.setText(R.string.select_music);
            getBinding().removeButton.setVisibility(View.GONE);
        } else {
            // A track shows its title, and the remove button appears so the track can be cleared.
            getBinding().musicName.setText(music.title);
            getBinding().removeButton.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "xslide_control_tab_music";
    }
}
