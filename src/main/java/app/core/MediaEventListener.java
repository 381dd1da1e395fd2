/*
 * Combines the player, source, bandwidth and DRM listener interfaces into one callback surface for
 * media playback. It adds hooks for decoder setup and release, input format and audio attribute
 * changes, renderer, audio sink and DRM errors, dropped frames, bandwidth samples, load start and
 * completion, track changes and player state transitions. None of the methods declared here has a
 * default body, so an implementation must define each of them as well as the inherited ones.
 */
package app.core;

import android.os.Looper;

import java.util.List;

public interface MediaEventListener
        extends PlayerEventListener, SourceEventListener, BandwidthEventListener,
                DrmEventListener {
    void onDroppedFrames(long frameCount, int elapsedMs);

    void onDecoderEnabled(Counters counters);

    void onRendererError(Exception error);

    void onFormatChanged(CodecInfo format);

    void onTimeOffset(long time);

    void onAudioAttributesChanged(Message2 attributes);

    void onStreamEnded();

    void onDecoderInitialized(String decoderName, long timestampMs, long latencyMs);

    void onBandwidthSample(int elapsedMs, long bytes);

    void onRenderedFirstFrame(Object object, long timestampMs);

    void onVideoInputFormatChanged(CodecInfo format);

    void onPlaybackStarted();

    void onPlayerReady(PlaybackEngine player, Looper looper);

    void onAudioDecoderInitialized(String decoderName, long timestampMs, long latencyMs);

    void onAudioDisabled(Counters counters);

    void onVideoEnabled(Counters counters);

    /**
     * groups is a raw List, and selections may be null as its annotation marks.
     */
    void onTracksChanged(List groups, @Nullable4 Key2 selections);

    void onAudioSinkError(Exception error);

    void onAudioFormatChanged(Message2 format);

    void onVideoDisabled(Counters counters);

    void onVideoDecoderInitialized(int trackIndex, long timestampMs, long latencyMs);

    void onAudioDecoderReleased(String decoderName);

    /**
     * loadData may be null here and in onLoadStarted, so implementations must check it before use.
     */
    void onLoadCompleted(TrackFormat data, @Nullable4 LoadDetails loadData);

    void onAudioSessionId(int sessionId);

    void onDrmError(Exception error);

    void onLoadStarted(TrackFormat data, @Nullable4 LoadDetails loadData);

    void onVideoDecoderReleased(String decoderName);

    void onPlayerStateChanged(int previousState, int newState, boolean isReady);
}
