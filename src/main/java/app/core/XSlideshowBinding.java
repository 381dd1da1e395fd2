/*
 * Wraps an inflated layout whose root must be a FrameLayout containing a FrameLayout with id
 * main_layout. Both inflate overloads end in bind, which looks the child up once and keeps both
 * views as final fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for activity_x_slideshow.xml. */
public final class XSlideshowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout mainLayout;

    private XSlideshowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainLayout) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XSlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so bind always sees the layout's own root rather than the
        // parent; attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_x_slideshow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XSlideshowBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out past the return with id still set, so
        // the error below can name the missing view.
        missingId: {
            id = R.id.main_layout;
            FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }
            // The cast needs rootView to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new XSlideshowBinding((FrameLayout) rootView, mainLayout);
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
