/*
 * Wraps the root of R.layout.view_template_favorites_empty as a typed view binding that keeps only
 * the root and no child views; inflate creates the layout and bind checks and casts its root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallavan.musicvideomaker.view.SafeNestedScrollView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;

public final class TemplateFavoritesEmptyBinding implements ViewBinding {
    @NonNull2
    private final SafeNestedScrollView rootView;

    private TemplateFavoritesEmptyBinding(@NonNull2 SafeNestedScrollView rootView) {
        this.rootView = rootView;
    }

    @NonNull2
    public static TemplateFavoritesEmptyBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding by hand keeps bind working on the
        // layout's own root; parent must be non-null when attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.view_template_favorites_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static TemplateFavoritesEmptyBinding bind(@NonNull2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any class other than SafeNestedScrollView throws ClassCastException here.
        return new TemplateFavoritesEmptyBinding((SafeNestedScrollView) rootView);
    }

    @NonNull2
    public static TemplateFavoritesEmptyBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public SafeNestedScrollView getRoot() {
        return rootView;
    }
}
