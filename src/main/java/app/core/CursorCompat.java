/*
 * Forwards the fill-window-forward-only flag to an SQLiteCursor on API 28 and later and does
 * nothing on older releases. The direct call sits in a nested holder class, so it is reached only
 * after the SDK_INT check in the public method.
 */
package app.core;

import android.database.sqlite.SQLiteCursor;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

/**
 * Compatibility helpers for {@link SQLiteCursor}.
 */
public final class CursorCompat {

    /**
     * The holder is marked with the API level its one call needs. Callers must check SDK_INT
     * first, as setFillWindowForwardOnly below does.
     */
    @RequiresApi(28)
    static class Api28Impl {

        private Api28Impl() {
        }

        static void setFillWindowForwardOnly(SQLiteCursor cursor,
                boolean fillWindowForwardOnly) {
            cursor.setFillWindowForwardOnly(fillWindowForwardOnly);
        }
    }

    private CursorCompat() {
    }

    /**
     * Sets the cursor's fill-window-forward-only flag; does nothing before API 28.
     */
    public static void setFillWindowForwardOnly(@NonNull SQLiteCursor cursor,
            boolean fillWindowForwardOnly) {
        // Below P (API 28) the requested flag is dropped and the cursor is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Api28Impl.setFillWindowForwardOnly(cursor, fillWindowForwardOnly);
        }
    }
}
