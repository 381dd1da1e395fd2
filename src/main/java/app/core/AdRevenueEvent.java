/*
 * Builds analytics events of the impression-level ad revenue type, placing a revenue JSON object
 * under the "ad_revenue" key; both factories return an unfinished builder, so callers can add more
 * properties before building.
 */
package app.core;

import org.json.JSONObject;

public class AdRevenueEvent extends AnalyticsEvent {


    public AdRevenueEvent(String eventName, JSONObject properties, String eventId) {
        super(eventName, properties, eventId);
    }

    /**
     * Uses the two-argument builder constructor, so the event carries the given id.
     */
    public static AnalyticsEvent.Builder ofEventId(JSONObject adRevenue, String eventId) {
        AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder(EventType.IMPRESSION_LEVEL_AD_REVENUE.toString(), eventId);
        builder.put("ad_revenue", adRevenue);
        return builder;
    }

    public static AnalyticsEvent.Builder of(JSONObject adRevenue) {
        AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder(EventType.IMPRESSION_LEVEL_AD_REVENUE.toString());
        builder.put("ad_revenue", adRevenue);
        return builder;
    }
}
