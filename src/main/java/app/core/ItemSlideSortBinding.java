/*
 * Typed view holder for item_x_slide_sort: a FrameLayout root with a thumb ImageView and an index
 * TextView. inflate creates the tree unattached, optionally adds it to the parent, then delegates
 * to bind, which requires both children and raises NullPointerException naming whichever lookup
 * failed first.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for item_x_slide_sort.xml. */
public final class ItemSlideSortBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final TextView index;

    private ItemSlideSortBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumb, @NonNull TextView index) {
        this.rootView = rootView;
        this.thumb = thumb;
        this.index = index;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlideSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlideSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root rather than the parent, which bind needs as
        // its root view.
        View root = inflater.inflate(R.layout.item_x_slide_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlideSortBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the return and falling to the throw
        // with the current id.
        missingId: {
            id = R.id.thumb;
            ImageView thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }
            id = R.id.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }
            // The root is cast unchecked, so a layout whose root is not a FrameLayout fails here.
            return new ItemSlideSortBinding((FrameLayout) rootView, thumb, index);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
