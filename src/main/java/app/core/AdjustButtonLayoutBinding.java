/*
 * inflate always inflates detached, adds the root to the parent itself when asked, and then binds.
 * bind needs both imgIcon and tvName under the root and throws a NullPointerException naming the
 * first one not found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.media.music.videomaker.slideshow.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_adjust_button layout: the icon and name of an AdjustButtonView.
 */
public final class AdjustButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvName;

    private AdjustButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static AdjustButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the code below.
        View root = inflater.inflate(R.layout.layout_adjust_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdjustButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdjustButtonLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error after the checks names the view that was
        // missing.
        int id = R.id.imgIcon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon != null) {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                // The root is cast to LinearLayout, so the layout must start with one.
                return new AdjustButtonLayoutBinding((LinearLayout) rootView, imgIcon, tvName);
            }
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
