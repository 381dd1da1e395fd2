/*
 * Binder stub registered under the IAdClickListener descriptor that turns incoming transaction
 * code 1 into a local onAdClicked call.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdClickListenerStub extends BinderStubBase implements RemoteAdClickListener {
    public AdClickListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel intent, Parcel flags, int startId) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onAdClicked();
        // Writes the no-exception marker into the third parcel, which serves as the reply, so the
        // caller sees the call succeed.
        flags.writeNoException();
        return true;
    }
}
