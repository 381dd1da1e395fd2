/*
 * Reads a JSON float, multiplies it by the given factor and rounds it to the nearest int.
 */
package app.core;

import java.io.IOException;

/** Reads a scaled integer. */
public class ScaledIntegerReader implements ValueParser<Integer> {

    public static final ScaledIntegerReader INSTANCE = new ScaledIntegerReader();

    private ScaledIntegerReader() {}

    @Override
    public Integer read(JsonTokenReader data, float multipler) throws IOException {
        // For example, 0.5 read with multiplier 3 gives 1.5, which rounds to 2.
        return Math.round(JsonValueReader.readFloat(data) * multipler);
    }
}
