package app.core;

import android.app.Dialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows the Home entry dialog; closing it runs the caller's refresh. */
public final class EntryDialogFactory {
    private EntryDialogFactory() {
    }

    public static Dialog create(Context context, Function0<Unit> onClosed) {
        Dialog dialog = new Dialog(context);
        dialog.setOnDismissListener(d -> onClosed.invoke());
        dialog.show();
        return dialog;
    }
}
