/*
 * Binder stub for the reason interface. asInterface turns a binder into a usable reference, and
 * dispatchTransaction answers incoming calls by running the matching getter.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Binder stub for IMuteThisAdReason; unknown transaction codes return false.
public abstract class MuteThisAdReasonStub extends BinderStubBase implements MuteThisAdReason {

    public MuteThisAdReasonStub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    public static MuteThisAdReason asInterface(IBinder binder) {
        // A null binder yields a null interface rather than a proxy.
        if (binder == null) {
            return null;
        }
        // If the binder lives in this process, the local object is returned directly and no proxy
        // is made.
        IInterface local = binder.queryLocalInterface(
                "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (local instanceof MuteThisAdReason) {
            return (MuteThisAdReason) local;
        }
        return new MuteThisAdReasonProxy(binder);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1: {
                String s = getFirstReason();
                // The no-exception header must come before the string, because the caller reads
                // the exception status first.
                reply.writeNoException();
                reply.writeString(s);
                return true;
            }
            case 2: {
                String s = getSecondReason();
                reply.writeNoException();
                reply.writeString(s);
                return true;
            }
            default:
                return false;
        }
    }
}
