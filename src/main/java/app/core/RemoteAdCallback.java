/*
 * Routes remote ad callbacks to the AdCallbackImpl in the holder. Messages go out with code 0 and
 * errors are reported. A response is first delivered to the callback host, then marks the holder's
 * value complete.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Objects;

final class RemoteAdCallback extends RemoteCallbackBase {
    final CallbackHost callbacks;
    private final AdHolder holder;

    RemoteAdCallback(CallbackHost callbacks, AdHolder holder, byte[] marker) {
        super();
        // callbacks must be non-null and fails here otherwise. holder is stored unchecked.
        Objects.requireNonNull(callbacks);
        this.callbacks = callbacks;
        this.holder = holder;
    }

    @Override
    public final void reportMessage(String msg) throws RemoteException {
        ((AdCallbackImpl) this.holder.value).sendMessage(0, msg);
    }

    @Override
    public final void onAdResponse(PlaybackService response) throws RemoteException {
        // The host receives the response before the holder's value is completed.
        this.callbacks.deliver(response);
        ((AdCallbackImpl) this.holder.value).complete();
    }

    @Override
    public final void onAdError(zze error) throws RemoteException {
        ((AdCallbackImpl) this.holder.value).reportError(error);
    }
}
