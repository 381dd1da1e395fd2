/*
 * Ties the image_item layout to typed fields: inflate builds the view tree and hands it to bind,
 * which looks up the picture view and fails at once if the layout lacks it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.music.videomaker.slideshow.R;

/** Binding for image_item: one cell of ImageListAdapter, its picture in image. */
public final class ImageItemBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final AppCompatImageView image;

    private ImageItemBinding(@NonNull2 FrameLayout rootView, @NonNull2 AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ImageItemBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand below, so attachToParent set
        // to true needs a non-null parent.
        View root = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ImageItemBinding bind(@NonNull2 View rootView) {
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            // The message gives the resource name of the missing view, so a layout edit that drops
            // or renames image fails here at bind time.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
        }
        // The layout root must be a FrameLayout, or this cast fails.
        return new ImageItemBinding((FrameLayout) rootView, image);
    }
}
