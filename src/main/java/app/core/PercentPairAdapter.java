/*
 * Stateless JSON adapter that reads two numbers as percentages and scales both by input into a
 * PercentPair.
 */
package app.core;

import java.io.IOException;

public class PercentPairAdapter implements JsonAdapter2<PercentPair> {

    public static final PercentPairAdapter INSTANCE = new PercentPairAdapter();

    private PercentPairAdapter() {
    }

    @Override
    public PercentPair read(
            JsonReader2 reader,
            float input) throws IOException {
        // Bare numbers are accepted too; the array is opened and closed only when the next token
        // begins one.
        final boolean root = reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY;
        if (root)
            reader.beginArray();

        // Read the first percent.
        final float x = (float) reader.nextDouble();

        // Read the second percent.
        final float y = (float) reader.nextDouble();

        // Skip everything after.
        while (reader.hasNext())
            reader.skipValue();

        if (root)
            reader.endArray();

        // Each value is a percent of input, e.g. [50, 25] with input 200 gives (100, 50).
        return new PercentPair(x / 100f * input, y / 100f * input);
    }
}
