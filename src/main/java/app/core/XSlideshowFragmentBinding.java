/*
 * Binds the view tree of R.layout.fragment_x_slideshow to typed final fields: the ConstraintLayout
 * root plus 33 children found by resource id. Both inflate overloads inflate the layout and pass
 * its root to bind, which looks up each child in the same order as the constructor's parameters,
 * casts it where its field is narrower than View, and calls the private constructor only after
 * every lookup succeeds. The native ad area is the one child stored as a nested
 * NativeAdViewBinding rather than as a view. Fields are set once, so a binding keeps the views it
 * found even if the tree later changes.
 */
package app.core;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.dallavan.xslideshow.views.XSlideshowSlider;
import com.alroren.xslide.core.dwrenderer.slideshow.SlideshowSurfaceView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import com.evtavel.core.pframe.sticker.FrameStickerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XSlideshowFragmentBinding implements ViewBinding {
    /**
     * The inflated view itself, not a child found by id; bind casts its rootView argument to
     * ConstraintLayout only after all 33 child lookups succeed, so a root of another type fails
     * last, with ClassCastException. It is private, so callers reach it through getRoot.
     */
    @NonNull2
    private final ConstraintLayout rootLayout;

    /**
     * Typed as plain View, so bind stores whatever view carries R.id.bottomViewControl without a
     * cast. It is the first lookup, so a tree lacking it fails before any other child is checked,
     * and the error names this id.
     */
    @NonNull2
    public final View bottomViewControl;

    /**
     * One of six AppCompatImageView fields, with buttonExitFullPreview, buttonPlayPause,
     * buttonZoom, icDia and iconCrown. bind casts each found view, so a view with the right id but
     * an unrelated class throws ClassCastException rather than the missing-view
     * NullPointerException.
     */
    @NonNull2
    public final AppCompatImageView buttonBack;

    @NonNull2
    public final AppCompatImageView buttonExitFullPreview;

    /**
     * A TextView, unlike the image-typed button fields; bind casts the R.id.buttonExport view to
     * TextView, so a layout that put an image class under that id would make bind throw
     * ClassCastException.
     */
    @NonNull2
    public final TextView buttonExport;

    @NonNull2
    public final AppCompatImageView buttonPlayPause;

    /**
     * A LinearLayout despite the button prefix; like loadingView it is cast to LinearLayout in
     * bind.
     */
    @NonNull2
    public final LinearLayout buttonResolution;

    /**
     * One of eight TextView fields, with buttonExport, currentTime, dash, quickCanvas,
     * textRequiredVip, textResolution and totalDuration. Since they share a type, only their ids
     * keep them apart: if two of those ids were swapped in the layout, every cast would still
     * succeed and the fields would silently hold each other's views.
     */
    @NonNull2
    public final TextView buttonUpgrade;

    @NonNull2
    public final AppCompatImageView buttonZoom;

    @NonNull2
    public final TextView currentTime;

    @NonNull2
    public final TextView dash;

    /**
     * The only field declared as FrameLayout; bind casts the R.id.frameLayoutControl view to it.
     */
    @NonNull2
    public final FrameLayout frameLayoutControl;

    @NonNull2
    public final AppCompatImageView icDia;

    @NonNull2
    public final AppCompatImageView iconCrown;

    /**
     * First of six ConstraintLayout children, with layoutLabelJoinVip, layoutOverlayFullPreview,
     * layoutSurfaceContainer, layoutTime and layoutTop. They are distinct from the private root,
     * which is also a ConstraintLayout but comes from bind's argument rather than from a lookup.
     */
    @NonNull2
    public final ConstraintLayout layoutBottom;

    @NonNull2
    public final ConstraintLayout layoutLabelJoinVip;

    @NonNull2
    public final ConstraintLayout layoutOverlayFullPreview;

    @NonNull2
    public final ConstraintLayout layoutSurfaceContainer;

    @NonNull2
    public final ConstraintLayout layoutTime;

    @NonNull2
    public final ConstraintLayout layoutTop;

    /**
     * Cast to LinearLayout in bind; it is the last lookup before the nested native ad binding is
     * built.
     */
    @NonNull2
    public final LinearLayout loadingView;

    /**
     * Holds a nested binding, not a view: bind finds the view with R.id.native_ad_view, passes it
     * to NativeAdViewBinding.bind, and the result is what the constructor stores here.
     */
    @NonNull2
    public final NativeAdViewBinding nativeAdView;

    /**
     * Cast to ShimmerFrameLayout in bind and looked up only after the nested native ad binding has
     * been built.
     */
    @NonNull2
    public final ShimmerFrameLayout nativeContainer;

    @NonNull2
    public final TextView quickCanvas;

    /**
     * Shares the FocusSafeRecyclerView type with recyclerViewQuickCanvas; the two differ only by
     * the id used in bind, so the casts cannot catch a swapped id.
     */
    @NonNull2
    public final FocusSafeRecyclerView recyclerViewControl;

    @NonNull2
    public final FocusSafeRecyclerView recyclerViewQuickCanvas;

    /**
     * Cast to SlideshowSurfaceView in bind; a view of another class under R.id.slideSurface throws
     * ClassCastException there.
     */
    @NonNull2
    public final SlideshowSurfaceView slideSurface;

    /**
     * Cast to XSlideshowSlider in bind, the only field of that type.
     */
    @NonNull2
    public final XSlideshowSlider sliderTime;

    /**
     * Cast to FrameStickerView in bind, the only field of that type.
     */
    @NonNull2
    public final FrameStickerView stickerView;

    @NonNull2
    public final TextView textRequiredVip;

    @NonNull2
    public final TextView textResolution;

    /**
     * Plain View like bottomViewControl, so bind only checks that R.id.topViewControl exists and
     * does no cast.
     */
    @NonNull2
    public final View topViewControl;

    @NonNull2
    public final TextView totalDuration;

    /**
     * Last of the lookups in bind; finding it is the final condition before the constructor runs.
     */
    @NonNull2
    public final ViewPager2 viewPager;

    /**
     * Called only from bind with every argument already looked up; it stores its 34 arguments in
     * the matching fields and checks nothing, so the non-null guarantee for each found view comes
     * from bind's tests.
     */
    private XSlideshowFragmentBinding(@NonNull2 ConstraintLayout rootLayout, @NonNull2 View bottomViewControl,
            @NonNull2 AppCompatImageView buttonBack, @NonNull2 AppCompatImageView buttonExitFullPreview,
            @NonNull2 TextView buttonExport, @NonNull2 AppCompatImageView buttonPlayPause,
            @NonNull2 LinearLayout buttonResolution, @NonNull2 TextView buttonUpgrade,
            @NonNull2 AppCompatImageView buttonZoom, @NonNull2 TextView currentTime, @NonNull2 TextView dash,
            @NonNull2 FrameLayout frameLayoutControl, @NonNull2 AppCompatImageView icDia,
            @NonNull2 AppCompatImageView iconCrown, @NonNull2 ConstraintLayout layoutBottom,
            @NonNull2 ConstraintLayout layoutLabelJoinVip, @NonNull2 ConstraintLayout layoutOverlayFullPreview,
            @NonNull2 ConstraintLayout layoutSurfaceContainer, @NonNull2 ConstraintLayout layoutTime,
            @NonNull2 ConstraintLayout layoutTop, @NonNull2 LinearLayout loadingView,
            @NonNull2 NativeAdViewBinding nativeAdView, @NonNull2 ShimmerFrameLayout nativeContainer,
            @NonNull2 TextView quickCanvas, @NonNull2 FocusSafeRecyclerView recyclerViewControl,
            @NonNull2 FocusSafeRecyclerView recyclerViewQuickCanvas,
            @NonNull2 SlideshowSurfaceView slideSurface, @NonNull2 XSlideshowSlider sliderTime,
            @NonNull2 FrameStickerView stickerView, @NonNull2 TextView textRequiredVip,
            @NonNull2 TextView textResolution, @NonNull2 View topViewControl,
            @NonNull2 TextView totalDuration, @NonNull2 ViewPager2 viewPager) {
        // Assignments follow parameter order; adding a view means a new field, a parameter and
        // assignment here, and a lookup plus a constructor argument in bind.
        this.rootLayout = rootLayout;
        this.bottomViewControl = bottomViewControl;
        this.buttonBack = buttonBack;
        this.buttonExitFullPreview = buttonExitFullPreview;
        this.buttonExport = buttonExport;
        this.buttonPlayPause = buttonPlayPause;
        this.buttonResolution = buttonResolution;
        this.buttonUpgrade = buttonUpgrade;
        this.buttonZoom = buttonZoom;
        this.currentTime = currentTime;
        this.dash = dash;
        this.frameLayoutControl = frameLayoutControl;
        this.icDia = icDia;
        this.iconCrown = iconCrown;
        this.layoutBottom = layoutBottom;
        this.layoutLabelJoinVip = layoutLabelJoinVip;
        this.layoutOverlayFullPreview = layoutOverlayFullPreview;
        this.layoutSurfaceContainer = layoutSurfaceContainer;
        this.layoutTime = layoutTime;
        this.layoutTop = layoutTop;
        this.loadingView = loadingView;
        this.nativeAdView = nativeAdView;
        this.nativeContainer = nativeContainer;
        this.quickCanvas = quickCanvas;
        this.recyclerViewControl = recyclerViewControl;
        this.recyclerViewQuickCanvas = recyclerViewQuickCanvas;
        this.slideSurface = slideSurface;
        this.sliderTime = sliderTime;
        this.stickerView = stickerView;
        this.textRequiredVip = textRequiredVip;
        this.textResolution = textResolution;
        this.topViewControl = topViewControl;
        this.totalDuration = totalDuration;
        this.viewPager = viewPager;
    }

    /**
     * Inflates the layout and binds it, optionally attaching the root to parent.
     */
    @NonNull2
    public static XSlideshowFragmentBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs; parent
        // is still passed so the root's layout params are generated from it.
        View root = inflater.inflate(R.layout.fragment_x_slideshow, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException. The root is attached before bind runs, so if bind throws, the view
        // stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds every required child of rootView by id, nesting one null test per view; the first
     * missing view ends the search and is reported by name, and only a complete set reaches the
     * constructor.
     */
    @NonNull2
    public static XSlideshowFragmentBinding bind(@NonNull2 View rootView) {
        // id always holds the resource id of the lookup in progress, so when a lookup returns null
        // and control falls through to the throw at the end, the message names that view.
        int id = R.id.bottomViewControl;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself, and returns null when no view has the id.
        View bottomViewControl = ViewBindings.findChildViewById(rootView, R.id.bottomViewControl);
        if (bottomViewControl != null) {
            // Each step repeats the pattern: set id, look up, cast, test for null. For example, if
            // the tree lacks R.id.buttonZoom, id is set to it, the lookup returns null, the test
            // fails, and every enclosing block falls through to the throw with id still equal to
            // R.id.buttonZoom.
            id = R.id.buttonBack;
            // The cast runs before the null test; a null result casts without error, while a view
            // of the wrong class throws ClassCastException at once, before any later lookup.
            AppCompatImageView buttonBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonBack);
            if (buttonBack != null) {
                id = R.id.buttonExitFullPreview;
                AppCompatImageView buttonExitFullPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonExitFullPreview);
                if (buttonExitFullPreview != null) {
                    id = R.id.buttonExport;
                    TextView buttonExport = (TextView) ViewBindings.findChildViewById(rootView, R.id.buttonExport);
                    if (buttonExport != null) {
                        id = R.id.buttonPlayPause;
                        AppCompatImageView buttonPlayPause = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonPlayPause);
                        if (buttonPlayPause != null) {
                            id = R.id.buttonResolution;
                            LinearLayout buttonResolution = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttonResolution);
                            if (buttonResolution != null) {
                                id = R.id.buttonUpgrade;
                                TextView buttonUpgrade = (TextView) ViewBindings.findChildViewById(rootView, R.id.buttonUpgrade);
                                if (buttonUpgrade != null) {
                                    id = R.id.buttonZoom;
                                    AppCompatImageView buttonZoom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonZoom);
                                    if (buttonZoom != null) {
                                        id = R.id.currentTime;
                                        TextView currentTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentTime);
                                        if (currentTime != null) {
                                            id = R.id.dash;
                                            TextView dash = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash);
                                            if (dash != null) {
                                                id = R.id.frameLayoutControl;
                                                FrameLayout frameLayoutControl = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameLayoutControl);
                                                if (frameLayoutControl != null) {
                                                    id = R.id.icDia;
                                                    AppCompatImageView icDia = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icDia);
                                                    if (icDia != null) {
                                                        id = R.id.iconCrown;
                                                        AppCompatImageView iconCrown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconCrown);
                                                        if (iconCrown != null) {
                                                            id = R.id.layoutBottom;
                                                            ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBottom);
                                                            if (layoutBottom != null) {
                                                                id = R.id.layoutLabelJoinVip;
                                                                ConstraintLayout layoutLabelJoinVip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutLabelJoinVip);
                                                                if (layoutLabelJoinVip != null) {
                                                                    id = R.id.layoutOverlayFullPreview;
                                                                    ConstraintLayout layoutOverlayFullPreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutOverlayFullPreview);
                                                                    if (layoutOverlayFullPreview != null) {
                                                                        id = R.id.layoutSurfaceContainer;
                                                                        ConstraintLayout layoutSurfaceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSurfaceContainer);
                                                                        if (layoutSurfaceContainer != null) {
                                                                            id = R.id.layoutTime;
                                                                            ConstraintLayout layoutTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutTime);
                                                                            if (layoutTime != null) {
                                                                                id = R.id.layoutTop;
                                                                                ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutTop);
                                                                                if (layoutTop != null) {
                                                                                    id = R.id.loadingView;
                                                                                    LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loadingView);
                                                                                    if (loadingView != null) {
                                                                                        id = R.id.native_ad_view;
                                                                                        // Kept as plain View only long enough to be handed
                                                                                        // to NativeAdViewBinding.bind; it is never stored
                                                                                        // itself.
                                                                                        View nativeAdView = ViewBindings.findChildViewById(rootView, R.id.native_ad_view);
                                                                                        if (nativeAdView != null) {
                                                                                            // Any exception from NativeAdViewBinding.bind
                                                                                            // propagates straight out of this method; it does
                                                                                            // not go through the missing-view throw below, and
                                                                                            // id still names R.id.native_ad_view at that point.
                                                                                            NativeAdViewBinding nativeAdViewBinding = NativeAdViewBinding.bind(nativeAdView);
                                                                                            id = R.id.nativeContainer;
                                                                                            ShimmerFrameLayout nativeContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
                                                                                            if (nativeContainer != null) {
                                                                                                id = R.id.quickCanvas;
                                                                                                TextView quickCanvas = (TextView) ViewBindings.findChildViewById(rootView, R.id.quickCanvas);
                                                                                                if (quickCanvas != null) {
                                                                                                    id = R.id.recyclerViewControl;
                                                                                                    FocusSafeRecyclerView recyclerViewControl = (FocusSafeRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewControl);
                                                                                                    if (recyclerViewControl != null) {
                                                                                                        id = R.id.recyclerViewQuickCanvas;
                                                                                                        FocusSafeRecyclerView recyclerViewQuickCanvas = (FocusSafeRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewQuickCanvas);
                                                                                                        if (recyclerViewQuickCanvas != null) {
                                                                                                            id = R.id.slideSurface;
                                                                                                            SlideshowSurfaceView slideSurface = (SlideshowSurfaceView) ViewBindings.findChildViewById(rootView, R.id.slideSurface);
                                                                                                            if (slideSurface != null) {
                                                                                                                id = R.id.sliderTime;
                                                                                                                XSlideshowSlider sliderTime = (XSlideshowSlider) ViewBindings.findChildViewById(rootView, R.id.sliderTime);
                                                                                                                if (sliderTime != null) {
                                                                                                                    id = R.id.stickerView;
                                                                                                                    FrameStickerView stickerView = (FrameStickerView) ViewBindings.findChildViewById(rootView, R.id.stickerView);
                                                                                                                    if (stickerView != null) {
                                                                                                                        id = R.id.textRequiredVip;
                                                                                                                        TextView textRequiredVip = (TextView) ViewBindings.findChildViewById(rootView, R.id.textRequiredVip);
                                                                                                                        if (textRequiredVip != null) {
                                                                                                                            id = R.id.textResolution;
                                                                                                                            TextView textResolution = (TextView) ViewBindings.findChildViewById(rootView, R.id.textResolution);
                                                                                                                            if (textResolution != null) {
                                                                                                                                id = R.id.topViewControl;
                                                                                                                                View topViewControl = ViewBindings.findChildViewById(rootView, R.id.topViewControl);
                                                                                                                                if (topViewControl != null) {
                                                                                                                                    id = R.id.totalDuration;
                                                                                                                                    TextView totalDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalDuration);
                                                                                                                                    if (totalDuration != null) {
                                                                                                                                        id = R.id.viewPager;
                                                                                                                                        // The thirty-third and final lookup; if it succeeds,
                                                                                                                                        // every child has been found.
                                                                                                                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                                                                                                                        if (viewPager != null) {
                                                                                                                                            // rootView is cast to ConstraintLayout only here, so
                                                                                                                                            // a root of another class throws ClassCastException
                                                                                                                                            // after all children were found; nativeAdViewBinding
                                                                                                                                            // fills the nativeAdView parameter.
                                                                                                                                            return new XSlideshowFragmentBinding((ConstraintLayout) rootView, bottomViewControl,
                                                                                                                                                    buttonBack, buttonExitFullPreview, buttonExport, buttonPlayPause, buttonResolution,
                                                                                                                                                    buttonUpgrade, buttonZoom, currentTime, dash, frameLayoutControl, icDia, iconCrown,
                                                                                                                                                    layoutBottom, layoutLabelJoinVip, layoutOverlayFullPreview, layoutSurfaceContainer,
                                                                                                                                                    layoutTime, layoutTop, loadingView, nativeAdViewBinding, nativeContainer, quickCanvas,
                                                                                                                                                    recyclerViewControl, recyclerViewQuickCanvas, slideSurface, sliderTime, stickerView,
                                                                                                                                                    textRequiredVip, textResolution, topViewControl, totalDuration, viewPager);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // package:type/entry name, so a missing R.id.viewPager gives a message ending in
        // id/viewPager.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * No parent, so nothing is attached and the inflater has no parent to build the root's layout
     * params from; a caller that later adds getRoot() to a container supplies params then.
     */
    @NonNull2
    public static XSlideshowFragmentBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the view that bind received, typed as ConstraintLayout; the return type is narrower
     * than the View that ViewBinding declares, which saves callers a cast.
     */
    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
