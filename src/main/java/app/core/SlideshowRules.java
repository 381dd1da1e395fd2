package app.core;

import org.jetbrains.annotations.Nullable;

/** What counts as a pro feature in the new slideshow editor. */
public final class SlideshowRules {
    private SlideshowRules() {
    }

    /** Pro transitions carry codes that start with "custom_". */
    public static boolean isCustom(@Nullable String code) {
        return code != null && code.startsWith("custom_");
    }

    /** Any filter but NOFILTER is a pro filter. */
    public static boolean isActiveFilter(@Nullable String filterName) {
        return filterName != null && !FilterType.NOFILTER.name().equals(filterName);
    }
}
