package app.core;

import android.content.Context;

/**
 * How the studio orders saved videos: sort key (0 = title, 1 = creation time) and order
 * (0 = ascending, 1 = descending); newest first unless the user chose otherwise.
 */
public final class PreferenceHelper {
    static final String KEY_SORT_KEY = "key_studio_sort_key";
    static final String KEY_SORT_ORDER = "key_studio_sort_order";

    private PreferenceHelper() {
    }

    public static int getSortKey(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(KEY_SORT_KEY, 1);
    }

    public static int getSortOrder(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(KEY_SORT_ORDER, 1);
    }
}
