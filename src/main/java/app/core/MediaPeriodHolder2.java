/*
 * Holds one media period in a linked chain of holders and drives its life cycle. The constructor
 * creates the period, clipped when an end position is set; handlePrepared runs track selection
 * once the period is prepared; release disables selections and frees the period. It converts
 * between period time and renderer time through rendererPositionOffsetUs, and keeps per-renderer
 * sample streams and reset flags in arrays sized to the renderers. Track selections are enabled
 * only while no next holder is linked, so setNext and selectTracksAt disable before any change and
 * re-enable after it.
 */
package app.core;

final class MediaPeriodHolder2 {
    private static final String TAG = "MediaPeriodHolder";
    @Nullable2
    private MediaPeriodHolder2 next;
    /**
     * Recomputed in selectTracksAt: true when some renderer whose track type is not -2 received a
     * sample stream.
     */
    public boolean hasEnabledTracks;
    public MediaPeriodInfo info;
    public boolean isPrepared;
    public final Object uid;
    public final Item2 mediaPeriod;
    private final MediaSourceRegistry mediaSource;
    public boolean needsRelease;
    private final StreamFormats[] renderers;
    /**
     * Added to a period time to get a renderer time; handlePrepared shifts it when the start
     * position moves.
     */
    private long rendererPositionOffsetUs;
    public final SampleStream[] sampleStreams;
    /**
     * Per renderer, true when the new selection is equivalent to the current one and streams were
     * not forced to be recreated; filled by selectTracksAt and passed to the period's
     * selectTracks.
     */
    private final boolean[] streamResetFlags;
    private final TrackChooser trackSelector;
    private TrackSelectionResult trackSelectorResult;
    private TrackGroupList trackGroups;

    /**
     * Creates a holder for a period info and a starting renderer offset.
     */
    interface MediaPeriodFactory {
        MediaPeriodHolder2 create(MediaPeriodInfo mediaPeriodInfo, long rendererPositionOffsetUs);
    }

    public MediaPeriodHolder2(StreamFormats[] renderers, long rendererPositionOffsetUs, TrackChooser trackSelector, BufferAllocator allocator, MediaSourceRegistry mediaSource, MediaPeriodInfo info, TrackSelectionResult emptyTrackSelectorResult) {
        this.renderers = renderers;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
        this.trackSelector = trackSelector;
        this.mediaSource = mediaSource;
        this.uid = info.periodId.periodUid;
        this.info = info;
        // Until handlePrepared runs, trackGroups stays empty and the supplied empty result is the
        // current selection.
        this.trackGroups = TrackGroupList.EMPTY;
        this.trackSelectorResult = emptyTrackSelectorResult;
        this.sampleStreams = new SampleStream[renderers.length];
        this.streamResetFlags = new boolean[renderers.length];
        this.mediaPeriod = createMediaPeriod(info.periodId, mediaSource, allocator, info.startPositionUs, info.endPositionUs);
    }

    /**
     * Disables the current selections first, which happens only when no next holder is linked,
     * then releases the period; release failures are logged rather than thrown.
     */
    public void release() {
        disableRenderers();
        releaseMediaPeriod(this.mediaSource, this.mediaPeriod);
    }

    public boolean isFullyBuffered() {
        boolean fullyBuffered = true;
        // False until prepared. Once prepared, true when no track is enabled or when the period
        // reports a buffered position of Long.MIN_VALUE.
        if (!this.isPrepared) {
            return false;
        }
        if (this.hasEnabledTracks) {
            if (this.mediaPeriod.getBufferedPositionUs() != Long.MIN_VALUE) {
                fullyBuffered = false;
            }
        }
        return fullyBuffered;
    }

    /**
     * Marks the period prepared, reads its track groups, selects tracks and applies them at the
     * start position.
     */
    public void handlePrepared(float playbackSpeed, androidx.media3.common.Timeline timeline) throws RenderException {
        this.isPrepared = true;
        this.trackGroups = this.mediaPeriod.getTrackGroups();
        TrackSelectionResult selectorResult = selectTracks(playbackSpeed, timeline);
        long newStartPositionUs = this.info.startPositionUs;
        long durationUs = this.info.durationUs;
        // A start at or past a known duration is pulled back to one microsecond before the end:
        // with duration 8_000_000 and start 10_000_000 the start becomes 7_999_999.
        if (durationUs != -9223372036854775807L && newStartPositionUs >= durationUs) {
            newStartPositionUs = Math.max(0, durationUs - 1);
        }
        newStartPositionUs = selectTracksAt(selectorResult, newStartPositionUs, false);
        // Shifts the offset by how far the start moved, so getRendererPositionUs is unchanged:
        // offset 1_000_000 with start 10_000_000 moved to 7_999_999 gives offset 3_000_001, and
        // both pairs sum to 11_000_000.
        this.rendererPositionOffsetUs += this.info.startPositionUs - newStartPositionUs;
        this.info = this.info.withStartPositionUs(newStartPositionUs);
    }

    public void continueLoading(long rendererPositionUs) {
        // Allowed only while no next holder is linked; before preparation it does nothing.
        Assertions2.checkState(isHead());
        if (this.isPrepared) {
            this.mediaPeriod.reevaluateBuffer(toPeriodTime(rendererPositionUs));
        }
    }

    public long getNextLoadPositionUs() {
        if (!this.isPrepared) {
            return this.info.startPositionUs;
        }
        // Before preparation this is the info start position. After it, the result is the period's
        // buffered position, or info.durationUs when no track is enabled or the period returns
        // Long.MIN_VALUE.
        long bufferedPositionUs = this.hasEnabledTracks ? this.mediaPeriod.getBufferedPositionUs() : Long.MIN_VALUE;
        return bufferedPositionUs == Long.MIN_VALUE ? this.info.durationUs : bufferedPositionUs;
    }

    public long getBufferedPositionUs() {
        // Returns 0 before preparation, otherwise the period's next load position.
        if (!this.isPrepared) {
            return 0;
        }
        return this.mediaPeriod.getNextLoadPositionUs();
    }

    /**
     * Renderer time is period time plus the offset: with offset 1_000_000, period time 500_000
     * maps to 1_500_000, and toPeriodTime maps it back.
     */
    public long toRendererTime(long periodTimeUs) {
        return getRendererPositionOffset() + periodTimeUs;
    }

    public long toPeriodTime(long rendererTimeUs) {
        return rendererTimeUs - getRendererPositionOffset();
    }

    public long getRendererPositionUs() {
        return this.info.startPositionUs + this.rendererPositionOffsetUs;
    }

    public long getRendererPositionOffset() {
        return this.rendererPositionOffsetUs;
    }

    public void setRendererOffset(long rendererPositionOffsetUs) {
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
    }

    public void setNext(@Nullable2 MediaPeriodHolder2 mediaPeriodHolder) {
        // Disabling runs under the old link and enabling under the new one, so linking a next
        // holder turns selections off and unlinking turns them back on; passing the current next
        // does nothing.
        if (mediaPeriodHolder != this.next) {
            disableRenderers();
            this.next = mediaPeriodHolder;
            enableRenderers();
        }
    }

    @Nullable2
    public MediaPeriodHolder2 getNext() {
        return this.next;
    }

    public TrackSelectionResult getTrackSelectorResult() {
        return this.trackSelectorResult;
    }

    public TrackGroupList getTrackGroups() {
        return this.trackGroups;
    }

    /**
     * Asks the track selector for a new result and passes the playback speed to each non-null
     * selection; the result takes effect only when it is passed to selectTracksAt.
     */
    public TrackSelectionResult selectTracks(float playbackSpeed, androidx.media3.common.Timeline timeline) throws RenderException {
        TrackSelectionResult selectorResult = this.trackSelector.selectTracks(this.renderers, getTrackGroups(), this.info.periodId, timeline);
        TrackSelection[] trackSelections = selectorResult.selections;
        int length = trackSelections.length;
        int i = 0;
        while (i < length) {
            TrackSelection trackSelection = trackSelections[i];
            if (trackSelection != null) {
                trackSelection.onPlaybackSpeed(playbackSpeed);
            }
            i++;
        }
        return selectorResult;
    }

    public long selectTracksAt(TrackSelectionResult selectorResult, long positionUs, boolean forceRecreateStreams) {
        // Uses a fresh all-false array as the fourth argument to the period's selectTracks.
        return selectTracksAt(selectorResult, positionUs, forceRecreateStreams, new boolean[this.renderers.length]);
    }

    public long selectTracksAt(TrackSelectionResult selectorResult, long positionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
        int i = 0;
        while (true) {
            if (i >= selectorResult.length) {
                break;
            }
            // Writes into the field, not the parameter of the same name, for each index up to
            // selectorResult.length.
            boolean[] flags = this.streamResetFlags;
            boolean retain = !forceRecreateStreams && selectorResult.isEquivalent(this.trackSelectorResult, i);
            flags[i] = retain;
            i++;
        }
        // Streams of renderers with track type -2 are cleared before the period selects, and are
        // refilled afterwards with NoSampleStream for those renderers the new result enables.
        clearDisabledStreams(this.sampleStreams);
        // Old selections are disabled before the result is swapped and the new ones are enabled
        // after it, so each selection's enable and disable stay paired.
        disableRenderers();
        this.trackSelectorResult = selectorResult;
        enableRenderers();
        // The period fills sampleStreams and may return an adjusted position, which this method
        // returns.
        positionUs = this.mediaPeriod.selectTracks(selectorResult.selections, this.streamResetFlags, this.sampleStreams, streamResetFlags, positionUs);
        fillEnabledStreams(this.sampleStreams);
        this.hasEnabledTracks = false;
        // Checks that each non-null stream belongs to an enabled renderer and that each null
        // stream has no selection, and sets hasEnabledTracks only for renderers whose track type
        // is not -2.
        for (int i2 = 0; i2 < this.sampleStreams.length; i2++) {
            if (this.sampleStreams[i2] != null) {
                Assertions2.checkState(selectorResult.isRendererEnabled(i2));
                if (this.renderers[i2].getTrackType() != -2) {
                    this.hasEnabledTracks = true;
                }
            } else {
                Assertions2.checkState(selectorResult.selections[i2] == null);
            }
        }
        return positionUs;
    }

    public void applyClippingEnd() {
        Item2 period = this.mediaPeriod;
        // Acts only on a clipped period: it re-clips from 0 to the info end, mapping the sentinel
        // -9223372036854775807 to Long.MIN_VALUE.
        if (period instanceof ClippedMediaPeriod) {
            ClippedMediaPeriod clippedPeriod = (ClippedMediaPeriod) period;
            long endPositionUs = this.info.endPositionUs;
            if (endPositionUs == -9223372036854775807L) {
                endPositionUs = Long.MIN_VALUE;
            }
            clippedPeriod.updateClipping(0, endPositionUs);
        }
    }

    public void setPlaybackParameters(long rendererPositionUs, float rendererPlaybackSpeed, long playbackParametersOffsetUs) {
        // Allowed only while no next holder is linked; the renderer position is converted to
        // period time before it is sent.
        Assertions2.checkState(isHead());
        this.mediaPeriod.continueLoading(new LoadRequestInfo.Builder().setPlaybackPositionUs(toPeriodTime(rendererPositionUs)).setPlaybackSpeed(rendererPlaybackSpeed).setPlaybackParametersOffsetUs(playbackParametersOffsetUs).build());
    }

    private void enableRenderers() {
        if (isHead()) {
            for (int i = 0; i < this.trackSelectorResult.length; i++) {
                boolean rendererEnabled = this.trackSelectorResult.isRendererEnabled(i);
                TrackSelection trackSelection = this.trackSelectorResult.selections[i];
                if (rendererEnabled && trackSelection != null) {
                    trackSelection.enable();
                }
            }
        }
    }

    private void disableRenderers() {
        if (isHead()) {
            for (int i = 0; i < this.trackSelectorResult.length; i++) {
                boolean rendererEnabled = this.trackSelectorResult.isRendererEnabled(i);
                TrackSelection trackSelection = this.trackSelectorResult.selections[i];
                if (rendererEnabled && trackSelection != null) {
                    trackSelection.disable();
                }
            }
        }
    }

    private void clearDisabledStreams(SampleStream[] sampleStreams) {
        for (int i = 0; i < this.renderers.length; i++) {
            if (this.renderers[i].getTrackType() == -2) {
                sampleStreams[i] = null;
            }
        }
    }

    private void fillEnabledStreams(SampleStream[] sampleStreams) {
        for (int i = 0; i < this.renderers.length; i++) {
            if (this.renderers[i].getTrackType() == -2 && this.trackSelectorResult.isRendererEnabled(i)) {
                sampleStreams[i] = new NoSampleStream();
            }
        }
    }

    /**
     * True only while no next holder is linked; this gates enabling, disabling and both loading
     * calls.
     */
    private boolean isHead() {
        return this.next == null;
    }

    private static Item2 createMediaPeriod(PeriodSource.PeriodId id, MediaSourceRegistry mediaSource, BufferAllocator allocator, long startPositionUs, long endPositionUs) {
        Item2 mediaPeriod = mediaSource.createPeriod(id, allocator, startPositionUs);
        // Without the sentinel -9223372036854775807 as end, the period is wrapped to play from 0
        // to endPositionUs.
        if (endPositionUs == -9223372036854775807L) {
            return mediaPeriod;
        }
        return new ClippedMediaPeriod(mediaPeriod, true, 0, endPositionUs);
    }

    private static void releaseMediaPeriod(MediaSourceRegistry mediaSource, Item2 mediaPeriod) {
        try {
            // Unwraps a clipped period so the source releases the period it created; a
            // RuntimeException is logged so release still returns normally.
            if (mediaPeriod instanceof ClippedMediaPeriod) {
                mediaSource.releasePeriod(((ClippedMediaPeriod) mediaPeriod).wrappedPeriod);
            } else {
                mediaSource.releasePeriod(mediaPeriod);
            }
        } catch (RuntimeException e) {
            Logger7.error(TAG, "Period release failed.", e);
        }
    }
}
