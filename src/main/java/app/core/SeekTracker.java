package app.core;

/**
 * The seek that ended a scrub, until a Ready render event of its generation confirms it, and
 * whether playback resumes then.
 */
public final class SeekTracker {
    private Long pendingGeneration;
    private Long pendingPositionUs;
    private boolean resume;

    public final void complete(long generation, long positionUs, boolean resume) {
        this.pendingGeneration = generation;
        this.pendingPositionUs = positionUs;
        this.resume = resume;
    }

    // Drops the deferred resume; the seek still waits for its confirmation.
    public final void reset() {
        this.resume = false;
    }

    public final void clear() {
        this.pendingGeneration = null;
        this.pendingPositionUs = null;
        this.resume = false;
    }

    public final Long peekPending() {
        return this.pendingPositionUs;
    }

    public final boolean hasPending() {
        return this.pendingGeneration != null && this.resume;
    }

    public final boolean isFinished() {
        return this.pendingGeneration == null;
    }

    // True once, for the first event at or after the pending generation, when playback should
    // resume and the event is not at the end.
    public final boolean shouldResume(long generation, boolean ended) {
        Long pending = this.pendingGeneration;
        if (pending == null || generation < pending) {
            return false;
        }
        boolean result = this.resume && !ended;
        this.clear();
        return result;
    }
}
