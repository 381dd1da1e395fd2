package app.core;

import android.os.IBinder;

/**
 * Binder proxy for the string provider interface.
 */
public final class PreferenceStringProvider extends BaseBinderProxy implements StringProvider {
    PreferenceStringProvider(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
