package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks what to do about partial media access (Android 14): allow more items, open the system
 * settings, or leave it as it is. Each button runs its action and closes the dialog.
 */
public class ManageDialog extends DialogFragment {

    private final String message;
    private final Function0<Unit> onSelectMore;
    private final Function0<Unit> onOpenSettings;
    private final Function0<Unit> onCancel;

    public ManageDialog(String message, Function0<Unit> onSelectMore, Function0<Unit> onOpenSettings, Function0<Unit> onCancel) {
        this.message = message;
        this.onSelectMore = onSelectMore;
        this.onOpenSettings = onOpenSettings;
        this.onCancel = onCancel;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.manage_select_more, (dialog, which) -> onSelectMore.invoke())
                .setNeutralButton(R.string.manage_change_settings, (dialog, which) -> onOpenSettings.invoke())
                .setNegativeButton(R.string.cancel, (dialog, which) -> onCancel.invoke())
                .create();
    }
}
