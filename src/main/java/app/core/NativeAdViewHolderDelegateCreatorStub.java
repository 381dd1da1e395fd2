/*
 * Binder stub base whose asInterface turns an IBinder into a NativeAdViewHolderDelegateCreator. A
 * null binder yields null, and a same-process object registered under the descriptor is returned
 * directly; otherwise calls go through a NativeAdViewHolderDelegateProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeAdViewHolderDelegateCreatorStub extends BinderStubBase implements NativeAdViewHolderDelegateCreator {
    public static NativeAdViewHolderDelegateCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        if (queryLocalInterface instanceof NativeAdViewHolderDelegateCreator) {
            return (NativeAdViewHolderDelegateCreator) queryLocalInterface;
        }
        return new NativeAdViewHolderDelegateProxy(binder);
    }

    protected NativeAdViewHolderDelegateCreatorStub() {
        super(null);
    }
}
