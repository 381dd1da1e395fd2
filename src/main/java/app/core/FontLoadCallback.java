package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

/**
 * A callback handler for font loading operations.
 */
public final class FontLoadCallback extends FontFetcher.Callback {

    final String fontName;
    final Context context;
    final UnaryCallback<? super Typeface, VoidResult> callback;

    FontLoadCallback(String fontName, Context context, UnaryCallback<? super Typeface, VoidResult> callback) {
        this.fontName = fontName;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Called when the font has been loaded.
     * @param typeface The loaded Typeface, or null on failure.
     */
    @Override
    public void onFontRetrieved(Typeface typeface) {
        // Only successes are cached and saved, so a failed name is fetched again on the next load.
        if (typeface != null) {
            // Cache the loaded font
            FontProvider.getTypefaceMap().put(this.fontName, typeface);


            // The saved name is loaded again by preloadSavedFonts on a later start.
            FontProvider.saveFontNameStatic(FontProvider.INSTANCE, this.context, this.fontName);
        }
        // Runs for both outcomes; a null typeface means failure.
        callback.invoke(typeface);
    }

    /**
     * Called when an error occurs during font retrieval.
     * @param reason An error code indicating the reason for failure.
     */
    @Override
    public void onFontError(int reason) {
        // Log the error and invoke the callback with a null value.
        Log.e("FontProvider", "Failed to load font " + this.fontName + ", reason: " + reason);
        // Callers see null here just as for a null typeface, so both failures look the same.
        callback.invoke(null);
    }
}
