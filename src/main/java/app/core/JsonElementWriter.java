/*
 * Serializes a JSON element tree to a JsonWriter2 by recursing over its nodes. Null and JsonNull
 * become null values, and primitives become long, boolean or string values. Arrays and objects are
 * opened, filled element by element and closed. One shared instance serves all writes.
 */
package app.core;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

final class JsonElementWriter extends JsonAdapter {

    static final JsonElementWriter INSTANCE = new JsonElementWriter();

    private JsonElementWriter() {
    }

    /**
     * The cast throws ClassCastException if obj is not a JsonElement.
     */
    @Override public final void write(JsonWriter2 writer, Object obj) throws IOException {
        writeElement(writer, (JsonElement) obj);
    }

    public final void writeElement(JsonWriter2 writer, JsonElement obj) throws IOException {
        if (obj == null || (obj instanceof JsonNull)) {
            writer.nullValue();
            return;
        }
        if (obj instanceof JsonPrimitive) {
            JsonPrimitive primitive = obj.getAsJsonPrimitive();
            // Integral numbers go out as longs; any other number falls through to writeString, so
            // a non-integral number is written as a string.
            if (primitive.isIntegral()) {
                writer.writeLong(primitive.getAsLong());
            } else if (primitive.isBoolean()) {
                writer.writeBoolean(primitive.getAsBoolean());
            } else {
                writer.writeString(primitive.getAsString());
            }
            return;
        }
        if (obj instanceof JsonArray) {
            writer.beginArray();
            for (JsonElement element : (Iterable<JsonElement>) obj.elements()) {
                writeElement(writer, element);
            }
            writer.endArray();
            return;
        }
        if (obj instanceof JsonObject) {
            writer.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) obj.getAsJsonObject().entrySet()) {
                writer.name((String) entry.getKey());
                writeElement(writer, (JsonElement) entry.getValue());
            }
            writer.endObject();
            return;
        }
        // Any other JsonElement subtype is rejected with its class name in the message.
        throw new IllegalArgumentException("Couldn't write " + obj.getClass());
    }
}
