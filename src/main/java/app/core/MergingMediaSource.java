/*
 * Merges several child media sources into one source whose periods play the children side by side.
 * Setup prepares each child under its array index. As each child reports a timeline, that timeline
 * is stored, and once no child is pending the first child's timeline is published. A difference in
 * period counts is recorded as a pending error, which throwIfError raises. Each created period is
 * split into one child period per source and tracked in per-child holder lists, which
 * resolveEventInfo uses to map a child's period id to the first child's id.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class MergingMediaSource extends KeyedEventBase {
    /**
     * Fallback item returned by getMediaItem when there are no children.
     */
    private static final MediaItem mediaItem;
    @Nullable2
    private MergeMismatchException pendingError;
    private final MediaSource[] mediaSources;
    private final PeriodCombiner combiner;
    private final ArrayList pendingSources;
    /**
     * Holds the period count of the first reported timeline, not an index. It is -1 until a
     * timeline arrives, and every later timeline must match it.
     */
    private int primaryTimelineIndex;
    /**
     * One list of period holders per child. createPeriod appends to all lists in the same order,
     * so equal positions across lists refer to the same merged period.
     */
    private final List mediaPeriodIds;
    private final Timeline[] timelines;
    /**
     * For each period and child, the offset subtracted from the start position. It stays empty
     * until the first timeline fixes its size.
     */
    private long[][] clippingOffsets;

    public MergingMediaSource(boolean adjustPeriodTimeOffsets, boolean clipDurations, PeriodCombiner combiner, MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
        this.combiner = combiner;
        pendingSources = new ArrayList(Arrays.asList(mediaSources));
        primaryTimelineIndex = -1;
        mediaPeriodIds = new ArrayList(mediaSources.length);
        int i = 0;
        while (true) {
            int sourceCount = mediaSources.length;
            if (i >= sourceCount) {
                timelines = new Timeline[sourceCount];
                clippingOffsets = new long[0][];
                new HashMap<>();
                ListMultimapBuilder.withExpectedKeys(8).withExpectedValuesPerKey(2).build();
                return;
            }

            // Each child starts with an empty holder list, so later lookups by child index always
            // find one.
            mediaPeriodIds.add(new ArrayList());
            ++i;
        }
    }

    @Override
    protected final void onSetup(@Nullable2 TransferListener mediaTransferListener) {
        super.onSetup(mediaTransferListener);
        int i = 0;

        while (true) {
            int sourceCount = this.mediaSources.length;
            if (i >= sourceCount) {
                return;
            }
            // The Integer index becomes the child id, which the refresh and event callbacks cast
            // back.
            this.prepareChildSource(i, this.mediaSources[i]);
            i++;
        }
    }

    @Override
    public final void throwIfError() throws IOException {
        MergeMismatchException error = this.pendingError;
        // A period count mismatch takes precedence over any errors from the children.
        if (error != null) {
            throw error;
        } else {
            super.throwIfError();
        }
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        Timeline[] timelines = this.timelines;
        MediaSource[] sources = this.mediaSources;
        int sourceCount = sources.length;
        MediaPeriod[] periods = new MediaPeriod[sourceCount];
        // The period is located in the first child's timeline, and the same period index is used
        // in every child, so all timelines must already be present.
        int periodIndex = timelines[0].getIndexOfPeriod(id.periodUid);

        for (int i = 0; i < sourceCount; ++i) {
            MediaPeriodId childId = id.copyWithPeriodUid(this.timelines[i].getUidOfPeriod(periodIndex));
            // With a start of 5,000,000 us and an offset of 1,000,000 us, the child period starts
            // at 4,000,000 us.
            periods[i] = sources[i].createPeriod(childId, allocator, startPositionUs - this.clippingOffsets[periodIndex][i]);
            ((List) this.mediaPeriodIds.get(i)).add(new MediaPeriodHolder(childId, periods[i], null));
        }

        PeriodCombiner combiner = this.combiner;
        return new MergingMediaPeriod(combiner, this.clippingOffsets[periodIndex], periods);
    }

    @Override
    protected final void onChildSourceInfoRefreshed(Object childSourceId, MediaSource mediaSource, Timeline timeline) {
        Integer childIndex = (Integer) childSourceId;
        // After a mismatch, further timeline updates are ignored until releaseAll clears the
        // error.
        if (this.pendingError == null) {
            int periodCount;
            if (this.primaryTimelineIndex == -1) {
                periodCount = timeline.getPeriodCount();
                this.primaryTimelineIndex = periodCount;
            } else {
                periodCount = timeline.getPeriodCount();
                // If the first child reports 2 periods and another reports 3, the error is
                // recorded and that timeline is not stored.
                if (periodCount != this.primaryTimelineIndex) {
                    this.pendingError = new MergeMismatchException(0);
                    return;
                }
            }

            if (this.clippingOffsets.length == 0) {
                int timelineCount = this.timelines.length;
                // Sized once, as period count by child count, and left unchanged on later
                // refreshes.
                this.clippingOffsets = new long[periodCount][timelineCount];
            }

            ArrayList pending = this.pendingSources;
            pending.remove(mediaSource);
            this.timelines[childIndex.intValue()] = timeline;
            // The first child's timeline is published only when every child has reported. With
            // three children, the third report triggers it, and any later report publishes again.
            if (pending.isEmpty()) {
                Timeline[] timelines = this.timelines;
                this.refreshSourceInfo(timelines[0]);
            }

        }
    }

    @Override
    protected final void releaseAll() {
        super.releaseAll();
        // Clears the stored timelines and refills the pending list, so the next preparation again
        // waits for every child.
        Arrays.fill(this.timelines, (Object) null);
        this.primaryTimelineIndex = -1;
        this.pendingError = null;
        ArrayList pending = this.pendingSources;
        pending.clear();
        Collections.addAll(pending, this.mediaSources);
    }

    @Nullable2
    @Override
    protected final MediaPeriodId resolveEventInfo(Object childSourceId, MediaPeriodId mediaPeriodId) {
        Integer childIndex = (Integer) childSourceId;
        List periodIds = this.mediaPeriodIds;
        List holders = (List) periodIds.get(childIndex);

        int i;
        for (i = 0; i < holders.size(); ++i) {
            if (((MediaPeriodHolder) holders.get(i)).getMediaPeriodId().equals(mediaPeriodId)) {
                // Returns the first child's id at the same holder position. Returns null when the
                // child period is not tracked.
                mediaPeriodId = ((MediaPeriodHolder) ((List) periodIds.get(0)).get(i)).getMediaPeriodId();
                return mediaPeriodId;
            }
        }

        mediaPeriodId = null;
        return mediaPeriodId;
    }

    @Override
    public final void setSourceCapabilities(MediaItem mediaItems) {
        mediaSources[0].setSourceCapabilities(mediaItems);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        MergingMediaPeriod mergingPeriod = (MergingMediaPeriod) mediaPeriod;
        int sourceIndex = 0;

        while (true) {
            int sourceCount = this.mediaSources.length;
            if (sourceIndex >= sourceCount) {
                return;
            }
            List holders = (List) this.mediaPeriodIds.get(sourceIndex);
            MediaPeriod childPeriod = mergingPeriod.getChildPeriod(sourceIndex);
            int holderIndex = 0;

            while (true) {
                int holderCount = holders.size();
                if (holderIndex >= holderCount) {
                    break;
                }
                // Removes only the first holder whose period equals this child's period, then
                // releases that child period.
                if (((MediaPeriodHolder) holders.get(holderIndex)).getMediaPeriod().equals(childPeriod)) {
                    holders.remove(holderIndex);
                    break;
                }

                ++holderIndex;
            }

            this.mediaSources[sourceIndex].releasePeriod(mergingPeriod.getChildPeriod(sourceIndex));
            ++sourceIndex;
        }
    }

    @Override
    public final MediaItem getMediaItem() {
        MediaSource[] sources = this.mediaSources;
        MediaItem item;
        // Uses the first child's item. With no children, the static item with media id
        // MergingMediaSource is returned.
        if (sources.length > 0) {
            item = sources[0].getMediaItem();
        } else {
            item = MergingMediaSource.mediaItem;
        }

        return item;
    }

    static {
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.setMediaId("MergingMediaSource");
        mediaItem = builder.build();
    }
}
