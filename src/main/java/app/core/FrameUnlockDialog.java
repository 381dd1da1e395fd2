/*
 * Builds the unlock prompt as an AlertDialog around an ImageView that Glide fills from the
 * thumbnail argument. The watch button invokes the stored action, and cancel only closes the
 * dialog. newInstance puts the thumbnail, position and use-now flag in the arguments Bundle, which
 * survives recreation, while the callback is kept in a plain field.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Offers a locked frame for a rewarded ad: shows its thumbnail; "watch" runs the given action,
 * which shows the ad.
 */
public class FrameUnlockDialog extends DialogFragment {
    private static final String KEY_THUMBNAIL = "thumbnail";
    private static final String KEY_POSITION = "position";
    private static final String KEY_USE_NOW = "use_now";

    /**
     * Set only by newInstance; a dialog built any other way has no action, and its watch button
     * does nothing.
     */
    private Function0<Unit> onWatch;

    public static FrameUnlockDialog newInstance(String thumbnail, int position, boolean useNow, Function0<Unit> onWatch) {
        FrameUnlockDialog dialog = new FrameUnlockDialog();
        Bundle args = new Bundle();
        args.putString(KEY_THUMBNAIL, thumbnail);
        args.putInt(KEY_POSITION, position);
        args.putBoolean(KEY_USE_NOW, useNow);
        dialog.setArguments(args);
        dialog.onWatch = onWatch;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ImageView thumb = new ImageView(requireContext());
        thumb.setAdjustViewBounds(true);
        // With no thumbnail the Glide call is skipped and the image stays empty instead of
        // failing.
        String thumbnail = requireArguments().getString(KEY_THUMBNAIL);
        if (thumbnail != null) {
            // Glide.with(this) ties the load to this fragment's lifecycle, so the load stops when
            // the dialog fragment is destroyed.
            Glide.with(this).load(thumbnail).into(thumb);
        }
        return new AlertDialog.Builder(requireContext())
                .setView(thumb)
                .setMessage(R.string.watch_video_to_unlock)
                .setPositiveButton(R.string.watch_video, (d, which) -> {
                    // The action is lost when the dialog is recreated, so nothing runs then.
                    if (onWatch != null) onWatch.invoke();
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
