/*
 * Contract for a media playback controller. Setters describe the media item (source, subtitle,
 * artwork, poster, title, language and ids), transport methods drive playback, and getters report
 * position, duration, speed, volume and state. media3 Player.Listener objects can be added and
 * removed. A nested callback interface and a holder of fixed default values sit alongside it.
 */
package app.core;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaybackController2 {
    void reportSegment(@NotNull String segmentId, long startMs, long endMs, boolean completed);

    void reset();

    int getAudioSessionId();

    int getBufferedPercentage();

    /**
     * May return null, so callers must cope with no ExoPlayer being available.
     */
    @Nullable
    androidx.media3.exoplayer.ExoPlayer getCurrentSession();

    long getCurrentPosition();

    long getDuration();

    int getRepeatMode();

    void loadMediaUri(@NotNull Uri mediaUri);

    float getPlaybackSpeed();

    float getProgressFraction();

    float getVolumeLevel(boolean muted);

    Integer getPlaybackState();

    void addListener(@NotNull androidx.media3.common.Player.Listener listener);

    void removeListener(@NotNull androidx.media3.common.Player.Listener listener);

    void rewind();

    void pause();

    void clearQueue();

    void play();

    void prepare();

    void seekTo(long positionMs);

    void setArtworkUri(@NotNull Uri artworkUri);

    void setLanguage(@NotNull String language);

    void setMediaId(@NotNull String mediaId);

    void setPlaybackSpeed(float speed);

    void setPosterUri(@NotNull Uri posterUri);

    void setSourceUri(@NotNull Uri sourceUri);

    void setStreamName(@NotNull String streamName);

    void setSubtitleUri(@NotNull Uri subtitleTrackUri);

    void setTitle(@NotNull String title);

    void setUrl(@NotNull String url);

    void setVolume(float volume);

    void stop();

    void release();

    boolean isPlaying();

    boolean isLooping();

    float getVolume();

    interface PlayerStateListener {
        void onPlaybackStateChanged(int state);
        void onPlaybackComplete();
    }

    /**
     * Each method returns a constant and ignores its controller argument: priority 1, step 0.1, 16
     * threads and a buffer size of 256.
     */
    final class PlayerDefaults {
        public static int getDefaultPriority(@NotNull PlaybackController2 controller) {
            return 1;
        }

        public static float getDefaultStep(@NotNull PlaybackController2 controller) {
            return 0.1f;
        }

        public static int getDefaultThreadCount(@NotNull PlaybackController2 controller) {
            return 16;
        }

        public static int getDefaultBufferSize(@NotNull PlaybackController2 controller) {
            return 256;
        }
    }
}
