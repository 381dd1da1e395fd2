/*
 * Binds the views of the activity_template_export layout to typed final fields so callers reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. Bind looks up each required child by id in a fixed order, wraps two included
 * sub-layouts in their own binding classes, and passes everything to the private constructor. The
 * first id that cannot be found ends binding with a NullPointerException naming that id's
 * resource, so no instance is built unless every lookup succeeded. Fields are assigned only in the
 * constructor, and getRoot returns the same view that rootLayout holds.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallavan.xslideshow.views.KExpandableTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTemplateExportBinding implements ViewBinding {

    /**
     * Held privately and exposed through getRoot. Bind fills it by casting the view it was given,
     * so a root of any other type fails with ClassCastException before the constructor runs.
     */
    @NeverNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.btn_back among the root's descendants. Like every view field, it is final
     * and set once by the constructor.
     */
    @NeverNull
    public final AppCompatImageView btnBack;

    @NeverNull
    public final AppCompatImageView btnHome;

    @NeverNull
    public final ImageView btnOther;

    @NeverNull
    public final LinearLayout btnRemoveAds;

    /**
     * The six fields from here through btnWhatapps are looked up as ImageView, so any ImageView
     * subclass in the layout satisfies them.
     */
    @NeverNull
    public final ImageView btnShareFb;

    @NeverNull
    public final ImageView btnShareInsta;

    @NeverNull
    public final ImageView btnShareTiktok;

    @NeverNull
    public final ImageView btnShareTwitter;

    @NeverNull
    public final ImageView btnShareYoutube;

    @NeverNull
    public final ImageView btnWhatapps;

    /**
     * Not a view but the binding of the sub-layout included under R.id.iLayoutFailExporting. It is
     * built by LayoutFailExportingVideoBinding.bind from that included root, and its inner views
     * are reached through this object.
     */
    @NeverNull
    public final LayoutFailExportingVideoBinding layoutFailExporting;

    /**
     * Typed as ImageFilterView, so a plain ImageView under img_preview_video would fail the cast
     * during bind.
     */
    @NeverNull
    public final ImageFilterView imgPreviewVideo;

    @NeverNull
    public final AppCompatImageView ivPlay;

    /**
     * Found by its own id and distinct from rootLayout, even though both are ConstraintLayouts.
     */
    @NeverNull
    public final ConstraintLayout layoutProgress;

    @NeverNull
    public final HorizontalScrollView layoutShareApp;

    /**
     * Binding of the sub-layout included under R.id.native_ad_view, built by
     * NativeAdViewBinding.bind in the same way as layoutFailExporting.
     */
    @NeverNull
    public final NativeAdViewBinding nativeAdView;

    @NeverNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Not looked up by id: bind stores the root view itself here after a cast, so it is the same
     * object that getRoot returns.
     */
    @NeverNull
    public final ConstraintLayout rootLayout;

    @NeverNull
    public final ShimmerFrameLayout templateExportNative;

    @NeverNull
    public final TextView text1;

    /**
     * Must be a KExpandableTextView, or a subclass of it, under R.id.text_2, or bind fails with
     * ClassCastException.
     */
    @NeverNull
    public final KExpandableTextView text2;

    @NeverNull
    public final TextView textProgress;

    @NeverNull
    public final TextView textShareTo;

    /**
     * The TextView fields tvFb through tvYoutube map one to one onto the tv_ ids looked up in
     * bind.
     */
    @NeverNull
    public final TextView tvFb;

    @NeverNull
    public final TextView tvInstagram;

    @NeverNull
    public final TextView tvPinterest;

    @NeverNull
    public final TextView tvTwitter;

    @NeverNull
    public final TextView tvWhatapps;

    @NeverNull
    public final TextView tvYoutube;

    /**
     * The LinearLayout fields viewFb through viewYoutube map onto the view_ ids, which bind looks
     * up last and in this field order.
     */
    @NeverNull
    public final LinearLayout viewFb;

    @NeverNull
    public final LinearLayout viewInstagram;

    @NeverNull
    public final LinearLayout viewOther;

    @NeverNull
    public final LinearLayout viewTiktok;

    @NeverNull
    public final LinearLayout viewTwitter;

    @NeverNull
    public final LinearLayout viewWhatapps;

    @NeverNull
    public final LinearLayout viewYoutube;

    /**
     * Private, so instances come only from bind, which has already null-checked each looked-up
     * view. The parameter order must match the single call in bind, because many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private ActivityTemplateExportBinding(@NeverNull ConstraintLayout rootView,
                                          @NeverNull AppCompatImageView btnBack,
                                          @NeverNull AppCompatImageView btnHome,
                                          @NeverNull ImageView btnOther,
                                          @NeverNull LinearLayout btnRemoveAds,
                                          @NeverNull ImageView btnShareFb,
                                          @NeverNull ImageView btnShareInsta,
                                          @NeverNull ImageView btnShareTiktok,
                                          @NeverNull ImageView btnShareTwitter,
                                          @NeverNull ImageView btnShareYoutube,
                                          @NeverNull ImageView btnWhatapps,
                                          @NeverNull LayoutFailExportingVideoBinding layoutFailExporting,
                                          @NeverNull ImageFilterView imgPreviewVideo,
                                          @NeverNull AppCompatImageView ivPlay,
                                          @NeverNull ConstraintLayout layoutProgress,
                                          @NeverNull HorizontalScrollView layoutShareApp,
                                          @NeverNull NativeAdViewBinding nativeAdView,
                                          @NeverNull CircularProgressIndicator progressIndicator,
                                          @NeverNull ConstraintLayout rootLayout,
                                          @NeverNull ShimmerFrameLayout templateExportNative,
                                          @NeverNull TextView text1,
                                          @NeverNull KExpandableTextView text2,
                                          @NeverNull TextView textProgress,
                                          @NeverNull TextView textShareTo,
                                          @NeverNull TextView tvFb,
                                          @NeverNull TextView tvInstagram,
                                          @NeverNull TextView tvPinterest,
                                          @NeverNull TextView tvTwitter,
                                          @NeverNull TextView tvWhatapps,
                                          @NeverNull TextView tvYoutube,
                                          @NeverNull LinearLayout viewFb,
                                          @NeverNull LinearLayout viewInstagram,
                                          @NeverNull LinearLayout viewOther,
                                          @NeverNull LinearLayout viewTiktok,
                                          @NeverNull LinearLayout viewTwitter,
                                          @NeverNull LinearLayout viewWhatapps,
                                          @NeverNull LinearLayout viewYoutube) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnHome = btnHome;
        this.btnOther = btnOther;
        this.btnRemoveAds = btnRemoveAds;
        this.btnShareFb = btnShareFb;
        this.btnShareInsta = btnShareInsta;
        this.btnShareTiktok = btnShareTiktok;
        this.btnShareTwitter = btnShareTwitter;
        this.btnShareYoutube = btnShareYoutube;
        this.btnWhatapps = btnWhatapps;
        this.layoutFailExporting = layoutFailExporting;
        this.imgPreviewVideo = imgPreviewVideo;
        this.ivPlay = ivPlay;
        this.layoutProgress = layoutProgress;
        this.layoutShareApp = layoutShareApp;
        this.nativeAdView = nativeAdView;
        this.progressIndicator = progressIndicator;
        this.rootLayout = rootLayout;
        this.templateExportNative = templateExportNative;
        this.text1 = text1;
        this.text2 = text2;
        this.textProgress = textProgress;
        this.textShareTo = textShareTo;
        this.tvFb = tvFb;
        this.tvInstagram = tvInstagram;
        this.tvPinterest = tvPinterest;
        this.tvTwitter = tvTwitter;
        this.tvWhatapps = tvWhatapps;
        this.tvYoutube = tvYoutube;
        this.viewFb = viewFb;
        this.viewInstagram = viewInstagram;
        this.viewOther = viewOther;
        this.viewTiktok = viewTiktok;
        this.viewTwitter = viewTwitter;
        this.viewWhatapps = viewWhatapps;
        this.viewYoutube = viewYoutube;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
     * root without a cast.
     */
    @Override
    @NeverNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NeverNull
    public static ActivityTemplateExportBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent so the root receives layout params that suit it, then attaches
     * only when asked. When attachToParent is true, parent must be non-null.
     */
    @NeverNull
    public static ActivityTemplateExportBinding inflate(@NeverNull LayoutInflater inflater,
                                                        @MaybeNull ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing false here and calling addView separately makes the inflater return the layout
        // root rather than the parent, and bind needs that root as its argument.
        View root = inflater.inflate(R.layout.activity_template_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout's tree, and that view must be a
     * ConstraintLayout.
     */
    @NeverNull
    public static ActivityTemplateExportBinding bind(@NeverNull View rootView) {
        // Each step sets this to the id about to be searched, so after a break it names exactly
        // the view that was missing.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, while full success
        // returns from inside. Code after the block therefore runs only on failure.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById searches the root's descendants and returns the result as the
            // assigned type. A view of the wrong class fails here with ClassCastException instead
            // of reaching the null check, and a root that is not a ViewGroup finds nothing.
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                // The first missing view ends the search and later ids are never checked, so only
                // one missing id is reported even when several are absent.
                break missingId;
            }

            id = R.id.btn_home;
            AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_other;
            ImageView btnOther = ViewBindings.findChildViewById(rootView, id);
            if (btnOther == null) {
                break missingId;
            }

            id = R.id.btn_remove_ads;
            LinearLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.btn_share_fb;
            ImageView btnShareFb = ViewBindings.findChildViewById(rootView, id);
            if (btnShareFb == null) {
                break missingId;
            }

            id = R.id.btn_share_insta;
            ImageView btnShareInsta = ViewBindings.findChildViewById(rootView, id);
            if (btnShareInsta == null) {
                break missingId;
            }

            id = R.id.btn_share_tiktok;
            ImageView btnShareTiktok = ViewBindings.findChildViewById(rootView, id);
            if (btnShareTiktok == null) {
                break missingId;
            }

            id = R.id.btn_share_twitter;
            ImageView btnShareTwitter = ViewBindings.findChildViewById(rootView, id);
            if (btnShareTwitter == null) {
                break missingId;
            }

            id = R.id.btn_share_youtube;
            ImageView btnShareYoutube = ViewBindings.findChildViewById(rootView, id);
            if (btnShareYoutube == null) {
                break missingId;
            }

            id = R.id.btn_whatapps;
            ImageView btnWhatapps = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatapps == null) {
                break missingId;
            }

            // Included sub-layout: located as a plain View because its own binding class, not this
            // one, decides the expected type of its root.
            id = R.id.iLayoutFailExporting;
            View layoutFailExporting = ViewBindings.findChildViewById(rootView, id);
            if (layoutFailExporting == null) {
                break missingId;
            }
            // Wrapped only after the null check. Any failure inside that binding's bind surfaces
            // from this call, before the remaining ids are looked up.
            LayoutFailExportingVideoBinding binding_layoutFailExporting = LayoutFailExportingVideoBinding.bind(layoutFailExporting);

            id = R.id.img_preview_video;
            ImageFilterView imgPreviewVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgPreviewVideo == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.layout_progress;
            ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.layoutShareApp;
            HorizontalScrollView layoutShareApp = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareApp == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            View nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }
            // Same pattern as the failure layout: the included root is found generically, then
            // wrapped by NativeAdViewBinding.bind.
            NativeAdViewBinding binding_nativeAdView = NativeAdViewBinding.bind(nativeAdView);

            id = R.id.progress_indicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // The root itself needs no lookup. It is cast here, and a root that is not a
            // ConstraintLayout throws at this point, after every lookup above has already
            // succeeded.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.template_export_native;
            ShimmerFrameLayout templateExportNative = ViewBindings.findChildViewById(rootView, id);
            if (templateExportNative == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            KExpandableTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_progress;
            TextView textProgress = ViewBindings.findChildViewById(rootView, id);
            if (textProgress == null) {
                break missingId;
            }

            id = R.id.text_share_to;
            TextView textShareTo = ViewBindings.findChildViewById(rootView, id);
            if (textShareTo == null) {
                break missingId;
            }

            id = R.id.tv_fb;
            TextView tvFb = ViewBindings.findChildViewById(rootView, id);
            if (tvFb == null) {
                break missingId;
            }

            id = R.id.tv_instagram;
            TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
            if (tvInstagram == null) {
                break missingId;
            }

            id = R.id.tv_pinterest;
            TextView tvPinterest = ViewBindings.findChildViewById(rootView, id);
            if (tvPinterest == null) {
                break missingId;
            }

            id = R.id.tv_twitter;
            TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
            if (tvTwitter == null) {
                break missingId;
            }

            id = R.id.tv_whatapps;
            TextView tvWhatapps = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatapps == null) {
                break missingId;
            }

            id = R.id.tv_youtube;
            TextView tvYoutube = ViewBindings.findChildViewById(rootView, id);
            if (tvYoutube == null) {
                break missingId;
            }

            id = R.id.view_fb;
            LinearLayout viewFb = ViewBindings.findChildViewById(rootView, id);
            if (viewFb == null) {
                break missingId;
            }

            id = R.id.view_instagram;
            LinearLayout viewInstagram = ViewBindings.findChildViewById(rootView, id);
            if (viewInstagram == null) {
                break missingId;
            }

            id = R.id.view_other;
            LinearLayout viewOther = ViewBindings.findChildViewById(rootView, id);
            if (viewOther == null) {
                break missingId;
            }

            id = R.id.view_tiktok;
            LinearLayout viewTiktok = ViewBindings.findChildViewById(rootView, id);
            if (viewTiktok == null) {
                break missingId;
            }

            id = R.id.view_twitter;
            LinearLayout viewTwitter = ViewBindings.findChildViewById(rootView, id);
            if (viewTwitter == null) {
                break missingId;
            }

            id = R.id.view_whatapps;
            LinearLayout viewWhatapps = ViewBindings.findChildViewById(rootView, id);
            if (viewWhatapps == null) {
                break missingId;
            }

            // This is the last lookup, so getting past its check means all 35 searched ids
            // resolved.
            id = R.id.view_youtube;
            LinearLayout viewYoutube = ViewBindings.findChildViewById(rootView, id);
            if (viewYoutube == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as rootLayout, and the argument order
            // follows the constructor's parameter list exactly.
            return new ActivityTemplateExportBinding((ConstraintLayout) rootView, btnBack,
                    btnHome, btnOther, btnRemoveAds, btnShareFb, btnShareInsta, btnShareTiktok,
                    btnShareTwitter, btnShareYoutube, btnWhatapps, binding_layoutFailExporting,
                    imgPreviewVideo, ivPlay, layoutProgress, layoutShareApp, binding_nativeAdView,
                    progressIndicator, rootLayout, templateExportNative, text1, text2,
                    textProgress, textShareTo, tvFb, tvInstagram, tvPinterest, tvTwitter,
                    tvWhatapps, tvYoutube, viewFb, viewInstagram, viewOther, viewTiktok,
                    viewTwitter, viewWhatapps, viewYoutube);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry. If
        // btn_home is absent, for example, the message becomes Missing required view with ID:
        // followed by the package and :id/btn_home.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates unchanged through both inflate overloads to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
