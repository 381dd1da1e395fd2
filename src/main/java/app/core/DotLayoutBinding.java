/*
 * Binds the dot_layout view: a FrameLayout root holding one ImageView with id dot. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, then call bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DotLayoutBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;
    @NonNull2
    public final ImageView dot;

    private DotLayoutBinding(@NonNull2 FrameLayout frameLayout, @NonNull2 ImageView imageView) {
        this.rootView = frameLayout;
        this.dot = imageView;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static DotLayoutBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static DotLayoutBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // attach is always false so bind gets the layout root; attachToParent true needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.dot_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static DotLayoutBinding bind(@NonNull2 View view) {
        // The root is cast to FrameLayout only after the child is found; a missing dot throws
        // NullPointerException naming its resource.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.dot);
        if (imageView != null) {
            return new DotLayoutBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dot)));
    }
}
