/*
 * Adapts an IBinder to e4e for the IClearcut descriptor. A null binder gives null, a same-process
 * object that implements e4e is returned directly, and any other binder is wrapped in a c4e.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ClearcutStub extends a4e implements e4e {
    public static e4e asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
            return localInterface instanceof e4e ? (e4e)localInterface : new c4e(binder);
        }
    }

    protected ClearcutStub() {
        super(null);
    }
}
