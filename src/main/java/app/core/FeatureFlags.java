package app.core;

public final class FeatureFlags {
    /** Key of the remote config switch between the in-app update check and the review prompt. */
    private static final String IN_APP_UPDATE_KEY = "in_app_update_enabled";

    /** The app checks for an update at start when on; otherwise it asks for a review. */
    public static boolean isInAppUpdateEnabled() {
        return RemoteConfigStore.INSTANCE.getBoolean(IN_APP_UPDATE_KEY, false);
    }

    private boolean cacheable;
    private boolean enabled;
    private boolean sealed;
    private boolean strict;
    private boolean verbose;

    final boolean isVerbose() {
        return this.verbose;
    }

    final boolean isStrict() {
        return this.strict;
    }

    final boolean isSealed() {
        return this.sealed;
    }

    final boolean isEnabled() {
        return this.enabled;
    }

    final boolean isCacheable() {
        return this.cacheable;
    }

    // Always enables the flag; the argument is ignored.
    public final FeatureFlags setSealed(boolean value) {
        this.sealed = true;
        return this;
    }

    public final FeatureFlags setStrict(boolean value) {
        this.strict = value;
        return this;
    }

    public final FeatureFlags setVerbose(boolean value) {
        this.verbose = value;
        return this;
    }

    public final FeatureFlags setEnabled(boolean value) {
        this.enabled = value;
        return this;
    }

    public final FeatureFlags setCacheable(boolean value) {
        this.cacheable = value;
        return this;
    }
}
