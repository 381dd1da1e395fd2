package app.core;

import java.util.ArrayList;

/**
 * Text pattern textures in the app's assets (pattern/1.png ..), in two parallel lists for the
 * two columns of PatternAdapter.
 */
public final class PatternRepository {
    /** Number of pattern assets under assets/pattern. */
    private static final int COUNT = 12;
    public static final ArrayList<String> patternItems = new ArrayList<>();
    public static final ArrayList<String> patternKeys = new ArrayList<>();

    private PatternRepository() {
    }

    /** Fills the lists once: odd-numbered patterns in the first, even-numbered in the second. */
    public static void load() {
        if (!patternItems.isEmpty()) {
            return;
        }
        for (int i = 1; i < COUNT; i += 2) {
            patternItems.add("pattern/" + i + ".png");
            patternKeys.add("pattern/" + (i + 1) + ".png");
        }
    }
}
