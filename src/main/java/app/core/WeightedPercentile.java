/*
 * Keeps a window of weighted float samples bounded by total weight and reports a weighted median.
 * add appends an entry stamped with a running sequence number and trims from index 0 until the
 * total weight is at most 2000; percentile sorts with BY_WEIGHT and walks the cumulative weights.
 * sortedBy records which comparator last ordered samples (1 for BY_VALUE, 0 for BY_WEIGHT, -1 for
 * none), so each method sorts again only when the other ran last. Entries removed by trimming are
 * recycled through a pool of up to five.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class WeightedPercentile {
    private static final Comparator<ImageMetrics> BY_VALUE = ValueComparator.INSTANCE;
    private static final Comparator<ImageMetrics> BY_WEIGHT = WeightComparator.INSTANCE;
    private final ImageMetrics[] pool;
    private final ArrayList<ImageMetrics> samples;
    private int poolSize;
    private int sequence;
    private int sortedBy;
    private int totalWeight;

    public WeightedPercentile(int sampleCount) {
        this.pool = new ImageMetrics[5];
        this.samples = new ArrayList<>();
        this.sortedBy = -1;
    }

    public final void add(int weight, float value) {
        if (this.sortedBy != 1) {
            Collections.sort(this.samples, BY_VALUE);
            this.sortedBy = 1;
        }

        ImageMetrics entry;
        if (this.poolSize > 0) {
            ImageMetrics[] pooled = this.pool;
            int newSize = this.poolSize - 1;
            this.poolSize = newSize;
            entry = pooled[newSize];
        } else {
            entry = new ImageMetrics(null);
        }

        // The ImageMetrics fields are reused here: height holds the sequence number, width the
        // weight and scale the value.
        entry.height = this.sequence++;
        entry.width = weight;
        entry.scale = value;
        this.samples.add(entry);
        this.totalWeight += weight;

        // Example: a total of 1900 plus weight 300 gives 2200; a first entry of weight 150 is
        // removed (2050), then the next first entry of weight 400 is cut to 350, leaving exactly
        // 2000.
        while (this.totalWeight > 2000) {
            int excess = this.totalWeight - 2000;
            ImageMetrics oldest = this.samples.get(0);
            if (oldest.width <= excess) {
                this.totalWeight -= oldest.width;
                this.samples.remove(0);
                if (this.poolSize < 5) {
                    this.pool[this.poolSize++] = oldest;
                }
            } else {
                oldest.width -= excess;
                this.totalWeight -= excess;
            }
        }
    }

    /**
     * Cleared entries are not returned to the pool; entries pooled by earlier trims stay
     * available.
     */
    public final void clear() {
        this.samples.clear();
        this.sortedBy = -1;
        this.sequence = 0;
        this.totalWeight = 0;
    }

    public final float percentile(float percentile) {
        if (this.sortedBy != 0) {
            Collections.sort(this.samples, BY_WEIGHT);
            this.sortedBy = 0;
        }

        // The median is always taken; the argument is not used.
        float requiredWeight = 0.5F * this.totalWeight;
        // Example: weights 3, 5, 2 give a target of 5.0; the running sum reaches 3 and then 8, so
        // the second sample's value is returned.
        int accumulatedWeight = 0;

        for (int i = 0; i < this.samples.size(); i++) {
            ImageMetrics sample = this.samples.get(i);
            accumulatedWeight += sample.width;
            if (accumulatedWeight >= requiredWeight) {
                return sample.scale;
            }
        }

        // An empty window yields NaN.
        return this.samples.isEmpty() ? Float.NaN : this.samples.get(this.samples.size() - 1).scale;
    }
}
