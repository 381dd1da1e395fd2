/*
 * Declares the operations a track-processing component must offer: lifecycle control, position and
 * speed changes, stream enabling and replacement, message handling, and state queries. Six methods
 * can fail with RangeCheckException and maybeThrowError with IOException, while the rest declare
 * no checked exception. Only getCapabilities and getTrackGroups may return null.
 */
package app.core;

import java.io.IOException;

public interface PlaybackEngine extends Playable {

    boolean isEnded();

    void setPlaybackParameters(float speed, float targetSpeed) throws RangeCheckException;

    void seekTo(long positionUs, long elapsedUs) throws RangeCheckException;

    long computeOffset(long positionUs, long elapsedUs);

    void stop();

    void attach(EngineContext context);

    boolean isReady();

    PlaybackClock getMediaClock();

    int getTrackType();

    String getName();

    @MaybeNull
    CapabilityInfo getCapabilities();

    @MaybeNull
    StreamSource getTrackGroups();

    long getReadingPositionUs();

    void handleMessage(int type, MessagePayload payload, ClockSource clock);

    boolean isDataAvailable(long positionUs);

    void flush();

    void maybeThrowStreamError();

    int getState();

    void release();

    void reset();

    void start() throws RangeCheckException;

    void maybeThrowError() throws IOException;

    void setPosition(long positionUs, boolean joining) throws RangeCheckException;

    void enableRenderers(TrackFormat[] formats, StreamSource source, long startPositionUs, long offsetUs, PeriodKey periodKey) throws RangeCheckException;

    /**
     * Takes the same StreamSource and TrackFormat array pair as enableRenderers, together with a
     * position, joining and start flags, offsets and a PeriodKey.
     */
    void replaceStream(StreamConfig config, TrackFormat[] formats, StreamSource source, long positionUs, boolean joining, boolean mayRenderStart, long startPositionUs, long offsetUs, PeriodKey periodKey) throws RangeCheckException;

    void pause();

    boolean hasReadStreamToEnd();

    boolean isEnabled();
}
