/*
 * A DialogFragment whose AlertDialog holds only a progress spinner inside a padded frame, with no
 * buttons.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** A spinner shown while a rewarded ad loads; it cannot be cancelled by the user. */
public class LoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Turning off cancel blocks both Back and outside taps, so the dialog closes only when
        // code dismisses it.
        setCancelable(false);
        FrameLayout box = new FrameLayout(requireContext());
        // Converts 24 dp to pixels; at density 2.0 the padding is 48 px.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(requireContext()));
        return new AlertDialog.Builder(requireContext()).setView(box).create();
    }
}
