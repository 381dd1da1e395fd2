/*
 * Passes consent changes on to a ConsentUpdater only while the consent flag in the shared
 * ConfigStore is on.
 */
package app.core;

import java.util.Objects;

final class ConsentListenerAdapter implements AppListener {
    final ConsentUpdater updater;

    ConsentListenerAdapter(ConsentUpdater updateHandler) {
        Objects.requireNonNull(updateHandler);
        updater = updateHandler;
    }

    @Override
    public final void onConsentChanged(boolean consent) {
        ConfigKey flag = AdConfigFlags.CONSENT_FLAG;
        Object isEnabled = ConfigStore.getInstance().get(flag);
        // The stored value is cast to Boolean and unboxed, so a value of another type throws
        // ClassCastException and a null value throws NullPointerException.
        if ((Boolean) isEnabled)
            this.updater.update(consent);
    }
}
