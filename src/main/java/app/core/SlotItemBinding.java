/*
 * Builds the view binding for one photo slot cell of the template editor's strip. inflate always
 * inflates the slot_item layout unattached, adds it to the parent only when asked, then hands the
 * root to bind. bind looks up the index label, the duration label and the thumbnail in that order,
 * and stops at the first one that is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.music.videomaker.slideshow.R;

/** View binding for layout slot_item: one photo slot of the template editor's strip. */
public final class SlotItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView indexText;
    public final TextView slotDuration;
    public final ImageView thumbnail;

    private SlotItemBinding(FrameLayout rootView, TextView indexText, TextView slotDuration, ImageView thumbnail) {
        this.rootView = rootView;
        this.indexText = indexText;
        this.slotDuration = slotDuration;
        this.thumbnail = thumbnail;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SlotItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView means the root handed to
        // bind is the item view itself, not the parent; parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.slot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SlotItemBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so a failed lookup leaves it naming
        // that view; for example, a missing slotDuration leaves id at R.id.slotDuration.
        int id = R.id.indexText;
        TextView indexText = ViewBindings.findChildViewById(rootView, id);
        if (indexText != null) {
            id = R.id.slotDuration;
            TextView slotDuration = ViewBindings.findChildViewById(rootView, id);
            if (slotDuration != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                if (thumbnail != null) {
                    // The cast requires the layout's root to be a FrameLayout, otherwise it throws
                    // ClassCastException.
                    return new SlotItemBinding((FrameLayout) rootView, indexText, slotDuration, thumbnail);
                }
            }
        }
        // The exception names the resource of the first view that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
