/*
 * Subclasses supply the ExoPlayer and the abstract source, volume and surface calls, and the base
 * class maps PlaybackController2 calls onto them. The session, buffering and audio session are
 * read straight from getExoPlayer(), and each of those reads checks for null first, so they answer
 * 0 before a player exists. Position, duration and repeat mode answer zero or off until a subclass
 * overrides them.
 */
package app.core;

import android.net.Uri;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Base of the app's video players: the controller calls that only forward to the player's own
 * source, volume and surface calls, the saved volume for unmuting, and what a player without a
 * video answers.
 */
public abstract class AbstractVideoPlayer implements PlaybackController2 {
    /**
     * Volume to restore on unmute; it starts at 1, full volume, so unmuting before any mute gives
     * full sound.
     */
    private float savedVolume = 1f;

    public abstract ExoPlayer getExoPlayer();

    protected abstract void setListener(PlaybackController2.PlayerStateListener listener);

    protected abstract PlaybackController2.PlayerStateListener getListener();

    public abstract void setUriSource(Uri videoUri);

    public abstract void setPathSource(String videoPath);

    public abstract void setClipSource(String path, long startMs, long endMs, boolean exactCutting);

    public abstract float setMuted(boolean mute);

    public abstract void increaseVolume();

    public abstract void decreaseVolume();

    public abstract void stopPlayback();

    public abstract void prepareSurface();

    protected float getSavedVolume() {
        return savedVolume;
    }

    protected void setSavedVolume(float volume) {
        this.savedVolume = volume;
    }

    protected float getVolumeStep() {
        return PlayerDefaults.getDefaultStep(this);
    }

    public boolean isMutedValue() {
        return false;
    }

    @Override
    public long getCurrentPosition() {
        return 0L;
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public int getRepeatMode() {
        return Player.REPEAT_MODE_OFF;
    }

    @Override
    public ExoPlayer getCurrentSession() {
        return getExoPlayer();
    }

    @Override
    public int getAudioSessionId() {
        return getExoPlayer() != null ? getExoPlayer().getAudioSessionId() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return getExoPlayer() != null ? getExoPlayer().getBufferedPercentage() : 0;
    }

    @Override
    public float getProgressFraction() {
        long duration = getDuration();
        // Checking for a positive duration avoids dividing by zero, and with the base zero
        // duration the fraction stays 0; for example, 30000 ms into a 120000 ms clip gives 0.25.
        return duration > 0 ? getCurrentPosition() / (float) duration : 0f;
    }

    @Override
    public float getVolumeLevel(boolean muted) {
        // When muted this reads 0 whatever getVolume() holds, and nothing stored is changed.
        return muted ? 0f : getVolume();
    }

    @Override
    public void loadMediaUri(Uri mediaUri) {
        setUriSource(mediaUri);
    }

    @Override
    public void setSourceUri(Uri sourceUri) {
        setUriSource(sourceUri);
    }

    @Override
    public void reset() {
        // Stops first, then seeks to the start, so the player ends stopped at position 0.
        stop();
        seekTo(0L);
    }

    @Override
    public void rewind() {
        seekTo(0L);
    }

    @Override
    public void prepare() {
        prepareSurface();
    }

    @Override
    public boolean isLooping() {
        // Both REPEAT_MODE_ONE and REPEAT_MODE_ALL count as looping.
        return getRepeatMode() != Player.REPEAT_MODE_OFF;
    }

    @Override
    public void clearQueue() {
        if (getExoPlayer() != null) getExoPlayer().clearMediaItems();
    }

    /**
     * Segment reports and the metadata setters below do nothing here; a subclass must override
     * them for them to have any effect.
     */
    @Override
    public void reportSegment(String segmentId, long startMs, long endMs, boolean completed) {
    }

    @Override
    public void setArtworkUri(Uri artworkUri) {
    }

    @Override
    public void setLanguage(String language) {
    }

    @Override
    public void setMediaId(String mediaId) {
    }

    @Override
    public void setPosterUri(Uri posterUri) {
    }

    @Override
    public void setStreamName(String streamName) {
    }

    @Override
    public void setSubtitleUri(Uri subtitleTrackUri) {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setUrl(String url) {
    }
}
