/*
 * Binds fragment_home, whose root is a ConstraintLayout, to typed fields: the tool buttons as
 * TextViews, the draft row, the title, the gradient text, the ad container and placeholder, and
 * the festival banner wrapped in its own BannerBinding. bind passes the view to the private
 * constructor, which resolves each field through find in declaration order. The first absent id
 * throws, so a built binding has no null field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallavan.musicvideomaker.view.GradientTextView;
import com.media.music.videomaker.slideshow.R;

/** Typed view references for fragment_home, the Home screen's tool buttons, drafts and ad area. */
public final class HomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View adPlaceholder;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView compressVideoButton;
    @NonNull
    public final TextView createVideoButton;
    @NonNull
    public final TextView cutVideoButton;
    @NonNull
    public final TextView draftCountText;
    @NonNull
    public final BannerBinding festivalBanner;
    @NonNull
    public final GradientTextView gradientView;
    @NonNull
    public final TextView lastDraftButton;
    @NonNull
    public final TextView mergeVideoButton;
    @NonNull
    public final TextView newSlideshowButton;
    @NonNull
    public final TextView settingButton;
    @NonNull
    public final TextView studioButton;
    @NonNull
    public final TextView templateButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View viewDraft;
    @NonNull
    public final TextView vipButton;

    private HomeBinding(@NonNull View view) {
        // Throws ClassCastException when the given view is not a ConstraintLayout.
        this.rootView = (ConstraintLayout) view;
        this.adContainer = find(view, R.id.ad_container);
        this.adPlaceholder = find(view, R.id.ad_placeholder);
        this.arrowImage = find(view, R.id.arrow_image);
        this.compressVideoButton = find(view, R.id.iv_compress);
        this.createVideoButton = find(view, R.id.iv_create_video);
        this.cutVideoButton = find(view, R.id.iv_cut_video);
        this.draftCountText = find(view, R.id.draft_count_text);
        // Only the banner's root view is looked up here; BannerBinding.bind binds that view's own
        // children.
        this.festivalBanner = BannerBinding.bind(find(view, R.id.festival_banner));
        this.gradientView = find(view, R.id.gradient_view);
        this.lastDraftButton = find(view, R.id.iv_last_draft);
        this.mergeVideoButton = find(view, R.id.iv_merge_video);
        this.newSlideshowButton = find(view, R.id.iv_new_slideshow);
        this.settingButton = find(view, R.id.btn_setting);
        this.studioButton = find(view, R.id.iv_studio);
        this.templateButton = find(view, R.id.btn_template);
        this.titleText = find(view, R.id.title_text);
        this.viewDraft = find(view, R.id.view_draft);
        this.vipButton = find(view, R.id.btn_vip);
    }

    /**
     * The cast to T is unchecked because of erasure. The real type check happens at each
     * assignment in the constructor, so a view of the wrong class throws ClassCastException there,
     * not inside find.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        View child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName turns the numeric id into its readable package:type/name form for
            // the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return (T) child;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached, so viewGroup only supplies layout params.
        // attachToParent true needs a non-null viewGroup, or addView fails.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View view) {
        // No lookup happens here; all of it runs in the constructor.
        return new HomeBinding(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
