/*
 * Offers three static builder hooks that read only their first argument: the policy mode, the
 * enabled flag and the data source factory go unused, so any chain of these calls leaves the
 * MediaSettings.Builder as it was.
 */
package app.core;

/**
 * Static hooks that hand back the given builder unchanged.
 */
public final class SubscriptionModifiers {

    @ApiMarker
    public static MediaSettings.Builder withPolicy(MediaSettings.Builder builder,
                                                   Policy.Mode mode) {
        return builder;
    }

    @ApiMarker
    public static MediaSettings.Builder withEnabled(MediaSettings.Builder builder,
                                                    boolean enabled) {
        return builder;
    }

    @ApiMarker
    public static MediaSettings.Builder withSpec(MediaSettings.Builder builder,
                                                 ExtractorSource.DataSourceFactory spec) {
        return builder;
    }
}
