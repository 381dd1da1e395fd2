package app.core;

import java.util.ArrayDeque;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;
import androidx.annotation.Keep;

/**
 * A bandwidth estimator that uses a quantile to compute current estimates, based on timed weights.
 * Specifically, if the quantile is set to 0.8, the current estimate computed will represent the
 * minimum value X such that 80% of the timed weights seen are less than or equal to X. Timed
 * weights are added using {@link #addSample(long, long)}.
 */
@Keep
public class QuantileEstimator implements Estimator {
  /** The default quantile to use. */
  public static final double DEFAULT_QUANTILE = 0.5;

  /** The default max number of samples to remember. */
  public static final int DEFAULT_MAX_SAMPLES = 10;

  /** An individual bandwidth measurement. */
  private static class Sample implements Comparable<Sample> {
    /** The bandwidth measurement. */
    private final long value;
    /** The weight of this sample. */
    private final double weight;
    /** Source of creation order, so that samples with equal values stay distinct. */
    private static final AtomicLong NEXT_ORDER = new AtomicLong();
    /** The creation order of this sample. */
    private final long order = NEXT_ORDER.getAndIncrement();

    /**
     * @param value bandwidth measurement
     * @param weight the weight of this sample
     */
    public Sample(long value, double weight) {
      this.value = value;
      this.weight = weight;
    }

    @Override
    public int compareTo(Sample other) {
      int result = AudioMath.compare(value, other.value);
      return result != 0 ? result : Long.compare(order, other.order);
    }
  }

  private final int maxSamples;
  private final double quantile;
  // Contains samples in the order they were added, so that old samples can be discarded
  // efficiently.
  private final ArrayDeque<Sample> samples;
  // Contains the samples sorted by value, for computation of the quantile.
  private final TreeSet<Sample> sortedSamples;

  private double totalWeight;
  private long estimate;

  public QuantileEstimator() {
    this(DEFAULT_MAX_SAMPLES, DEFAULT_QUANTILE);
  }

  /**
   * Creates a bandwidth estimator with the specified parameters.
   *
   * @param maxSamples The maximum count of samples to store.
   * @param quantile The quantile to use to compute the current estimate.
   */
  public QuantileEstimator(int maxSamples, double quantile) {
    Preconditions.checkArgument(quantile >= 0 && quantile <= 1);
    this.maxSamples = maxSamples;
    this.quantile = quantile;
    samples = new ArrayDeque<>();
    sortedSamples = new TreeSet<>();
    // Long.MIN_VALUE means no estimate yet; reset() and an empty computeEstimate() return to it.
    estimate = Long.MIN_VALUE;
  }

  @Override
  public long getEstimate() {
    return estimate;
  }

  @Override
  public void addSample(long bytes, long timeMs) {
    // Remove old samples to make space for the new one if necessary.
    while (samples.size() >= maxSamples) {
      Sample toRemove = samples.remove();
      sortedSamples.remove(toRemove);
      totalWeight -= toRemove.weight;
    }
    // Weight the sample proportional to the square root of its size.
    double weight = Math.sqrt(bytes);
    // Throughput in bits per second: 1,000 bytes over 100 ms gives 1,000 * 8,000,000 / 100 =
    // 80,000. A timeMs of 0 throws ArithmeticException, and the product overflows long once bytes
    // passes about 1.15e12.
    long sampleEstimate = bytes * 8_000_000L / timeMs;
    Sample newSample = new Sample(sampleEstimate, weight);
    samples.add(newSample);
    sortedSamples.add(newSample);
    totalWeight += weight;
    this.estimate = computeEstimate();
  }

  @Override
  public void reset() {
    samples.clear();
    sortedSamples.clear();
    totalWeight = 0;
    estimate = Long.MIN_VALUE;
  }

  private long computeEstimate() {
    if (samples.isEmpty()) {
      return Long.MIN_VALUE;
    }

    double targetWeight = totalWeight * quantile;
    long previousValue = 0L;
    double totalWeightSoFar = 0;
    double prevWeightMid = 0;
    for (Sample sample : sortedSamples) {
      // Each sample counts at the midpoint of its weight span, and the result is interpolated
      // between neighbouring midpoints. For values 100 and 200, both with weight 2, at quantile
      // 0.5: target 2, midpoints 1 and 3, result 100 + 100 * 1 / 2 = 150.
      double currentWeightMid = totalWeightSoFar + sample.weight / 2.0;
      if (currentWeightMid >= targetWeight) {
        // When the first sorted sample already reaches the target, there is nothing below it to
        // interpolate from.
        if (previousValue == 0) {
          return sample.value;
        }
        // Interpolate.
        double distanceMid = currentWeightMid - prevWeightMid;
        double distanceTarget = targetWeight - prevWeightMid;
        long range = sample.value - previousValue;
        long interpolated = previousValue + (long) (range * distanceTarget / distanceMid);
        return interpolated;
      }
      previousValue = sample.value;
      prevWeightMid = currentWeightMid;
      totalWeightSoFar = currentWeightMid + sample.weight / 2.0;
    }
    // A target past the last midpoint yields the largest value.
    return previousValue;
  }
}
