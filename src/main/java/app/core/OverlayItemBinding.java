/*
 * View binding for the overlay item layout: inflate creates it, and bind wraps its LinearLayout
 * root and the BorderImageView with id img_overlay.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dallavan.musicvideomaker.custom.border.BorderImageView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverlayItemBinding implements ViewBinding {

    @NonNull2
    private final LinearLayout rootView;

    /**
     * Same LinearLayout as rootView, because bind passes the root for both fields.
     */
    @NonNull2
    public final LinearLayout layout;

    @NonNull2
    public final BorderImageView imgOverlay;

    private OverlayItemBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 LinearLayout innerLayout, @NonNull2 BorderImageView borderImageView) {
        this.rootView = linearLayout;
        this.layout = innerLayout;
        this.imgOverlay = borderImageView;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static OverlayItemBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and adds to viewGroup only when asked, so bind gets the layout root
        // itself; attachToParent true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.overlay_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull2
    public static OverlayItemBinding bind(@NonNull2 View view) {
        // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        BorderImageView borderImageView = (BorderImageView) ViewBindings.findChildViewById(view, R.id.img_overlay);
        if (borderImageView != null) {
            return new OverlayItemBinding(linearLayout, linearLayout, borderImageView);
        }
        // Fails at once with the resource name of img_overlay when that child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_overlay)));
    }

    @NonNull2
    public static OverlayItemBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }
}
