/*
 * Holds typed references to the three children of the fragment_x_sticker_time layout, whose root
 * is a LinearLayout: a TemplateVideoTimelineView and the confirm and cancel TextViews. inflate
 * inflates the layout and passes the root to bind, and callers holding a view can call bind
 * directly. bind looks up each child by id and throws if one is absent, so a constructed binding
 * never holds a null view.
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
import com.dallavan.xslideshow.views.videotimelineview.TemplateVideoTimelineView;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_x_sticker_time.xml. */
public final class FragmentVideoTrimBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TemplateVideoTimelineView timeline;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;

    /**
     * Private, so every instance goes through the lookups in bind.
     */
    private FragmentVideoTrimBinding(@NonNull LinearLayout rootView, @NonNull TemplateVideoTimelineView timeline, @NonNull TextView confirmButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.timeline = timeline;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when it will be attached, so parent only supplies
        // layout params and bind receives the layout's own root. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_x_sticker_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoTrimBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id looked up last, so after a break it names the first missing child
        // in the order timeline, confirmButton, cancelButton.
        missingId: {
            id = R.id.timeline;
            TemplateVideoTimelineView timeline = ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentVideoTrimBinding((LinearLayout) rootView, timeline, confirmButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
