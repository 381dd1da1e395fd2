/*
 * Holds typed references to the views of fragment_compress_video: a player surface in its
 * container, a play button, a seek bar with current and total times, a buffering bar, a loading
 * overlay, a premium badge and notice, a toolbar and the compress button. inflate builds the
 * layout unattached, optionally adds it to the parent and passes it to bind. bind wraps the root
 * in the private constructor, which is where every lookup happens.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dallavan.musicvideomaker.player.surface.ExpandableSurfaceView;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_compress_video.xml: the compress screen's player, bar and button. */
public final class CompressVideoBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnCompress;
    @NonNull
    public final ProgressBar bufferProgress;
    @NonNull
    public final TextView currentTime;
    @NonNull
    public final FrameLayout layoutLoading;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView premiumBadge;
    @NonNull
    public final TextView premiumNotice;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final FrameLayout surfaceContainer;
    @NonNull
    public final ExpandableSurfaceView surfaceView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView totalTime;

    /**
     * Lookups use findViewById on the root, which also matches the root itself. Nothing checks the
     * results, so a field whose id the layout lacks holds null despite its annotation.
     */
    private CompressVideoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnCompress = rootView.findViewById(R.id.btnCompress);
        this.bufferProgress = rootView.findViewById(R.id.bufferProgress);
        this.currentTime = rootView.findViewById(R.id.currentTime);
        this.layoutLoading = rootView.findViewById(R.id.layoutLoading);
        this.playButton = rootView.findViewById(R.id.playButton);
        this.premiumBadge = rootView.findViewById(R.id.premiumBadge);
        this.premiumNotice = rootView.findViewById(R.id.premiumNotice);
        this.seekBar = rootView.findViewById(R.id.seekBar);
        this.surfaceContainer = rootView.findViewById(R.id.surfaceContainer);
        this.surfaceView = rootView.findViewById(R.id.surfaceView);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.totalTime = rootView.findViewById(R.id.totalTime);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no parent-less overload here, so callers pass null and false themselves;
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static CompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_compress_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompressVideoBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout fails here with ClassCastException before any lookup
        // runs.
        return new CompressVideoBinding((LinearLayout) rootView);
    }
}
