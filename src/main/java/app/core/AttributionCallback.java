/*
 * Callback step in attribution reporting. On success it takes the string result and stores it in
 * the shared attribution map when the ATTRIBUTION_VALUE_ENABLED flag is on. It then hands the
 * string, handler, map and event name to the next reporter. On error it only logs.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

final class AttributionCallback implements Callback {
    final Map attributionMap;
    final AdClickListener reportHandler;
    final String eventName;
    final AttributionReporter nextCallback;

    AttributionCallback(AttributionReporter nextCallback, Map attributionMap, AdClickListener reportHandler, String eventName) {
        this.attributionMap = attributionMap;
        this.reportHandler = reportHandler;
        this.eventName = eventName;
        Objects.requireNonNull(nextCallback);
        this.nextCallback = nextCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        ConfigKey configKey = AdConfigFlags.ATTRIBUTION_VALUE_ENABLED;
        if (((Boolean) ConfigStore.getInstance().get(configKey)).booleanValue()) {
            this.attributionMap.put("", str);
        }
        // Runs whether or not the flag is set, so the map may arrive without the value.
        this.nextCallback.report(str, this.reportHandler, this.attributionMap, this.eventName);
    }

    @Override
    public final void onError(Throwable th) {
        Analytics.getInstance().logError(th, "OpenGmsgHandler.attributionReportingManager");
    }
}
