/*
 * Binder stub for the billing-config callback descriptor. Transaction code 1 reads a Bundle from
 * the incoming parcel, passes the parcel to zxlPpx and the Bundle to zQSRXy, then writes an empty
 * reply. Any other code returns false.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.bvd;
import app.core.jwd;
import app.core.zad;

public abstract class InAppBillingConfigCallbackStub extends bvd implements zad {

    public InAppBillingConfigCallbackStub() {
        super("com.android.vending.billing.IInAppBillingGetBillingConfigCallback");
    }

    @Override
    protected final boolean ltYqbu(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            Bundle bundle = (Bundle) jwd.lsMnbA(data, Bundle.CREATOR);
            zxlPpx(data);
            zQSRXy(bundle);
            reply.writeNoException();
            return true;
        }
        return false;
    }

}
