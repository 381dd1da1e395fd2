package app.core;

import android.view.MenuItem;
import android.view.View;

/** The action view of a toolbar item (its SearchView). */
public final class MenuUtils {
    private MenuUtils() {
    }

    public static View getActionView(MenuItem item) {
        return item == null ? null : item.getActionView();
    }

    public static View findSearchView(MenuItem item) {
        return getActionView(item);
    }
}
