/*
 * Shows short toasts from a string resource or a string. It does nothing when the context is null,
 * and for a string also when the string is null.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

/** Short toasts that do nothing without a context. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, int messageRes) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * showToast and showToastMessage only forward to the matching show overload.
     */
    public static void showToast(Context context, int messageRes) {
        show(context, messageRes);
    }

    public static void showToastMessage(Context context, String message) {
        show(context, message);
    }
}
