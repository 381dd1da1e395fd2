/*
 * Dialog click listener that confirms the held JavaScript dialog result whenever any dialog button
 * is clicked, whichever button it was.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsResultConfirmListener implements DialogInterface.OnClickListener {
    final JsResult result;

    JsResultConfirmListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
