package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;

import app.core.cu6;
import app.core.ukb;
import app.core.vkb;
import app.core.xv6;

/**
 * View binding for the adapter_x_text_font layout, holding its root and the required name text
 * view.
 */
public final class TextFontItemBinding implements ukb {
    @cu6
    private final ConstraintLayout rootView;
    @cu6
    public final TextView nameView;

    private TextFontItemBinding(@cu6 ConstraintLayout rootView, @cu6 TextView nameView) {
        this.rootView = rootView;
        this.nameView = nameView;
    }

    @cu6
    public static TextFontItemBinding inflate(@cu6 LayoutInflater inflater, @xv6 ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and the root is added afterwards when
        // attachToParent is true. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_x_text_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @cu6
    public static TextFontItemBinding bind(@cu6 View rootView) {
        int id = R.id.name;
        TextView nameView = (TextView) vkb.lsMnbA(rootView, id);
        // A layout without R.id.name fails here, and the message carries that id's resource name.
        if (nameView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        return new TextFontItemBinding((ConstraintLayout) rootView, nameView);
    }

    @cu6
    public static TextFontItemBinding inflate(@cu6 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @cu6
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
