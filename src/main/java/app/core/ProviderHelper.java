package app.core;

import android.content.ContentResolver;
import android.net.Uri;

public final class ProviderHelper {
    /**
     * The delegate is built once in the static initializer, and every query call shares it.
     */
    private static final QueryDelegate queryDelegate;

    // The third argument is not passed on; the delegate always gets null for it.
    public static String query(ContentResolver contentResolver, String key, String defaultValue) {
        return queryDelegate.query(contentResolver, key, null);
    }

    static {
        Uri uri = ProviderConstants.CONTENT_URI;
        queryDelegate = QueryDelegateFactory.create();
    }
}
