package app.core;

import androidx.annotation.NonNull;

import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks before leaving the slideshow editor; onExit runs when the user confirms. */
public final class ExitDialog extends XConfirmDialog {
    @NonNull
    public static ExitDialog newInstance(@NonNull Function0<Unit> onExit) {
        ExitDialog dialog = new ExitDialog();
        dialog.setUp(R.string.xs_exit_title, R.string.xs_exit_message, R.string.ok, R.string.cancel, onExit, null);
        return dialog;
    }

    /** Hears the user confirm leaving the screen. */
    public interface HelpDialogListener {
        void onClose();
    }

    @NonNull
    public static ExitDialog newInstance(@NonNull HelpDialogListener listener) {
        return newInstance(() -> {
            listener.onClose();
            return Unit.INSTANCE;
        });
    }
}
