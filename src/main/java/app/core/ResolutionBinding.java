/*
 * Gives typed, non-null access to the views of the resolution dialog layout: a LinearLayout root
 * holding a close button and a nested content block, which is wrapped in its own
 * ResolutionContentBinding. inflate builds the layout and passes it to bind, and bind can also
 * wrap a layout inflated elsewhere. bind looks up each required id under the root in a fixed
 * order. The first one that is missing stops the search with a NullPointerException naming that
 * id, so an instance exists only when every view was found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for dialog_x_resolution.xml. */
public final class ResolutionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ResolutionContentBinding content;

    private ResolutionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull ResolutionContentBinding content) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply. The root is added by hand when
        // attachToParent is set, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_x_resolution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResolutionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup and left alone on break, so after the labelled block it
        // holds the id that was not found. A full pass returns from inside the block and never
        // reaches the throw.
        missingId: {
            id = R.id.closeButton;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // The content view is bound as a layout of its own, so all seven of its views must
            // exist too, or its own bind throws before this one returns.
            ResolutionContentBinding content = ResolutionContentBinding.bind(contentView);
            return new ResolutionBinding((LinearLayout) rootView, closeButton, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
