/*
 * Holds typed references to the child views of the overlay edit screen layout, resolved once by id
 * so callers avoid repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child in a fixed order and casts it to its expected widget
 * type. If all are found it builds the binding; if any is absent, the labeled block is left early
 * and a NullPointerException naming the missing resource is thrown. The ad view entry is wrapped
 * in its own nested binding rather than stored as a plain view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.soltara.discreteseekbar.DiscreteSeekBar;
import com.soltara.filter.gpu.GPUImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding for the overlay edit screen that manages references to all UI components.
 */
public final class OverlayEditBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so the layout's
     * top element must be one or the cast fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnExit;

    @NonNull
    public final ImageView btnSave;

    @NonNull
    public final RelativeLayout overlayContainer;

    @NonNull
    public final GPUImageView gpuImageView;

    @NonNull
    public final View lineNoise;

    @NonNull
    public final View lineTexture;

    @NonNull
    public final LinearLayout menuBottom;

    /**
     * Nested binding built by NativeAdBinding.bind over the view found under native_ad_view, not
     * that view itself.
     */
    @NonNull
    public final NativeAdBinding nativeAdView;

    @NonNull
    public final ShimmerFrameLayout nativeContainer;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final FocusSafeRecyclerView overlayRecycler;

    @NonNull
    public final DiscreteSeekBar overlaySeekBar;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView txtNoise;

    @NonNull
    public final TextView txtTexture;

    @NonNull
    public final TextView txtTitleMenuBottom;

    /**
     * Private, so instances come only from bind, which has found every argument before it gets
     * here.
     */
    private OverlayEditBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView btnExit,
                              @NonNull ImageView btnSave,
                              @NonNull RelativeLayout overlayContainer,
                              @NonNull GPUImageView gpuImageView,
                              @NonNull View lineNoise,
                              @NonNull View lineTexture,
                              @NonNull LinearLayout menuBottom,
                              @NonNull NativeAdBinding nativeAdView,
                              @NonNull ShimmerFrameLayout nativeContainer,
                              @NonNull ConstraintLayout bottomBar,
                              @NonNull FocusSafeRecyclerView overlayRecycler,
                              @NonNull DiscreteSeekBar overlaySeekBar,
                              @NonNull LinearLayout tabLayout,
                              @NonNull TextView txtNoise,
                              @NonNull TextView txtTexture,
                              @NonNull TextView txtTitleMenuBottom) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnSave = btnSave;
        this.overlayContainer = overlayContainer;
        this.gpuImageView = gpuImageView;
        this.lineNoise = lineNoise;
        this.lineTexture = lineTexture;
        this.menuBottom = menuBottom;
        this.nativeAdView = nativeAdView;
        this.nativeContainer = nativeContainer;
        this.bottomBar = bottomBar;
        this.overlayRecycler = overlayRecycler;
        this.overlaySeekBar = overlaySeekBar;
        this.tabLayout = tabLayout;
        this.txtNoise = txtNoise;
        this.txtTexture = txtTexture;
        this.txtTitleMenuBottom = txtTitleMenuBottom;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root tag's layout parameters are not resolved against any
     * container and the view is left unattached.
     */
    @NonNull
    public static OverlayEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static OverlayEditBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Always inflated with attachToRoot false and added by hand afterwards, so the returned
        // view is the layout's own top view rather than the parent, which bind needs as its search
        // root.
        View root = inflater.inflate(R.layout.fragment_overlay_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayEditBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, when a lookup fails, it still holds the id
        // that was missing; the error message at the end reads it.
        int id = R.id.btn_overlay_exit;
        // Labeled block: each break skips straight to the error path below, and only the final
        // return leaves it on success.
        missing:
        {
            // Looks the id up beneath rootView; the cast assumes the layout declares that widget
            // type, so a mismatch throws ClassCastException instead of taking the missing path.
            ImageView btnExit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missing;
            }

            id = R.id.btn_overlay_save;
            ImageView btnSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missing;
            }

            id = R.id.container_overlay;
            RelativeLayout overlayContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missing;
            }

            id = R.id.img_overlay_gpu;
            GPUImageView gpuImageView = (GPUImageView) ViewBindings.findChildViewById(rootView, id);
            if (gpuImageView == null) {
                break missing;
            }

            // The two indicator lines are kept as plain View, so no cast is done and any widget
            // type passes.
            id = R.id.line_noise;
            View lineNoise = ViewBindings.findChildViewById(rootView, id);
            if (lineNoise == null) {
                break missing;
            }

            id = R.id.line_texture;
            View lineTexture = ViewBindings.findChildViewById(rootView, id);
            if (lineTexture == null) {
                break missing;
            }

            id = R.id.menu_bottom;
            LinearLayout menuBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuBottom == null) {
                break missing;
            }

            id = R.id.native_ad_view;
            // Only the presence of the ad view root is checked here; its children are resolved by
            // NativeAdBinding.bind, not by this method.
            View nativeAdViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewRoot == null) {
                break missing;
            }
            NativeAdBinding nativeAdView = NativeAdBinding.bind(nativeAdViewRoot);

            id = R.id.nativeContainer;
            ShimmerFrameLayout nativeContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missing;
            }

            id = R.id.overlay_bottombar;
            ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missing;
            }

            id = R.id.overlay_recycler;
            FocusSafeRecyclerView overlayRecycler = (FocusSafeRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (overlayRecycler == null) {
                break missing;
            }

            id = R.id.overlay_seekbar;
            DiscreteSeekBar overlaySeekBar = (DiscreteSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (overlaySeekBar == null) {
                break missing;
            }

            id = R.id.tab_layout;
            LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missing;
            }

            id = R.id.txt_noise;
            TextView txtNoise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNoise == null) {
                break missing;
            }

            id = R.id.txt_texture;
            TextView txtTexture = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTexture == null) {
                break missing;
            }

            id = R.id.txt_title_menu_bottom;
            TextView txtTitleMenuBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitleMenuBottom == null) {
                break missing;
            }

            // Reached only when all sixteen lookups succeeded; the root cast happens here, after
            // every child was found.
            return new OverlayEditBinding((ConstraintLayout) rootView,
                    btnExit,
                    btnSave,
                    overlayContainer,
                    gpuImageView,
                    lineNoise,
                    lineTexture,
                    menuBottom,
                    nativeAdView,
                    nativeContainer,
                    bottomBar,
                    overlayRecycler,
                    overlaySeekBar,
                    tabLayout,
                    txtNoise,
                    txtTexture,
                    txtTitleMenuBottom);
        }

        // Turns the failing id into its full resource name: for example, a missing txt_noise view
        // leaves id equal to R.id.txt_noise and the message names that entry. getResourceName
        // itself throws if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
