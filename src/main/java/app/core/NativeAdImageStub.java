/*
 * Serves the INativeAdImage binder interface on the receiving side: dispatchTransaction maps
 * transaction codes 1 to 6 to getters a subclass supplies and writes each result after a
 * no-exception marker. asInterface covers the calling side, returning the local implementation
 * when the binder lives in this process and wrapping it in a NativeAdImageProxy otherwise.
 */
package app.core;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public abstract class NativeAdImageStub extends BinderStubBase implements RemoteDataService {
    public NativeAdImageStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    public static RemoteDataService asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return queryLocalInterface instanceof RemoteDataService ? (RemoteDataService) queryLocalInterface : new NativeAdImageProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes in order: 1 session wrapper, 2 uri, 3 score as double, 4 count, 5 version, 6
        // extras map; the reply layout per code must match what the proxy reads.
        if (i == 1) {
            ObjectWrapper session = getSession();
            parcel2.writeNoException();
            ParcelUtils.writeObjectWrapper(parcel2, session);
        } else if (i == 2) {
            Uri uri = getUri();
            parcel2.writeNoException();
            ParcelUtils.writeUri(parcel2, uri);
        } else if (i == 3) {
            double score = getScore();
            parcel2.writeNoException();
            parcel2.writeDouble(score);
        } else if (i == 4) {
            int count = getCount();
            parcel2.writeNoException();
            parcel2.writeInt(count);
        } else if (i == 5) {
            int version = getVersion();
            parcel2.writeNoException();
            parcel2.writeInt(version);
        } else {
            // Any other code returns false, reporting the transaction as not handled.
            if (i != 6) {
                return false;
            }
            Map extras = getExtras();
            parcel2.writeNoException();
            parcel2.writeMap(extras);
        }
        return true;
    }
}
