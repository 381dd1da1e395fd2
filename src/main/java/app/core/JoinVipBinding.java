/*
 * View binding for the join-VIP layout: it inflates the layout, looks up the crown image and the
 * text view by id, and holds them in final fields. The root is itself a ConstraintLayout and is
 * exposed both as the root and as joinVipLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.music.videomaker.slideshow.R;

public final class JoinVipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCrown;

    @NonNull
    public final ConstraintLayout joinVipLayout;

    @NonNull
    public final TextView tvJoinVip;

    private JoinVipBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCrown,
            @NonNull ConstraintLayout joinVipLayout,
            @NonNull TextView tvJoinVip
    ) {
        this.rootView = rootView;
        this.ivCrown = ivCrown;
        this.joinVipLayout = joinVipLayout;
        this.tvJoinVip = tvJoinVip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JoinVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinVipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches the view directly; it is added to the parent afterwards only
        // when attachToParent is set, and then bound.
        View view = inflater.inflate(R.layout.layout_join_vip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static JoinVipBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the view that was
        // missing; if iv_crown is found but tv_join_vip is not, the message names tv_join_vip.
        int id = R.id.iv_crown;
        AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
        if (ivCrown != null) {
            // The root is cast without a check, so bind expects the layout's root view to be a
            // ConstraintLayout.
            ConstraintLayout joinVipLayout = (ConstraintLayout) rootView;
            id = R.id.tv_join_vip;
            TextView tvJoinVip = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinVip != null) {
                return new JoinVipBinding(joinVipLayout, ivCrown, joinVipLayout, tvJoinVip);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
