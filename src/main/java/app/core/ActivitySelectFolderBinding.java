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

import app.core.cu6;
import app.core.ukb;
import app.core.vkb;

public final class ActivitySelectFolderBinding implements ukb {

    @cu6
    public final RelativeLayout container;

    @cu6
    public final ConstraintLayout content;

    @cu6
    public final NativeAdViewBinding nativeAdView;

    @cu6
    public final ShimmerFrameLayout nativeContainer;

    @cu6
    private final ConstraintLayout rootView;

    @cu6
    public final Toolbar toolbar;

    @cu6
    public final TextView tvDefault;

    @cu6
    public final TextView tvPreviewFolder;

    @cu6
    public final TextView tvSelect;

    @cu6
    public final TextView tvShow;

    @cu6
    public final ConstraintLayout viewBottom;

    private ActivitySelectFolderBinding(@cu6 ConstraintLayout constraintLayout,
            @cu6 RelativeLayout relativeLayout, @cu6 NativeAdViewBinding nativeAdView,
            @cu6 ShimmerFrameLayout shimmerFrameLayout, @cu6 ConstraintLayout constraintLayout2,
            @cu6 Toolbar toolbar, @cu6 TextView textView, @cu6 TextView textView2,
            @cu6 TextView textView3, @cu6 TextView textView4, @cu6 ConstraintLayout constraintLayout3) {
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

    @cu6
    public static ActivitySelectFolderBinding inflate(@cu6 LayoutInflater layoutInflater,
            @Nullable4 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_select_folder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @cu6
    public static ActivitySelectFolderBinding bind(@cu6 View view) {
        int i = R.id.container;
        RelativeLayout relativeLayout = (RelativeLayout) vkb.lsMnbA(view, R.id.container);
        if (relativeLayout != null) {
            i = R.id.native_ad_view;
            View nativeAdViewRoot = vkb.lsMnbA(view, R.id.native_ad_view);
            if (nativeAdViewRoot != null) {
                NativeAdViewBinding bind = NativeAdViewBinding.bind(nativeAdViewRoot);
                i = R.id.nativeContainer;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) vkb.lsMnbA(view, R.id.nativeContainer);
                if (shimmerFrameLayout != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) vkb.lsMnbA(view, R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.tv_default;
                        TextView textView = (TextView) vkb.lsMnbA(view, R.id.tv_default);
                        if (textView != null) {
                            i = R.id.tv_preview_folder;
                            TextView textView2 = (TextView) vkb.lsMnbA(view, R.id.tv_preview_folder);
                            if (textView2 != null) {
                                i = R.id.tv_select;
                                TextView textView3 = (TextView) vkb.lsMnbA(view, R.id.tv_select);
                                if (textView3 != null) {
                                    i = R.id.tv_show;
                                    TextView textView4 = (TextView) vkb.lsMnbA(view, R.id.tv_show);
                                    if (textView4 != null) {
                                        i = R.id.view_bottom;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) vkb.lsMnbA(view, R.id.view_bottom);
                                        if (constraintLayout2 != null) {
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
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @cu6
    public static ActivitySelectFolderBinding inflate(@cu6 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @cu6
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
