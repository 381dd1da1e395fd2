package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;

public final class LayoutBinding implements ukb {
    @cu6
    private final ConstraintLayout rootView;
    @cu6
    public final TextView nameView;

    private LayoutBinding(@cu6 ConstraintLayout rootView, @cu6 TextView nameView) {
        this.rootView = rootView;
        this.nameView = nameView;
    }

    @cu6
    public static LayoutBinding inflate(@cu6 LayoutInflater inflater, @xv6 ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so attachment is decided here; attachToParent with a null
        // parent throws NullPointerException.
        View view = inflater.inflate(R.layout.adapter_x_quick_canvas, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @cu6
    public static LayoutBinding bind(@cu6 View view) {
        TextView nameView = (TextView)vkb.lsMnbA(view, R.id.name);
        // The name view is required; a layout without it fails at once, naming the missing ID.
        if (nameView == null) {
            String resourceName = view.getResources().getResourceName(R.id.name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The inflated root must be a ConstraintLayout, otherwise the cast throws.
            return new LayoutBinding((ConstraintLayout)view, nameView);
        }
    }

    @cu6
    public static LayoutBinding inflate(@cu6 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @cu6
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
