/*
 * Inflates or binds the activity_template_music layout and keeps its root FrameLayout and the
 * main_layout child. Both inflate overloads end in bind, which looks up main_layout under the
 * given root and throws a NullPointerException naming the missing id when it is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.music.videomaker.slideshow.R;

/** Binding for activity_template_music: the screen's fragment container, main_layout. */
public final class TemplateMusicBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final FrameLayout mainLayout;

    private TemplateMusicBinding(@NonNull2 FrameLayout rootView, @NonNull2 FrameLayout mainLayout) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static TemplateMusicBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static TemplateMusicBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and only added to parent below when attachToParent is
        // set, so the binding is built the same way in both cases.
        View root = inflater.inflate(R.layout.activity_template_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static TemplateMusicBinding bind(@NonNull2 View rootView) {
        // The lookup is made under rootView, so the root itself must be the layout's top view.
        FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
        if (mainLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.main_layout)));
        }
        // The root is cast, so bind expects the layout's top view to be a FrameLayout.
        return new TemplateMusicBinding((FrameLayout) rootView, mainLayout);
    }
}
