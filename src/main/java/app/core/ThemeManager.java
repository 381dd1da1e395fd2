package app.core;

/**
 * The transition theme of the slideshow being edited: the preview's frame renderer and the export
 * read the current one.
 */
public final class ThemeManager {
    private static ThemeManager instance;
    private AppTheme currentTheme = AppTheme.values()[0];
    private int themeIndex;

    private ThemeManager() {
    }

    public static synchronized ThemeManager getInstance() {
        if (instance == null) instance = new ThemeManager();
        return instance;
    }

    /** The theme at this index in the list, or the first one when the index is out of range. */
    public AppTheme getTheme(int index) {
        AppTheme[] themes = AppTheme.values();
        return index >= 0 && index < themes.length ? themes[index] : themes[0];
    }

    public AppTheme getCurrentTheme() {
        return currentTheme;
    }

    public AppTheme getSelectedTheme() {
        return currentTheme;
    }

    public void setCurrentTheme(AppTheme theme) {
        this.currentTheme = theme == null ? AppTheme.values()[0] : theme;
    }

    public void setThemeIndex(int index) {
        this.themeIndex = index;
    }

    public int getThemeId() {
        return themeIndex;
    }
}
