package app.core;

/** The slideshow transition themes; a fresh install starts on Shine. */
public enum AppTheme {
    Shine
}
