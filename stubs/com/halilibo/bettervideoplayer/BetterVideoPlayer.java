/*
 * Only playback and listener calls act here: the control flags are kept but never read, since no
 * controls exist, and the video is drawn at the view's full size rather than fitted to its aspect
 * ratio as the library does.
 */
package com.halilibo.bettervideoplayer;

// Stand-in for BetterVideoPlayer (com.halilibo:bettervideoplayer, which no registry serves): a
// frame with a TextureView that plays its source through android.media.MediaPlayer and reports to
// the app's VideoPlayerListener. It draws no controls of its own.

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.Window;
import android.widget.FrameLayout;

import app.core.VideoPlayerListener;

public class BetterVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private static final int UPDATE_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextureView textureView;
    private MediaPlayer player;
    private Surface surface;
    private Uri source;
    private VideoPlayerListener callback;
    private Window window;
    private boolean prepared;
    private boolean autoPlay;
    /**
     * Stored but never read here; the library hides its control bar when playback starts.
     */
    private boolean hideControlsOnPlay;
    private boolean hideControlPlay;
    private boolean controlsDisabled;
    private int pendingSeek = -1;

    private final Runnable updateCounters = new Runnable() {
        @Override
        public void run() {
            if (player == null || !prepared || !player.isPlaying()) {
                return;
            }
            // The app reads both as the playback position in milliseconds.
            final int position = player.getCurrentPosition();
            if (callback != null) {
                callback.onPlayerProgress(position);
                callback.onPlayerBufferProgress(position, BetterVideoPlayer.this);
            }
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSource(Uri source) {
        this.source = source;
        prepare();
    }

    public void setCallback(VideoPlayerListener callback) {
        this.callback = callback;
    }

    /** Window that holds the player (the real player sets its brightness on swipes). */
    public void setWindow(Window window) {
        this.window = window;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setHideControlsOnPlay(boolean hide) {
        this.hideControlsOnPlay = hide;
    }

    public void setHideControlPlay(boolean hide) {
        this.hideControlPlay = hide;
    }

    /**
     * Only sets a flag that nothing reads; in the library it stops the controls from showing on
     * taps.
     */
    public void disableControls() {
        this.controlsDisabled = true;
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    /** Duration in milliseconds, or -1 before the source is prepared. */
    public int getDuration() {
        return player != null && prepared ? player.getDuration() : -1;
    }

    public void start() {
        if (player == null || !prepared) {
            autoPlay = true;
            return;
        }
        player.start();
        if (callback != null) {
            callback.onStarted(this);
            callback.onPlayStateChanged(this, true);
        }
        handler.removeCallbacks(updateCounters);
        handler.post(updateCounters);
    }

    public void pause() {
        if (player == null || !isPlaying()) {
            return;
        }
        player.pause();
        handler.removeCallbacks(updateCounters);
        if (callback != null) {
            callback.onPaused(this);
            callback.onPlayStateChanged(this, false);
        }
    }

    public void seekTo(int pos) {
        if (player == null || !prepared) {
            pendingSeek = pos;
            return;
        }
        player.seekTo(pos);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        prepare();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(updateCounters);
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }

    private void prepare() {
        if (source == null || !isAttachedToWindow()) {
            return;
        }
        if (player != null) {
            player.release();
        }
        prepared = false;
        player = new MediaPlayer();
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(mp -> onPrepared());
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(updateCounters);
            if (callback != null) {
                callback.onPlayStateChanged(this, false);
                callback.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            throwError(new Exception("MediaPlayer error " + what + ", " + extra));
            return true;
        });
        if (callback != null) {
            callback.onPreparing(this);
        }
        try {
            player.setDataSource(getContext(), source);
            player.prepareAsync();
        } catch (Exception e) {
            throwError(e);
        }
    }

    private void onPrepared() {
        prepared = true;
        if (callback != null) {
            callback.onPlayerPrepared(this);
        }
        if (pendingSeek >= 0) {
            player.seekTo(pendingSeek);
            pendingSeek = -1;
        }
        if (autoPlay) {
            start();
        }
    }

    private void throwError(Exception e) {
        if (callback != null) {
            callback.onError(this, e);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    /**
     * Empty here, so the texture keeps stretching the video to the whole view; the library resizes
     * it to keep the video's aspect ratio.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
