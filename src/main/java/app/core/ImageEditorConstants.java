/*
 * Shared keys, limits and defaults for the image editor. Scale is bounded between 1x and 4x, and
 * NO_VALUE marks an unset integer.
 */
package app.core;

public class ImageEditorConstants {
    public static final String KEY_URI_FILE_SAVE = "key_uri_file_save";
    public static final float MAX_SCALE = 4.0F;
    public static final float MIN_SCALE = 1.0F;
    public static final int REQUEST_CODE = 30212;
    public static final String EXTRA_WORD_INPUT = "EXTRA_WORD_INPUT";

    public static final int NO_VALUE = -1;

    public static final String DEFAULT_COLOR = "#6FE6D5";
    public static final float DEFAULT_WIDTH = 275;
    public static final float DEFAULT_HEIGHT = 400;
    public static final float DEFAULT_RADIUS = 10;
}
