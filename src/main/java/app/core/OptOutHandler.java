/*
 * Reads the opted-out flag from an incoming map and passes the parsed boolean to the sink.
 */
package app.core;

import java.util.Map;

public final class OptOutHandler implements OptOutListener {

    private final OptOutSink listener;

    public OptOutHandler(OptOutSink optOutSink) {
        listener = optOutSink;
    }

    @Override
    public final void handleOptOut(Map map) {
        // Boolean.parseBoolean gives false for a missing key or any value other than "true",
        // ignoring case.
        boolean optedOut = Boolean.parseBoolean((String) map.get("content_vertical_opted_out"));
        listener.setOptedOut(optedOut);
    }
}
