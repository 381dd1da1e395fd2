/*
 * Forwards each remote callback to the ResultListener stored in callbackHolder.callback, casting
 * it again on every call. onString reports its string as a result with code 0, while errors and
 * completion pass through unchanged.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;

final class ClientCallbackAdapter extends ClientCallbackStub {
    private final CallbackHolder callbackHolder;

    ClientCallbackAdapter(CallbackOwner callback, CallbackHolder callbackHolder, byte[] bytes) {
        super();
        Objects.requireNonNull(callback);
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void onString(String str) throws RemoteException {
        ((ResultListener) this.callbackHolder.callback).onResult(0, str);
    }

    @Override
    public final void onError(com.google.android.gms.ads.internal.client.zze error) throws RemoteException {
        ((ResultListener) this.callbackHolder.callback).onError(error);
    }

    @Override
    public final void onComplete() throws RemoteException {
        ((ResultListener) this.callbackHolder.callback).onComplete();
    }
}
