/*
 * Creates an indeterminate ProgressDialog with the given message that the back button cannot
 * dismiss. It is returned unshown, so the caller must show and dismiss it.
 */
package app.core;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialogs that wait without a cancel button.
 */
public final class ProgressDialogs {
    private ProgressDialogs() {
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }
}
