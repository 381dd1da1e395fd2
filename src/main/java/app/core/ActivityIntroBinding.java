/*
 * Wraps an inflated intro screen layout and holds direct references to its continue button, page
 * dots, pager, intro panel, shimmer placeholder, text and nested ad view. Callers get an instance
 * from either inflate method or from bind on an existing view, and every path ends in bind. bind
 * looks up each child by id and fails at once if any is absent. The root ConstraintLayout is
 * stored twice: once as the container field and once as the value getRoot returns.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dallavan.musicvideomaker.indicator.DotsIndicator;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntroBinding implements ViewBinding {

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final LinearLayout introPanel;

    /**
     * Wraps the child with id native_ad_view in its own binding, so the ad's subviews are reached
     * through this object rather than through the intro layout.
     */
    @NonNull
    public final NativeAdBinding nativeAdView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView textIntro;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * bind passes the same root layout as both the first and the container argument, so getRoot
     * and container always refer to one object.
     */
    private ActivityIntroBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
            @NonNull DotsIndicator dotsIndicator, @NonNull LinearLayout introPanel,
            @NonNull NativeAdBinding nativeAdView, @NonNull ConstraintLayout container,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView textIntro,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.btnContinue = textView;
        this.indicator = dotsIndicator;
        this.introPanel = introPanel;
        this.nativeAdView = nativeAdView;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
        this.textIntro = textIntro;
        this.viewPager = viewPager2;
    }

    /**
     * The layout is inflated with attachToParent false and added by hand afterwards, so the parent
     * only supplies layout parameters; a null parent with attachToParent true fails at addView
     * with a NullPointerException.
     */
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable4 ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_intro, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, it still names
        // that missing view for the exception below; lookups run in the order button, indicator,
        // panel, ad view, shimmer, text, pager.
        int id = R.id.btn_continue;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_continue);
        if (textView != null) {
            id = R.id.indicator;
            DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
            if (dotsIndicator != null) {
                id = R.id.intro_panel;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.intro_panel);
                if (linearLayout != null) {
                    id = R.id.native_ad_view;
                    View nativeAdViewRoot = ViewBindings.findChildViewById(view, R.id.native_ad_view);
                    if (nativeAdViewRoot != null) {
                        NativeAdBinding bind = NativeAdBinding.bind(nativeAdViewRoot);
                        // The view passed in must itself be a ConstraintLayout, otherwise this
                        // cast throws ClassCastException even though the earlier lookups
                        // succeeded.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.shimmer_layout;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings
                                .findChildViewById(view, R.id.shimmer_layout);
                        if (shimmerFrameLayout != null) {
                            id = R.id.text_intro;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_intro);
                            if (textView2 != null) {
                                id = R.id.view_pager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                                if (viewPager2 != null) {
                                    return new ActivityIntroBinding(constraintLayout, textView, dotsIndicator,
                                            linearLayout, bind, constraintLayout, shimmerFrameLayout, textView2,
                                            viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_continue and indicator are found but intro_panel is not, id still holds
        // R.id.intro_panel, so the message ends with that view's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
