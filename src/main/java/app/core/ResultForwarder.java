/*
 * Relays a JsonListener's outcome to a ResultCallback. A JSON response goes to onSuccess, and an
 * error string, possibly null, is wrapped in a JsonError for onFailure.
 */
package app.core;

import java.util.Objects;

import org.json.JSONObject;

final class ResultForwarder implements JsonListener {
    final ResultCallback callback;

    ResultForwarder(JsonSource source, ResultCallback callback) {
        this.callback = callback;
        // Throws NullPointerException when the source is null.
        Objects.requireNonNull(source);
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        this.callback.onSuccess(jSONObject);
    }

    @Override
    public final void onError(@NullableParam String str) {
        JsonError error = new JsonError(str);
        this.callback.onFailure(error);
    }
}
