package app.core;

/**
 * The effect tab's callback to its host: the effect's opacity changed.
 */
public final class ThemeEffectListener {
    private ThemeEffectListener() {
    }

    public interface Listener {
        void onAlphaChanged(int alpha);
    }
}
