/*
 * A singleton adapter that reads a float from JSON, multiplies it by the scale f and rounds to the
 * nearest int.
 */
package app.core;

import java.io.IOException;

public class RoundedIntDecoder implements JsonAdapter2<Integer> {
    public static final RoundedIntDecoder INSTANCE = new RoundedIntDecoder();

    private RoundedIntDecoder() {
    }

    @Override
    public Integer decode(JsonReader2 jsonReader, float f) throws IOException {
        // Float Math.round rounds halves up: 1.25 × 2 = 2.5 gives 3, while -2.5 gives -2.
        return Integer.valueOf(Math.round(PointParser.readFloat(jsonReader) * f));
    }
}
