/*
 * Binds one row of item_x_transition: a ConstraintLayout root with iconVip and viewSelected as
 * plain Views, an imageTransition ImageView and a textName TextView. The inflate overloads inflate
 * detached, attach by hand on request and delegate to bind, which walks the four children through
 * nested checks and throws once any is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_x_transition layout: one transition row of TransitionAdapter.
 */
public final class ItemTransitionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View iconVip;
    @NonNull
    public final ImageView imageTransition;
    @NonNull
    public final TextView textName;
    @NonNull
    public final View viewSelected;

    private ItemTransitionBinding(@NonNull ConstraintLayout rootView, @NonNull View iconVip, @NonNull ImageView imageTransition, @NonNull TextView textName, @NonNull View viewSelected) {
        this.rootView = rootView;
        this.iconVip = iconVip;
        this.imageTransition = imageTransition;
        this.textName = textName;
        this.viewSelected = viewSelected;
    }

    @NonNull
    public static ItemTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return this layout's root; with true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.item_x_transition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransitionBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so when a nested check fails, control drops to the throw with
        // id naming that view; lookups stop at the first failure, in the order iconVip,
        // imageTransition, textName, viewSelected.
        int id = R.id.iconVip;
        View iconVip = ViewBindings.findChildViewById(rootView, id);
        if (iconVip != null) {
            id = R.id.imageTransition;
            ImageView imageTransition = ViewBindings.findChildViewById(rootView, id);
            if (imageTransition != null) {
                id = R.id.textName;
                TextView textName = ViewBindings.findChildViewById(rootView, id);
                if (textName != null) {
                    id = R.id.viewSelected;
                    View viewSelected = ViewBindings.findChildViewById(rootView, id);
                    if (viewSelected != null) {
                        // The root is cast to ConstraintLayout; a layout with another root type
                        // fails here with ClassCastException.
                        return new ItemTransitionBinding((ConstraintLayout) rootView, iconVip, imageTransition, textName, viewSelected);
                    }
                }
            }
        }
        // Resolves the numeric id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
