package app.core;

/** The slideshow transition themes; a fresh install starts on Shine. */
public enum AppTheme {
    Shine(false),
    Fade(false),
    SlideLeft(false),
    Circle(false),
    Wipe(true),
    Blinds(true);

    /** A premium transition brings up the VIP offer before export for free users. */
    public final boolean isPremium;

    AppTheme(boolean isPremium) {
        this.isPremium = isPremium;
    }

    /** The transition layers, used in turn from one photo to the next. */
    public java.util.List<ThemeLayers.Layer> getLayers() {
        return ThemeLayers.forTheme(this);
    }
}
