/*
 * Keeps one-pass statistics. add updates count, mean and the sum of squared deltas incrementally
 * (Welford's method), and both mergeWith overloads fold in another accumulator or a StatsSnapshot
 * through mergeStats, using the pairwise combination of means and sums. Variances, standard
 * deviation, standard error and sum are derived on demand from those three values. Once a
 * non-finite value enters, the sum of squares becomes NaN and the mean follows combineMean. Mean,
 * min, max and population variance require at least one value, and sample variance requires two.
 */
package app.core;

import java.util.Iterator;

/**
 * Accumulates the count, mean, sum of squared deltas, minimum and maximum of a stream of values.
 */
@InternalApi2
@ThreadSafe
@Immutable2
public final class RunningStats {
    private long count = 0;
    private double mean = 0.0;
    /**
     * Sum of squared deviations from the current mean; NaN once any non-finite value was seen,
     * which makes both variances NaN.
     */
    private double sumOfSquaresOfDeltas = 0.0;
    /**
     * NaN until the first value; add and mergeStats overwrite min and max directly while count is
     * zero, so Math.min and Math.max never see these initial NaNs.
     */
    private double min = Double.NaN;
    private double max = Double.NaN;

    private void mergeStats(long count, double mean, double sumOfSquaresOfDeltas, double min, double max) {
        // With nothing accumulated yet, the incoming values are adopted as they are.
        if (this.count == 0) {
            this.count = count;
            this.mean = mean;
            this.sumOfSquaresOfDeltas = sumOfSquaresOfDeltas;
            this.min = min;
            this.max = max;
        } else {
            this.count += count;
            if (FiniteCheck.isFinite(this.mean) && FiniteCheck.isFinite(mean)) {
                double delta = mean - this.mean;
                // Uses the already updated total count. For example, if this holds 0 and 2 (mean
                // 1, sum 2) and the other holds 4 and 6 (mean 5, sum 2), count becomes 4, delta is
                // 4, and the mean becomes 1 + 4*2/4 = 3.
                this.mean += (delta * (double) count) / (double) this.count;
                // Must run after the mean update. Continuing the example: 2 + 2 + 4*(5-3)*2 gives
                // 20, the squared deviations of 0, 2, 4, 6 about 3.
                this.sumOfSquaresOfDeltas += sumOfSquaresOfDeltas + (delta * (mean - this.mean)) * (double) count;
            } else {
                this.mean = combineMean(this.mean, mean);
                this.sumOfSquaresOfDeltas = Double.NaN;
            }
            this.min = Math.min(this.min, min);
            this.max = Math.max(this.max, max);
        }
    }

    /**
     * Mean after mixing in a non-finite value. A finite current mean yields the new value (3.0
     * with +Infinity gives +Infinity). A non-finite mean is kept when the new value is finite or
     * equal to it. Opposite infinities or any NaN give NaN.
     */
    static double combineMean(double mean1, double mean2) {
        if (FiniteCheck.isFinite(mean1)) {
            return mean2;
        } else {
            return (FiniteCheck.isFinite(mean2) || mean1 == mean2) ? mean1 : Double.NaN;
        }
    }

    /**
     * Returns the number of values.
     */
    public long getCount() {
        return this.count;
    }

    /**
     * Adds the given values to the dataset.
     */
    public void addAll(long... values) {
        //noinspection ForLoopReplaceableByForEach
        for (int index = 0; index < values.length; index++)
            add(values[index]);
    }

    /**
     * Returns the square root of the population variance.
     */
    public final double getStandardDeviation() {
        return Math.sqrt(getPopulationVariance());
    }

    /**
     * Returns the smallest value in the dataset.
     */
    public double getMin() {
        StateChecks.checkState(count != 0);
        return min;
    }

    /**
     * Each Number is widened through doubleValue, so long values above 2^53 lose precision.
     */
    public void addAll(Iterable<? extends Number> iterable) {
        for (Number n : iterable) {
            add(n.doubleValue());
        }
    }

    public void addValues(double... values) {
        //noinspection ForLoopReplaceableByForEach
        for (int index = 0; index < values.length; index++)
            add(values[index]);
    }

    double getSumOfSquaresOfDeltas() {
        return sumOfSquaresOfDeltas;
    }

    /**
     * Returns the largest value in the dataset.
     */
    public double getMax() {
        StateChecks.checkState(count != 0);
        return max;
    }

    public final double getSampleVariance() {
        StateChecks.checkState(count > 1);
        if (Double.isNaN(sumOfSquaresOfDeltas)) {
            return Double.NaN;
        }
        // Divides by count - 1: for 0, 2, 4, 6 the sum 20 gives 20/3, whereas
        // getPopulationVariance gives 20/4 = 5.
        return DoubleClamp.clampNonNegative(sumOfSquaresOfDeltas) / (count - 1);
    }

    /**
     * Returns the mean of the values.
     */
    public double getMean() {
        StateChecks.checkState(count != 0);
        return mean;
    }

    public void mergeWith(RunningStats other) {
        // An empty source is skipped, which also avoids its getMean, getMin and getMax calls,
        // whose count check would fail.
        if (other.getCount() == 0) {
            return;
        }
        mergeStats(
                other.getCount(), other.getMean(), other.getSumOfSquaresOfDeltas(),
                other.getMin(), other.getMax());
    }

    public void mergeWith(StatsSnapshot values) {
        if (values.getCount() == 0) {
            return;
        }
        mergeStats(
                values.getCount(), values.getMean(), values.getSumOfSquaresOfDeltas(),
                values.getMin(), values.getMax());
    }

    /**
     * Adds the given value to the dataset.
     */
    public void add(double value) {
        // The first value seeds mean, min and max; the sum of squares keeps its starting 0 unless
        // the value is non-finite.
        if (count == 0) {
            count = 1;
            mean = value;
            min = value;
            max = value;
            if (!FiniteCheck.isFinite(value)) {
                sumOfSquaresOfDeltas = Double.NaN;
            }
        } else {
            count++;
            if (FiniteCheck.isFinite(value) && FiniteCheck.isFinite(mean)) {
                // incremental update of the mean and the sum of squared deltas
                double delta = value - mean;
                mean += delta / (double) count;
                // Uses the already updated mean. For 2 then 4: delta 2, mean 3, sum += 2*(4-3) =
                // 2, so the population variance is 2/2 = 1.
                sumOfSquaresOfDeltas += delta * (value - mean);
            } else {
                mean = combineMean(mean, value);
                sumOfSquaresOfDeltas = Double.NaN;
            }
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
    }

    public final double getStandardError() {
        // Built on the sample variance, so it needs at least two values; for 0, 2, 4, 6 it is
        // sqrt((20/3)/4).
        return Math.sqrt(getSampleVariance() / (double) count);
    }

    public final double getSum() {
        // Recomputed from mean times count rather than stored, so it may differ from the exact
        // total by rounding; a mean of 3 over 4 values gives 12.
        return mean * (double) count;
    }

    public void addValues(int... values) {
        //noinspection ForLoopReplaceableByForEach
        for (int index = 0; index < values.length; index++)
            add(values[index]);
    }

    public final double getPopulationVariance() {
        StateChecks.checkState(count != 0);
        if (Double.isNaN(sumOfSquaresOfDeltas)) {
            return Double.NaN;
        }
        // A single value reports 0 directly.
        if (count == 1) {
            return 0.0;
        }
        return DoubleClamp.clampNonNegative(sumOfSquaresOfDeltas) / (double) count;
    }

    public void addAll(Iterator<? extends Number> iterator) {
        while (iterator.hasNext()) {
            add(iterator.next().doubleValue());
        }
    }

    /**
     * Captures all five fields; the result can later be folded into another accumulator through
     * mergeWith.
     */
    public StatsSnapshot snapshot() {
        return new StatsSnapshot(count, mean, sumOfSquaresOfDeltas, min, max);
    }
}
