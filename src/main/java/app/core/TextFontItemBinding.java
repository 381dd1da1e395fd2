/*
 * Wraps an inflated font-item row and its name TextView: inflate builds the row from the layout,
 * and bind finds the name view by id and fails at once when it is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class TextFontItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView nameView;

    private TextFontItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.nameView = nameView;
    }

    @NonNull
    public static TextFontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false returns the row itself, which bind needs;
        // attaching to the parent is then done by hand.
        View root = inflater.inflate(R.layout.adapter_x_text_font, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFontItemBinding bind(@NonNull View rootView) {
        int id = R.id.name;
        TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nameView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // A missing name view fails at bind time with its resource name in the message, rather
            // than later as a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root view to be a ConstraintLayout.
        return new TextFontItemBinding((ConstraintLayout) rootView, nameView);
    }

    @NonNull
    public static TextFontItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not apply the layout parameters declared on the row's
        // root in XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
