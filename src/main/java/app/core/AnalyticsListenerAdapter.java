/*
 * Adapts listener callbacks to the connector: every onEvent call is passed to logEvent unchanged,
 * tagged with the fixed ORIGIN constant, and params may be null.
 */
package app.core;

import android.os.Bundle;

/**
 * An AnalyticsEventListener Impl which forwards events to Analytics Connector.
 */
public class AnalyticsListenerAdapter implements AnalyticsEventListener {

    static final String ORIGIN = "";

    @NonNull2
    private final AnalyticsConnector analytics;

    public AnalyticsListenerAdapter(@NonNull2 AnalyticsConnector analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onEvent(@NonNull2 String eventName, @Nullable2 Bundle params) {
        analytics.logEvent(ORIGIN, eventName, params);
    }
}
