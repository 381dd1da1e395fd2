/*
 * Media3 track selection that picks a random track from its group. The Factory owns one Random,
 * seeded or not, and hands it to every selection it creates, so a fixed seed gives a repeatable
 * sequence across those selections. A track is chosen once in the constructor and again on each
 * updateSelectedTrack call. On those later calls only tracks that are not currently excluded are
 * candidates.
 */
package app.core;

import android.os.SystemClock;

import java.util.List;
import java.util.Random;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class RandomTrackSelection extends BaseTrackSelection {

    /**
     * Shared with the Factory and every other selection it created, so draws here advance their
     * common sequence.
     */
    private final Random random;

    /**
     * Index into this selection's tracks, from 0 to length-1, not into the whole TrackGroup.
     */
    private int selectedIndex;

    public static final class Factory implements ExoTrackSelection.Factory {

        private final Random random;

        public Factory() {
            random = new Random();
        }

        public Factory(int trackSelectionSeed) {
            random = new Random(trackSelectionSeed);
        }

        private ExoTrackSelection createSelection(ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition.group, definition.tracks, definition.type, random);
        }

        @Override
        public ExoTrackSelection[] createTrackSelections(ExoTrackSelection.Definition[] definitions, BandwidthMeter bandwidthMeter,
                MediaSource.MediaPeriodId mediaPeriodId, androidx.media3.common.Timeline timeline) {
            return TrackSelectionUtil.createTrackSelectionsForDefinitions(definitions, this::createSelection);
        }
    }

    public RandomTrackSelection(androidx.media3.common.TrackGroup group, int[] tracks, int type, Random random) {
        super(group, tracks, type);
        this.random = random;
        // The first pick checks no exclusions and may land on any of the length tracks.
        selectedIndex = random.nextInt(length);
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs,
                                    long availableDurationUs, List<? extends MediaChunk> queue,
                                    MediaChunkIterator[] mediaChunkIterators) {
        // One timestamp is taken so that both loops judge exclusion at the same instant.
        long nowMs = SystemClock.elapsedRealtime();
        int numPlayable = 0;
        for (int i = 0; i < length; i++) {
            if (!isTrackExcluded(i, nowMs)) {
                numPlayable++;
            }
        }
        // The draw k covers playable tracks only; for example, with 4 tracks and track 1 excluded,
        // numPlayable is 3 and k falls in 0..2.
        selectedIndex = random.nextInt(numPlayable);
        // When nothing is excluded, k is already a real track index, so the mapping loop is
        // skipped.
        if (numPlayable != length) {
            numPlayable = 0;
            for (int i = 0; i < length; i++) {
                if (!isTrackExcluded(i, nowMs)) {
                    // Maps k to a real index by counting playable tracks: with track 1 excluded
                    // and k = 1, index 0 is counted, index 1 is skipped, and index 2 is returned.
                    if (selectedIndex == numPlayable) {
                        selectedIndex = i;
                        return;
                    }
                    numPlayable++;
                }
            }
        }
    }

    @Override
    public int getSelectionReason() {
        return 3;
    }

    @Override
    @Nullable2
    public Object getSelectionData() {
        return null;
    }
}
