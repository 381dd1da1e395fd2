/*
 * Forwards an ad-load result first to the delegate and then, if a listener is set, to that
 * listener as two remote calls: the load itself, then its metadata taken from info.xQyyar.
 */
package app.core;

import android.os.RemoteException;

final class AdLoadListener implements AdLoadCallback {
    private final AdListener2 listener;
    private final AdDelegate2 delegate;
    AdLoadListener(AdDelegate2 adDelegate, AdListener2 adListener) {
        delegate = adDelegate;
        listener = adListener;
    }


    @Override
    public final void onAdLoaded(com.google.android.gms.ads.internal.client.zze info) {
        delegate.onAdLoaded(info);
        if (listener != null) {
            try {
                listener.onAdLoaded(info);
            } catch (RemoteException e) {
                Logger5.error("#007 Could not call remote method.", e);
            }
        }
        // Each remote call has its own try block, so a RemoteException from onAdLoaded is only
        // logged and the metadata call still runs.
        if (listener != null) {
            try {
                listener.onAdLoadedMetadata(info.xQyyar);
            } catch (RemoteException e2) {
                Logger5.error("#007 Could not call remote method.", e2);
            }
        }
    }
}
