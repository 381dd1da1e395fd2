/*
 * Loads and shows a single Google Mobile Ads rewarded interstitial, using BaseAd's loading flag,
 * ad unit and request builder. loadAd starts one fetch at a time; on success the ad is stored and
 * given a full-screen callback. showAd displays a stored ad and reports rewards to the listener,
 * or starts a load and returns false. The stored ad is used once: dismissal clears it and reloads,
 * and a failed show clears it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class RewardedInterstitialWrapper extends BaseAd
{
	/**
	 * Null whenever no loaded ad is ready to show.
	 */
	private RewardedInterstitialAd rewardedInterstitialAd = null;
	private static final String TAG = "zg";

	private RewardedInterstitialAd getRewardedAd() {
		return rewardedInterstitialAd;
	}

	protected RewardedInterstitialWrapper(Builder builder) {
		super(builder.context, builder.adUnitId, builder.listener);
	}

	/**
	 * The reward's type and amount are not passed on; the listener only learns that a reward was
	 * earned.
	 */
	private void notifyRewardEarned(RewardItem item) {
		if(listener != null) {
			listener.onUserEarnedReward();
		}
	}

	public boolean showAd(Activity activity, AdEventListener listener)
	{
		Log.d(TAG, "showing BRewardedInterstitialAd");
		// Replaces any listener given to the Builder, so later load, close and show-failure
		// callbacks go to this one.
		this.listener = listener;
		if(rewardedInterstitialAd!=null)
		{
			rewardedInterstitialAd.show(activity, (reward)-> notifyRewardEarned(reward));
			return true;
		}
		else
		{
			// No ad ready: starts a fetch, which is skipped if one is already in flight, and
			// reports false.
			loadAd();
			return false;
		}
	}

	public void clearAd() {
		if (rewardedInterstitialAd != null) {
			rewardedInterstitialAd = null;
		}
	}

	@Override
	public void loadAd() {
		// While a fetch is outstanding, further calls return without requesting another ad; the
		// load callbacks clear the flag.
		if (isLoading.get()) {
			return;
		}
		isLoading.set(true);
		fetchAd();
	}

	@Override
	protected void fetchAd() {
		Log.d(TAG, "Loading RewardedInterstitialAd ad");
		RewardedInterstitialAd.load(context, adUnitId, buildAdRequest(), new RewardedInterstitialAdLoadCallback ()
											   {
												   @Override
												   public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd)
												   {
													   super.onAdLoaded(getRewardedAd());
													   RewardedInterstitialWrapper.this.rewardedInterstitialAd = rewardedInterstitialAd;
													   isLoading.set(false);
													   getRewardedAd().setFullScreenContentCallback(new FullScreenContentCallback() {
														   @Override
														   public void onAdDismissedFullScreenContent() {
															   tracker.onAdDismissed();
															   // Clears the shown ad before reloading so showAd
															   // cannot show it a second time while the next one
															   // loads.
															   RewardedInterstitialWrapper.this.rewardedInterstitialAd = null;
															   loadAd();
															   if(listener != null) {
																   listener.onAdClosed(RewardedInterstitialWrapper.this);
															   }
															   AdManager.getInstance().notifyAdDismissed();
														   }

														   @Override
														   public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
															   // Clears the ad without starting a new load; the
															   // next showAd call triggers one.
															   RewardedInterstitialWrapper.this.rewardedInterstitialAd = null;
															   if (listener != null) {
																   listener.onAdShowFailed(error.getMessage());
															   }
														   }

														   @Override
														   public void onAdShowedFullScreenContent() {
															   tracker.onAdShown();
														   }
													   });
													   Log.d(RewardedInterstitialWrapper.TAG, "onAdLoaded");
												   }

												   @Override
												   public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
												   {
													   super.onAdFailedToLoad(loadAdError);
													   // Resetting the flag lets a later loadAd or showAd
													   // retry.
													   isLoading.set(false);
													   Log.e(RewardedInterstitialWrapper.TAG, "onAdFailedToLoad");
													   if(listener != null) {
														   listener.onAdLoadFailed(RewardedInterstitialWrapper.this, loadAdError.getCode());
													   }
												   }
											   }
		);
	}

	public static class Builder {
		private final Context context;
		private String adUnitId;
		private AdEventListener listener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setAdUnitId(String adUnitId) {
			this.adUnitId = adUnitId;
			return this;
		}

		public Builder setListener(AdEventListener listener) {
			this.listener = listener;
			return this;
		}

		public RewardedInterstitialWrapper build() {
			return new RewardedInterstitialWrapper(this);
		}
	}
}
