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

import app.core.cu6;
import app.core.ukb;
import app.core.vkb;

public final class ActivityIntroBinding implements ukb {

    @cu6
    public final TextView btnContinue;

    @cu6
    public final ConstraintLayout container;

    @cu6
    public final DotsIndicator indicator;

    @cu6
    public final LinearLayout introPanel;

    @cu6
    public final NativeAdBinding nativeAdView;

    @cu6
    private final ConstraintLayout rootView;

    @cu6
    public final ShimmerFrameLayout shimmerLayout;

    @cu6
    public final TextView textIntro;

    @cu6
    public final ViewPager2 viewPager;

    private ActivityIntroBinding(@cu6 ConstraintLayout constraintLayout, @cu6 TextView textView,
            @cu6 DotsIndicator dotsIndicator, @cu6 LinearLayout introPanel,
            @cu6 NativeAdBinding nativeAdView, @cu6 ConstraintLayout container,
            @cu6 ShimmerFrameLayout shimmerLayout, @cu6 TextView textIntro,
            @cu6 ViewPager2 viewPager2) {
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

    @cu6
    public static ActivityIntroBinding inflate(@cu6 LayoutInflater layoutInflater,
            @Nullable4 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_intro, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @cu6
    public static ActivityIntroBinding bind(@cu6 View view) {
        int i = R.id.btn_continue;
        TextView textView = (TextView) vkb.lsMnbA(view, R.id.btn_continue);
        if (textView != null) {
            i = R.id.indicator;
            DotsIndicator dotsIndicator = (DotsIndicator) vkb.lsMnbA(view, R.id.indicator);
            if (dotsIndicator != null) {
                i = R.id.intro_panel;
                LinearLayout linearLayout = (LinearLayout) vkb.lsMnbA(view, R.id.intro_panel);
                if (linearLayout != null) {
                    i = R.id.native_ad_view;
                    View nativeAdViewRoot = vkb.lsMnbA(view, R.id.native_ad_view);
                    if (nativeAdViewRoot != null) {
                        NativeAdBinding bind = NativeAdBinding.bind(nativeAdViewRoot);
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.shimmer_layout;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) vkb
                                .lsMnbA(view, R.id.shimmer_layout);
                        if (shimmerFrameLayout != null) {
                            i = R.id.text_intro;
                            TextView textView2 = (TextView) vkb.lsMnbA(view, R.id.text_intro);
                            if (textView2 != null) {
                                i = R.id.view_pager;
                                ViewPager2 viewPager2 = (ViewPager2) vkb.lsMnbA(view, R.id.view_pager);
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
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @cu6
    public static ActivityIntroBinding inflate(@cu6 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @cu6
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
