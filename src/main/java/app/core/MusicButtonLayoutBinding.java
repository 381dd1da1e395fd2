/*
 * Inflates music_button_layout and binds its icon and label by id. inflate delegates to bind,
 * which throws a NullPointerException naming the first id it cannot find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.music.videomaker.slideshow.R;

/** View binding for layout music_button_layout: MusicButtonView's icon and label. */
public final class MusicButtonLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgIcon;
    public final TextView tvName;

    private MusicButtonLayoutBinding(LinearLayout rootView, ImageView imgIcon, TextView tvName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MusicButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, then adds the view itself. A true attachToParent therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.music_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The icon is checked first, then the label. id is reassigned before each lookup, so the error
     * below names whichever lookup failed.
     */
    public static MusicButtonLayoutBinding bind(View rootView) {
        int id = R.id.imgIcon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon != null) {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                // Throws ClassCastException if the root is not a LinearLayout.
                return new MusicButtonLayoutBinding((LinearLayout) rootView, imgIcon, tvName);
            }
        }
        // Reached when either view is null. For example, with the icon present and the label
        // missing, id is R.id.tvName.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
