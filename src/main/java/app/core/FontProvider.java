/*
 * Loads typefaces by name through a singleton, trying in order an in-memory map, a bundled .ttf
 * file under the text_font asset folder, and a Google Play Services font request answered on the
 * main looper. The map is a static LinkedHashMap shared with FontLoadCallback. When a fetched font
 * arrives, that callback stores it in the map and records its name in SharedPreferences.
 * preloadSavedFonts replays the recorded names so downloaded fonts are loaded into the map again.
 * Asset file names are listed on first use and then kept.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Manages font loading, caching, and retrieval.
 * This is a singleton object used for handling custom fonts.
 */
@KotlinSourceMap("""
        SMAP
        FontProvider.kt
        Kotlin
        *S Kotlin
        *F
        + 1 FontProvider.kt
        com/sampleapp/core/pframe/sticker/FontProvider
        + 2 _Collections.kt
        kotlin/collections/CollectionsKt___CollectionsKt
        + 3 fake.kt
        kotlin/jvm/internal/FakeKt
        *L
        1#1,122:1
        1863#2,2:123
        1#3:125
        *S KotlinDebug
        *F
        + 1 FontProvider.kt
        com/sampleapp/core/pframe/sticker/FontProvider
        *L
        31#1:123,2
        *E
        """)
public final class FontProvider {

    private static final String TEXT_FONT_DIR = "text_font";
    private static final String SAVED_FONTS_KEY = "saved_fonts";
    private static final String PREFS_NAME = "font_provider_prefs";
    /**
     * Singleton receiver for the instance methods; static helpers such as saveFontNameStatic take
     * it explicitly.
     */
    public static final FontProvider INSTANCE = new FontProvider();

    /**
     * Null until isAssetFont first runs. Afterwards it holds the file names found in text_font, or
     * an empty set if listing failed.
     */
    @Nullable
    private static Set<String> assetFontNames = null;
    /**
     * Keyed by the font name exactly as requested, with spaces kept, not by the asset file name.
     * Nothing in this class removes entries.
     */
    @NotNull
    private static final Map<String, Typeface> typefaceCache = new LinkedHashMap();

    private FontProvider() {
    }

    /**
     * Loads a Typeface from the application's assets.
     * @return The loaded Typeface or null if the font is not found.
     */
    private final Typeface loadAssetTypeface(Context context, String fontName) {
        // Example: "Open Sans" becomes text_font/Open_Sans.ttf. isAssetFont applies the same
        // space-to-underscore rule, so the two must change together.
        String fileName = TEXT_FONT_DIR + "/" + StringHelper.replace(fontName, " ", "_", false, 4, null) + ".ttf";
        Typeface typeface;
        try {
            // Any failure, such as a missing or unreadable file, becomes null so that loadTypeface
            // falls through to the remote request.
            typeface = Typeface.createFromAsset(context.getAssets(), fileName);
        } catch (Exception e) {
            typeface = null;
        }
        return typeface;
    }

    /**
     * Persists a font name to SharedPreferences so that preloadSavedFonts loads it again.
     */
    private void saveFontName(Context context, String fontName) {
        // Mode 0 opens a private preferences file; preloadSavedFonts must read the same file and
        // key.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        Set<String> current = prefs.getStringSet(SAVED_FONTS_KEY, SetHelper.emptySet());
        if (current == null) {
            current = SetHelper.emptySet();
        }
        // A name that is already stored causes no write, so repeated downloads leave the set
        // unchanged.
        if (!current.contains(fontName)) {
            // Copies before adding, because the set returned by getStringSet must not be modified
            // in place.
            Set<String> updated = CollectionHelper.toMutableSet(current);
            updated.add(fontName);
            prefs.edit().putStringSet(SAVED_FONTS_KEY, updated).apply();
        }
    }

    /**
     * Gives {@link FontLoadCallback} access to the typeface cache.
     */
    public static final Map getTypefaceMap() {
        // Returns the live map, not a copy, so the callback's puts go straight into the cache.
        return typefaceCache;
    }

    /**
     * Loads all previously fetched fonts.
     * It reads font names saved in SharedPreferences and triggers a load for each.
     */
    @StaticEntry
    public static final void preloadSavedFonts(@NotNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        Set<String> savedFonts = prefs.getStringSet(SAVED_FONTS_KEY, SetHelper.emptySet());
        if (savedFonts == null) {
            savedFonts = SetHelper.emptySet();
        }
        // Each saved name goes through the full loadTypeface path: cached or asset fonts resolve
        // locally, and the rest start a new remote fetch whose result is discarded.
        for (String name : savedFonts) {
            FontProvider provider = INSTANCE;

            provider.loadTypeface(context, name, typeface -> ignoreTypeface(typeface));
        }
    }

    /**
     * Preloading only cares about filling the cache, so the delivered typeface is ignored.
     */
    private static final VoidResult ignoreTypeface(Typeface it) {
        return VoidResult.INSTANCE;
    }

    private boolean isAssetFont(Context context, String fontName) {
        // Listing happens only on the first call; later calls reuse that set even if it came out
        // empty.
        if (assetFontNames == null) {
            try {
                String[] assets = context.getAssets().list(TEXT_FONT_DIR);
                Set<String> names;
                if (assets == null || (names = ArrayHasher.toSet(assets)) == null) {
                    names = SetHelper.emptySet();
                }
                assetFontNames = names;
            } catch (Exception e) {
                assetFontNames = SetHelper.emptySet();
            }
        }
        // Matches against file names: for example, "Roboto Slab" is found only if text_font
        // contains Roboto_Slab.ttf.
        String assetPath = StringHelper.replace(fontName, " ", "_", false, 4, null) + ".ttf";
        Set<String> names = assetFontNames;
        return names != null && names.contains(assetPath);
    }

    /**
     * Lets {@link FontLoadCallback} call the private `saveFontName`.
     */
    public static final void saveFontNameStatic(FontProvider $this, Context context, String fontName) {
        $this.saveFontName(context, fontName);
    }

    public final boolean isFontAvailable(@NotNull Context context, @NotNull String fontName) {
        // A font that can only be downloaded reports false until its fetch has succeeded and
        // cached it.
        return typefaceCache.containsKey(fontName) || isAssetFont(context, fontName);
    }

    /**
     * This getter and getTypefaceCache return the same live map as getTypefaceMap.
     */
    @NotNull
    public final Map<String, Typeface> getTypefaces() {
        return typefaceCache;
    }

    @NotNull
    public final Map<String, Typeface> getTypefaceCache() {
        return typefaceCache;
    }

    public final boolean isCached(@NotNull String fontName) {
        return typefaceCache.containsKey(fontName);
    }

    /**
     * Loads a Typeface, checking memory cache, local assets, and finally GMS Fonts provider.
     * On successful download, persists the font name for future preloading.
     */
    public final void loadTypeface(@NotNull Context context, @NotNull String fontName, @NotNull UnaryCallback<? super Typeface, VoidResult> callback) {
        // A cached entry is delivered synchronously, before this method returns.
        if (typefaceCache.containsKey(fontName)) {
            Typeface cachedTypeface = typefaceCache.get(fontName);
            callback.invoke(cachedTypeface);
        } else {
            if (this.isAssetFont(context, fontName)) {
                Typeface typeface = this.loadAssetTypeface(context, fontName);
                // If the asset is listed but fails to load, control falls through to the remote
                // request instead of reporting failure.
                if (typeface != null) {
                    // Asset fonts are cached but not written to preferences; only FontLoadCallback
                    // records names.
                    typefaceCache.put(fontName, typeface);
                    callback.invoke(typeface);
                    return;
                }
            }

            // Targets the Play Services font provider by authority and package and checks it
            // against the bundled certificates; the font name is passed unchanged as the query.
            FontQuery request = new FontQuery(
                    "com.google.android.gms.fonts",
                    "com.google.android.gms",
                    fontName,
                    FontCertificates.Gms.CERTS
            );
            // The result is delivered later through the main-looper handler. There,
            // FontLoadCallback caches and saves a non-null typeface, and on error it passes null
            // to the callback.
            FontFetcher.fetchFont(
                    context,
                    request,
                    0,
                    false,
                    0,
                    new Handler(Looper.getMainLooper()),
                    new FontLoadCallback(fontName, context, callback)
            );
        }
    }
}
