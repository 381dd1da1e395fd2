/*
 * Applies one fixed zzt settings object to a target: accept casts the target to SettingsHolder,
 * which throws ClassCastException for any other type, and sets the settings on it.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zzt;

final class AppSettingsConsumer implements SettingsConsumer {
    private final zzt settings;

    AppSettingsConsumer(zzt settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object target) {
        SettingsHolder holder = (SettingsHolder) target;
        holder.setSettings(this.settings);
    }
}
