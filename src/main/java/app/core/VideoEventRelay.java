/*
 * Forwards video play, pause and end events from the binder callback stub to the event state of
 * the ad's current source. Each event looks the target up again through getCallback, so a source
 * set or replaced later is picked up. An event is skipped quietly when the ad has no source or the
 * lookup fails.
 */
package app.core;

import android.os.RemoteException;

public final class VideoEventRelay extends VideoEventCallbacks.Stub {
    private final NativeAd2 controller;

    public VideoEventRelay(NativeAd2 controller) {
        this.controller = controller;
    }

    /**
     * Returns null both when the ad has no source and when asking the source throws
     * RemoteException, so callers cannot tell the two cases apart.
     */
    @Nullable4
    private static AdEventState getCallback(NativeAd2 ad) {
        AdDelegate adSource = ad.getAdSource();
        if (adSource == null) {
            return null;
        }
        try {
            return adSource.getEventState();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onVideoEnd2() {
        AdEventState adEventState = getCallback(this.controller);
        if (adEventState == null) {
            return;
        }
        // A RemoteException from the forwarded call is logged and swallowed here, so the binder
        // caller never sees it.
        try {
            adEventState.onVideoEnd();
        } catch (RemoteException e) {
            int level = AdLogConfig.logLevel;
            AdLogger.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPlay() {
        AdEventState adEventState = getCallback(this.controller);
        if (adEventState == null) {
            return;
        }
        try {
            adEventState.onVideoPlay();
        } catch (RemoteException e) {
            int level = AdLogConfig.logLevel;
            AdLogger.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPause() {
        AdEventState adEventState = getCallback(this.controller);
        if (adEventState == null) {
            return;
        }
        try {
            adEventState.onVideoPause();
        } catch (RemoteException e) {
            int level = AdLogConfig.logLevel;
            AdLogger.error("Unable to call onVideoEnd()", e);
        }
    }
}
