/*
 * Plain mutable settings holder; duration defaults to 25, repeat count to 1, and delay and offsets
 * to 0.
 */
package app.core;

public class DisplayConfig {
    public static final int DEFAULT_DURATION = 25;
    public static final int DEFAULT_REPEAT_COUNT = 1;

    public int startOffset;
    public int endOffset;
    public int durationMs = DEFAULT_DURATION;
    public int repeatCount = DEFAULT_REPEAT_COUNT;
    public int delay = 0;
}
