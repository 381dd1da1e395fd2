/*
 * Base for binder-side callback objects; asInterface turns an IBinder into an AdListener2, reusing
 * the local implementation registered under a fixed descriptor when there is one, otherwise
 * wrapping the binder in an InstreamAdLoadCallbackProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends BinderStubBase implements AdListener2 {
    public static AdListener2 asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        return queryLocalInterface instanceof AdListener2 ? (AdListener2) queryLocalInterface : new InstreamAdLoadCallbackProxy(binder);
    }

    protected InstreamAdLoadCallbackStub() {
        super(null);
    }
}
