/*
 * Plays an audio file from disk through one MediaPlayer, starting at an offset taken from a
 * MediaSource. play and playSource store that offset first and then build a new player, which
 * prepares synchronously and seeks to the offset. Only playSource notifies a callback. pause,
 * seekBy and getDuration do nothing, or return -1, unless the prepared flag is set. That flag is
 * set only by the prepared listeners and cleared by playFile and release. Completion listeners set
 * the completed flag, and a new file resets it.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.media.music.videomaker.slideshow.R;

import java.io.File;

/**
 * Wraps one MediaPlayer; startPosition holds the start offset set by the last play call.
 */
public class MusicPlayer {

    private MediaPlayer player;
    private Context context;
    private static final String TAG = "yg9";
    private boolean completed = false;
    /**
     * Offset in milliseconds from a MediaSource; it is cast to int before each seek and is also
     * the base for seekBy.
     */
    private long startPosition;


    /**
     * Returns -1 when no player exists, even if a source was requested.
     */
    public int getPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return -1;
    }

    public void resume() {
        if (player != null && !player.isPlaying() && prepared) {
            player.start();
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    private boolean prepared = false;

    public MusicPlayer(Context context) {
        this.context = context;
    }

    private void onFileCompleted(MediaPlayer mediaPlayer) {
        completed = true;
    }

    private void playResource(int musicId) {
        player = MediaPlayer.create(context, musicId);
        player.seekTo((int) startPosition);
    }

    /**
     * Passes the delta given to playSource to the callback unchanged.
     */
    private void notifyPrepared(PreparedCallback callback, long delta, MediaPlayer mp) {
        prepared = true;
        callback.onReady(delta);
    }


    private void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
    }

    private void playFileWithCallback(String filePath, PreparedCallback callback, long delta) {
        player = new MediaPlayer();
        try {
            File file = new File(filePath);
            // When the file is missing, a short toast is shown and the method returns before any
            // data source is set; completed keeps its earlier value.
            if (file.exists() == false) {
                Toast.makeText(context, R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
                return;
            }
            completed = false;
            player.setDataSource(filePath);
            player.prepare();
            player.setOnPreparedListener(mp -> notifyPrepared(callback, delta, mp));
            player.seekTo((int) startPosition);
            player.setOnCompletionListener(mp -> onPlayerCompleted(mp));
        } catch (Exception e) {
            // On any failure in setup or prepare, the player is released and set to null, so the
            // guarded methods then do nothing.
            player.release();
            player = null;
            e.printStackTrace();
        }
    }


    private void playFile(String filePath) {
        player = new MediaPlayer();
        // Clearing the flag first keeps pause, seekBy and getDuration inactive until the new
        // player reports it is prepared.
        prepared = false;
        try {
            File file = new File(filePath);
            if (file.exists() == false) {
                Toast.makeText(context, R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
                return;
            }
            completed = false;
            player.setDataSource(filePath);
            player.prepare();
            player.setOnPreparedListener(mp -> onPrepared(mp));
            player.seekTo((int) startPosition);
            player.setOnCompletionListener(mp -> onFileCompleted(mp));
        } catch (Exception e) {
            player.release();
            player = null;
            e.printStackTrace();
        }
    }

    private void onPlayerCompleted(MediaPlayer mediaPlayer) {
        completed = true;
    }

    public void pause() {
        if (player != null && player.isPlaying() && prepared) {
            player.pause();
        }
    }

    public void play(MediaSource source) {
        this.startPosition = source.startPosition;
        playFile(source.path);
    }


    /**
     * Unlike getPosition, this also returns -1 while the player is not yet marked prepared.
     */
    public int getDuration() {
        if (player != null && prepared) {
            return player.getDuration();
        }
        return -1;
    }

    public void playSource(MediaSource source, PreparedCallback callback, long delta) {
        this.startPosition = source.startPosition;
        playFileWithCallback(source.path, callback, delta);
    }

    /**
     * Clears prepared before stopping so the guarded methods stay inactive; completed is left as
     * it was.
     */
    public void release() {
        if (player != null) {
            prepared = false;
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * The target is measured from the source's start offset, not from the current position: with
     * startPosition 5000, seekBy(2000) seeks to 7000 ms.
     */
    public void seekBy(long delta) {
        if (player != null && prepared) {
            player.seekTo((int) (startPosition + delta));
        }
    }


    public interface PreparedCallback {
        void onReady(long delta);
    }
}
