/*
 * Immutable value holding a period id, microsecond positions and end-of-sequence flags for one
 * media period. The constructor rejects inconsistent flag combinations. The with methods return a
 * copy with one position changed, or the same instance when nothing changes. equals and hashCode
 * cover every field.
 */
package app.core;

/**
 * Holds information about a media period.
 */
final class MediaPeriodInfo {

    public final MediaPeriodHolder.PeriodId id;

    public final long startPositionUs;

    public final long requestedContentPositionUs;

    public final long endPositionUs;

    public final long durationUs;

    public final boolean isFollowedByTransition;

    public final boolean isLastInTimeline;

    public final boolean isLastInWindow;

    public final boolean isLastInPeriod;

    /**
     * Argument order differs from field order: durationUs comes before endPositionUs, and the
     * flags run from period up to transition.
     */
    MediaPeriodInfo(
            MediaPeriodHolder.PeriodId id,
            long startPositionUs,
            long requestedContentPositionUs,
            long durationUs,
            long endPositionUs,
            boolean isLastInPeriod,
            boolean isLastInWindow,
            boolean isLastInTimeline,
            boolean isFollowedByTransition) {
        // A transition may follow only the last period in a window; for example,
        // isFollowedByTransition true with isLastInWindow false fails here.
        Assertions2.checkArgument(!isFollowedByTransition || isLastInWindow);
        // The last period in the timeline must also be the last in its window.
        Assertions2.checkArgument(!isLastInTimeline || isLastInWindow);
        // isLastInPeriod cannot be combined with any of the window, timeline or transition flags.
        Assertions2.checkArgument(!isLastInPeriod || (!isLastInWindow && !isLastInTimeline && !isFollowedByTransition));
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.isLastInPeriod = isLastInPeriod;
        this.isLastInWindow = isLastInWindow;
        this.isLastInTimeline = isLastInTimeline;
        this.isFollowedByTransition = isFollowedByTransition;
    }

    /**
     * Returns a new instance with the start position changed. {@code requestedContentPositionUs} is
     * unmodified.
     */
    public MediaPeriodInfo withStartPositionUs(long startPositionUs) {
        // An equal position returns this without allocating; otherwise every other field is
        // carried over, and the copy passes the same flag checks.
        return startPositionUs == this.startPositionUs
                ? this
                : new MediaPeriodInfo(
                id, startPositionUs, requestedContentPositionUs, durationUs, endPositionUs,
                isLastInPeriod, isLastInWindow, isLastInTimeline, isFollowedByTransition);
    }

    /**
     * Returns a new instance with the content position changed. {@code startPositionUs} is unmodified.
     */
    public MediaPeriodInfo withContentPositionUs(long requestedContentPositionUs) {
        return requestedContentPositionUs == this.requestedContentPositionUs
                ? this
                : new MediaPeriodInfo(
                id, startPositionUs, requestedContentPositionUs, durationUs, endPositionUs,
                isLastInPeriod, isLastInWindow, isLastInTimeline, isFollowedByTransition);
    }

    @Override
    public boolean equals(@Nullable2 Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaPeriodInfo that = (MediaPeriodInfo) o;
        // The primitive fields are compared before the id.
        return startPositionUs == that.startPositionUs
                && requestedContentPositionUs == that.requestedContentPositionUs
                && durationUs == that.durationUs
                && endPositionUs == that.endPositionUs
                && isLastInPeriod == that.isLastInPeriod
                && isLastInWindow == that.isLastInWindow
                && isLastInTimeline == that.isLastInTimeline
                && isFollowedByTransition == that.isFollowedByTransition
                && Checks.equal(id, that.id);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + id.hashCode();
        // Casting a long to int keeps only its low 32 bits, so 4294967297L contributes 1, the same
        // as 1L.
        result = 31 * result + (int) startPositionUs;
        result = 31 * result + (int) requestedContentPositionUs;
        result = 31 * result + (int) durationUs;
        result = 31 * result + (int) endPositionUs;
        result = 31 * result + (isLastInPeriod ? 1 : 0);
        result = 31 * result + (isLastInWindow ? 1 : 0);
        result = 31 * result + (isLastInTimeline ? 1 : 0);
        result = 31 * result + (isFollowedByTransition ? 1 : 0);
        return result;
    }
}
