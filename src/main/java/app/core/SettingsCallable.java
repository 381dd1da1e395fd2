/*
 * Stateless singleton Callable that, on each call, reads the primary and then the secondary
 * setting from the Analytics singleton and returns them as a new SettingsSnapshot.
 */
package app.core;

import java.util.concurrent.Callable;

final class SettingsCallable implements Callable {
    static final SettingsCallable INSTANCE = new SettingsCallable();

    private SettingsCallable() {
    }

    @Override
    public final Object call() {
        return new SettingsSnapshot(Analytics.getInstance().getPrimarySetting(), Analytics.getInstance().getSecondarySetting());
    }
}
