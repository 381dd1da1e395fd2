/*
 * Relays navigation events to a listener, passing on only the integer code; the bundle is ignored.
 */
package app.core;

import android.os.Bundle;

/**
 * Forwards navigation events to a {@link NavigationListener}.
 */

final class NavigationForwarder extends NavigationCallback {
    final NavigationListener target;

    NavigationForwarder(NavigationListener target) {
        this.target = target;

    }

    @Override
    public final void onNavigationEvent(int rc, @NullableArg Bundle entryPoint) {
        target.navigate(rc);
    }
}
