package app.core;

import androidx.annotation.Nullable;

/**
 * lsMnbA may return null, so callers check the result before reading the text.
 */
@by5(by5.HNZNZHUY.LIBRARY_GROUP_PREFIX)
public interface d28 {
    /**
     * Returns the text, or null if there is none.
     */
    @Nullable
    CharSequence lsMnbA();
}
