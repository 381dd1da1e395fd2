/*
 * Holds a list of entries plus settings, an optional listener and optional extras in final fields
 * set once by the constructor.
 */
package app.core;

import java.util.List;

public final class ConfigHolder {
    public final ImmutableList entries;

    @Nullable2
    public final ConfigExtras extras;

    @Nullable2
    public final ConfigListener listener;
    public final ConfigSettings settings;

    public ConfigHolder(ConfigContext context, @Nullable2 List list, ConfigSettings settings, @Nullable2 ConfigListener listener, @Nullable2 ConfigExtras extras) {
        // A null list yields ImmutableList.UbRGMW() instead of a null field; a non-null list goes
        // through ImmutableList.puejJi.
        this.entries = list != null ? ImmutableList.puejJi(list) : ImmutableList.UbRGMW();
        this.settings = settings;
        this.listener = listener;
        this.extras = extras;
    }
}
