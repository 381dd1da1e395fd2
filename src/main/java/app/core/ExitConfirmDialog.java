/*
 * Shows a confirm dialog with exit and cancel buttons. Only the exit button reaches the callback,
 * and it passes true; cancel just dismisses.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Asks whether to leave the player; "exit" hands true to the callback. */
public class ExitConfirmDialog extends DialogFragment {
    /**
     * Held in a field, not in the arguments. A dialog the system recreates, after a rotation for
     * example, has no callback.
     */
    private Function1<Boolean, Unit> callback;

    public static ExitConfirmDialog newInstance(Function1<Boolean, Unit> callback) {
        ExitConfirmDialog dialog = new ExitConfirmDialog();
        dialog.callback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.exit_player_confirm)
                .setPositiveButton(R.string.exit, (d, which) -> {
                    // Guards the recreated case, where callback is null and exit only closes the
                    // dialog.
                    if (callback != null) callback.invoke(true);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
