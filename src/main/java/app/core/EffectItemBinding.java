/*
 * Holds typed references to the six child views of the effect list item layout, so callers skip
 * repeated view lookups. Either inflate overload creates the layout and passes its root to bind,
 * which finds each child by id and builds the binding. bind can also wrap a view that was inflated
 * elsewhere. The root must be a ConstraintLayout and every child id must be present, or bind
 * throws.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EffectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found under the id ivBg, not an id matching the field name.
     */
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivNone;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvName;

    private EffectItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView ivBackground, @NonNull final ImageView ivNone, @NonNull final ImageView ivSelect, @NonNull final ImageView ivThumb, @NonNull final ImageView ivVip, @NonNull final TextView tvName) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivNone = ivNone;
        this.ivSelect = ivSelect;
        this.ivThumb = ivThumb;
        this.ivVip = ivVip;
        this.tvName = tvName;
    }

    @NonNull
    public static EffectItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EffectItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards when asked, so
        // bind receives the inflated root itself, not the parent. A true flag needs a non-null
        // viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.item_effect, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static EffectItemBinding bind(@NonNull final View view) {
        // Tracks the id of the view being looked up, for the error message
        int id = R.id.ivBg;
        // Each lookup runs only after the previous one succeeded, so id names the first missing
        // view when the chain stops. For example, if iv_select is absent, id holds R.id.iv_select
        // at the throw.
        final ImageView ivBackground = ViewBindings.findChildViewById(view, R.id.ivBg);
        if (ivBackground != null) {
            id = R.id.iv_none;
            final ImageView ivNone = ViewBindings.findChildViewById(view, R.id.iv_none);
            if (ivNone != null) {
                id = R.id.iv_select;
                final ImageView ivSelect = ViewBindings.findChildViewById(view, R.id.iv_select);
                if (ivSelect != null) {
                    id = R.id.ivThumb;
                    final ImageView ivThumb = ViewBindings.findChildViewById(view, R.id.ivThumb);
                    if (ivThumb != null) {
                        id = R.id.iv_vip;
                        final ImageView ivVip = ViewBindings.findChildViewById(view, R.id.iv_vip);
                        if (ivVip != null) {
                            id = R.id.tv_name;
                            final TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                            if (tvName != null) {
                                // The cast needs the bound view to be the layout's
                                // ConstraintLayout root; any other root type fails with
                                // ClassCastException.
                                return new EffectItemBinding((ConstraintLayout) view, ivBackground, ivNone, ivSelect, ivThumb, ivVip, tvName);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
