/*
 * Base fragment that owns a view binding inflated by the subclass and fills a native ad slot in
 * that layout. onCreateView asks inflateBinding for the binding and stores it. onViewsReady then
 * finds the nativeContainer shimmer view and, unless the app is in premium state, passes it with
 * the native_ad_view to NativeAdBinder.loadNativeAd. Subclasses steer the load through
 * onBeforeAdLoad, shouldLoadAd, shouldShowMediaView and getAdUnitId, and receive the outcome
 * through onNativeAdLoaded and onAdUnavailable. Helpers show an interstitial and look up fragments
 * by class.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallavan.musicvideomaker.MyApplication;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNativeAdFragment<VB extends ViewBinding> extends BaseFragment {
    /**
     * Null until onCreateView runs; code that may run earlier checks this field directly, because
     * getBinding throws while it is unset.
     */
    protected VB binding;

    /**
     * Adapts the loaded-ad callback to the Unit-returning lambda that loadNativeAd takes, and
     * forwards the ad to the onNativeAdLoaded hook.
     */
    private static final Unit notifyAdLoaded(BaseNativeAdFragment baseNativeAdFragment, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        baseNativeAdFragment.onNativeAdLoaded(nativeAd);
        return Unit.INSTANCE;
    }

    private static final Unit notifyAdUnavailable(BaseNativeAdFragment baseNativeAdFragment) {
        baseNativeAdFragment.onAdUnavailable();
        return Unit.INSTANCE;
    }

    /**
     * No-op by default; runs when the app is in premium state or when the loader reports that no
     * ad is available.
     */
    public void onAdUnavailable() {
    }

    public void onBeforeAdLoad() {
    }

    /**
     * Both flags default to true; onViewsReady reads them after onBeforeAdLoad and passes them
     * unchanged to loadNativeAd.
     */
    public boolean shouldLoadAd() {
        return true;
    }

    public boolean shouldShowMediaView() {
        return true;
    }

    @Override
    protected void initViews(@Nullable View view) {
    }

    @Override
    @JvmMethodAnnotation
    protected void refreshData() {
        // Hides the ad slot (8 is View.GONE) in premium state; the null check keeps getBinding
        // from throwing when no view was created, and layouts without a nativeContainer are left
        // alone.
        if (MyApplication.isPremiumState() && this.binding != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getBinding().getRoot().findViewById(R.id.nativeContainer);
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.setVisibility(8);
            }
        }
    }

    public void onNativeAdLoaded(@NotNull NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
    }

    @NotNull
    public String getAdUnitId() {
        String string = getString(R.string.ad_native_advanced_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public abstract VB inflateBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup);

    @NotNull
    protected final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        // Throws Kotlin's uninitialized property exception, so the null return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    protected final void setBinding(@NotNull VB vb) {
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        this.binding = vb;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is stored before its root is returned, so getBinding works from here on.
        setBinding(inflateBinding(layoutInflater, viewGroup));
        return getBinding().getRoot();
    }

    @Override
    protected void onViewsReady() {
        // Does nothing when no view was created or the layout has no nativeContainer; in premium
        // state the slot is hidden and onAdUnavailable fires without any load attempt.
        if (this.binding != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getBinding().getRoot().findViewById(R.id.nativeContainer);
            if (shimmerFrameLayout != null) {
                if (MyApplication.isPremiumState()) {
                    shimmerFrameLayout.setVisibility(8);
                    onAdUnavailable();
                    return;
                }
                // Runs before the hooks below are read, so a subclass can set up state that
                // shouldLoadAd, shouldShowMediaView or getAdUnitId depend on.
                onBeforeAdLoad();
                FragmentActivity activity = getActivity();
                // A layout that has a nativeContainer must also hold a native_ad_view, or this
                // not-null check throws.
                View findViewById = getBinding().getRoot().findViewById(R.id.native_ad_view);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                NativeAdView nativeAdView = (NativeAdView) findViewById;
                boolean shouldShowMediaView = shouldShowMediaView();
                boolean shouldLoadAd = shouldLoadAd();
                String adUnitId = getAdUnitId();
                BaseNativeAdFragment baseNativeAdFragment = this;
                NativeAdBinder.loadNativeAd(activity, nativeAdView, shimmerFrameLayout, shouldShowMediaView, shouldLoadAd, adUnitId, nativeAd -> notifyAdLoaded(baseNativeAdFragment, nativeAd), () -> notifyAdUnavailable(baseNativeAdFragment));
            }
        }
    }

    public final void showInterstitialAd() {
        MediaHelper.showInterstitialAd(getActivity());
    }

    /**
     * True when any added fragment is an instance of any of the given classes; false when no
     * classes are given, when nothing matches, or when reading the fragments throws.
     */
    public final boolean hasFragmentOf(@NotNull FragmentManager fragmentManager, @NotNull Class<?>... modelClasses) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(modelClasses, "modelClasses");
        try {
            for (Fragment fragment : fragmentManager.getFragments()) {
                for (Class<?> modelClass : modelClasses) {
                    if (fragment.isAdded() && modelClass.isInstance(fragment)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Unlike hasFragmentOf, returns the first instance even if it is not added; returns null when
     * nothing matches or on an exception.
     */
    @Nullable
    public final Fragment findFragment(@NotNull FragmentManager fragmentManager, @NotNull Class<?> className) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(className, "className");
        try {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (className.isInstance(fragment)) {
                    return fragment;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
