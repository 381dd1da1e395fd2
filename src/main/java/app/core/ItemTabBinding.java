/*
 * View binding for the tab item layout: inflate creates the layout, and bind wraps its
 * ConstraintLayout root together with the TextView whose id is name.
 */
package app.core;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTabBinding implements ViewBinding {

    @NonNull2
    private final ConstraintLayout rootView;

    @NonNull2
    public final TextView name;

    private ItemTabBinding(@NonNull2 ConstraintLayout constraintLayout, @NonNull2 TextView textView) {
        this.rootView = constraintLayout;
        this.name = textView;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static ItemTabBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards only when asked, so bind always
        // receives the layout root; attachToParent true with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.layout_x_item_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull2
    public static ItemTabBinding bind(@NonNull2 View view) {
        // Searches the root's children for the name id; the layout root must be a
        // ConstraintLayout, or the cast below fails.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (textView != null) {
            return new ItemTabBinding((ConstraintLayout) view, textView);
        }
        // A missing child aborts binding, with the resource name of the absent id in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name)));
    }

    @NonNull2
    public static ItemTabBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
