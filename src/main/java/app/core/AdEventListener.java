/*
 * Relays mediation-adapter callbacks to a NativeRequestOptions listener, passing the stored
 * AdReference through SessionAdapters.adapt on each forwarded call so the listener receives the
 * adapted form. Nine callbacks are forwarded: clicked, opened, closed, left application, failed to
 * load, loaded, impression, swipe and app event. The remaining thirteen have empty bodies and drop
 * their arguments. Each forwarding method checks the listener for null first, so with a null
 * listener every callback does nothing.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbzy;
import androidx.annotation.Nullable;

/**
 * Forwards ad events to an optional listener; events without a listener callback are ignored.
 */
public final class AdEventListener extends MediationAdapterListenerStub {
    /**
     * Adapted again on every forwarded event; no adapted form is kept between calls.
     */
    private final AdReference adRef;
    /**
     * May be null; each forwarding method tests it before use, so a null value is not an error.
     */
    private final NativeRequestOptions listener;

    /**
     * Package-private, so only code in app.core can build this listener.
     */
    AdEventListener(
            AdReference adRef,
            NativeRequestOptions listener) {
        this.adRef = adRef;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        if (listener != null) {
            listener.onAdClicked(SessionAdapters.adapt(adRef));
        }
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        if (listener != null) {
            listener.onAdOpened(SessionAdapters.adapt(adRef));
        }
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        if (listener != null) {
            listener.onAdClosed(SessionAdapters.adapt(adRef));
        }
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        if (listener != null) {
            listener.onAdLeftApplication(SessionAdapters.adapt(adRef));
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        if (listener != null) {
            // The error code reaches the listener unchanged, after the adapted reference.
            listener.onAdFailedToLoad(SessionAdapters.adapt(adRef), errorCode);
        }
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        if (listener != null) {
            listener.onAdLoaded(SessionAdapters.adapt(adRef));
        }
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        if (listener != null) {
            listener.onAdImpression(SessionAdapters.adapt(adRef));
        }
    }

    @Override
    public final void onAdSwipe() throws RemoteException {
        if (listener != null) {
            listener.onAdSwipe(SessionAdapters.adapt(adRef));
        }
    }

    /**
     * Metadata is dropped without reaching the listener.
     */
    @Override
    public final void onAdMetadata(String metadata) {
    }

    @Override
    public final void onRewarded(@Nullable zzbzy reward) throws RemoteException {
    }

    @Override
    public final void onAdDetails(zze details) throws RemoteException {
    }

    @Override
    public final void onAdInfoChanged(zze info) {
    }

    @Override
    public final void onAdBegin() throws RemoteException {
    }

    @Override
    public final void onAdStart() throws RemoteException {
    }

    @Override
    public final void onAdEnd() throws RemoteException {
    }

    @Override
    public final void onAdCount(int count) throws RemoteException {
    }

    @Override
    public final void onAdInfo(MediationInfoHolder info, String ignoredInfo) throws RemoteException {
    }

    @Override
    public final void onAdParams(String position, String content) throws RemoteException {
    }

    @Override
    public final void onAdPause() throws RemoteException {
    }

    @Override
    public final void onAdResume() throws RemoteException {
    }

    @Override
    public final void onAdError(int ignoredCode, String ignoredMessage) throws RemoteException {
    }

    /**
     * The only forwarded callback that converts its payload: the event's label and count become a
     * new zzbzy before delivery.
     */
    @Override
    public final void onAppEvent(ValueService appEvent) throws RemoteException {
        if (listener != null) {
            listener.onAppEvent(
                SessionAdapters.adapt(adRef),
                new zzbzy(appEvent.getLabel(), appEvent.getCount()));
        }
    }
}
