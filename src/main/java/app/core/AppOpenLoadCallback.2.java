/*
 * Load callback for one app-open ad request. A loaded ad is saved into the given AdStore. A
 * failure is logged with the request's ad unit and passed on to the listener. Status updates are
 * ignored.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zzft;

import java.util.Objects;

final class AppOpenLoadCallback extends AppOpenLoadCallbackBase {
	final AdStore adStore;
	final zzft adRequestParcel;
	final AppOpenAdListener listener;

	AppOpenLoadCallback(AppOpenAdListener listener, AdStore adStore, zzft adRequestParcel) {
		this.adStore = adStore;
		this.adRequestParcel = adRequestParcel;
		// A null listener fails here with NullPointerException, before the callback can be used.
		Objects.requireNonNull(listener);
		this.listener = listener;
	}

	@Override
	public final void onAdLoaded(AppOpenAdHandle appOpenAd) {
		Objects.requireNonNull(listener);
		AppOpenAdCache.save(appOpenAd, adStore);
	}

	@Override
	public final void onStatus(int status) {
	}

	@Override
	public final void onLoadFailed(com.google.android.gms.ads.internal.client.zze error) {
		String errorString = error.ltYqbu().toString();
		String adUnitId = adRequestParcel.xQyyar;
		// The builder capacity is sized ahead: the first fixed text is 46 characters and the
		// second is 14, which makes the 60.
		AdLogger.log(new StringBuilder(String.valueOf(errorString).length() + 60 + String.valueOf(adUnitId).length()).append("Failed to load app open ad with error parcel: ").append(errorString).append(" for ad unit: ").append(adUnitId).toString());
		AdLoadListener entry = listener;
		Objects.requireNonNull(entry);
		entry.onFailure(error);
	}
}
