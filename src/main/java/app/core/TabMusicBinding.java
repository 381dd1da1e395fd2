/*
 * Gives typed access to the music tab's views: inflate builds the layout and passes its root to
 * bind, which resolves three required TextViews by id into public final fields, and getRoot
 * returns the top-level LinearLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_x_tab_music.xml. */
public final class TabMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView musicName;
    @NonNull
    public final TextView chooseButton;
    @NonNull
    public final TextView removeButton;

    private TabMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView musicName, @NonNull TextView chooseButton, @NonNull TextView removeButton) {
        this.rootView = rootView;
        this.musicName = musicName;
        this.chooseButton = chooseButton;
        this.removeButton = removeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the caller adds the returned root to a
     * container itself.
     */
    @NonNull
    public static TabMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the lines below; a true attachToParent needs a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_x_tab_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabMusicBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's id;
        // the order musicName, chooseButton, removeButton decides which one is reported when
        // several are absent.
        missingId: {
            id = R.id.musicName;
            TextView musicName = ViewBindings.findChildViewById(rootView, id);
            if (musicName == null) {
                break missingId;
            }
            id = R.id.chooseButton;
            TextView chooseButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseButton == null) {
                break missingId;
            }
            id = R.id.removeButton;
            TextView removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }
            // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
            return new TabMusicBinding((LinearLayout) rootView, musicName, chooseButton, removeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
