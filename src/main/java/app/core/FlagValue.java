/*
 * A typed flag with a name and a default value. The factories tag its type with a marker. getValue
 * reads the flag through the registry's current resolver and returns the default when no resolver
 * is registered.
 */
package app.core;

public class FlagValue {
    private final Object defaultValue;

    private final String flagName;

    /**
     * 1 for boolean, 2 for long, 3 for double and 4 for string, as set by the factories.
     */
    private final int valueTypeMarker;

    protected FlagValue(String flagName, Object defaultValue, int valueTypeMarker) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.valueTypeMarker = valueTypeMarker;
    }

    public static FlagValue ofLong(String flagName, long defaultValue) {
        return new FlagValue(flagName, Long.valueOf(defaultValue), 2);
    }

    public static FlagValue ofString(String flagName, String defaultValue) {
        return new FlagValue(flagName, defaultValue, 4);
    }

    public static FlagValue ofBoolean(String flagName, boolean defaultValue) {
        return new FlagValue(flagName, Boolean.valueOf(defaultValue), 1);
    }

    public static FlagValue ofDouble(String flagName, double defaultValue) {
        return new FlagValue(flagName, Double.valueOf(defaultValue), 3);
    }

    public final Object getValue() {
        FlagResolver resolver = FlagRegistry.getResolver();
        if (resolver == null) {
            if (FlagRegistry.getListener() != null)
                FlagRegistry.getListener().notifyFallback();
            return this.defaultValue;
        }
        // Switching on marker minus one maps ofBoolean to case 0, ofLong to 1 and ofDouble to 2;
        // marker 4, or any other value a subclass passes, falls through to getString and casts the
        // default to String.
        switch (this.valueTypeMarker - 1) {
            case 0:
                return Boolean.valueOf(resolver.getBoolean(this.flagName, ((Boolean)this.defaultValue).booleanValue()));
            case 1:
                return Long.valueOf(resolver.getLong(this.flagName, ((Long)this.defaultValue).longValue()));
            case 2:
                return Double.valueOf(resolver.getDouble(this.flagName, ((Double)this.defaultValue).doubleValue()));
        }
        return resolver.getString(this.flagName, (String)this.defaultValue);
    }
}
