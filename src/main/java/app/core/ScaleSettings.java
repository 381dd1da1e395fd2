/*
 * Process-wide singleton holding a display scale. Setting the current scale also sets an integer
 * level and a linear factor and offset picked by scale band.
 */
package app.core;

public class ScaleSettings {
    private ScaleSettings() {
    }

    private static final float DEFAULT_SCALE = 3.0f;
    private static volatile ScaleSettings instance;
    private float currentScale = DEFAULT_SCALE;
    private float factor;
    private float offset;
    private int level;

    {
        // Level starts at 3 like the default scale, while factor and offset stay 0 until setScale
        // first runs.
        level = 3;
    }

    public static synchronized ScaleSettings getInstance() {
        if (instance == null) {
            synchronized (ScaleSettings.class) {
                if (instance == null) {
                    instance = new ScaleSettings();
                }
            }
        }
        return instance;
    }

    public final void setScale(float scale) {
        // Truncates toward zero, so 2.5 gives level 2.
        level = (int) scale;

        // Each band sets offset so that offset plus factor times 22 equals the scale; 2.5 gives
        // factor 0.06 and offset 2.5 - 1.32 = 1.18. Half steps share their whole step's factor,
        // and any other value, such as 8 or 1.2, falls to 0.135.
        if (scale == 1.0f || scale == 1.5) {
            factor = 0.033f;
            offset = scale - factor * 22;
            return;
        }
        if (scale == 2.0f || scale == 2.5) {
            factor = 0.06f;
            offset = scale - factor * 22;
            return;
        }

        if (scale == 3.0f || scale == 3.5) {
            factor = 0.09f;
            offset = scale - factor * 22;
            return;
        }

        if (scale == 4.0f || scale == 4.5) {
            factor = 0.12f;
            offset = scale - factor * 22;
            return;
        }

        if (scale == 5.0f) {
            factor = 0.125f;
            offset = scale - factor * 22;
        } else if (scale == 6.0f) {
            factor = 0.120f;
            offset = scale - factor * 22;
        } else if (scale == 7.0f) {
            factor = 0.120f;
            offset = scale - factor * 22;
        } else {
            factor = 0.135f;
            offset = scale - factor * 22;
        }
    }

    public void resetScale() {
        currentScale = DEFAULT_SCALE;
        setScale(currentScale);
    }

    public boolean isHighScale() {
        // Compares currentScale rather than level, so only exactly 7.0 or 8.0 count and 7.5 does
        // not.
        return currentScale == 7.0f || currentScale == 8.0f;
    }

    public int getLevel() {
        return level;
    }

    public void setCurrentScale(float scale) {
        currentScale = scale;
        setScale(currentScale);
    }

    public float getCurrentScale() {
        return currentScale;
    }
}
