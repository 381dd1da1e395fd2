/*
 * Binds the views of the activity_template_preview layout to typed fields so callers reach them
 * without their own lookups. Both inflate overloads end in bind, which looks up six children by id
 * in a fixed order, wraps the error panel in its own binding, and only then builds the object. The
 * root view must be a LinearLayout, and it is stored twice: once as the value of getRoot and once
 * as container. Every field is final and set once in the private constructor, so a binding only
 * comes from bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTemplatePreviewBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;
    @NonNull2
    public final ImageButton backButton;
    @NonNull2
    public final LayoutFailExportingVideoBinding errorPanel;
    @NonNull2
    public final ProgressBar loadingBar;
    @NonNull2
    public final ShimmerFrameLayout nativeAdLayout;
    @NonNull2
    public final ViewPager2 previewPager;
    @NonNull2
    public final AppCompatButton useButton;

    /**
     * The last argument receives the same LinearLayout as the first, so container and rootView
     * always refer to one view.
     */
    private ActivityTemplatePreviewBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 ImageButton imageButton, @NonNull2 LayoutFailExportingVideoBinding layoutFailExportingVideoBinding, @NonNull2 ProgressBar progressBar, @NonNull2 ShimmerFrameLayout shimmerFrameLayout, @NonNull2 ViewPager2 viewPager2, @NonNull2 AppCompatButton appCompatButton, @NonNull2 LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.backButton = imageButton;
        this.errorPanel = layoutFailExportingVideoBinding;
        this.loadingBar = progressBar;
        this.nativeAdLayout = shimmerFrameLayout;
        this.previewPager = viewPager2;
        this.useButton = appCompatButton;
        this.container = linearLayout2;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public final LinearLayout container;

    @NonNull2
    public static ActivityTemplatePreviewBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the root is not added anywhere and gets no layout
        // params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static ActivityTemplatePreviewBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards, so bind receives the
        // layout's own root rather than the parent; when attachToParent is true, viewGroup must
        // not be null.
        View root = layoutInflater.inflate(R.layout.activity_template_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityTemplatePreviewBinding bind(@NonNull2 View view) {
        // id holds the id currently being looked up, so the exception names the first view that is
        // missing. The lookups run in a fixed order: back, error panel, loading, ad, pager, use.
        int id = R.id.preview_back;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.preview_back);
        if (imageButton != null) {
            id = R.id.preview_error_panel;
            View errorPanelView = ViewBindings.findChildViewById(view, R.id.preview_error_panel);
            if (errorPanelView != null) {
                // The error panel view is handed to its own binding, so its inner views are
                // reached through errorPanel rather than through this class.
                LayoutFailExportingVideoBinding errorPanelBinding = LayoutFailExportingVideoBinding.bind(errorPanelView);
                id = R.id.preview_loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.preview_loading);
                if (progressBar != null) {
                    id = R.id.previewNativeAd;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.previewNativeAd);
                    if (shimmerFrameLayout != null) {
                        id = R.id.preview_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.preview_pager);
                        if (viewPager2 != null) {
                            id = R.id.preview_use;
                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.preview_use);
                            if (appCompatButton != null) {
                                // The root itself is cast, not looked up, so bind needs a
                                // LinearLayout at the top of the layout; any other root type fails
                                // here with a ClassCastException.
                                LinearLayout linearLayout = (LinearLayout) view;
                                return new ActivityTemplatePreviewBinding(linearLayout, imageButton, errorPanelBinding, progressBar, shimmerFrameLayout, viewPager2, appCompatButton, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent. The message carries the resource name of
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
