/*
 * Stateless singleton converter that turns a JSONObject into its text form and exposes the UTF-8
 * bytes as an in-memory input stream.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

final class JsonStreamConverter implements StreamConverter {

    static final JsonStreamConverter INSTANCE = new JsonStreamConverter();

    private JsonStreamConverter() {
    }

    @Override
    public final Object convert(JSONObject object) {
        String jsonString = object.toString();
        return new ByteArrayInputStream(jsonString.getBytes(StandardCharsets.UTF_8));
    }
}
