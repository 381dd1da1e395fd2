/*
 * Loads and shows one rewarded ad at a time on top of BaseAd. load fetches an ad through oi8 and
 * stores it in rewardedAd, while the inherited loading flag keeps loads from overlapping. show
 * attaches full-screen callbacks, shows the stored ad and reports rewards; a close or a failed
 * show starts the next load. Results go to the current callback, which show replaces.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import app.core.ni8;
import app.core.oi8;
import app.core.rg5;
import app.core.s1;

/**
 * Wrapper for rewarded ads that handles the ad lifecycle.
 */
public class RewardedAdWrapper extends BaseAd {
    private static final String TAG = "";
    /**
     * Holds the loaded ad; null means none is ready, and show then starts a load instead of
     * showing.
     */
    private oi8 rewardedAd;

    protected RewardedAdWrapper(Builder builder) {
        super(builder.context, builder.adUnitId, builder.callback);
    }

    public static class Builder {
        private final Context context;
        private String adUnitId;
        private Callback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public RewardedAdWrapper build() {
            return new RewardedAdWrapper(this);
        }
    }

    /**
     * Returns true only when an ad was ready and shown; otherwise it starts a load and returns
     * false. The userCallback replaces any callback given to the builder, even when it is null.
     */
    public boolean show(Activity activity, Callback userCallback) {
        Log.d(TAG, "showing rewarded ad");
        this.callback = userCallback;
        if (rewardedAd != null) {
            rewardedAd.UDRxqt(new FullScreenCallbackBase() {
                @Override
                public void onClosed() {
                    super.onClosed();
                    Log.d(TAG, "onRewardedAdClosed");
                    displayTracker.recordClose();
                    // A shown ad is dropped before tryLoad, so show never reuses it.
                    rewardedAd = null;
                    tryLoad();
                    if (callback != null) {
                        callback.onAdClosed(RewardedAdWrapper.this);
                    }
                    AdManager.getInstance().markShown();
                }

                @Override
                public void onImpression() {
                    super.onImpression();
                    displayTracker.recordImpression();
                }

                @Override
                public void onShowFailed(@NonNull s1 error) {
                    super.onShowFailed(error);
                    Log.d(TAG, "onRewardedAdFailedToShow");
                    tryLoad();
                    if (callback != null) {
                        callback.onAdFailedToShow(error.lMBPdK());
                    }
                }
            });
            // Rewards reach the callback through onUserEarnedReward, separately from the close and
            // failure paths above.
            rewardedAd.woHnDE(activity, rewardItem -> onUserEarnedReward(rewardItem));
            return true;
        }
        tryLoad();
        return false;
    }

    private void onUserEarnedReward(ni8 rewardItem) {
        Log.d(TAG, "onUserEarnedReward");
        if (callback != null) {
            callback.onRewardEarned();
        }
    }

    @Override
    public void tryLoad() {
        // Both load listeners clear the flag, so a call made while a load is in flight is ignored
        // rather than starting a second one.
        if (loading.get()) return;
        loading.set(true);
        load();
    }

    public void destroy() {
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    @Override
    protected void load() {
        Log.d(TAG, "Loading rewarded ad");
        // Both outcomes reset loading before notifying the callback, so a callback that calls
        // tryLoad can start a fresh load.
        oi8.ILaDbH(context, adUnitId, buildRequest(), new RewardedLoadListener() {
            @Override
            public void onLoadFailed(@NonNull rg5 loadAdError) {
                super.onLoadFailed(loadAdError);
                Log.d(TAG, "onRewardedAdFailedToLoad");
                rewardedAd = null;
                loading.set(false);
                if (callback != null) {
                    callback.onAdFailedToLoad(RewardedAdWrapper.this, loadAdError.VTDGYE());
                }
            }

            @Override
            public void onLoaded(@NonNull oi8 ad) {
                super.onLoaded(ad);
                Log.d(TAG, "onRewardedAdLoaded");
                rewardedAd = ad;
                loading.set(false);
                if (callback != null) {
                    callback.onAdLoaded(RewardedAdWrapper.this);
                }
            }
        });
    }
}
