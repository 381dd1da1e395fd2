/*
 * Maps a playback time to byte positions in a stream split into equal fixed-size blocks. Block
 * times come from the block index, bitrate and the format's frame rate. getEntry returns one seek
 * point when the time lands exactly on a block, or two points that bracket it otherwise.
 */
package app.core;

import java.math.RoundingMode;

final class BitrateSeekMap implements TimedEntrySource{
    private final StreamFormat format;
    private final int bitrate;
    private final long dataStartPosition;
    private final long blockCount;
    private final long durationUs;

    public BitrateSeekMap(StreamFormat format, int bitrate, long dataStartPosition, long dataEndPosition) {
        this.format = format;
        this.bitrate = bitrate;
        this.dataStartPosition = dataStartPosition;
        // Any trailing partial block is dropped by the integer division.
        blockCount = (dataEndPosition - dataStartPosition) / format.blockSize;
        durationUs = blockToTimeUs(blockCount);
    }

    /**
     * Computes block × bitrate × 1,000,000 / frameRate, rounded down. With bitrate 2 and frameRate
     * 4, block 3 gives 1,500,000.
     */
    private long blockToTimeUs(long block) {
        return TimeUtil.scaleLargeValue(block * bitrate, 1000000L, format.frameRate, RoundingMode.DOWN);
    }

    @Override
    public Entry getEntry(long timeUs) {
        long rate = bitrate;
        // This inverts blockToTimeUs and truncates. With frameRate 4 and bitrate 2, 1,600,000
        // gives block 3, because 6,400,000 / 2,000,000 is 3.2. The clamp below keeps the index
        // between 0 and the last block.
        long block = format.frameRate * timeUs / (rate * 1000000L);
        long lastBlock = blockCount - 1L;
        block = Math.max(0L, Math.min(block, lastBlock));

        long position = block * format.blockSize;
        long timeUsAtBlock = blockToTimeUs(block);
        PlaybackPosition2 seekPoint = new PlaybackPosition2(timeUsAtBlock, position + dataStartPosition);

        // In the example above, block 3 maps back to 1,500,000, which is earlier than 1,600,000,
        // so block 4 at 2,000,000 becomes the second point. An exact hit, or the last block,
        // yields one point used twice.
        if (timeUsAtBlock < timeUs && block != lastBlock) {
            long nextBlock = block + 1L;
            long nextPosition = format.blockSize * nextBlock;
            long nextTimeUsAtBlock = blockToTimeUs(nextBlock);
            PlaybackPosition2 seekPoint2 = new PlaybackPosition2(nextTimeUsAtBlock, dataStartPosition + nextPosition);
            return new Entry(seekPoint, seekPoint2);
        } else {
            return new Entry(seekPoint, seekPoint);
        }
    }

    @Override
    public long getCount() {
        return durationUs;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
