/*
 * Builds the confirmation shown before a slide is deleted by handing XConfirmDialog the delete
 * title and message, OK and Cancel labels, and the confirm callback.
 */
package app.core;

import androidx.annotation.NonNull;

import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirms deleting the selected slide. */
public final class DeleteConfirmDialog extends XConfirmDialog {
    @NonNull
    public static DeleteConfirmDialog newInstance(@NonNull Function0<Unit> onConfirm) {
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        // The callback goes to setUp, not into fragment arguments.
        dialog.setUp(R.string.xs_delete, R.string.msg_delete_image, R.string.ok, R.string.cancel, onConfirm, null);
        return dialog;
    }
}
