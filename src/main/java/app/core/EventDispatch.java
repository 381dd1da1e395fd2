/*
 * Static hooks, one per renderer event, each taking a RendererEventListener plus that event's data
 * such as a track config, decoder counters, a format, an error or a name; every body is empty, so
 * calling any of them has no effect on the listener.
 */
package app.core;

import androidx.annotation.Nullable;

public final class EventDispatch {
    public static void onSeekStarted(RendererEventListener listener, AudioSink.TrackConfig config) {
    }

    public static void onBufferingStarted(RendererEventListener listener, long value) {
    }

    public static void onPlayingChanged(RendererEventListener listener, boolean enabled) {
    }

    public static void onLoadCompleted(RendererEventListener listener, String name, long first, long second) {
    }

    /**
     * Deprecated; onRenderStarted takes the same kind of format together with an optional
     * DecoderReuseEvaluation.
     */
    @Deprecated
    public static void onFormatChanged(RendererEventListener listener, androidx.media3.common.WUEOEAZG format) {
    }

    public static void onSeekCompleted(RendererEventListener listener, AudioSink.TrackConfig config) {
    }

    public static void onDroppedFrames(RendererEventListener listener, int count, long first, long second) {
    }

    public static void onLoadStarted(RendererEventListener listener, DecoderCounters counters) {
    }

    public static void onError(RendererEventListener listener, Exception error) {
    }

    public static void onLoadCanceled(RendererEventListener listener, DecoderCounters counters) {
    }

    public static void onWarning(RendererEventListener listener, Exception error) {
    }

    /**
     * The evaluation argument may be null, as its annotation allows.
     */
    public static void onRenderStarted(RendererEventListener listener, androidx.media3.common.WUEOEAZG format, @Nullable DecoderReuseEvaluation evaluation) {
    }

    public static void onStateChanged(RendererEventListener listener, String name) {
    }
}
