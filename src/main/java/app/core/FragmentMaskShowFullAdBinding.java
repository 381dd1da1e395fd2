/*
 * Binds the views of the fragment_mask_show_full_ad layout to typed fields. inflate builds the
 * view tree and hands it to bind, which looks up each required child by ID and returns a binding
 * that holds them, with the root cast to ConstraintLayout. bind checks the guideline, then the
 * text view, then the notice container, and stops at the first one that is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMaskShowFullAdBinding implements ViewBinding {

    @NonNull2
    private final ConstraintLayout rootView;

    @NonNull2
    public final Guideline guideline;

    @NonNull2
    public final TextView text;

    @NonNull2
    public final LinearLayout viewNotice;

    private FragmentMaskShowFullAdBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 Guideline guideline, @NonNull2 TextView text, @NonNull2 LinearLayout viewNotice) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.text = text;
        this.viewNotice = viewNotice;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static FragmentMaskShowFullAdBinding inflate(@NonNull2 LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static FragmentMaskShowFullAdBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attached) {
        // Inflation always passes false for attaching and the flag is applied by hand below, so
        // parent must be non-null whenever attached is true.
        View view = inflater.inflate(R.layout.fragment_mask_show_full_ad, parent, false);
        if (attached) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull2
    public static FragmentMaskShowFullAdBinding bind(@NonNull2 View itemView) {
        // id always holds the ID currently being looked up, so after a failed lookup it names the
        // missing view.
        int id = R.id.gl330;
        Guideline guideline = ViewBindings.findChildViewById(itemView, R.id.gl330);
        if (guideline != null) {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(itemView, R.id.text);
            if (text != null) {
                id = R.id.view_notice;
                LinearLayout viewNotice = ViewBindings.findChildViewById(itemView, R.id.view_notice);
                if (viewNotice != null) {
                    // The cast requires the layout root to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new FragmentMaskShowFullAdBinding((ConstraintLayout) itemView, guideline, text, viewNotice);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the text view is absent, id is
        // R.id.text and the message names that resource.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
