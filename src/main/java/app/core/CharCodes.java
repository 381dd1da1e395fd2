/*
 * Converts between char values and int codes. The checked conversion accepts only codes that fit
 * in a char.
 */
package app.core;

public final class CharCodes {
    private static final int toInt(char c) {
        return c;
    }

    @ApiMarker
    @ExperimentalMarker(
            markerClass = {ExperimentalApi.class}
    )
    @SinceVersion(
            version = "1.5"
    )
    @InlineHint
    public static void checkChar(char value) {
    }

    @ExperimentalMarker(
            markerClass = {ExperimentalApi.class}
    )
    @SinceVersion(
            version = "1.5"
    )
    @InlineHint
    private static final char toCharChecked(int value) {
        // The accepted range is 0 to 65535 inclusive, so 65535 becomes the last char value, while
        // -1 or 65536 throws IllegalArgumentException.
        if (value < 0 || value > 65535) {
            throw new IllegalArgumentException("Invalid Char code: " + value);
        }
        return (char) value;
    }
}
