/*
 * A media source that plays one item from its timeline's URI through a LoadingPeriod and
 * republishes its timeline info as progress is reported. prepareSourceInternal stores the transfer
 * listener and publishes an initial timeline. createPeriod opens a data source, attaches that
 * listener, and builds a LoadingPeriod, passing in this source, which implements ProgressListener.
 * onProgress caches position, seekability and liveness, and calls refreshSourceInfo only on the
 * first report or when one of them changes. getTimeline and setTimeline synchronize on the
 * instance to read or replace the timeline.
 */
package app.core;

import android.net.Uri;
import android.os.Looper;
import androidx.annotation.GuardedBy;

public final class SingleMediaSource extends BaseMediaSource implements ProgressListener {

    @Nullable4
    private TransferObserver transferListener;
    @GuardedBy("this")
    private MediaEntry timeline;

    private final SourceFactory dataSourceFactory;
    private final DrmProvider drmProvider;
    private final LoadHandler loadEventDispatcher;
    private final BufferAllocator allocator;
    private final int continueLoadingCheckInterval;

    private boolean firstUpdate = true;

    /**
     * Starts at the same sentinel that onProgress replaces with the cached position. Until a real
     * position arrives, refreshSourceInfo publishes the sentinel itself.
     */
    private long pendingPositionUs = -9223372036854775807L;
    private boolean seekable;
    private boolean live;

    SingleMediaSource(
            MediaEntry timeline,
            SourceFactory dataSourceFactory,
            DrmProvider drmProvider,
            LoadHandler loadEventDispatcher,
            BufferAllocator allocator,
            int continueLoadingCheckInterval,
            int dataSourceId,
            SourceFormat format,
            Provider9 provider,
            byte[] data
    ) {
        this.timeline = timeline;
        this.dataSourceFactory = dataSourceFactory;
        this.drmProvider = drmProvider;
        this.loadEventDispatcher = loadEventDispatcher;
        this.allocator = allocator;
        this.continueLoadingCheckInterval = continueLoadingCheckInterval;
    }

    @Override
    public final synchronized MediaEntry getTimeline() {
        return this.timeline;
    }

    @Override
    public final synchronized void setTimeline(MediaEntry timeline) {
        this.timeline = timeline;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final SourcePeriod createPeriod(Key2 key, PeriodAllocator periodAllocator, long startPositionUs) {

        // Each call creates a new data source. The transfer listener is attached only if
        // prepareSourceInternal has already supplied a non-null one.
        DataReader dataSource = this.dataSourceFactory.create();

        if (this.transferListener != null) {
            dataSource.addListener(this.transferListener);
        }

        MediaEntry entry = this.getTimeline();

        MediaItemInfo info = entry.localInfo;

        // Without local info there is no URI to load, and throw null raises a
        // NullPointerException.
        if (info == null) {
            throw null;
        } else {

            Uri uri = info.uri;

            LoadingPeriod period = new LoadingPeriod(
                    uri,
                    dataSource,
                    this.drmProvider.create(this.getPlayerId()),
                    this.loadEventDispatcher,
                    this.createDrmDispatcher(key),
                    this.allocator,
                    this.createEventDispatcher(key),
                    this,
                    periodAllocator,
                    null,
                    this.continueLoadingCheckInterval,
                    0,
                    null,
                    TimeUtil.msToUs(-9223372036854775807L),
                    null
            );

            return period;
        }
    }

    /**
     * Accepts only LoadingPeriod instances; any other SourcePeriod fails the cast.
     */
    @Override
    public final void releasePeriod(SourcePeriod period) {
        ((LoadingPeriod) period).release();
    }

    @Override
    public final void onProgress(long positionUs, TimedEntrySource entrySource, boolean isLive) {
        // A position equal to the sentinel keeps the last cached position instead of overwriting
        // it.
        if (positionUs == -9223372036854775807L) {
            positionUs = this.pendingPositionUs;
        }

        boolean isSeekable = entrySource.isEnabled();

        // After the first report, an unchanged triple skips the refresh. For example, two reports
        // of 5000000 us, seekable and not live, publish only once.
        if (!(!this.firstUpdate && this.pendingPositionUs == positionUs && this.seekable == isSeekable && this.live == isLive)) {

            this.pendingPositionUs = positionUs;
            this.seekable = isSeekable;
            this.live = isLive;
            this.firstUpdate = false;

            this.refreshSourceInfo();
        }
    }

    private final void refreshSourceInfo() {

        long positionUs = this.pendingPositionUs;
        boolean isSeekable = this.seekable;
        boolean isLive = this.live;

        MediaEntry entry = this.getTimeline();

        // Live settings are published only when the content is live; otherwise the field is null.
        LiveSettings liveSettings = isLive ? entry.liveConfiguration : null;

        SinglePeriodInfo periodInfo = new SinglePeriodInfo(
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                positionUs,
                positionUs,
                0L,
                0L,
                isSeekable,
                false,
                false,
                null,
                entry,
                liveSettings
        );

        SinglePeriodInfo published;

        // firstUpdate can still be true only when prepareSourceInternal calls this before any
        // progress report, because onProgress clears the flag before refreshing. Only that first
        // publication is wrapped in WrappedPeriodInfo.
        if (this.firstUpdate) {
            published = new WrappedPeriodInfo(this, periodInfo);
        } else {
            published = periodInfo;
        }

        this.publishTimeline(published);
    }

    @Override
    protected final void prepareSourceInternal(@Nullable4 TransferObserver transferListener) {
        this.transferListener = transferListener;

        // The calling thread must have a Looper; without one, throw null raises a
        // NullPointerException.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw null;
        } else {
            this.getPlayerId();
            this.refreshSourceInfo();
        }
    }

    @Override
    protected final void releaseSourceInternal() {
    }
}
