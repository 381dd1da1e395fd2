/*
 * Builds a confirm dialog with the random-all title and message, with OK running onConfirm and
 * Cancel given no action.
 */
package app.core;

import androidx.annotation.NonNull;

import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirms giving every slide a random duration and transition. */
public final class RandomAllConfirmDialog extends XConfirmDialog {
    @NonNull
    public static RandomAllConfirmDialog newInstance(@NonNull Function0<Unit> onConfirm) {
        RandomAllConfirmDialog dialog = new RandomAllConfirmDialog();
        dialog.setUp(R.string.xs_random_all, R.string.xs_random_all_message, R.string.ok, R.string.cancel, onConfirm, null);
        return dialog;
    }
}
