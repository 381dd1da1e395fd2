/*
 * Declares one conversion of any object to a JSONObject, which may throw JSONException.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter {
    JSONObject toJson(Object value) throws JSONException;
}
