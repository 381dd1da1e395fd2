/*
 * Exit-confirmation screen that shows a native ad to non-premium users and a large image to
 * premium users, with one button to go back and one to close the activity. initViews first shows
 * any ad that AdLoader2 already holds, then starts a shimmer and requests a fresh ad. showNativeAd
 * or showFallbackAd then decides which views stay visible. Premium users have the ad area hidden
 * both during setup and in refreshData.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallavan.core.AdBannerLoader;
import com.dallavan.musicvideomaker.MyApplication;
import com.google.android.gms.ads.nativead.NativeAd;
import com.media.music.videomaker.slideshow.R;
import kotlin.Unit;

public class ExitAdFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; initViews and both ad callbacks read it, so they depend on
     * onCreateView having run first.
     */
    private ExitAppBinding binding;

    /**
     * Pops the back stack to leave this screen while keeping the activity open.
     */
    private void onBackClicked(View view) {
        if (getActivity() != null){
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Success callback for the ad load. The isAdded check skips the view updates if the fragment
     * was removed before the ad arrived, and the null return satisfies the Unit result the
     * callback type expects.
     */
    private Unit showNativeAd(NativeAd nativeAd) {
        if (isAdded()) {
            AdBannerLoader.populateNativeAdView(nativeAd, binding.nativeAdView, true);
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.shimmerLayout.stopShimmer();
            binding.musicImage.setVisibility(View.VISIBLE);
            binding.musicBigImage.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * Finishes the hosting activity, which closes the app screen rather than only this fragment.
     */
    private void onExitClicked(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ExitAppBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        if (!MyApplication.isPremium()) {
            // A previously loaded ad is shown at once; the load started below may later replace
            // it.
            NativeAd ad = AdLoader2.getAd(getActivity());
            if (ad != null) {
                AdBannerLoader.populateNativeAdView(ad, binding.nativeAdView, true);
                binding.musicImage.setVisibility(View.VISIBLE);
                binding.musicBigImage.setVisibility(View.GONE);
            }
        }
        if (MyApplication.isPremium()) {
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.nativeAdView.setVisibility(View.GONE);
            binding.musicImage.setVisibility(View.GONE);
            binding.musicBigImage.setVisibility(View.VISIBLE);
        } else {
            binding.shimmerLayout.showShimmer(true);
            // On success the ad is placed in the view; on failure the large image is shown
            // instead.
            AdLoader2.loadAd(getActivity(), getString(R.string.ad_native_advanced_id), this::showNativeAd, this::showFallbackAd);
        }

        binding.cancelButton.setOnClickListener(this::onBackClicked);
        binding.quitButton.setOnClickListener(this::onExitClicked);
        // Applies the premium check again after the listeners are wired.
        refreshData();
        Analytics.logEvent("on_screen_exit_app");
    }


    @Override
    protected void refreshData() {
        if (MyApplication.isPremium()) {
            binding.nativeAdView.setVisibility(View.GONE);
            binding.musicImage.setVisibility(View.GONE);
            binding.musicBigImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failure callback for the ad load: it hides the ad view and shimmer and shows the large
     * image, guarded by isAdded like the success path.
     */
    private Unit showFallbackAd() {
        if (isAdded()) {
            binding.nativeAdView.setVisibility(View.GONE);
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.shimmerLayout.stopShimmer();
            binding.musicImage.setVisibility(View.GONE);
            binding.musicBigImage.setVisibility(View.VISIBLE);
        }
        return null;
    }
}
