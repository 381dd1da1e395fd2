/*
 * Shows a confirmation step as a DialogFragment whose content comes from the ResetEditPhotoBinding
 * layout, in an untitled window with a transparent background, and reports OK to a Kotlin
 * callback. newInstance stores the callback in a field, onCreateDialog sets up the window, and
 * onCreateView inflates the content and wires both buttons. The callback is only ever invoked with
 * true, after the dialog is dismissed; cancel just dismisses.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks whether to throw away every edit of the photo; OK passes true to the callback, cancel just
 * closes.
 */
public class ResetDialog extends DialogFragment {
    private Function1<Boolean, Unit> callback;

    public static ResetDialog newInstance(Function1<Boolean, Unit> callback) {
        ResetDialog dialog = new ResetDialog();
        dialog.callback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Has to be requested before the fragment's view becomes the dialog's content, and that
        // happens after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ResetEditPhotoBinding binding = ResetEditPhotoBinding.inflate(inflater, container, false);
        binding.nativeContainer.setVisibility(View.GONE);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            // A dialog created without newInstance has no callback, so OK then only closes it.
            if (callback != null) {
                callback.invoke(true);
            }
        });
        return binding.getRoot();
    }
}
