package app.core;

import android.content.ContentResolver;
import android.net.Uri;

public final class ProviderHelper {
    /**
     * The delegate is built once in the static initializer, and every query call shares it.
     */
    private static final QueryDelegate queryDelegate;

    // The third argument is passed on to the delegate as the default value.
    public static String query(ContentResolver contentResolver, String key, String defaultValue) {
        return queryDelegate.query(contentResolver, key, defaultValue);
    }

    static {
        Uri uri = ProviderConstants.CONTENT_URI;
        queryDelegate = QueryDelegateFactory.create();
    }
}
