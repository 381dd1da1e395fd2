package app.core;

import com.google.android.gms.ads.rewarded.RewardedAd;

/** The end of a rewarded-ad load by AdmobRewardedManager. */
public interface LoadCallback extends LoadListener<AdmobRewardedManager, RewardedAd> {

    void onAdLoaded(AdmobRewardedManager manager, String placementId);

    void onAdFailed();

    @Override
    default void onLoadComplete() {
        onAdFailed();
    }
}
