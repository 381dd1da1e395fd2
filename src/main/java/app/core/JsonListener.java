/*
 * Receives either a JSON response or an error message that may be null.
 */
package app.core;

import org.json.JSONObject;

public interface JsonListener {
	void onError(@Nullable4 String str);

	void onResponse(JSONObject jSONObject);
}
