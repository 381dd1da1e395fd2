/*
 * Sets up a BinarySearchSeeker that uses a PcrSeeker for variantIndex and timestampAdjuster,
 * passing tagIndex, tagIndex + 1 and currentPosition with fixed constants to the base.
 */
package app.core;

final class SegmentSource extends BinarySearchSeeker {
    public SegmentSource(TimestampAdjuster timestampAdjuster, long tagIndex, long currentPosition, int variantIndex, int format) {
        super(new DefaultSeekTimestampConverter(), new PcrSeeker(variantIndex, timestampAdjuster, 112800), tagIndex, 0L, 1 + tagIndex, 0L, currentPosition, 188L, 940);
    }
}
