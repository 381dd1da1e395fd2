/*
 * Copies a display-cutout mode straight into window layout parameters, with no checking of the
 * value.
 */
package app.core;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
