/*
 * Shows a plain alert saying there is no internet connection; newInstance takes no arguments, so
 * there is nothing to keep in a Bundle when the fragment is recreated.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.media.music.videomaker.slideshow.R;

/** Tells that a track cannot be downloaded without a connection. */
public class DownloadErrorDialog extends DialogFragment {

    public static DownloadErrorDialog newInstance() {
        return new DownloadErrorDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The OK button has a null listener, so a tap only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
