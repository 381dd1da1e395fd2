/*
 * Listens for ad load, reward and lifecycle callbacks and, for shown, failed-load and closed
 * events, records an analytics signal for the stored request info. Each of those callbacks checks
 * its own ConfigStore flag, and sendSignal then also checks SIGNAL_ON_LOAD, so a signal is sent
 * only when both flags are on. onAdLoaded and onAdMetadataChanged do nothing.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbza;
import androidx.annotation.Nullable;

public final class AdEventHandler implements AdLoadListener, AdRewardListener, AdLifecycleListener {
    private final Context context;
    private final AdRequestInfo adRequestInfo;

    AdEventHandler(Context context, AdRequestInfo adRequestInfo) {
        this.context = context;
        this.adRequestInfo = adRequestInfo;
    }

    /**
     * Hands the recording to ExecutorHolder.executor so the callback thread does not wait for
     * Analytics, and reads the flag from ConfigStore on every call instead of caching it.
     */
    private final void sendSignal(Context context) {
        if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.SIGNAL_ON_LOAD)).booleanValue()) {
            ExecutorHolder.executor.execute(() ->
                Analytics.getInstance().record(context, adRequestInfo)
            );
        }
    }

    @Override
    public final void onAdLoaded(@Nullable String adInfo) { }

    @Override
    public final void onAdShown(zzbza rewardItem) {
        if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.SIGNAL_ON_SHOW)).booleanValue()) {
            sendSignal(context);
        }
    }

    @Override
    public final void onAdFailedToLoad(@Nullable AdError adError) {
        if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.SIGNAL_ON_FAILED_LOAD)).booleanValue()) {
            sendSignal(context);
        }
    }

    @Override
    public final void onAdClosed() {
        if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.SIGNAL_ON_CLOSE)).booleanValue()) {
            sendSignal(context);
        }
    }

    @Override
    public final void onAdMetadataChanged(AdMetadata metadata) { }
}
