/*
 * Binds the adapter_x_quick_canvas layout, whose root must be a ConstraintLayout holding a
 * TextView with id name. inflate builds the view and hands it to bind, which looks up the TextView
 * and fails at once when it is absent.
 */
package app.core;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView nameView;

    private LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.nameView = nameView;
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that bind receives the layout root itself.
        // Attaching is then done by hand, which needs a non-null parent when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.adapter_x_quick_canvas, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static LayoutBinding bind(@NonNull View view) {
        // A missing child raises NullPointerException naming the resource, and the root cast
        // throws ClassCastException if the layout root is not a ConstraintLayout.
        TextView nameView = (TextView)ViewBindings.findChildViewById(view, R.id.name);
        if (nameView == null) {
            String resourceName = view.getResources().getResourceName(R.id.name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new LayoutBinding((ConstraintLayout)view, nameView);
        }
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so the root's
        // own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
