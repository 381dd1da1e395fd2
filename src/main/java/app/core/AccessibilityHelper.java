/*
 * Adds the system-bar and cutout insets to a view's own padding each time insets arrive.
 */
package app.core;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a full-screen view's content clear of the system bars and the display cutout. */
public final class AccessibilityHelper {

    private AccessibilityHelper() {
    }

    public static void applyWindowInsets(View view) {
        if (view == null) {
            return;
        }
        // The starting padding is read once, so repeated inset passes add to it instead of piling
        // up.
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            // Returning the insets unconsumed lets child views still see them.
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
