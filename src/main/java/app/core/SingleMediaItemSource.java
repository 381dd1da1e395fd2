/*
 * Serves one MediaItem as a single period loaded through an ItemLoader. The Factory fixes the time
 * offset and loader and passes both to each source it creates, ignoring the load-error policy and
 * CMCD factory it is given. When prepared, the source publishes a SingleItemTimeline built from
 * the offset and the current item, creates an ExternalMediaPeriod from the item's URI and MIME
 * type, and releases it through releasePeriod. canUpdateMediaItem accepts a replacement only with
 * the same URI and MIME type and a matching or unset image duration.
 */
package app.core;

import androidx.media3.common.MediaItem;

import java.util.Objects;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class SingleMediaItemSource extends MediaSourceBase {

    public static final class Factory implements MediaPeriodHolder.NullChecks {

        private final ItemLoader allocator;
        private final long timeOffsetUs;

        public Factory(long timeOffsetUs, ItemLoader allocator) {
            this.timeOffsetUs = timeOffsetUs;
            this.allocator = allocator;
        }

        @Override
        public MediaPeriodHolder.NullChecks setLoadErrorHandlingPolicy(LoadErrorPolicy loadErrorHandlingPolicy) {
            return this;
        }

        @Override
        public SingleMediaItemSource create(MediaItem mediaItem) {
            return new SingleMediaItemSource(mediaItem, this.timeOffsetUs, this.allocator);
        }

        @Override
        public int[] getSupportedTypes() {
            // Reports exactly one supported content type.
            return new int[]{4};
        }

        @Override
        public MediaPeriodHolder.NullChecks setDrmEnabled(boolean enabled) {
            return MediaPeriodHolder.NullChecks.super.setDrmEnabled(enabled);
        }

        @Override
        public MediaPeriodHolder.NullChecks setDrmSessionManagerProvider(Policy.Provider drmSessionManagerProvider) {
            return MediaPeriodHolder.NullChecks.super.setDrmSessionManagerProvider(drmSessionManagerProvider);
        }

        @Override
        public MediaPeriodHolder.NullChecks setSubtitleParserFactory(ExtractorSource.DataSourceFactory subtitleParserFactory) {
            return MediaPeriodHolder.NullChecks.super.setSubtitleParserFactory(subtitleParserFactory);
        }

        @Override
        public MediaPeriodHolder.NullChecks setCmcdConfigurationFactory(CmcdConfigFactory cmcdConfiguration) {
            return this;
        }
    }

    private final ItemLoader allocator;
    /**
     * Within this class the field is touched only by the synchronized getMediaItem and
     * setMediaItem, so other methods go through getMediaItem rather than reading it directly.
     */
    @LockedBy("this")
    private MediaItem mediaItem;
    private final long timeOffsetUs;

    private SingleMediaItemSource(MediaItem mediaItem, long timeOffsetUs, ItemLoader allocator) {
        this.mediaItem = mediaItem;
        this.timeOffsetUs = timeOffsetUs;
        this.allocator = allocator;
    }

    @Override
    public synchronized MediaItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public Item2 createPeriod(MediaPeriodHolder.PeriodId periodId, BufferAllocator bufferAllocator, long startPositionUs) {
        // The item is read once, so both checks and the new period use the same item even if
        // setMediaItem runs meanwhile.
        MediaItem mediaItem = getMediaItem();
        Assertions2.checkNotNull(mediaItem.localConfiguration);
        Assertions2.checkNotNull(mediaItem.localConfiguration.mimeType, "Externally loaded mediaItems require a MIME type.");
        return new ExternalMediaPeriod(mediaItem.localConfiguration.uri, mediaItem.localConfiguration.mimeType, this.allocator);
    }

    /**
     * The cast holds for periods made by createPeriod; any other Item2 would throw
     * ClassCastException.
     */
    @Override
    public void releasePeriod(Item2 item2) {
        ((ExternalMediaPeriod) item2).release();
    }

    @Override
    protected void prepareSourceInternal(@Nullable2 TransferListener transferListener) {
        // Each prepare builds the timeline from timeOffsetUs and whichever item is current at that
        // moment.
        refreshSourceInfo(new SingleItemTimeline(this.timeOffsetUs, true, false, false, null, getMediaItem()));
    }

    @Override
    protected void releaseSourceInternal() {
    }

    @Override
    public synchronized void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public boolean canUpdateMediaItem(MediaItem mediaItem) {
        MediaItem.LocalConfiguration newConfig = mediaItem.localConfiguration;
        // The current item must have a local configuration before the new one is compared with it.
        MediaItem.LocalConfiguration currentConfig = Assertions2.checkNotNull(getMediaItem().localConfiguration);
        // Refused when the new item has no local configuration, a different URI or MIME type (two
        // null types count as equal), or an imageDurationMs other than Long.MIN_VALUE + 1 whose
        // msToUs value differs from timeOffsetUs; an item with the same URI and type and
        // imageDurationMs at that value is accepted whatever the offset.
        if (newConfig == null || !newConfig.uri.equals(currentConfig.uri) || !Objects.equals(newConfig.mimeType, currentConfig.mimeType) || (newConfig.imageDurationMs != -9223372036854775807L && Checks.msToUs(newConfig.imageDurationMs) != this.timeOffsetUs)) {
            return false;
        }
        return true;
    }
}
