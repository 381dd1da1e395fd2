/*
 * A view binding for a layout whose root is a LinearLayout with a TextView of id name. Both
 * inflate overloads inflate the layout and may attach it, then hand the root to bind. bind looks
 * up the child and fails if the child is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.music.videomaker.slideshow.R;

public final class CategoryStickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView nameView;

    private CategoryStickerBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.nameView = nameView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the inflated root, not the parent, is returned;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.adapter_x_category_sticker, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here; the one-argument overload avoids
            // this by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryStickerBinding bind(@NonNull View rootView) {
        TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
        if (nameView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name)));
        }
        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new CategoryStickerBinding((LinearLayout) rootView, nameView);
    }
}
