/*
 * Binds the folder-selection screen layout: a toolbar, four text views, a bottom bar, a shimmer
 * container and a nested native ad view, all reachable from one object. The inflate overloads
 * inflate the layout and hand the result to bind. bind finds each child by id in a fixed order and
 * throws if one is missing. The root ConstraintLayout doubles as the content field, while
 * viewBottom is a separate child found by id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectFolderBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Binding built from the child with id native_ad_view; it is created in the middle of the
     * lookup chain, before nativeContainer and the remaining ids are searched.
     */
    @NonNull
    public final NativeAdViewBinding nativeAdView;

    /**
     * Holds the ShimmerFrameLayout with id nativeContainer; the ad views themselves are reached
     * through nativeAdView.
     */
    @NonNull
    public final ShimmerFrameLayout nativeContainer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvPreviewFolder;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final ConstraintLayout viewBottom;

    /**
     * Parameter order differs from field order: the second ConstraintLayout parameter becomes
     * content and the third becomes viewBottom. bind supplies the root for both the first and the
     * second, so content and getRoot return the same view.
     */
    private ActivitySelectFolderBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull RelativeLayout relativeLayout, @NonNull NativeAdViewBinding nativeAdView,
            @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull Toolbar toolbar, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.container = relativeLayout;
        this.nativeAdView = nativeAdView;
        this.nativeContainer = shimmerFrameLayout;
        this.content = constraintLayout2;
        this.toolbar = toolbar;
        this.tvDefault = textView;
        this.tvPreviewFolder = textView2;
        this.tvSelect = textView3;
        this.tvShow = textView4;
        this.viewBottom = constraintLayout3;
    }

    /**
     * The parent only lends layout parameters during inflation; attaching happens through addView,
     * which needs a non-null viewGroup when attachToParent is true.
     */
    @NonNull
    public static ActivitySelectFolderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable4 ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_select_folder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectFolderBinding bind(@NonNull View view) {
        // Each id assignment precedes its lookup so the failure message names the first view not
        // found; the order is container, native_ad_view, nativeContainer, toolbar, tv_default,
        // tv_preview_folder, tv_select, tv_show, view_bottom.
        int id = R.id.container;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (relativeLayout != null) {
            id = R.id.native_ad_view;
            View nativeAdViewRoot = ViewBindings.findChildViewById(view, R.id.native_ad_view);
            if (nativeAdViewRoot != null) {
                NativeAdViewBinding bind = NativeAdViewBinding.bind(nativeAdViewRoot);
                id = R.id.nativeContainer;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.nativeContainer);
                if (shimmerFrameLayout != null) {
                    // Casting the root here means a root of any other type throws
                    // ClassCastException rather than the missing-view exception.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tv_default;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_default);
                        if (textView != null) {
                            id = R.id.tv_preview_folder;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_preview_folder);
                            if (textView2 != null) {
                                id = R.id.tv_select;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select);
                                if (textView3 != null) {
                                    id = R.id.tv_show;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_show);
                                    if (textView4 != null) {
                                        id = R.id.view_bottom;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view_bottom);
                                        if (constraintLayout2 != null) {
                                            // constraintLayout, the root, is passed twice, filling
                                            // both the root and the content slots;
                                            // constraintLayout2 is the view_bottom child and
                                            // becomes viewBottom.
                                            return new ActivitySelectFolderBinding(constraintLayout, relativeLayout, bind,
                                                    shimmerFrameLayout, constraintLayout, toolbar, textView,
                                                    textView2, textView3, textView4, constraintLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tv_select exists but tv_show does not, id is R.id.tv_show
        // and the message carries that name from getResourceName.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Convenience overload with no parent and no attaching, so the root's own layout parameters
     * are not applied.
     */
    @NonNull
    public static ActivitySelectFolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
