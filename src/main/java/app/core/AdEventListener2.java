/*
 * Merges the EventSink and AdEventListener contracts into one interface, redeclaring their JSON,
 * string, map, result and error callbacks without adding behaviour.
 */
package app.core;

import java.util.Map;

import org.json.JSONObject;

public interface AdEventListener2 extends EventSink, AdEventListener {
    @Override
    void onJsonEvent(String eventName, JSONObject data);

    @Override
    void onStringEvent(String eventName, String data);

    @Override
    void onError(String error);

    @Override
    void onMapEvent(String eventName, Map eventData);

    @Override
    void onJsonResult(String eventName, JSONObject data);
}
