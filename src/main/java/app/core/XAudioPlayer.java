/*
 * Wraps one platform MediaPlayer at a time for the chosen XAudioModel. setAudio only records the
 * model; prepare builds a fresh player, seeks it to the clip start and applies the remembered
 * looping, volume and speed. After that, play, pause, seekTo and setPlaybackSpeed act on the
 * player. The prepared flag gates those calls, and stop and releasePlayer clear it, so after stop
 * the track must be prepared again.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.Log;

import com.dallavan.xslideshow.model.XAudioModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Plays the editor's music in step with the preview: positions are relative to the clip start of
 * the XAudioModel. A track the device cannot play is logged and stays silent; it does not throw,
 * so the chosen music is kept for the export.
 */
public final class XAudioPlayer {
    private static final String TAG = "XAudioPlayer";
    @NotNull
    private final Context context;
    @Nullable
    private MediaPlayer player;
    @Nullable
    private XAudioModel audio;
    private boolean prepared;
    private boolean looping;
    private float volume = 1f;
    private float speed = 1f;

    public XAudioPlayer(@NotNull Context context) {
        this.context = context.getApplicationContext();
    }

    public void setAudio(@Nullable XAudioModel audio) {
        this.audio = audio;
    }

    /** Opens the current track; without one the player stays empty. */
    public void prepare() {
        // Releases any earlier player first, so calling prepare again, or after setAudio, never
        // leaves two players open.
        releasePlayer();
        XAudioModel model = audio;
        if (model == null) {
            return;
        }
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // Stored before setDataSource so that releasePlayer in the catch block also frees a
            // player that failed halfway.
            player = mediaPlayer;
            mediaPlayer.setDataSource(model.getPath());
            mediaPlayer.prepare();
            mediaPlayer.setLooping(looping);
            mediaPlayer.setVolume(volume, volume);
            // Starts the track at the clip start, not at zero: a model with start 15000 ms begins
            // 15 s into the file.
            mediaPlayer.seekTo((int) model.getStartInMs());
            // Set before the speed is applied, because setPlaybackSpeed does nothing while
            // prepared is false.
            prepared = true;
            if (speed != 1f) {
                setPlaybackSpeed(speed);
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + model.getPath() + ": " + e);
            releasePlayer();
        }
    }

    public boolean isPlaying() {
        MediaPlayer mediaPlayer = player;
        try {
            return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void play() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null && prepared) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                Log.w(TAG, "play: " + e);
            }
        }
    }

    public void pause() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null && prepared) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException e) {
                Log.w(TAG, "pause: " + e);
            }
        }
    }

    public void stop() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null && prepared) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop: " + e);
            }
            prepared = false;
        }
    }

    public void release() {
        releasePlayer();
    }

    /** positionMs is measured from the clip start. */
    public void seekTo(long positionMs) {
        MediaPlayer mediaPlayer = player;
        XAudioModel model = audio;
        if (mediaPlayer != null && prepared && model != null) {
            try {
                // Adds the clip start to the relative position: a start of 15000 ms and positionMs
                // 2000 seek to 17000 ms in the file. The sum is cast to int milliseconds.
                mediaPlayer.seekTo((int) (model.getStartInMs() + positionMs));
            } catch (IllegalStateException e) {
                Log.w(TAG, "seek: " + e);
            }
        }
    }

    /**
     * Stored first so the value survives releases; prepare applies it again to every new player.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void setPlaybackSpeed(float speed) {
        // The speed is kept even without a prepared player; prepare applies it later whenever it
        // differs from 1.
        this.speed = speed;
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null && prepared) {
            try {
                // Read before the change so that a player which was not playing is paused again
                // afterwards, leaving its play state as it was.
                boolean wasPlaying = mediaPlayer.isPlaying();
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
                if (!wasPlaying) {
                    mediaPlayer.pause();
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "speed: " + e);
            }
        }
    }

    private void releasePlayer() {
        MediaPlayer mediaPlayer = player;
        // The field and flag are cleared before release is attempted, so the object is left empty
        // even when release throws.
        player = null;
        prepared = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (RuntimeException e) {
                Log.w(TAG, "release: " + e);
            }
        }
    }
}
