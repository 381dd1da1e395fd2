/*
 * Declares the contract a renderer implements: calls such as enable, start, render, stop, disable
 * and release, stream replacement and position queries. It also defines shared integer constants
 * for states, messages and a timeout.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;

@UnstableApi
public interface Renderer extends MediaSource.Tracker {
    /**
     * State codes are the distinct values 0 and 3 through 15. Message codes reuse small numbers:
     * MSG_ENABLE and MSG_SET_SPEED are both 1, and MSG_START and MSG_SEEK are both 2, so a
     * messageType value alone cannot tell those pairs apart.
     */
    int STATE_WAITING = 13;
    int MSG_ENABLE = 1;
    int MSG_START = 2;
    int STATE_PAUSED = 8;
    int STATE_SEEKING = 10;
    int STATE_NONE = 0;
    int STATE_PLAYING = 7;
    int STATE_BUFFERING = 9;
    int STATE_DRAINING = 11;
    int STATE_STOPPED = 3;
    int STATE_CLOSED = 15;
    int STATE_ENDED = 14;
    int STATE_PREPARED = 6;
    int MSG_SET_SPEED = 1;
    int MSG_SEEK = 2;
    int STATE_RESET = 4;
    int STATE_FLUSHING = 12;
    int STATE_RELEASED = 5;
    int TIMEOUT_MS = 10000;

    /**
     * Source retention means the compiler discards this type-use marker; it is not visible at run
     * time or through reflection.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE_USE})
    @interface TypeUseShared {
    }

    /**
     * Takes a config, the joining and start-of-stream flags, a current position and the start
     * position, offset and period id; replaceStream takes only formats, stream, start position,
     * offset and period id.
     */
    void enable(
            RendererConfig rendererConfig,
            androidx.media3.common.WUEOEAZG[] formats,
            SampleStream sampleStream,
            long positionUs,
            boolean joining,
            boolean mayRenderStartOfStream,
            long startPositionUs,
            long offsetUs,
            MediaPeriodHolder.PeriodId periodId)
            throws RenderException;

    void replaceStream(
            androidx.media3.common.WUEOEAZG[] formats,
            SampleStream sampleStream,
            long startPositionUs,
            long offsetUs,
            MediaPeriodHolder.PeriodId periodId)
            throws RenderException;

    void setParameters(androidx.media3.common.GGWKSAAN parameters);

    void disable();

    boolean isReady();

    int getTrackType();

    StreamFormats getStreamFormat();

    boolean isSourceReady();

    void maybeThrowStreamError() throws IOException;

    /**
     * This may return null, as may getStream, so callers must check the result before using it.
     */
    @Nullable
    MediaClock getMediaClock();

    void flush();

    String getName();

    int getState();

    @Nullable
    SampleStream getStream();

    void signalEndOfStream();

    void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed)
            throws RenderException;

    void handleMessage(
            int messageType,
            MessagePayload messagePayload,
            MessageSender messageSender);

    void seekTo(long positionUs) throws RenderException;

    void release();

    void reset();

    boolean isEnded();

    void start() throws RenderException;

    void stop();

    void render(long positionUs, long elapsedRealtimeUs) throws RenderException;

    boolean hasReadStreamToEnd();

    long getReadingPositionUs();

    /**
     * The callbacks take no arguments, so a listener learns only that a first frame or an error
     * occurred, with no details.
     */
    interface Listener {
        void onFirstFrame();

        void onError();
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE_USE})
    @interface TypeUseNullable {
    }
}
