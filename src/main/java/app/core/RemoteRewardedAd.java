/*
 * Wraps a remote ad service as a rewarded ad object. The constructor obtains the service for one
 * ad unit, and nearly every method forwards to it behind a null check. A RemoteException is logged
 * and swallowed, and the method falls back to a neutral result such as 0, an empty Bundle or
 * RewardItem.NONE. Listeners are also kept in fields, so their getters answer without a remote
 * call. The event listener and show options reach the service only through
 * fullScreenContentHelper, which showAd registers just before showing.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcat;

import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RemoteRewardedAd extends AbstractRewardedAd {
    /**
     * Collects the event listener and the show options, and is handed to the remote service only
     * inside showAd.
     */
    private final FullScreenContentHelper fullScreenContentHelper;
    /**
     * Keeps the application context rather than the caller's, so a Context that may be an Activity
     * is not held for the ad's lifetime; loadAd uses it to build requests.
     */
    private final Context appContext;
    private final String adUnitId;
    @Nullable2
    private FullScreenCallbackBase adEventListener;
    @Nullable2
    private RewardedListener rewardedListener;
    @Nullable2
    private FullScreenContentCallback fullScreenCallback;
    /**
     * Every method checks this for null; when it is null, setters do nothing and getters return
     * their fallback values.
     */
    private final RemoteAdService remoteAdService;
    /**
     * Taken once at construction and stamped onto every load config, so repeated loads all carry
     * the same creation time, not their own load time.
     */
    private final long creationTimeMillis = System.currentTimeMillis();
    /**
     * Zero means the duration is not yet known, which sends getCachedAdDuration to the remote
     * service.
     */
    private final AtomicLong cachedAdDuration = new AtomicLong();

    public RemoteRewardedAd(Context context, String adUnit) {
        this.adUnitId = adUnit;
        this.appContext = context.getApplicationContext();
        this.remoteAdService = StrictModeHelper.getInstance().newRemoteAdService(context, adUnit, new AdRequestOptions());
        this.fullScreenContentHelper = new FullScreenContentHelper();
    }

    @Override
    public final void setCachedAdDuration(long duration) {
        try {
            if (this.remoteAdService != null) {
                // The local cache is updated only after the remote call returns, so a failing call
                // leaves the previous cached value in place.
                this.remoteAdService.setCachedDuration(duration);
                this.cachedAdDuration.set(duration);
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void setImmersiveMode(boolean z) {
        try {
            if (this.remoteAdService != null) {
                this.remoteAdService.setImmersiveMode(z);
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void setAdEventListener(@Nullable2 FullScreenCallbackBase fullScreenCallbackBase) {
        // No remote call here; the helper passes events on only after showAd registers it with the
        // service.
        this.adEventListener = fullScreenCallbackBase;
        this.fullScreenContentHelper.setAdEventListener(fullScreenCallbackBase);
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final long getCachedAdDuration() {
        // Lock-free fast path. Zero is treated as unknown, so if the remote side reports 0 the
        // cache stays 0 and every later call goes remote again.
        if (this.cachedAdDuration.get() != 0) {
            return this.cachedAdDuration.get();
        }
        // The lock serializes remote fetches of the duration among concurrent callers.
        synchronized (this) {
            try {
                if (this.remoteAdService == null) {
                    return 0;
                }
                long duration1 = this.remoteAdService.getCachedDuration();
                this.cachedAdDuration.set(duration1);
                return this.cachedAdDuration.get();
            } catch (RemoteException e) {
                Logger5.error("#007 Could not call remote method.", e);
            }
        }
        // Reached only after a RemoteException inside the lock.
        return 0;
    }

    public final void loadAd(AdRequestConfig config, AdLoadCallback adLoadCallback) {
        try {
            if (this.remoteAdService != null) {
                // Mutates the caller's config object, so the same config passed to another ad is
                // restamped.
                config.setCreationTimeMillis(this.creationTimeMillis);
                // The adapter receives this ad instance along with the caller's callback.
                this.remoteAdService.loadAd(AdRequestBuilder3.INSTANCE.buildAdRequest(this.appContext, config), new LoadAdCallbackAdapter(adLoadCallback, this));
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    @NonNull2
    public final ResponseInfo getResponseInfo() {
        ValueService responseInfo = null;
        try {
            if (this.remoteAdService != null) {
                responseInfo = this.remoteAdService.getResponseInfo();
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
        // Receives null when the service is missing or the call failed.
        return ResponseInfo.fromRemote(responseInfo);
    }

    @Override
    public final void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        try {
            if (this.remoteAdService != null) {
                this.remoteAdService.setOnPaidEventListener(new zzcat(onPaidEventListener));
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    @Nullable2
    public final FullScreenCallbackBase getAdEventListener() {
        return this.adEventListener;
    }

    @Override
    public final void setFullScreenCallback(@Nullable2 FullScreenContentCallback fullScreenContentCallback) {
        // Stored before the remote call, so the getter returns it even when the service is null or
        // the call throws.
        this.fullScreenCallback = fullScreenContentCallback;
        try {
            if (this.remoteAdService != null) {
                // A null callback is still wrapped and sent, so the remote side gets a binder
                // holding null.
                this.remoteAdService.setFullScreenCallback(new ListenerBinder(fullScreenContentCallback));
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    @Nullable2
    public final RewardedListener getRewardedListener() {
        return this.rewardedListener;
    }

    @Override
    public final Bundle getAdMetadata() {
        try {
            if (this.remoteAdService != null) {
                return this.remoteAdService.getAdMetadata();
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
        // A new empty Bundle on failure or missing service, so callers never get null from this
        // path.
        return new Bundle();
    }

    @Override
    public final void setRewardedListener(@Nullable2 RewardedListener rewardedListener) {
        // Stored before the remote call for the same reason as in setFullScreenCallback.
        this.rewardedListener = rewardedListener;
        try {
            if (this.remoteAdService != null) {
                this.remoteAdService.setRewardedListener(new RewardedListenerWrapper(rewardedListener));
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    @Nullable2
    public final FullScreenContentCallback getFullScreenCallback() {
        return this.fullScreenCallback;
    }

    @Override
    @NonNull2
    public final RewardItem getAdInfo() {
        RemoteRewardItem rewardItem = null;
        try {
            if (this.remoteAdService != null) {
                rewardItem = this.remoteAdService.getDelegate();
            }
            // A null delegate, from a missing service or a null remote answer, falls through to
            // RewardItem.NONE.
            if (rewardItem != null) {
                return new RewardItemWrapper(rewardItem);
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
        return RewardItem.NONE;
    }

    @Override
    public final void showAd(@NonNull2 Activity activity, @NonNull2 AdShowOptions adShowOptions) {
        // The options are set on the helper first, so they are in place before the service
        // receives the helper.
        this.fullScreenContentHelper.setShowOptions(adShowOptions);
        try {
            if (this.remoteAdService != null) {
                // Registering the helper must come before showAd; otherwise the ad would be shown
                // with no full-screen callback attached.
                this.remoteAdService.setFullScreenContentCallback(this.fullScreenContentHelper);
                this.remoteAdService.showAd(SessionAdapters.wrapActivity(activity));
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
    }
}
