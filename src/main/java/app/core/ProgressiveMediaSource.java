/*
 * Serves a single side-loaded subtitle track as a media source. Factory gathers a load error
 * policy, a chunkless-preparation switch, a legacy tag and a tag. createMediaSource passes these,
 * with a SubtitleConfiguration, to the constructor, which precomputes the MediaItem, the sample
 * Format, the data spec and a one-period timeline. prepareSourceInternal stores the transfer
 * listener and publishes that timeline. createPeriod then builds a SingleSampleMediaPeriod from
 * the stored pieces, and releasePeriod releases it.
 */
package app.core;

import android.net.Uri;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ProgressiveMediaSource extends BaseMediaSource {
    private final DataSource.DataSourceFactory dataSourceFactory;
    private final MediaDataSpec dataSpec;
    private final long durationUs;
    /**
     * Set only by prepareSourceInternal, so a period created before preparation receives null.
     */
    @MaybeNull
    private TransferListener transferListener;
    private final androidx.media3.common.MediaItem mediaItem;
    private final androidx.media3.common.Format format;
    private final boolean allowChunklessPreparation;
    private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    private final androidx.media3.common.Timeline timeline;

    /**
     * Assumes every period came from createPeriod, so the cast to SingleSampleMediaPeriod holds.
     */
    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((SingleSampleMediaPeriod) mediaPeriod).release();
    }

    @Override
    public androidx.media3.common.MediaItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodHolder.PeriodId id, Allocator useful, long startPositionUs) {
        return new SingleSampleMediaPeriod(this.dataSpec, this.dataSourceFactory, this.transferListener, this.format, this.durationUs, this.loadErrorHandlingPolicy, this.createEventDispatcher(id), this.allowChunklessPreparation);
    }

    @Override
    protected void prepareSourceInternal(@MaybeNull TransferListener transferListener) {
        this.transferListener = transferListener;
        this.refreshSourceInfo(this.timeline);
    }

    @Override
    protected void releaseSourceInternal() {
    }

    private ProgressiveMediaSource(@MaybeNull String legacyTag, androidx.media3.common.MediaItem.SubtitleConfiguration item, DataSource.DataSourceFactory dataSourceFactory, long durationUs, LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean allowChunklessPreparation, @MaybeNull Object tag) {
        this.dataSourceFactory = dataSourceFactory;
        this.durationUs = durationUs;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.allowChunklessPreparation = allowChunklessPreparation;
        // The media item carries an empty URI. The subtitle URI string becomes its media id, and
        // the subtitle is its only subtitle configuration.
        this.mediaItem = new androidx.media3.common.MediaItem.Builder().setUri(Uri.EMPTY).setMediaId(item.uri.toString()).setSubtitleConfigurations(ImmutableList.of(item)).setTag(tag).build();
        // A missing subtitle MIME type falls back to text/x-unknown.
        androidx.media3.common.Format.Builder formatBuilder = new androidx.media3.common.Format.Builder().setSampleMimeType(MoreObjects.firstNonNull(item.mimeType, "text/x-unknown")).setLanguage(item.language).setSelectionFlags(item.selectionFlags).setRoleFlags(item.roleFlags).setLabel(item.label);
        String configId = item.id;
        // The subtitle's own id wins. For example, id null with legacy tag "t" gives format id
        // "t", and both null leave the id null.
        this.format = formatBuilder.setId(configId != null ? configId : legacyTag).build();
        this.dataSpec = new MediaDataSpec.Builder().setUri(item.uri).setFlags(1).build();
        // The timeline's duration is the one passed to createMediaSource as defaultDurationUs.
        this.timeline = new SinglePeriodTimeline(durationUs, true, false, false, null, this.mediaItem);
    }

    public static final class Factory {
        private final DataSource.DataSourceFactory dataSourceFactory;
        @MaybeNull
        private String tag;
        private boolean allowChunklessPreparation;
        @MaybeNull
        private Object tagObject;
        private LoadErrorHandlingPolicy loadErrorHandlingPolicy;

        /**
         * Starts with a DefaultLoadErrorHandlingPolicy and with chunkless preparation allowed,
         * until the setters change them.
         */
        public Factory(DataSource.DataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = MediaAssertions.checkNotNull(dataSourceFactory);
            this.loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            this.allowChunklessPreparation = true;
        }

        @CanIgnoreReturnValue
        public Factory setLoadErrorHandlingPolicy(@MaybeNull LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            // Passing null restores the default policy rather than storing null.
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy == null ? new DefaultLoadErrorHandlingPolicy() : loadErrorHandlingPolicy;
            return this;
        }

        @CanIgnoreReturnValue
        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            this.allowChunklessPreparation = allowChunklessPreparation;
            return this;
        }

        @CanIgnoreReturnValue
        @Deprecated
        public Factory setLegacyTag(@MaybeNull String legacyTag) {
            this.tag = legacyTag;
            return this;
        }

        /**
         * Reads the factory's settings at call time, so later setter calls do not affect sources
         * already created.
         */
        public ProgressiveMediaSource createMediaSource(androidx.media3.common.MediaItem.SubtitleConfiguration item, long defaultDurationUs) {
            return new ProgressiveMediaSource(this.tag, item, this.dataSourceFactory, defaultDurationUs, this.loadErrorHandlingPolicy, this.allowChunklessPreparation, this.tagObject);
        }

        @CanIgnoreReturnValue
        public Factory setTag(@MaybeNull Object tag) {
            this.tagObject = tag;
            return this;
        }
    }
}
