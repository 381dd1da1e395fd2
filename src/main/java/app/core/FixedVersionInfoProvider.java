/*
 * Singleton that builds a new VersionInfo with the same fixed numbers on every call.
 */
package app.core;

public final class FixedVersionInfoProvider implements VersionInfoSource {
    /**
     * Returns the shared instance held in DefaultConfigs.INSTANCE.
     */
    public static FixedVersionInfoProvider getInstance() {
        return DefaultConfigs.INSTANCE;
    }

    @Override
    public final Object getVersionInfo() {
        return new VersionInfo(11, 12, 1007);
    }
}
