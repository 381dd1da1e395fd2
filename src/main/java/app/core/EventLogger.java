/*
 * Stamps each event with the current time from Analytics.clock() and appends it to the EventSink
 * supplied at construction.
 */
package app.core;

public final class EventLogger {
    private final EventSink logger;

    public final void logEvent(String eventName, String detail, int code) {
        LoggedEvent event = new LoggedEvent(Analytics.clock().currentTimeMillis(), detail, eventName, code);
        this.logger.add(event);
    }

    EventLogger(EventSink sink) {
        this.logger = sink;
    }
}
