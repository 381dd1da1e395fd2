/*
 * Binds the popup shown over an editor slot: an arrow image plus cancel and confirm text buttons
 * inside a LinearLayout. bind looks the three children up in turn and throws, naming the first id
 * it cannot find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.music.videomaker.slideshow.R;

/** View binding for layout clip_action_popup: the two-choice popup over an editor slot. */
public final class ClipActionPopupBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView arrow;
    public final TextView cancelButton;
    public final TextView confirmButton;

    private ClipActionPopupBinding(LinearLayout rootView, ImageView arrow, TextView cancelButton, TextView confirmButton) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ClipActionPopupBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so layout attributes on the root element are not turned into
        // layout params.
        return bind(inflater.inflate(R.layout.clip_action_popup, null, false));
    }

    public static ClipActionPopupBinding bind(View rootView) {
        // id is set before each lookup, so when one fails the throw below reports that very id.
        int id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.confirmButton;
                TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
                if (confirmButton != null) {
                    // The cast relies on the layout's root being a LinearLayout.
                    return new ClipActionPopupBinding((LinearLayout) rootView, arrow, cancelButton, confirmButton);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
