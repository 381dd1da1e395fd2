/*
 * Static no-op bodies, one per player callback, each taking the listener first and then that
 * callback's own values. Every method is empty and ignores all of its arguments, so calling any of
 * them has no effect. A caller can route to one as the default when an event needs no handling.
 */
package app.core;

import androidx.annotation.Nullable;

// Empty default handlers for the player event listener callbacks.
public final class PlayerEventDispatcher {
    /**
     * Older reason-only form, kept alongside the overload that also receives the old and new
     * positions; neither one does anything.
     */
    @Deprecated
    public static void onPositionDiscontinuity(final com.applovin.exoplayer2.an.b listener, final int reason) {
    }

    public static void onPlaybackStateChanged(final com.applovin.exoplayer2.an.b listener, final int state) {
    }

    public static void onAvailableCommandsChanged(final com.applovin.exoplayer2.an.b listener, final com.applovin.exoplayer2.an.a commands) {
    }

    public static void onTimelineChanged(final com.applovin.exoplayer2.an.b listener, final com.applovin.exoplayer2.ba timeline, final int reason) {
    }

    /**
     * Deprecated and empty; it takes no value beyond the listener.
     */
    @Deprecated
    public static void onSeekProcessed(final com.applovin.exoplayer2.an.b listener) {
    }

    /**
     * mediaItem may be null.
     */
    public static void onMediaItemTransition(final com.applovin.exoplayer2.an.b listener, @Nullable final com.applovin.exoplayer2.ab mediaItem, final int reason) {
    }

    /**
     * Receives the player and the batch of events together; nothing is read from either.
     */
    public static void onEvents(final com.applovin.exoplayer2.an.b listener, final com.applovin.exoplayer2.an player,
            final com.applovin.exoplayer2.an.c events) {
    }

    public static void onIsLoadingChanged(final com.applovin.exoplayer2.an.b listener, final boolean isLoading) {
    }

    /**
     * error may be null here, unlike in onPlayerError.
     */
    public static void onPlayerErrorChanged(final com.applovin.exoplayer2.an.b listener, @Nullable final com.applovin.exoplayer2.ak error) {
    }

    public static void onIsPlayingChanged(final com.applovin.exoplayer2.an.b listener, final boolean isPlaying) {
    }

    public static void onPlaybackParametersChanged(final com.applovin.exoplayer2.an.b listener, final com.applovin.exoplayer2.am parameters) {
    }

    public static void onPositionDiscontinuity(final com.applovin.exoplayer2.an.b listener, final com.applovin.exoplayer2.an.e oldPosition,
            final com.applovin.exoplayer2.an.e newPosition, final int reason) {
    }

    public static void onPlaybackSuppressionReasonChanged(final com.applovin.exoplayer2.an.b listener, final int reason) {
    }

    public static void onPlayerError(final com.applovin.exoplayer2.an.b listener, final com.applovin.exoplayer2.ak error) {
    }

    public static void onRepeatModeChanged(final com.applovin.exoplayer2.an.b listener, final int mode) {
    }

    public static void onPlayWhenReadyChanged(final com.applovin.exoplayer2.an.b listener, final boolean playWhenReady, final int reason) {
    }

    public static void onShuffleModeEnabledChanged(final com.applovin.exoplayer2.an.b listener, final boolean enabled) {
    }

    public static void onTracksChanged(final com.applovin.exoplayer2.an.b listener, final com.applovin.exoplayer2.h.ad trackGroups,
            final com.applovin.exoplayer2.j.h trackSelections) {
    }

    /**
     * Deprecated form that carries play-when-ready and playback state in one call; also empty.
     */
    @Deprecated
    public static void onPlayerStateChanged(final com.applovin.exoplayer2.an.b listener, final boolean playWhenReady, final int playbackState) {
    }

    public static void onMediaMetadataChanged(final com.applovin.exoplayer2.an.b listener, final com.applovin.exoplayer2.ac metadata) {
    }

    /**
     * Deprecated counterpart of onIsLoadingChanged with the same boolean; also empty.
     */
    @Deprecated
    public static void onLoadingChanged(final com.applovin.exoplayer2.an.b listener, final boolean isLoading) {
    }
}
