package app.core;

/** The end of a rewarded-ad load by app.core.RewardedAd. */
public interface RewardedLoadCallback2 extends LoadListener<RewardedAd, com.google.android.gms.ads.rewarded.RewardedAd> {

    void onAdFailedToLoad();

    @Override
    default void onLoadComplete() {
        onAdFailedToLoad();
    }
}
