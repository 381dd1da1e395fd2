/*
 * Immutable pair of a JSON object and an Outcome, with package-level getters for both.
 */
package app.core;

import org.json.JSONObject;

public final class Payload3 {
    private final JSONObject json;
    private final Outcome result;

    /**
     * Neither argument is checked for null.
     */
    public Payload3(JSONObject json, Outcome backendResponse) {
        this.json = json;
        this.result = backendResponse;
    }

    final Outcome getResult() {
        return this.result;
    }

    final JSONObject getJson() {
        return this.json;
    }
}
