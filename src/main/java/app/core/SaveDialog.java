/*
 * Builds an AlertDialog with three buttons, using the listener and bitmap that newInstance stores
 * in fields. Save calls onSaveRequested and share calls onShareRequested, each with the same
 * bitmap. Cancel has no handler, so it only closes the dialog, as every AlertDialog button does
 * after its handler runs.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.media.music.videomaker.slideshow.R;

/**
 * Asks what to do with the finished photo: save it, or save and share it. Cancel keeps editing.
 */
public class SaveDialog extends DialogFragment {
    private Listener listener;
    private Bitmap bitmap;

    public interface Listener {
        void onSaveRequested(Bitmap bitmap);

        void onShareRequested(Bitmap bitmap);
    }

    public static SaveDialog newInstance(Listener listener, Bitmap bitmap) {
        SaveDialog dialog = new SaveDialog();
        dialog.listener = listener;
        dialog.bitmap = bitmap;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.photo_editor_save_title)
                .setPositiveButton(R.string.photo_editor_save, (dialog, which) -> {
                    // If either field is null, for example when the dialog was created without
                    // newInstance, both save and share just close the dialog.
                    if (listener != null && bitmap != null) {
                        listener.onSaveRequested(bitmap);
                    }
                })
                .setNeutralButton(R.string.photo_editor_share, (dialog, which) -> {
                    if (listener != null && bitmap != null) {
                        listener.onShareRequested(bitmap);
                    }
                })
                .setNegativeButton(R.string.photo_editor_cancel, null)
                .create();
    }
}
