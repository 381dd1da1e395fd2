/*
 * Wraps one ExoPlayerInstance behind PlayerApi. The constructor builds the player with its own
 * AudioTrackSelector, BufferLoadControl and MediaCache and registers this object as the player's
 * listener. Paths and audio models become MediaPeriodHolder items appended to a Playlist. That
 * playlist is then handed to the player either as its first item alone or as a whole. Each call
 * checks the player for null first, so after release drops it, control calls do nothing and
 * queries return fallback values. Playlist notifications reach this object through a handler on
 * the main looper.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;

import com.dallavan.xslideshow.model.XAudioModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@DocumentedAnnotation
public final class PlaybackController implements Player.Listener, DownloadListener, PlayerApi {

    @Nullable
    private ExoPlayerInstance player;
    private MediaCache cache;
    /**
     * Always true, and it is read only by the repeat-mode constructor as its initial
     * play-when-ready value.
     */
    private final boolean playWhenReady = true;
    private BufferLoadControl loadControl;
    private AudioTrackSelector trackSelector;
    @NotNull private final Playlist playlist = new Playlist();
    @NotNull private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable private PlaybackCallback callback;
    @NotNull private Context context;

    /**
     * The playlist listener is added only after the player has been built and configured.
     */
    public PlaybackController(@NotNull Context context, @Nullable PlaybackCallback callback, int repeatMode) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callback = callback;
        this.initPlayerWithRepeat(repeatMode, this.playWhenReady);
        this.playlist.addListener(this.mainHandler, this);
    }

    /**
     * When bit 4 of mask is set, z is replaced by true. For example, mask 4 with z false still
     * gives play-when-ready true, while mask 0 keeps z.
     */
    public PlaybackController(Context context, PlaybackCallback callback, boolean z, int mask, DefaultConstructorMarker marker) {
        this(context, callback, (mask & 4) != 0 ? true : z);
    }

    /**
     * Unlike the repeat-mode constructor, this one takes play-when-ready from the caller and fixes
     * repeat mode to REPEAT_MODE_ONE.
     */
    public PlaybackController(@NotNull Context context, @Nullable PlaybackCallback callback, boolean playWhenReady) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callback = callback;
        this.initPlayerRepeatOne(playWhenReady);
        this.playlist.addListener(this.mainHandler, this);
    }

    /**
     * Selector, load control and cache are created before the builder, because the builder reads
     * all three.
     */
    private final void initPlayerWithRepeat(int repeatMode, boolean playWhenReady) {
        this.trackSelector = new AudioTrackSelector(this.context, MediaHolderFactory.defaultParameters());
        this.loadControl = new BufferLoadControl();
        this.cache = new MediaCache(this.context);
        ExoPlayerInstance.Builder builder =
                new ExoPlayerInstance.Builder(this.context, this.cache);
        AudioTrackSelector audioTrackSelector = this.trackSelector;
        BufferLoadControl bufferLoadControl = null;
        if (audioTrackSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
            audioTrackSelector = null;
        }
        ExoPlayerInstance.Builder selectorBuilder = builder.setTrackSelector(audioTrackSelector);
        BufferLoadControl bufferLoadControl2 = this.loadControl;
        if (bufferLoadControl2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadController");
        } else {
            bufferLoadControl = bufferLoadControl2;
        }
        // Lazy preparation is turned off, so the player prepares every source as soon as it
        // prepares rather than on demand.
        ExoPlayerInstance exoPlayerInstance = selectorBuilder.setLoadControl(bufferLoadControl).setUseLazyPreparation(false).build();
        this.player = exoPlayerInstance;
        if (exoPlayerInstance != null) {
            exoPlayerInstance.addListener(this);
        }
        ExoPlayerInstance exoPlayerInstance2 = this.player;
        if (exoPlayerInstance2 != null) {
            exoPlayerInstance2.setWakeMode(2);
        }
        ExoPlayerInstance exoPlayerInstance3 = this.player;
        if (exoPlayerInstance3 != null) {
            // With this set, the player reacts to the audio-becoming-noisy broadcast, such as
            // headphones being unplugged, by pausing.
            exoPlayerInstance3.setHandleAudioBecomingNoisy(true);
        }
        Player vOnMediaItemTransition =
                this.player;
        if (vOnMediaItemTransition != null) {
            // IOgBBd receives the play-when-ready flag here and again in setPlayWhenReady.
            vOnMediaItemTransition.IOgBBd(playWhenReady);
        }
        Player vOnMediaItemTransition2 =
                this.player;
        if (vOnMediaItemTransition2 != null) {
            vOnMediaItemTransition2.setRepeatMode(repeatMode);
        }
    }

    // Same setup as initPlayerWithRepeat, but always repeats the current item.
    private final void initPlayerRepeatOne(boolean playWhenReady) {
        this.trackSelector = new AudioTrackSelector(this.context, MediaHolderFactory.defaultParameters());
        this.loadControl = new BufferLoadControl();
        this.cache = new MediaCache(this.context);
        ExoPlayerInstance.Builder builder =
                new ExoPlayerInstance.Builder(this.context, this.cache);
        AudioTrackSelector audioTrackSelector = this.trackSelector;
        BufferLoadControl bufferLoadControl = null;
        if (audioTrackSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
            audioTrackSelector = null;
        }
        ExoPlayerInstance.Builder selectorBuilder = builder.setTrackSelector(audioTrackSelector);
        BufferLoadControl bufferLoadControl2 = this.loadControl;
        if (bufferLoadControl2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadController");
        } else {
            bufferLoadControl = bufferLoadControl2;
        }
        ExoPlayerInstance exoPlayerInstance = selectorBuilder.setLoadControl(bufferLoadControl).setUseLazyPreparation(false).build();
        this.player = exoPlayerInstance;
        if (exoPlayerInstance != null) {
            exoPlayerInstance.addListener(this);
        }
        ExoPlayerInstance exoPlayerInstance2 = this.player;
        if (exoPlayerInstance2 != null) {
            exoPlayerInstance2.setWakeMode(2);
        }
        ExoPlayerInstance exoPlayerInstance3 = this.player;
        if (exoPlayerInstance3 != null) {
            exoPlayerInstance3.setHandleAudioBecomingNoisy(true);
        }
        Player vOnMediaItemTransition =
                this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.IOgBBd(playWhenReady);
        }
        Player vOnMediaItemTransition2 =
                this.player;
        if (vOnMediaItemTransition2 != null) {
            // This path ignores any caller-supplied repeat mode.
            vOnMediaItemTransition2.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
    }

    /**
     * Only appends to the playlist. Nothing reaches the player until prepare or
     * prepareFromPlaylist is called.
     */
    @Override
    public void addPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        MediaPeriodHolder mediaItem =
                MediaHolderFactory.fromPath(path);
        this.playlist.addItem(mediaItem);
    }

    @Override public void addAudio(@NotNull XAudioModel audioModel) {
        Intrinsics.checkNotNullParameter(audioModel, "audioModel");
        // The trim start, end and validity are taken from the model; how they are applied is left
        // to MediaHolderFactory.
        MediaPeriodHolder mediaItem =
                MediaHolderFactory.fromAudio(
                        audioModel.getPath(), audioModel.getStartTime(),
                        audioModel.getEndTime(), audioModel.isTrimValid()
                );
        this.playlist.addItem(mediaItem);
    }

    /**
     * Only the first playlist item becomes the player's source, and later items are not used here.
     * An empty playlist leaves the player untouched.
     */
    @Override
    public void prepare() {
        if (this.playlist.size() > 0) {
            ExoPlayerInstance exoPlayerInstance = this.player;
            if (exoPlayerInstance != null) {
                exoPlayerInstance.setMediaSource(this.playlist.get(0));
            }
            Player vOnMediaItemTransition =
                    this.player;
            if (vOnMediaItemTransition != null) {
                vOnMediaItemTransition.prepare();
            }
        }
    }

    /**
     * Passes the whole playlist to the player as one source, so every added item is part of what
     * plays. An empty playlist does nothing.
     */
    @Override public void prepareFromPlaylist() {
        if (this.playlist.size() > 0) {
            ExoPlayerInstance exoPlayerInstance = this.player;
            if (exoPlayerInstance != null) {
                exoPlayerInstance.setMediaSource(this.playlist);
            }
            Player vOnMediaItemTransition =
                    this.player;
            if (vOnMediaItemTransition != null) {
                vOnMediaItemTransition.prepare();
            }
        }
    }

    @Override
    public void play() {
        Player vOnMediaItemTransition = this.player;
        // Only the ENDED state triggers the restart, so paused or buffering playback resumes from
        // its current position.
        if (vOnMediaItemTransition == null
                || vOnMediaItemTransition.getPlaybackState() != Player.STATE_ENDED) {
            ExoPlayerInstance exoPlayerInstance = this.player;
            if (exoPlayerInstance != null) {
                exoPlayerInstance.play();
            }
        } else {
            // Restart from the beginning once playback has ended.
            vOnMediaItemTransition = this.player;
            if (vOnMediaItemTransition != null) {
                vOnMediaItemTransition.seekTo(0L);
            }
            ExoPlayerInstance exoPlayerInstance = this.player;
            if (exoPlayerInstance != null) {
                exoPlayerInstance.play();
            }
        }
    }

    @Override public void pause() {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.pause();
        }
    }

    @Override
    public void stop() {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.stop();
        }
    }

    /**
     * Passes this object to LOuCbm, then removes it as playlist listener and empties the playlist
     * before stopping and releasing the player. Nulling the field last turns every later call into
     * a no-op.
     */
    @Override public void release() {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.LOuCbm(this);
        }

        this.playlist.removeListener(this);
        this.playlist.clear();
        vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.stop();
        }

        vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.release();
        }

        this.player = null;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.setPlaybackSpeed(speed);
        }
    }

    @Override public void setVolume(float volume) {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.setVolume(volume);
        }
    }

    @Override
    public long getDuration() {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            return vOnMediaItemTransition.getDuration();
        } else {
            // Without a player the reported duration is 1, not 0.
            return 1L;
        }
    }

    @Override public boolean isPlaying() {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            return vOnMediaItemTransition.isPlaying();
        } else {
            return false;
        }
    }

    @Override
    public void seekTo(long positionMs) {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.seekTo(positionMs);
        }
    }

    @Override
    public void clearPlaylist() {
        // Empties only the playlist and does not stop or reset the player.
        this.playlist.clear();
    }

    /**
     * Seeks to a share of the current duration. For example, 0.5 of a 200000 ms duration seeks to
     * 100000 ms. The long cast truncates toward zero, so 0.3333 of 1000 gives 333.
     */
    @Override public void seekToFraction(float fraction) {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.seekTo((long) (fraction * this.getDuration()));
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        Player vOnMediaItemTransition = this.player;
        if (vOnMediaItemTransition != null) {
            vOnMediaItemTransition.IOgBBd(playWhenReady);
        }
    }
}
