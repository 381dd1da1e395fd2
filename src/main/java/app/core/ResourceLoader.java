/*
 * Loads text, bitmaps and typefaces by string name and reports cache status; as written every
 * method returns false or null.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class ResourceLoader {
    public boolean isCached(String str) {
        return false;
    }

    public String loadText(String str) {
        return null;
    }

    public Bitmap loadBitmap(String str) {
        return null;
    }

    public Typeface loadTypeface(String str, int i, String other) {
        return null;
    }
}
