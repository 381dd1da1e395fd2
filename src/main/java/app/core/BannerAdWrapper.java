/*
 * Wraps a Google Mobile Ads AdView as a banner placed inside a caller-supplied container. The
 * Builder gathers context, ad unit id, size, container and listener. The constructor creates the
 * AdView, adds it to the container and hides both until the SDK reports a load. fetchAd requests
 * an ad, and the attached AdListener makes the views visible and forwards load success or failure
 * to the listener.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdWrapper extends BaseAd
{
	private final AdView adView;
	private final ViewGroup container;

	private BannerAdWrapper(Builder builder) {
		super(builder.context, builder.adUnitId, builder.listener);
		container = builder.container;
		listener = builder.listener;
		adView = new AdView(context);
		adView.setAdSize(builder.adSize);
		adView.setAdUnitId(adUnitId);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT
		);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		adView.setLayoutParams(params);
		// The container must be set on the Builder; a null one throws here. Both views start GONE
		// so no empty space shows before an ad arrives.
		container.addView(adView);
		container.setVisibility(View.GONE);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
				if (listener != null) {
					listener.onAdLoadFailed(BannerAdWrapper.this, loadAdError.getCode());
				}
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Returns early when BaseAd.isDestroyed reports the context gone, so a callback
				// arriving after that leaves the views and listener untouched.
				if (BaseAd.isDestroyed(context)) return;

				adView.setVisibility(View.VISIBLE);
				container.setVisibility(View.VISIBLE);
				if (listener != null) {
					listener.onAdLoaded(BannerAdWrapper.this);
				}
			}
		});
	}

	/**
	 * Only the AdView's visibility changes; the container stays as construction or onAdLoaded left
	 * it, so before any load the banner still shows nothing. Always returns true.
	 */
	public boolean show() {
		adView.setVisibility(View.VISIBLE);
		return true;
	}

	public void hide() {
		adView.setVisibility(View.GONE);
	}

	public static AdSize getAdaptiveBannerSize(Activity activity)
	{
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		// Uses the display's full width: for example 1080 px at density 2.75 gives 392.7,
		// truncated to 392 dp for the anchored adaptive size.
		float adWidthPixels = outMetrics.widthPixels;

		// Full screen width in dp.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int)(adWidthPixels/density));
	}

	/**
	 * Uses a fixed 320 dp width rather than the screen width.
	 */
	public static AdSize getInlineAdaptiveSize (Context context) {
		return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 320);
	}

	@Override
	protected void fetchAd() {
		if (BaseAd.isDestroyed(context)) return;

		adView.loadAd(buildAdRequest());
	}

	public static class Builder {
		private final Context context;
		private String adUnitId;
		private AdEventListener listener;
		private ViewGroup container;
		private AdSize adSize;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setAdUnitId(String adUnitId) {
			this.adUnitId = adUnitId;
			return this;
		}

		public Builder setAdSize(AdSize adSize) {
			this.adSize = adSize;
			return this;
		}

		public Builder setContainer(ViewGroup container) {
			this.container = container;
			return this;
		}

		public Builder setListener(AdEventListener listener) {
			this.listener = listener;
			return this;
		}

		public BannerAdWrapper build() {
			return new BannerAdWrapper(this);
		}
	}
}
