/*
 * Keeps one shared instance. It builds the language list from a fixed table of code and
 * native-name pairs, in table order, and it reads the locale that the app's resources use now.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

/** The languages the app offers, each under its own name, and the language the app shows now. */
public final class LanguageRepository {
    public static final LanguageRepository INSTANCE = new LanguageRepository();

    private static final String[][] LANGUAGES = {
            {"en", "English"},
            {"es", "Español"},
            {"pt", "Português"},
            {"fr", "Français"},
            {"de", "Deutsch"},
            {"it", "Italiano"},
            {"ru", "Русский"},
            {"tr", "Türkçe"},
            {"ar", "العربية"},
            {"hi", "हिन्दी"},
            {"in", "Bahasa Indonesia"},
            {"vi", "Tiếng Việt"},
            {"th", "ไทย"},
            {"ja", "日本語"},
            {"ko", "한국어"},
            {"zh", "中文"},
    };

    private LanguageRepository() {
    }

    /**
     * Builds a new list on every call, so callers may change it; the context is not used.
     */
    public ArrayList<LanguageItem> getLanguages(Context context) {
        ArrayList<LanguageItem> languages = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            languages.add(new LanguageItem(language[0], language[1]));
        }
        return languages;
    }

    public Locale getCurrentLocale(Context context) {
        // The first locale in the configuration's list is the one that resources are resolved
        // with.
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
