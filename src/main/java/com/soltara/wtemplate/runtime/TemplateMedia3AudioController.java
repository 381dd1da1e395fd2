/*
 * Keeps a wall clock and an ExoPlayer in step for a document preview. loadDocument records the
 * revision, the duration and a base position. It reuses the player when the clip is equal;
 * otherwise it builds a player once, or releases it when there is no music. play and pause start
 * and stop the clock, whose position is basePositionUs plus the time elapsed since startNanos,
 * capped at the duration. seekAudio maps a timeline position into the clip. publish records a
 * state and calls onState, and republish re-stamps the current state with the latest revision.
 * After release, loadDocument and play do nothing.
 */
package com.soltara.wtemplate.runtime;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

import app.core.AudioClip;
import app.core.LoopMode;
import app.core.TemplateDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Plays a template document's music with media3 and serves as the preview's playback clock. The
 * clock runs on System.nanoTime (the Choreographer's time base) from the position playback started
 * at, so looping or missing audio never moves it. Audio states are published per document
 * revision. Called on the main thread.
 */
final class TemplateMedia3AudioController {
    @NotNull
    private final Context context;
    @NotNull
    private final Function1<? super TemplateAudioPreviewState, Unit> onState;
    @Nullable
    private ExoPlayer player;
    @Nullable
    private AudioClip clip;
    private long revision;
    private long durationUs;
    @NotNull
    private TemplateAudioPreviewState state = TemplateAudioPreviewState.Missing.INSTANCE;
    private boolean playing;
    private long basePositionUs;
    private long startNanos;
    private boolean released;

    TemplateMedia3AudioController(@NotNull Context context, @NotNull Function1<? super TemplateAudioPreviewState, Unit> onState) {
        // Keeps the application context when there is one, and otherwise the given context; the
        // player is built from it.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.onState = onState;
    }

    /** Loads the document's music (stopped) at positionUs; a document without music is Missing. */
    public void loadDocument(@NotNull TemplateDocument document, long positionUs) {
        if (released) {
            return;
        }
        // Stops the clock and the player. The base position that pause saves is overwritten by
        // positionUs just below.
        pause();
        revision = document.getRevision();
        durationUs = document.getOutputDurationUs();
        basePositionUs = positionUs;
        AudioClip audio = document.getAudio();
        // Relies on AudioClip.equals: for an equal clip with a live player, nothing is
        // re-prepared; only the volume, the revision stamp and the seek change.
        if (audio != null && audio.equals(clip) && player != null) {
            player.setVolume(audio.getVolume());
            republish();
            seekAudio(positionUs);
            return;
        }
        clip = audio;
        if (audio == null) {
            releasePlayer();
            publish(TemplateAudioPreviewState.Missing.INSTANCE);
            return;
        }
        ExoPlayer exo = player;
        if (exo == null) {
            exo = new ExoPlayer.Builder(context).build();
            // The listener is added only when the player is built. It reads the revision and state
            // fields when each callback runs, so it stamps the revision that is current then.
            exo.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // Ready never replaces Corrupted, so an error stays published until a new clip
                    // publishes Preparing.
                    if (playbackState == Player.STATE_READY && !(state instanceof TemplateAudioPreviewState.Corrupted)) {
                        publish(new TemplateAudioPreviewState.Ready(revision));
                    }
                }

                @Override
                public void onPlayerError(@NotNull PlaybackException error) {
                    publish(new TemplateAudioPreviewState.Corrupted(revision));
                }
            });
            player = exo;
        }
        publish(new TemplateAudioPreviewState.Preparing(revision));
        MediaItem.ClippingConfiguration.Builder clipping = new MediaItem.ClippingConfiguration.Builder().setStartPositionUs(audio.getStartUs());
        // An end is set only when it lies after the start. For example, with start 2_000_000 and
        // end 0, the clip runs to the end of the source.
        if (audio.getEndUs() > audio.getStartUs()) {
            clipping.setEndPositionUs(audio.getEndUs());
        }
        MediaItem item = new MediaItem.Builder()
                .setUri(Uri.fromFile(new File(audio.getSource().getPath())))
                .setClippingConfiguration(clipping.build())
                .build();
        exo.setMediaItem(item);
        // Only LOOP_TRIMMED_SEGMENT repeats the item; every other loop mode plays it once.
        exo.setRepeatMode(audio.getLoopMode() == LoopMode.LOOP_TRIMMED_SEGMENT ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        exo.setVolume(audio.getVolume());
        // Prepared but held, so audio starts only through play().
        exo.setPlayWhenReady(false);
        exo.prepare();
        seekAudio(positionUs);
    }

    /** A swapped document of the same structure: only the volume and the revision change. */
    public void updateVolume(@NotNull TemplateDocument document) {
        // Unlike loadDocument, this method neither checks released nor pauses, and it does not
        // re-seek.
        revision = document.getRevision();
        durationUs = document.getOutputDurationUs();
        AudioClip audio = document.getAudio();
        clip = audio;
        if (player != null && audio != null) {
            player.setVolume(audio.getVolume());
        }
        republish();
    }

    public void play() {
        if (released || playing) {
            return;
        }
        playing = true;
        startNanos = System.nanoTime();
        // The clock starts even when audio is missing or corrupted, so preview time advances
        // without sound.
        if (player != null && clip != null && !(state instanceof TemplateAudioPreviewState.Corrupted)) {
            seekAudio(basePositionUs);
            player.play();
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        // Folds the elapsed time into the base before stopping, so a later play resumes from that
        // point.
        basePositionUs = positionAt(System.nanoTime());
        playing = false;
        if (player != null) {
            player.pause();
        }
    }

    public boolean isPlaybackInactive() {
        return !playing;
    }

    public void restorePosition(long positionUs) {
        basePositionUs = positionUs;
        // Restarts the elapsed time from zero; if the clock is running, it continues counting from
        // positionUs.
        startNanos = System.nanoTime();
        seekAudio(positionUs);
    }

    /** Stops the clock; the position it reached, or null when it was not running. */
    @Nullable
    public Long takePending(long nowNanos) {
        if (!playing) {
            return null;
        }
        long position = positionAt(nowNanos);
        // pause computes the position at a later System.nanoTime(), so the base is reset to the
        // position at nowNanos.
        pause();
        basePositionUs = position;
        return position;
    }

    /** The media position for a frame at frameTimeNanos, or null when the clock is stopped. */
    @Nullable
    public Long resolvePosition(long frameTimeNanos) {
        return playing ? positionAt(frameTimeNanos) : null;
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        playing = false;
        releasePlayer();
    }

    private long positionAt(long nanos) {
        // max(0) guards against frame times earlier than startNanos. Example: base 1_000_000 µs
        // plus 2.5 s elapsed gives 3_500_000, which a duration of 3_000_000 caps to 3_000_000. A
        // duration of 0 or less means no cap.
        long position = basePositionUs + Math.max(0L, nanos - startNanos) / 1000L;
        return durationUs > 0L ? Math.min(position, durationUs) : position;
    }

    private void seekAudio(long positionUs) {
        ExoPlayer exo = player;
        AudioClip audio = clip;
        if (exo == null || audio == null) {
            return;
        }
        long lengthUs = audio.getTotalUs();
        long targetUs = positionUs;
        if (lengthUs > 0L) {
            // Example with a length of 4_000_000: a position of 9_000_000 seeks to 1_000_000 when
            // looping, and to 4_000_000 otherwise.
            targetUs = audio.getLoopMode() == LoopMode.LOOP_TRIMMED_SEGMENT ? positionUs % lengthUs : Math.min(positionUs, lengthUs);
        }
        // seekTo takes milliseconds, so the microseconds are divided by 1000 and truncated.
        exo.seekTo(targetUs / 1000L);
    }

    private void republish() {
        // Missing carries no revision, so it is not republished.
        if (state instanceof TemplateAudioPreviewState.Ready) {
            publish(new TemplateAudioPreviewState.Ready(revision));
        } else if (state instanceof TemplateAudioPreviewState.Preparing) {
            publish(new TemplateAudioPreviewState.Preparing(revision));
        } else if (state instanceof TemplateAudioPreviewState.Corrupted) {
            publish(new TemplateAudioPreviewState.Corrupted(revision));
        }
    }

    private void publish(@NotNull TemplateAudioPreviewState next) {
        state = next;
        onState.invoke(next);
    }

    private void releasePlayer() {
        ExoPlayer exo = player;
        // The field is cleared first, so the next loadDocument with music builds a fresh player.
        player = null;
        if (exo != null) {
            exo.release();
        }
    }
}
