/*
 * Answers getEntry from a separate transitions source rather than from the frame source, which
 * goes to the parent class. Each returned entry keeps the original start and end times but shifts
 * both positions by the adjuster's current offset.
 */
package app.core;

import java.util.Objects;

final class OffsetShiftedTransitions extends DelegatingFrameSource {
    final TimedEntrySource transitions;
    final OffsetProvider offsetAdjuster;

    OffsetShiftedTransitions(OffsetProvider offsetAdjuster, TimedEntrySource frameSource, TimedEntrySource transitions) {
        super(frameSource);
        this.transitions = transitions;
        this.offsetAdjuster = Objects.requireNonNull(offsetAdjuster);
    }

    @Override
    public final Entry getEntry(long sourceTimeUs) {
        // For example, a transition from position 100 to 180 with an offset of 20 comes back as
        // 120 to 200, with both timeUs values unchanged.
        Entry t = transitions.getEntry(sourceTimeUs);
        Entry entry = new Entry(
            new PlaybackPosition2(
                t.start.timeUs,
                t.start.position + offsetAdjuster.getOffset()),
            new PlaybackPosition2(
                t.end.timeUs,
                t.end.position + offsetAdjuster.getOffset())
        );
        return entry;
    }
}
