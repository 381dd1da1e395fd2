/*
 * Asks for confirmation before stopping an export; only the stop button calls the callback, with
 * true, while cancel just closes the dialog.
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

/** Asks whether to stop making the video; "stop" hands true to the callback. */
public class CancelCreateDialog extends DialogFragment {
    /**
     * Set only by newInstance and not saved in the arguments, so a copy recreated by the system
     * has no callback.
     */
    private Function1<Boolean, Unit> callback;

    public static CancelCreateDialog newInstance(Function1<Boolean, Unit> callback) {
        CancelCreateDialog dialog = new CancelCreateDialog();
        dialog.callback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.stop_exporting)
                .setMessage(R.string.content_stop_exporting)
                .setPositiveButton(R.string.stop, (d, which) -> {
                    // The check keeps a recreated dialog, whose callback is null, from crashing
                    // when stop is pressed.
                    if (callback != null) callback.invoke(true);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
