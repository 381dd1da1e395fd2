/*
 * Base for a track renderer that keeps a small state machine and passes samples from a
 * TrackSampleStream to subclasses through protected hooks. state goes from 0 to 1 in
 * replaceStream, from 1 to 2 in start, from 2 back to 1 in stop and from 1 to 0 in reset, and
 * StateAssertions.checkState guards each step. readSource and skipData convert between stream time
 * and renderer time with streamOffsetUs. readingPositionUs tracks the furthest sample read and
 * holds Long.MIN_VALUE once the end has been read. init must run before getPlayerId or
 * getBandwidthMeter, and lock guards only the listener.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public abstract class BaseRenderer implements PlaybackEngine, EngineCapabilities {

    /**
     * Synchronizes only the listener field, so it can be swapped and read from different threads.
     */
    private final Object lock;
    private final int trackType;

    private PlayerIdentity playerId;
    @Nullable2
    private EngineConfiguration streamOwner;
    private ClockSource bandwidthMeter;

    @LockedBy("lock")
    @Nullable2
    private RendererListener listener;
    private int rendererIndex;
    private int state;

    @Nullable2
    private TrackSampleStream sampleStream;
    @Nullable2
    private TrackFormat[] streamFormats;
    @Nullable2
    private Key2 mediaPeriodId;

    /**
     * Added to sample times coming from the stream and subtracted from positions sent to it;
     * enableRenderers sets it.
     */
    private long streamOffsetUs;

    /**
     * Set by flush and cleared by position resets and by reset. While it is set, enableRenderers
     * refuses a new stream and an end-of-stream read returns -4 instead of -3.
     */
    private boolean currentStreamFinal;
    private long lastResetPositionUs;

    /**
     * Furthest sample time read so far, in renderer time. Long.MIN_VALUE means the end of the
     * stream was read, which isEnded reports.
     */
    private long readingPositionUs;
    private final TrackFormatHolder formatHolder;

    /**
     * Re-entry guard for createRendererException while it calls supportsFormat.
     */
    private boolean checkingFormatSupport;
    private PlaybackSettings playbackParameters;

    public BaseRenderer(int trackType){

        lock = new Object();
        this.trackType = trackType;
        formatHolder = new TrackFormatHolder();
        // Starts at the end sentinel, so isEnded is true until enableRenderers adopts a start
        // position.
        readingPositionUs = (long) Long.MIN_VALUE;
        playbackParameters = PlaybackSettings.DEFAULT;
    }

    private void resetPositionInternal(
            long positionUs,
            boolean wasInterrupted,
            boolean reportPosition) throws RangeCheckException {

        currentStreamFinal = false;
        lastResetPositionUs = positionUs;
        readingPositionUs = positionUs;

        // A caller that did not ask for reporting still gets it when skipData skips a non-zero
        // count.
        if (!reportPosition) {
            reportPosition = skipData(positionUs) != 0;
        }

        onPositionReset(positionUs, wasInterrupted, reportPosition);
    }

    @Override
    public void maybeThrowStreamError() {
        RendererDefaults.maybeThrowStreamError(this);
    }

    @Override
    public void handleMessage(int messageType, @Nullable2 Object message) throws RangeCheckException {
    }

    @Override
    public final void init(int rendererId, PlayerIdentity playerId, ClockSource bandwidthMeter) {
        this.rendererIndex = rendererId;
        this.playerId = playerId;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public void setPlaybackParameters(float speed, float pitch) {
        try {
            RendererDefaults.setPlaybackParameters(this, speed, pitch);
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the caught
            // Throwable reaches the caller unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public long computeOffset(long j, long j2) {
        return RendererDefaults.computeOffset(this, j, j2);
    }

    @Override
    public boolean isDataAvailable(long positionUs) {
        return RendererDefaults.isDataAvailable(this, positionUs);
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public int getAdaptiveSupport() throws RangeCheckException {
        return 0;
    }

    @Override
    public final EngineCapabilities getMediaClock() {
        return this;
    }

    @Override
    public final void setEventListener(PlaybackSettings parameters) {
        // Replaces the stored parameters only when Objects.equals finds they differ, and it
        // tolerates nulls on either side.
        if (!Objects.equals(this.playbackParameters, parameters)) {
            this.playbackParameters = parameters;
        }
    }

    @Override
    @Nullable2
    public EngineClock getCapabilities() {
        return null;
    }

    @Override
    public final void enableRenderers(
            TrackFormat[] streamFormats, TrackSampleStream stream, long startPositionUs, long offsetUs, Key2 id) throws RangeCheckException {

        // Refuses a new stream once flush has marked the current one final.
        StateAssertions.checkState(!currentStreamFinal);
        sampleStream = stream;
        mediaPeriodId = id;
        // A known reading position is kept; only the end sentinel is replaced by startPositionUs.
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = startPositionUs;
        }
        this.streamFormats = streamFormats;
        streamOffsetUs = offsetUs;
        onStreamChanged(streamFormats, startPositionUs, offsetUs,  id);
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final void reset() {

        StateAssertions.checkState(state == 1);

        TrackFormatHolder holder = formatHolder;
        // Drops the held format and session so that nothing from the old stream stays in the
        // shared holder.
        holder.session = null;
        holder.format = null;

        state = 0;
        sampleStream = null;
        streamFormats = null;
        currentStreamFinal = false;
        onDisabled();
        // Cleared only after onDisabled, so the hook can still read it, for instance through
        // createRendererException.
        mediaPeriodId = null;
    }

    @Override
    public final void resetState() {
        StateAssertions.checkState(state == 0);
        TrackFormatHolder holder = formatHolder;
        holder.session = null;
        holder.format = null;
        onReset();
    }

    @Override
    public final void release() {
        StateAssertions.checkState(state == 0);
        onEnabled();
    }

    protected final TrackFormatHolder clearFormatHolder() {
        TrackFormatHolder holder = formatHolder;
        holder.session = null;
        holder.format = null;
        return holder;
    }

    protected final RangeCheckException createRendererException(
            Throwable error, @Nullable2 TrackFormat format, boolean wasInterrupted, int comparisonFlag) {

        // Level 4 is used when there is no format, when a support check is already running, or
        // when supportsFormat throws.
        int priority = 4;
        if (format != null && !checkingFormatSupport) {

            checkingFormatSupport = true;
            try {
                // Keeps only the low three bits of the support value: 35 & 7 gives 3.
                priority = supportsFormat(format) & 7;
            } catch (RangeCheckException e) {
                priority = 4;
            } finally {
                // Cleared in finally so that a throwing check cannot leave the guard set and skip
                // the check for later errors.
                checkingFormatSupport = false;
            }
        }

        return RangeCheckException.create(error, getName(), rendererIndex, format, priority, mediaPeriodId,
                wasInterrupted, comparisonFlag);
    }

    protected final PlayerIdentity getPlayerId() {
        PlayerIdentity playerId = this.playerId;
        // getClass serves as a null check: it throws NullPointerException if init has not yet
        // stored the value, and the same pattern appears in the other getters below.
        playerId.getClass();
        return playerId;
    }

    protected final ClockSource getBandwidthMeter() {
        ClockSource bandwidthMeter = this.bandwidthMeter;
        bandwidthMeter.getClass();
        return bandwidthMeter;
    }

    @Override
    public final void setListener(RendererListener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }

    @Override
    public final void clearListener() {
        synchronized (lock) {
            this.listener = null;
        }
    }

    @Override
    @Nullable2
    public final TrackSampleStream getTrackGroups() {
        return sampleStream;
    }

    @Override
    public final void start() throws RangeCheckException {
        StateAssertions.checkState(state == 1);
        state = 2;
        onStarted();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        TrackSampleStream sampleStream = this.sampleStream;
        sampleStream.getClass();
        sampleStream.maybeThrowError();
    }

    @Override
    public final void setPosition(long positionUs, boolean reportPosition) throws RangeCheckException {
        resetPositionInternal(positionUs, false, reportPosition);
    }

    @Override
    public final void replaceStream(
            EngineConfiguration streamOwner,
            TrackFormat[] streamFormats,
            TrackSampleStream stream,
            long positionUs,
            boolean mayRenderStartOfStream,
            boolean mayRenderStreamToEnd,
            long startPositionUs,
            long offsetUs,
            Key2 id) throws RangeCheckException {

        // Takes the renderer from state 0 to 1, prepares it, attaches the stream and then resets
        // the position with reporting forced on, so skipData is not consulted.
        // mayRenderStartOfStream reaches onPositionReset as wasInterrupted.
        StateAssertions.checkState(state == 0);
        this.streamOwner = streamOwner;
        mediaPeriodId = id;
        state = 1;
        prepareStream(mayRenderStartOfStream, mayRenderStreamToEnd);
        enableRenderers(streamFormats, stream, startPositionUs, offsetUs, id);
        resetPositionInternal(startPositionUs, mayRenderStartOfStream, true);
    }

    @Override
    public final void stop() {
        StateAssertions.checkState(state == 2);
        state = 1;
        onStopped();
    }

    @Override
    public final void flush() {
        // Only marks the current stream final and clears nothing else.
        currentStreamFinal = true;
    }

    protected final boolean isSourceReady(){
        // Once the end has been read, readiness depends only on whether the stream was marked
        // final; otherwise the stream itself is asked, so sampleStream must be set.
        return isEnded() ? currentStreamFinal : sampleStream.isReady();
    }

    protected final int skipData(long positionUs){
        TrackSampleStream stream = sampleStream;
        stream.getClass();
        // Converts renderer time to stream time: position 3,000,000 with offset 1,000,000 asks the
        // stream to skip to 2,000,000.
        return stream.skipData(positionUs - streamOffsetUs);
    }

    @Override
    public final long getReadingPositionUs() {
        return readingPositionUs;
    }

    protected final int readSource(TrackFormatHolder formatHolder, SampleBuffer buffer, int readFlags) {

        TrackSampleStream stream = sampleStream;
        stream.getClass();
        int result = stream.readData(formatHolder, buffer, readFlags);
        // On -4 with an end-of-stream buffer, the end sentinel is recorded and the caller sees -4
        // only if the stream was marked final, else -3.
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                readingPositionUs = Long.MIN_VALUE;
                return currentStreamFinal ? -4 : -3;
            }
            // Shifts the sample into renderer time, so a sample at 500,000 with offset 1,000,000
            // becomes 1,500,000. Because of max, readingPositionUs only moves forward.
            buffer.timeUs += streamOffsetUs;
            readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
        }
        else if (result == -5) {

            TrackFormat format = formatHolder.format;
            format.getClass();
            // On -5 the format placed in the holder gets the same offset added to its subsample
            // offset, unless that offset is Long.MAX_VALUE, which is left alone.
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                TrackFormatBuilder formatBuilder = format.buildUpon();
                formatBuilder.setSubsampleOffsetUs(format.subsampleOffsetUs + streamOffsetUs);
                formatHolder.format = formatBuilder.build();
                return -5;
            }
        }
        return result;
    }

    @Override
    public final boolean isEnded() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    protected final void notifyListener() {
        RendererListener listener;
        synchronized (lock) {
            // The listener is copied under the lock and called outside it, so the callback never
            // runs while holding lock and a concurrent clearListener cannot null it between the
            // check and the call.
            listener = this.listener;
        }
        if (listener != null) {
            listener.onRendererChanged(this);
        }
    }

    protected final EngineConfiguration getStreamOwner() {
        EngineConfiguration streamOwner = this.streamOwner;
        streamOwner.getClass();
        return streamOwner;
    }

    protected final TrackFormat[] getStreamFormats() {
        TrackFormat[] streamFormats = this.streamFormats;
        streamFormats.getClass();
        return streamFormats;
    }

    @Override
    public final boolean isEnabled() {
        return currentStreamFinal;
    }

    protected final long getLastResetPositionUs() {
        return lastResetPositionUs;
    }

    protected final PlaybackSettings getPlaybackParameters() {
        return playbackParameters;
    }

    protected void onEnabled() {
    }

    protected void onDisabled() {
        throw null;
    }

    protected void onReset() {}

    protected void onStarted() throws RangeCheckException {}

    protected void onStopped() {}

    protected void prepareStream(boolean mayRenderStartOfStream, boolean mayRenderStreamToEnd) throws RangeCheckException {

    }

    protected void onStreamChanged(TrackFormat[] streams, long startPositionUs, long offsetUs, Key2 id)
            throws RangeCheckException {
    }

    protected void onPositionReset(long positionUs, boolean wasInterrupted, boolean reportPosition) throws RangeCheckException {
        throw null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so any Throwable is thrown without the compiler
        // demanding a throws clause.
        throw (T) thrown;
    }
}
