package app.core;

/** Clearing of the rendered transition frames (see MediaFiles.deleteThemeAsync). */
public final class ThemeCleaner {
    private ThemeCleaner() {
    }

    /** Told when the deletion has been started. */
    public interface Listener {
        void onDeleteStarted();
    }
}
