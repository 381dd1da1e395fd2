/*
 * Abstract base for a video player drawn on a TextureView: subclasses supply playback control, the
 * data source and the position and size queries, while the base creates a FrameThrottler and a
 * PlayerHelper bound to this view. The event hooks onPrepared, onSeekComplete, onCompletion,
 * onError and onBufferingUpdate are empty, so subclasses override only the ones they need. The
 * three-argument setDataSource forwards only the path and ignores headers and volumeId, and
 * getSessionId returns null unless a subclass overrides it.
 */
package app.core;

import android.content.Context;
import android.view.TextureView;

public abstract class VideoTextureView extends TextureView implements Refreshable {

    protected final FrameThrottler eventBus = new FrameThrottler();
    protected final PlayerHelper playerHelper;

    public VideoTextureView(Context context) {
        super(context);
        // this is passed while the subclass's own field initializers and constructor have not yet
        // run.
        playerHelper = new PlayerHelper(context, this);
    }

    public abstract void setListener(VideoListener videoListener);

    public void onSeekComplete(int seekCount2) {

    }

    public void onPrepared(int duration) {

    }

    public void onCompletion(int duration) {

    }

    public void onError(int extra) {

    }

    public void setDataSource(@Nullable2 String videoPath, @Nullable2 String[] headers, @Nullable2 Integer volumeId) {
        setDataSource(videoPath);
    }

    public abstract void setDataSource(@Nullable2 String videoPath);

    public abstract String getDataSource();

    @Nullable2
    public Integer getSessionId() {
        return null;
    }

    public abstract void start();

    public abstract void pause();

    public abstract void seekTo(int seekCount2);

    public abstract void prepare();

    @Override
    public abstract void refresh();

    public abstract void setVolume(float left, float right);

    public abstract int getVideoRotation();

    public abstract long getDuration();

    public abstract int getCurrentPosition();

    public abstract long getElapsedTime();

    public abstract int getBufferPercentage();

    public abstract long getBufferedPosition();

    public void onBufferingUpdate(int percent) {
    }

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

}
