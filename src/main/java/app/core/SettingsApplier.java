/*
 * Applies the current settings from a source to each consumed object, which must be a
 * SettingsTarget.
 */
package app.core;

final class SettingsApplier implements ObjectConsumer {
        private final SettingsSource source;

        SettingsApplier(SettingsSource source) {
            this.source = source;
        }

        @Override
        public final void accept(Object obj) {
            // Any other object type fails here with a ClassCastException.
            SettingsTarget target = (SettingsTarget) obj;
            int i = Config.flag;
            // Settings are read from the source on each accept call, not once at construction.
            target.apply(this.source.getSettings());
        }
    }
