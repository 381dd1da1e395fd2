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
 * Tells a user without VIP that this use is for VIP, and offers to unlock it once by watching a
 * rewarded video; the offer runs onWatchVideo, cancel does nothing.
 */
public class BecomeVipDialog extends DialogFragment {

    private Function0<Unit> onWatchVideo;

    public static BecomeVipDialog newInstance(Function0<Unit> onWatchVideo) {
        BecomeVipDialog dialog = new BecomeVipDialog();
        dialog.onWatchVideo = onWatchVideo;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.join_vip)
                .setMessage(R.string.msg_video_limited)
                .setPositiveButton(R.string.watch_video, (dialog, which) -> {
                    if (onWatchVideo != null) {
                        onWatchVideo.invoke();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
