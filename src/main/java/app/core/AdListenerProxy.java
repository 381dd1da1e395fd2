/*
 * Relays ad events from the AdListenerBase callbacks to a FullScreenCallbackBase that can be
 * swapped at any time. Each callback reads the listener field once into a local and does nothing
 * when it is null, so events that arrive while no listener is set are dropped.
 */
package app.core;

public final class AdListenerProxy extends AdListenerBase {
    @MaybeNull

    private FullScreenCallbackBase listener;

    @Override
    public final void onAdClosed() {
        FullScreenCallbackBase fullScreenCallbackBase = this.listener;
        if (fullScreenCallbackBase != null) {
            fullScreenCallbackBase.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze adError) {
        FullScreenCallbackBase fullScreenCallbackBase = this.listener;
        if (fullScreenCallbackBase != null) {
            // The zze error is converted with lMBPdK() before it is passed on, and adError is only
            // dereferenced when a listener is set.
            fullScreenCallbackBase.onAdFailedToLoad(adError.lMBPdK());
        }
    }

    /**
     * zzc, zzd and zzg are relayed as the impression, click and loaded events.
     */
    @Override
    public final void zzc() {
        FullScreenCallbackBase fullScreenCallbackBase = this.listener;
        if (fullScreenCallbackBase != null) {
            fullScreenCallbackBase.onAdImpression();
        }
    }

    @Override
    public final void zzd() {
        FullScreenCallbackBase fullScreenCallbackBase = this.listener;
        if (fullScreenCallbackBase != null) {
            fullScreenCallbackBase.onAdClicked();
        }
    }

    @Override
    public final void zzg() {
        FullScreenCallbackBase fullScreenCallbackBase = this.listener;
        if (fullScreenCallbackBase != null) {
            fullScreenCallbackBase.onAdLoaded();
        }
    }

    /**
     * Passing null detaches the listener, and every later event is then ignored.
     */
    public final void setListener(@MaybeNull FullScreenCallbackBase fullScreenCallbackBase) {
        this.listener = fullScreenCallbackBase;
    }
}
