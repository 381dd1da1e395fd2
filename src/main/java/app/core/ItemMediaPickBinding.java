/*
 * Gives typed access to the item_x_media_pick layout: a FrameLayout root holding an image
 * ImageView and an order TextView. The inflate overloads produce the root view and pass it to
 * bind, which resolves both children in turn and throws NullPointerException naming the first one
 * absent.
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

/** View binding for item_x_media_pick.xml. */
public final class ItemMediaPickBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView order;

    private ItemMediaPickBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull TextView order) {
        this.rootView = rootView;
        this.image = image;
        this.order = order;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the call returns the inflated root itself; the
        // parent only lends layout params here.
        View root = inflater.inflate(R.layout.item_x_media_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaPickBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image then order; a break leaves id on the missing view, so with both absent
        // the error names image.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.order;
            TextView order = ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so a layout with another root type fails here with
            // ClassCastException.
            return new ItemMediaPickBinding((FrameLayout) rootView, image, order);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
