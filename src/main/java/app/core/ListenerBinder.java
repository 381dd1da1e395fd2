package app.core;

import android.os.RemoteException;

import androidx.annotation.Nullable;

/** Forwards completion calls to an optional {@link AdCallback}. */
public final class ListenerBinder extends AdCallbackStub {

    @Nullable
    private final AdCallback callback;

    /**
     * Creates the binder.
     *
     * @param callback the callback to notify, may be null
     */
    public ListenerBinder(@Nullable AdCallback callback) {
        this.callback = callback;
    }

    /**
     * With no callback the notification is dropped. Otherwise it is forwarded directly on the
     * calling thread.
     */
    @Override
    public final void notifyCompleted() throws RemoteException {
        if (callback != null) {
            callback.onCompleted();
        }
    }
}
