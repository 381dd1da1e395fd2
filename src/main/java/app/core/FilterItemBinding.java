/*
 * Holds the views of one item_x_filter row, each found once by id. inflate builds the layout,
 * optionally adds it to the parent, then hands it to bind. bind looks up four children and fails
 * fast on the first one that is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_x_filter layout: one filter row of FilterAdapter.
 */
public final class FilterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View iconVip;
    @NonNull
    public final ImageFilterView image;
    @NonNull
    public final View indicator;
    @NonNull
    public final TextView title;

    private FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull View iconVip, @NonNull ImageFilterView image, @NonNull View indicator, @NonNull TextView title) {
        this.rootView = rootView;
        this.iconVip = iconVip;
        this.image = image;
        this.indicator = indicator;
        this.title = title;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params, then adds the view
        // explicitly. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_x_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it names the first view that is missing.
        int id = R.id.iconVip;
        View iconVip = ViewBindings.findChildViewById(rootView, id);
        if (iconVip != null) {
            id = R.id.image;
            ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.indicator;
                View indicator = ViewBindings.findChildViewById(rootView, id);
                if (indicator != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new FilterItemBinding((ConstraintLayout) rootView, iconVip, image, indicator, title);
                    }
                }
            }
        }
        // getResourceName returns the full resource name (package, type and entry), which makes
        // the error message name the exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
