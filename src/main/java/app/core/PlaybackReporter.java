/*
 * Forwards playback clock events to the listener of the session host's controller, and marks a
 * session as ended. Each callback first checks that this reporter is the session's active
 * reporter, so events from a replaced reporter are dropped. Most callbacks also need a non-null
 * host. The session is required to be non-null, while the params are used only to build the codec
 * info sent when playback starts.
 */
package app.core;

import android.os.SystemClock;

import java.util.Objects;

final class PlaybackReporter implements ClockTarget {

    final PlaybackSession session;

    private final PlaybackParams params;

    PlaybackReporter(PlaybackSession playbackSession, PlaybackParams playbackParams, byte[] marker) {
        this.session = (PlaybackSession) Objects.requireNonNull(playbackSession);
        this.params = playbackParams;
    }

    @Override
    public final void onSeekPosition(long j) {
        if (equals(this.session.getActiveReporter()) && this.session.getHost() != null) {
            ((SessionHost) this.session.getHost()).controller.getListener().onSeek(j);
        }
    }

    @Override
    public final void markEnded() {
        if (equals(this.session.getActiveReporter())) {
            this.session.setEnded(true);
        }
    }

    @Override
    public final void onAdCheckpoint() {
        PlaybackSession playbackSession = this.session;
        // The pending task runs only while the session also reports itself ready; without a
        // pending task nothing happens.
        if (equals(playbackSession.getActiveReporter()) && playbackSession.getHost() != null && playbackSession.isReady()) {
            SessionHost host = (SessionHost) playbackSession.getHost();
            Task5 clockTarget = host.controller.getPendingTask();
            if (clockTarget != null) {
                clockTarget.execute();
            }
        }
    }

    @Override
    public final void reportPlaybackStats() {
        long scaledTime;
        if (equals(this.session.getActiveReporter()) && this.session.getHost() != null) {
            // The average per sample is total divided by the sample count and is scaled with the
            // clock's tick rate; a count of -1 falls back to -9223372036854775807 (Long.MIN_VALUE
            // + 1) before conversion to milliseconds.
            if (this.session.getTrack().getSampleCount() != -1) {
                scaledTime = TimeUtil.scale(this.session.getTrack().getStats().total / this.session.getTrack().getSampleCount(), this.session.getClock().getTickRate());
            } else {
                scaledTime = -9223372036854775807L;
            }
            // The third value sent is the time elapsed since the session's start time on the
            // elapsedRealtime clock.
            long startTime = this.session.getStartTime();
            ((SessionHost) this.session.getHost()).controller.getListener().onStats(this.session.getTrack().getStats().total, TimeUtil.toMillis(scaledTime), SystemClock.elapsedRealtime() - startTime);
        }
    }

    @Override
    public final void reportStart() {
        // The shared counter is decremented on every call, whether or not this reporter is active
        // or a host exists.
        PlaybackSession.activeCount.getAndDecrement();
        if (equals(this.session.getActiveReporter()) && this.session.getHost() != null) {
            CodecInfo codecInfo = new CodecInfo(this.params.source, this.params.format, this.params.mode, false, false, this.params.details);
            ((SessionHost) this.session.getHost()).controller.getListener().onStart(codecInfo);
        }
    }
}
