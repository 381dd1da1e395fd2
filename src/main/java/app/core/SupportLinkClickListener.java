/*
 * A dialog button listener that initializes Analytics and then opens a fixed help URI through
 * IntentHelper, whichever button was pressed.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.Objects;

final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    final Context context;

    SupportLinkClickListener(Owner owner, Context context) {
        this.context = context;
        // Throws NullPointerException at construction when owner is null.
        Objects.requireNonNull(owner);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Analytics.initialize();
        IntentHelper.openUri(this.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
