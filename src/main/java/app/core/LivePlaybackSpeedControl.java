package app.core;

import static app.core.Arguments.checkArgument;

import android.os.SystemClock;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem.LiveConfiguration;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import androidx.media3.common.util.UnstableApi;

/**
 * A {@link PlaybackSpeedControl} that tries to reach and maintain a target live offset by slightly
 * adjusting the playback speed depending on the current offset.
 *
 * <p>The target offset is taken from the {@link LiveConfiguration} of the media item, constrained
 * to its minimum and maximum offsets, unless an override is set. The playback speed is changed in
 * proportion to the offset error and constrained to the allowed speed range.
 *
 * <p>If both the minimum and maximum playback speeds of the live configuration are 1.0, the target
 * live offset remains unset and the playback speed is not adjusted.
 */
@UnstableApi
public final class LivePlaybackSpeedControl implements PlaybackSpeedControl {

  /** A builder for {@link LivePlaybackSpeedControl} instances. */
  public static final class Builder {

    private float minPlaybackSpeed;
    private float maxPlaybackSpeed;
    private long minUpdateIntervalMs;
    private float proportionalControlFactor;
    private long offsetToleranceUs;
    private long rebufferOffsetUs;
    private float smoothingWeight;

    /** Creates a builder with default values. */
    public Builder() {
      minPlaybackSpeed = DEFAULT_MIN_PLAYBACK_SPEED;
      maxPlaybackSpeed = DEFAULT_MAX_PLAYBACK_SPEED;
      minUpdateIntervalMs = DEFAULT_MIN_UPDATE_INTERVAL_MS;
      // The factor is stored per microsecond of offset error, so 0.1 becomes 1e-7, and a 500_000
      // us error moves the speed by 0.05.
      proportionalControlFactor = DEFAULT_PROPORTIONAL_GAIN_SCALE / 1_000_000f;
      offsetToleranceUs = Util.msToUs(DEFAULT_OFFSET_TOLERANCE_MS);
      rebufferOffsetUs = Util.msToUs(DEFAULT_REBUFFER_OFFSET_MS);
      smoothingWeight = DEFAULT_SMOOTHING_WEIGHT;
    }

    /**
     * Sets the minimum value by which the playback speed may be decreased.
     *
     * <p>Defaults to {@link #DEFAULT_MIN_PLAYBACK_SPEED}.
     *
     * @param minPlaybackSpeed The minimum value for the playback speed.
     * @return This instance, for call chaining.
     */
    @CanIgnoreReturnValue
    public Builder setMinPlaybackSpeed(float minPlaybackSpeed) {
      // The minimum may not exceed 1.0 and the maximum set below may not fall under 1.0, so normal
      // speed always lies inside the allowed range.
      checkArgument(0 < minPlaybackSpeed && minPlaybackSpeed <= 1f);
      this.minPlaybackSpeed = minPlaybackSpeed;
      return this;
    }

    /**
     * Sets the maximum value by which the playback speed may be increased.
     *
     * <p>Defaults to {@link #DEFAULT_MAX_PLAYBACK_SPEED}.
     *
     * @param maxPlaybackSpeed The maximum value for the playback speed.
     * @return This instance, for call chaining.
     */
    @CanIgnoreReturnValue
    public Builder setMaxPlaybackSpeed(float maxPlaybackSpeed) {
      checkArgument(maxPlaybackSpeed >= 1f);
      this.maxPlaybackSpeed = maxPlaybackSpeed;
      return this;
    }

    /**
     * Sets the minimum interval to adjust the playback speed according to the current latency.
     *
     * <p>Defaults to {@link #DEFAULT_MIN_UPDATE_INTERVAL_MS}.
     *
     * @param minUpdateIntervalMs The minimum update interval, in milliseconds.
     * @return This instance, for call chaining.
     */
    @CanIgnoreReturnValue
    public Builder setMinUpdateIntervalMs(long minUpdateIntervalMs) {
      checkArgument(minUpdateIntervalMs > 0);
      this.minUpdateIntervalMs = minUpdateIntervalMs;
      return this;
    }

    /**
     * Sets the proportional control factor. The playback speed is changed by this factor for every
     * second of difference between the current and the target live offset.
     *
     * <p>Defaults to {@link #DEFAULT_PROPORTIONAL_GAIN_SCALE}.
     *
     * @param proportionalControlFactor The proportional control factor, must be > 0.
     * @return This instance, for call chaining.
     */
    @CanIgnoreReturnValue
    public Builder setProportionalControlFactor(float proportionalControlFactor) {
      checkArgument(proportionalControlFactor > 0);
      // Divided by 1_000_000 because errors are measured in microseconds while the factor is given
      // per second of offset.
      this.proportionalControlFactor = proportionalControlFactor / 1_000_000f;
      return this;
    }

    /**
     * Sets the offset from the target live offset up to which no playback speed adjustment will be
     * made. This tolerance prevents frequent playback speed changes.
     *
     * <p>Defaults to {@link #DEFAULT_OFFSET_TOLERANCE_MS}.
     *
     * @param offsetToleranceMs The tolerance window in milliseconds.
     * @return This instance, for call chaining.
     */
    @CanIgnoreReturnValue
    public Builder setOffsetToleranceMs(long offsetToleranceMs) {
      checkArgument(offsetToleranceMs > 0);
      this.offsetToleranceUs = Util.msToUs(offsetToleranceMs);
      return this;
    }

    /**
     * Sets the offset that is added to the target live offset when a rebuffer occurs.
     *
     * <p>Defaults to {@link #DEFAULT_REBUFFER_OFFSET_MS}.
     *
     * @param rebufferOffsetMs The rebuffer offset in milliseconds.
     * @return This instance, for call chaining.
     */
    @CanIgnoreReturnValue
    public Builder setRebufferOffsetMs(long rebufferOffsetMs) {
      checkArgument(rebufferOffsetMs >= 0);
      this.rebufferOffsetUs = Util.msToUs(rebufferOffsetMs);
      return this;
    }

    /**
     * Sets the smoothing weight for offset averaging. Higher values result in slower adaptation
     * to offset changes; lower values result in faster adaptation but more jitter.
     *
     * <p>Defaults to {@link #DEFAULT_SMOOTHING_WEIGHT}.
     *
     * @param smoothingWeight The smoothing weight, must be in [0, 1).
     * @return This instance, for call chaining.
     */
    @CanIgnoreReturnValue
    public Builder setSmoothingWeight(float smoothingWeight) {
      // A weight below 1 keeps new samples counting; 0 turns smoothing off and each sample
      // replaces the average outright.
      checkArgument(smoothingWeight >= 0.0f && smoothingWeight < 1.0f);
      this.smoothingWeight = smoothingWeight;
      return this;
    }

    /**
     * Returns a {@link LivePlaybackSpeedControl} instance with the configured values.
     *
     * @return A {@link LivePlaybackSpeedControl}.
     */
    public LivePlaybackSpeedControl build() {
      return new LivePlaybackSpeedControl(
          minPlaybackSpeed,
          maxPlaybackSpeed,
          minUpdateIntervalMs,
          proportionalControlFactor,
          offsetToleranceUs,
          rebufferOffsetUs,
          smoothingWeight);
    }
  }

  /** The smoothing weight used by default for offset adaptation. */
  public static final float DEFAULT_SMOOTHING_WEIGHT = 1 - 1e-3f;

  /** The maximum playback speed. */
  public static final float DEFAULT_MAX_PLAYBACK_SPEED = 1.03f;

  /** The minimum playback speed. */
  public static final float DEFAULT_MIN_PLAYBACK_SPEED = 0.97f;

  /** The proportional control factor used by default. */
  public static final float DEFAULT_PROPORTIONAL_GAIN_SCALE = 0.1f;

  /** The minimum update interval in milliseconds used by default. */
  public static final long DEFAULT_MIN_UPDATE_INTERVAL_MS = 1_000;

  /** The offset from target live offset up to which no speed adjustment will be made (in ms). */
  public static final long DEFAULT_OFFSET_TOLERANCE_MS = 20;

  /** The offset added to the target live offset when a rebuffer occurs (in ms). */
  public static final long DEFAULT_REBUFFER_OFFSET_MS = 500;

  private final float minPlaybackSpeed;
  private final float maxPlaybackSpeed;
  private final long minUpdateIntervalMs;
  private final float proportionalControlFactor;
  private final long offsetToleranceUs;
  private final long rebufferOffsetUs;
  private final float smoothingWeight;

  private long configuredTargetOffsetUs;
  private long targetOffsetOverrideUs;
  private long minTargetOffsetUs;
  private long maxTargetOffsetUs;
  private float minSpeed;
  private float maxSpeed;
  private float currentSpeed;
  private long lastSpeedUpdateTimeMs;
  private long targetOffsetUs;
  private long estimatedLiveOffsetUs;
  private long averageOffsetUs;
  private long offsetDeviationUs;

  /**
   * Returns weight * from + (1 - weight) * to; with weight 0.999, from 1_000 and to 2_000 this
   * gives 1_001.
   */
  private static long interpolate(long from, long to, float weight) {
    return (long) (weight * from + (1f - weight) * to);
  }

  /**
   * When the estimate sits more than three deviations above the smoothed offset, it is pulled down
   * by one interval's worth of speed overshoot; otherwise it is moved toward the media time less
   * the offset implied by the current speed.
   */
  private void updateEstimatedOffset(long mediaTimeUs) {
    // Three deviations above the smoothed average offset.
    long currentMaxOffsetUs = averageOffsetUs + 3 * offsetDeviationUs;
    if (estimatedLiveOffsetUs > currentMaxOffsetUs) {
      long updateIntervalUs = Util.msToUs(minUpdateIntervalMs);
      // Interval 1_000_000 us, currentSpeed 1.02 and maxSpeed 1.03 give an overshoot of about
      // 20_000 + 30_000 = 50_000 us.
      long overshoot =
          (long) (updateIntervalUs * (currentSpeed - 1.0f))
              + (long) (updateIntervalUs * (maxSpeed - 1.0f));
      estimatedLiveOffsetUs =
          Math.max(
              Math.max(currentMaxOffsetUs, targetOffsetUs), estimatedLiveOffsetUs - overshoot);
    } else {
      // Only a speed above 1.0 counts; at or below normal speed minOffset is 0.
      float maxOffset = Math.max(0f, currentSpeed - 1.0f);
      // Converts the speed excess back to an offset: 0.02 / 1e-7 = 200_000 us.
      long minOffset = (long) (maxOffset / proportionalControlFactor);
      estimatedLiveOffsetUs =
          Util.smoothTowards(mediaTimeUs - minOffset, estimatedLiveOffsetUs, currentMaxOffsetUs);
      // The estimate never goes past the configured maximum offset when one is set.
      if (maxTargetOffsetUs != C.TIME_UNSET && estimatedLiveOffsetUs > maxTargetOffsetUs) {
        estimatedLiveOffsetUs = maxTargetOffsetUs;
      }
    }
  }

  /**
   * The average never falls below the current sample, so it jumps up at once and only decays
   * slowly: average 100_000 and sample 200_000 give 200_000, while a sample of 0 gives about
   * 99_900.
   */
  private void updateOffsetStatistics(long mediaTimeUs, long playbackPositionUs) {
    long offsetUs = mediaTimeUs - playbackPositionUs;
    if (averageOffsetUs == C.TIME_UNSET) {
      averageOffsetUs = offsetUs;
      offsetDeviationUs = 0;
    } else {
      averageOffsetUs =
          Math.max(offsetUs, interpolate(averageOffsetUs, offsetUs, smoothingWeight));
      // The deviation is measured against the average already updated with this sample.
      long deviation = Math.abs(offsetUs - averageOffsetUs);
      offsetDeviationUs = interpolate(offsetDeviationUs, deviation, smoothingWeight);
    }
  }

  /**
   * An override replaces the configured target and is not clamped to the min and max offsets;
   * without a configured target the result stays unset even if an override exists.
   */
  private void updateTargetOffset() {
    long newTargetOffsetUs = C.TIME_UNSET;
    if (configuredTargetOffsetUs != C.TIME_UNSET) {
      newTargetOffsetUs = configuredTargetOffsetUs;
      if (targetOffsetOverrideUs != C.TIME_UNSET) {
        newTargetOffsetUs = targetOffsetOverrideUs;
      } else {
        if (minTargetOffsetUs != C.TIME_UNSET && newTargetOffsetUs < minTargetOffsetUs) {
          newTargetOffsetUs = minTargetOffsetUs;
        }
        if (maxTargetOffsetUs != C.TIME_UNSET && newTargetOffsetUs > maxTargetOffsetUs) {
          newTargetOffsetUs = maxTargetOffsetUs;
        }
      }
    }
    // Returning early leaves the smoothing state untouched when the target did not change.
    if (targetOffsetUs == newTargetOffsetUs) {
      return;
    }
    // A new target restarts the estimate at that target, clears the statistics and forces a speed
    // update on the next call.
    targetOffsetUs = newTargetOffsetUs;
    estimatedLiveOffsetUs = newTargetOffsetUs;
    averageOffsetUs = C.TIME_UNSET;
    offsetDeviationUs = C.TIME_UNSET;
    lastSpeedUpdateTimeMs = C.TIME_UNSET;
  }

  @Override
  public float getAdjustedPlaybackSpeed(long mediaTimeUs, long playbackPositionUs) {
    // No configured target (including when both speed limits are 1.0) means the speed is never
    // adjusted.
    if (configuredTargetOffsetUs == C.TIME_UNSET) {
      return 1.0f;
    }
    // Statistics are updated on every call and before the estimate, so averageOffsetUs is no
    // longer unset when updateEstimatedOffset reads it.
    updateOffsetStatistics(mediaTimeUs, playbackPositionUs);
    // The speed changes at most once per minUpdateIntervalMs; between updates the previous speed
    // is returned.
    if (lastSpeedUpdateTimeMs != C.TIME_UNSET
        && SystemClock.elapsedRealtime() - lastSpeedUpdateTimeMs < minUpdateIntervalMs) {
      return currentSpeed;
    }
    lastSpeedUpdateTimeMs = SystemClock.elapsedRealtime();
    updateEstimatedOffset(mediaTimeUs);

    long offsetErrorUs = mediaTimeUs - estimatedLiveOffsetUs;
    // Errors inside the tolerance (20 ms by default) snap to normal speed to avoid constant small
    // changes.
    if (Math.abs(offsetErrorUs) < offsetToleranceUs) {
      currentSpeed = 1.0f;
    } else {
      // An error of 300_000 us gives 1.03; an error of -500_000 us gives 0.95, which the clamp
      // raises to the minimum speed.
      currentSpeed = 1.0f + (proportionalControlFactor * offsetErrorUs);
      currentSpeed = Util.clamp(currentSpeed, minSpeed, maxSpeed);
    }
    return currentSpeed;
  }

  @Override
  public void setTargetOffsetOverride(long targetOffsetOverrideUs) {
    this.targetOffsetOverrideUs = targetOffsetOverrideUs;
    updateTargetOffset();
  }

  @Override
  public void notifyRebuffer() {
    // Nothing to shift until an estimate exists.
    if (estimatedLiveOffsetUs == C.TIME_UNSET) {
      return;
    }
    estimatedLiveOffsetUs += rebufferOffsetUs;
    if (maxTargetOffsetUs != C.TIME_UNSET && estimatedLiveOffsetUs > maxTargetOffsetUs) {
      estimatedLiveOffsetUs = maxTargetOffsetUs;
    }
    // Clearing the timestamp lets the next call adjust the speed immediately.
    lastSpeedUpdateTimeMs = C.TIME_UNSET;
  }

  @Override
  public void setLiveConfiguration(LiveConfiguration liveConfiguration) {
    // The unset checks below rely on msToUs keeping an unset value unset.
    configuredTargetOffsetUs = Util.msToUs(liveConfiguration.targetOffsetMs);
    minTargetOffsetUs = Util.msToUs(liveConfiguration.minOffsetMs);
    maxTargetOffsetUs = Util.msToUs(liveConfiguration.maxOffsetMs);
    // Unset speeds in the configuration fall back to the builder's limits.
    minSpeed = liveConfiguration.minPlaybackSpeed == C.RATE_UNSET
        ? minPlaybackSpeed : liveConfiguration.minPlaybackSpeed;
    maxSpeed = liveConfiguration.maxPlaybackSpeed == C.RATE_UNSET
        ? maxPlaybackSpeed : liveConfiguration.maxPlaybackSpeed;
    // A fixed speed of 1.0 leaves no room to adjust, so the target is cleared.
    if (minSpeed == 1.0f && maxSpeed == 1.0f) {
      configuredTargetOffsetUs = C.TIME_UNSET;
    }
    updateTargetOffset();
  }

  @Override
  public long getTargetLiveOffsetUs() {
    // Returns the running estimate rather than targetOffsetUs; it stays C.TIME_UNSET until a
    // configuration sets a target.
    return estimatedLiveOffsetUs;
  }

  private LivePlaybackSpeedControl(
      float minPlaybackSpeed,
      float maxPlaybackSpeed,
      long minUpdateIntervalMs,
      float proportionalControlFactor,
      long offsetToleranceUs,
      long rebufferOffsetUs,
      float smoothingWeight) {
    this.minPlaybackSpeed = minPlaybackSpeed;
    this.maxPlaybackSpeed = maxPlaybackSpeed;
    this.minUpdateIntervalMs = minUpdateIntervalMs;
    this.proportionalControlFactor = proportionalControlFactor;
    this.offsetToleranceUs = offsetToleranceUs;
    this.rebufferOffsetUs = rebufferOffsetUs;
    this.smoothingWeight = smoothingWeight;
    configuredTargetOffsetUs = C.TIME_UNSET;
    targetOffsetOverrideUs = C.TIME_UNSET;
    minTargetOffsetUs = C.TIME_UNSET;
    maxTargetOffsetUs = C.TIME_UNSET;
    // The builder's speed limits apply until a live configuration provides its own.
    minSpeed = minPlaybackSpeed;
    maxSpeed = maxPlaybackSpeed;
    currentSpeed = 1.0f;
    lastSpeedUpdateTimeMs = C.TIME_UNSET;
    targetOffsetUs = C.TIME_UNSET;
    estimatedLiveOffsetUs = C.TIME_UNSET;
    averageOffsetUs = C.TIME_UNSET;
    offsetDeviationUs = C.TIME_UNSET;
  }
}
