/*
 * Wraps a Media3 ExoPlayer behind the AbstractVideoPlayer API, building the player and attaching
 * an optional SurfaceView as soon as it is constructed. URI and path sources go through
 * prepareSource, which sets and prepares the media, while clip sources are only set and need
 * prepareSurface afterwards. Transport, seek, speed and volume calls forward to the player, and
 * they do nothing or return defaults once release has cleared it. As its own Player.Listener it
 * sizes an ExpandableSurfaceView to the video's aspect ratio and forwards state changes and errors
 * to the PlayerStateListener.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.dallavan.musicvideomaker.player.surface.ExpandableSurfaceView;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@UnstableApi
public final class VideoPlayer extends AbstractVideoPlayer implements Player.Listener, LoadEventListener {

    /**
     * Used to build the track selector, the renderers factory and each SurfaceCallback.
     */
    @NotNull
    private Context context;
    /**
     * May be null, in which case state changes and errors are dropped; replaced through
     * setListener.
     */
    @Nullable
    private PlaybackController2.PlayerStateListener listener;
    /**
     * Optional; when null, no surface is attached, and only an ExpandableSurfaceView gets
     * aspect-ratio updates.
     */
    @Nullable
    private SurfaceView surfaceView;
    private boolean muted;
    /**
     * Always true; applied as the initial playWhenReady in initPlayer.
     */
    private final boolean autoPlay;
    /**
     * Cleared by release, and every method checks it, so calls made after release become no-ops or
     * return fallback values.
     */
    @Nullable
    private ExoPlayer player;
    private RenderersFactory renderFactory;
    private DefaultTrackSelector trackSelector;
    private DefaultLoadControl loadController;
    /**
     * Set true in the constructor; it gates surface detachment in release and the surface resizing
     * in onVideoSizeChanged.
     */
    private boolean ownsSurface;
    /**
     * Created by attachSurface and registered on the holder; detachSurface unregisters it and
     * releases its placeholder.
     */
    @Nullable
    private SurfaceCallback surfaceCallback;
    /**
     * True only when the width is strictly less than the height, so a square video counts as not
     * portrait.
     */
    private boolean isPortrait;

    public VideoPlayer(@NotNull Context context,
                       @Nullable PlaybackController2.PlayerStateListener playerStateListener,
                       @Nullable SurfaceView surfaceView,
                       boolean muted) {
        super();
        this.context = context;
        this.listener = playerStateListener;
        this.surfaceView = surfaceView;
        this.muted = muted;
        this.autoPlay = true;
        this.ownsSurface = true;
        // initPlayer must run first, because attachSurface passes the player into the new
        // SurfaceCallback, which would otherwise receive null.
        initPlayer();
        attachSurface();
    }

    private void initPlayer() {
        trackSelector = new DefaultTrackSelector(context, MediaFactory.defaultTrackParameters());
        loadController = new DefaultLoadControl();
        renderFactory = createRenderersFactory(context, true);

        // With lazy preparation off, media sources are prepared as soon as the player prepares,
        // rather than on first need.
        player = new ExoPlayer.Builder(context, renderFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadController)
                .setUseLazyPreparation(false)
                .build();

        if (player != null) {
            // Registers this object so that onPlaybackStateChanged, onPlayerError and
            // onVideoSizeChanged below receive the player's events.
            player.addListener(this);
        }
        if (player != null) {
            player.setVideoScalingMode(2);
        }
        if (player != null) {
            // Makes the player pause when audio output becomes noisy, as when headphones are
            // unplugged.
            player.setHandleAudioBecomingNoisy(true);
        }
        if (player != null) {
            player.setPlayWhenReady(autoPlay);
        }
        if (player != null) {
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
        }
    }

    /**
     * Builds the render factory; the flag selects extension renderer mode 2 or 1,
     * decoder fallback is always enabled.
     */
    private RenderersFactory createRenderersFactory(Context context, boolean enableDecoderFallback) {
        // initPlayer is the only caller shown and it passes true, so mode 2 is the one actually
        // used.
        int extensionMode = enableDecoderFallback ? 2 : 1;

        // Uses the application context, so the factory keeps no reference to the passed context,
        // such as an Activity.
        DefaultRenderersFactory factory = new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(extensionMode)
                .setEnableDecoderFallback(true);

        return factory;
    }

    private void attachSurface() {
        // Unregisters any previous callback and releases its placeholder first, so two callbacks
        // never drive the same holder.
        detachSurface();

        surfaceCallback = new SurfaceCallback(context, player);

        if (surfaceView != null) {
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder != null) {
                // Later surface lifecycle events reach the new callback, which holds the player
                // reference.
                holder.addCallback(surfaceCallback);
            }
        }

        Surface surface = null;
        if (surfaceView != null) {
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder != null) {
                surface = holder.getSurface();
            }
        }

        // A callback added after the surface already exists gets no surfaceCreated for it, so a
        // valid surface is handed to the player directly here.
        if (surface != null && surface.isValid()) {
            if (player != null) {
                player.setVideoSurface(surface);
            }
        }
    }

    /**
     * Removes the callback from the holder before releasing its placeholder, then clears the field
     * so a later attach starts fresh.
     */
    private void detachSurface() {
        if (surfaceView != null) {
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder != null) {
                holder.removeCallback(surfaceCallback);
            }
        }

        if (surfaceCallback != null) {
            surfaceCallback.releasePlaceholder();
        }

        surfaceCallback = null;
    }

    /**
     * Sets the source and then prepares it, so the media starts loading as soon as a URI or path
     * source is set.
     */
    private void prepareSource(MediaSource mediaItem) {
        if (player != null) {
            player.setMediaSource(mediaItem);
        }

        if (player != null) {
            player.prepare();
        }

        if (player != null) {
            player.setPlayWhenReady(muted);
        }
    }

    /**
     * Returns false after release.
     */
    public final boolean isPlayReady() {
        return player != null ? player.getPlayWhenReady() : false;
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Nullable
    public final Integer getPlaybackState() {
        // Returns null after release, which callers can tell apart from any real player state.
        return player != null ? Integer.valueOf(player.getPlaybackState()) : null;
    }

    @Override
    public void release() {
        if (player != null) {
            // The listener is removed before stop, so stopping does not send an idle state change
            // to the PlayerStateListener.
            player.removeListener(this);
        }
        if (player != null) {
            player.stop();
        }

        // The surface is detached before the player is released, and the field is cleared last so
        // every later call sees a released player.
        if (ownsSurface) {
            detachSurface();
        }

        if (player != null) {
            player.release();
        }
        player = null;
    }

    @Override
    @Nullable
    public ExoPlayer getExoPlayer() {
        return player;
    }

    @Override
    protected void setListener(@Nullable PlaybackController2.PlayerStateListener callback) {
        this.listener = callback;
    }

    @Nullable
    @Override
    protected PlaybackController2.PlayerStateListener getListener() {
        return this.listener;
    }

    @Override
    public void setUriSource(@NotNull Uri videoUri) {
        MediaSource mediaPeriod = MediaFactory.fromUri(videoUri);
        prepareSource(mediaPeriod);
    }

    @Override
    public void setPathSource(@NotNull String videoPath) {
        MediaSource mediaPeriod = MediaFactory.fromPath(videoPath);
        prepareSource(mediaPeriod);
    }

    /**
     * Unlike the URI and path setters, this one only sets the clipped source without preparing it;
     * call prepareSurface afterwards to load it.
     */
    @Override
    public void setClipSource(@NotNull String path, long startMs, long endMs, boolean exactCutting) {

        MediaSource clippedMediaPeriod = MediaFactory.clipped(
                path,
                startMs,
                endMs,
                exactCutting
        );

        if (player != null) {
            player.setMediaSource(clippedMediaPeriod);
        }
    }

    @Override
    public float setMuted(boolean mute) {
        if (player != null) {
            if (mute) {
                setSavedVolume(player.getVolume());
                player.setVolume(0f);
            } else {
                player.setVolume(this.getSavedVolume());
            }
            return player.getVolume();
        }
        return 0f;
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public float getPlaybackSpeed() {
        // Falls back to normal speed, 1.0, when the player is released.
        if (player != null) {
            PlaybackParameters parameters = player.getPlaybackParameters();
            if (parameters != null) {
                return parameters.speed;
            }
        }
        return 1.0f;
    }

    @Override
    public void increaseVolume() {
        if (player != null) {
            // Caps the volume at 1; for example, 0.95 plus a step of 0.1 gives 1.05, which is
            // stored as 1.
            float v = player.getVolume() + this.getVolumeStep();
            player.setVolume(v >= 1f ? 1f : v);
        }
    }

    @Override
    public void decreaseVolume() {
        if (player != null) {
            // Floors the volume at 0; for example, 0.05 minus a step of 0.1 gives -0.05, which is
            // stored as 0.
            float v = player.getVolume() - this.getVolumeStep();
            player.setVolume(v <= 0f ? 0f : v);
        }
    }

    @Override
    public void setVolume(float volume) {
        // Values outside 0 to 1 are ignored, and so is NaN because both comparisons fail. A valid
        // value is saved even when the player is released.
        if (0f <= volume && volume <= 1f) {
            if (player != null) {
                player.setVolume(volume);
            }
            this.setSavedVolume(volume);
        }
    }

    @Override
    public boolean isMutedValue() {
        // Any volume at or below zero counts as muted; after release the base class decides.
        if (player != null) {
            return player.getVolume() <= 0f;
        }
        return super.isMutedValue();
    }

    @Override
    public float getVolume() {
        // Returns 0 when released, the same value a muted player reports.
        return player != null ? player.getVolume() : 0f;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void play() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public long getCurrentPosition() {
        // The position, duration and repeat-mode getters fall back to the base class values after
        // release.
        if (player != null) {
            return player.getCurrentPosition();
        }
        return super.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return super.getDuration();
    }

    @Override
    public int getRepeatMode() {
        if (player != null) {
            return player.getRepeatMode();
        }
        return super.getRepeatMode();
    }

    @Override
    public void onVideoSizeChanged(@NotNull VideoSize videoSize) {
        // Resize mode is reset to 0 before the new aspect ratio is applied to the expandable view.
        Player.Listener.super.onVideoSizeChanged(videoSize);

        if (ownsSurface) {
            if (surfaceView instanceof ExpandableSurfaceView) {
                ((ExpandableSurfaceView) surfaceView).setResizeMode(0);
            }
            // This is float division, so a zero height yields Infinity or NaN rather than
            // throwing. For example, width 1080 and height 1920 give 0.5625.
            if (surfaceView instanceof ExpandableSurfaceView) {
                ((ExpandableSurfaceView) surfaceView).setAspectRatio(
                        (float) videoSize.width / videoSize.height
                );
            }

            // For example, 1080 by 1920 makes this true, and 1920 by 1080 makes it false.
            isPortrait = (videoSize.width < videoSize.height);
        }
    }

    /**
     * This and the other LoadEventListener hooks below have empty bodies, so these load events
     * have no effect here.
     */
    @Override
    public void onUriAttached(@NotNull Uri uri) {
    }

    @Override
    public void onPathAttached(@NotNull String path) {
    }

    @Override
    public void addListener(@NotNull Player.Listener playerListener) {
        // After release, a listener passed here is dropped rather than kept for a later player.
        if (player != null) {
            player.addListener(playerListener);
        }
    }

    @Override
    public void onUriRemoved(@NotNull Uri uri) {
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
        // Errors are reported to the listener by onPlayerError only.
    }

    @Override
    public void onPathChanged(@NotNull String path) {
    }

    @Override
    public void onPathLoaded(@NotNull String path) {
    }

    @Override
    public void onUriLoaded(@NotNull Uri uri) {
    }

    @Override
    public void removeListener(@NotNull Player.Listener playerListener) {
        if (player != null) {
            player.removeListener(playerListener);
        }
    }

    // Forwards the player's state to the registered state listener.
    @Override
    public void onPlaybackStateChanged(int state) {
        // Reads the listener through getListener at each event, so a listener swapped in with
        // setListener takes effect from the next state change.
        PlaybackController2.PlayerStateListener stateListener = getListener();
        if (stateListener != null) {
            stateListener.onPlaybackStateChanged(state);
        }
    }

    @Override
    public void onUriChangedNotified(@NotNull Uri uri) {
    }

    @Override
    public void onPathChangedNotified(@NotNull String path) {
    }

    @Override
    public void onPlayerError(@NotNull PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        PlaybackController2.PlayerStateListener stateListener = getListener();
        if (stateListener != null) {
            stateListener.onPlaybackComplete();
        }
    }

    @Override
    public void prepareSurface() {
        if (player != null) {
            player.prepare();
        }
    }
}
