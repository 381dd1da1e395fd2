/*
 * Adapts z5f callbacks to a u08 delegate: app-id calls pass straight through, and event calls are
 * wrapped first in pqh and then in t08.
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;

final class ForwardingCallback extends z5f {
    final u08 delegate;

    ForwardingCallback(vze session, u08 callback) {
        super();
        delegate = callback;
        // session is null-checked but not stored, and the check runs after delegate is assigned.
        Objects.requireNonNull(session);
    }

    @Override
    public final void WdBoWE(String appId) {
        delegate.lsMnbA(appId);
    }

    @Override
    public final void zAXAle(String type, String origin, Bundle extras) {
        pqh event = new pqh(type, extras, origin);
        delegate.VTDGYE(new t08(event));
    }
}
