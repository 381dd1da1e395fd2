/*
 * Binds the item_x_slide_effect layout to fields: a LinearLayout root, a thumb ImageView and a
 * duration TextView. Callers either inflate through one of two overloads or hand an existing view
 * to bind; both inflate overloads end in bind, which checks the two children and throws if one is
 * missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for item_x_slide_effect.xml. */
public final class ItemSlideEffectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final TextView duration;

    private ItemSlideEffectBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumb, @NonNull TextView duration) {
        this.rootView = rootView;
        this.thumb = thumb;
        this.duration = duration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlideEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlideEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_x_slide_effect, parent, false);
        if (attachToParent) {
            // Manual attach after a detached inflate; parent must not be null when attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlideEffectBinding bind(@NonNull View rootView) {
        int id;
        // thumb is checked before duration, and id is updated before each lookup so the exception
        // below names the exact view not found.
        missingId: {
            id = R.id.thumb;
            ImageView thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            return new ItemSlideEffectBinding((LinearLayout) rootView, thumb, duration);
        }
        // getResourceName yields the full package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
