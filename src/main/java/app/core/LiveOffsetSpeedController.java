package app.core;

import android.os.SystemClock;

import app.core.l9d;

/** Provides predictions for live catch-up playback speeds. */
public final class LiveOffsetSpeedController {
  /** Marker for a time value that is not set. */
  private static final long TIME_UNSET = -9223372036854775807L;

  private final long minUpdateIntervalMs;
  private final long stepSize;
  private long currentLiveOffsetUs;
  private long targetLiveOffsetUs;
  private long minLiveOffsetUs;
  private long maxLiveOffsetUs;
  private float minPlaybackSpeed;
  private float maxPlaybackSpeed;
  private long adjustedLiveOffsetUs;
  private long smoothedOffsetUs;
  private long smoothedDeviationUs;
  private long lastAdjustmentTimeMs;
  private float currentPlaybackSpeed;
  private long lastTargetUs;

  LiveOffsetSpeedController(
      float minPlaybackSpeed,
      float maxPlaybackSpeed,
      long minLiveOffsetUs,
      float maximumMediaHeight,
      long minUpdateIntervalMs,
      long stepSize,
      float trackTimeScale,
      byte[] unused) {
    this.minUpdateIntervalMs = minUpdateIntervalMs;
    this.stepSize = stepSize;
    this.currentLiveOffsetUs = TIME_UNSET;
    this.targetLiveOffsetUs = TIME_UNSET;
    this.minLiveOffsetUs = TIME_UNSET;
    this.maxLiveOffsetUs = TIME_UNSET;
    // Speed stays within 0.97 to 1.03, at most 3% slower or faster.
    this.minPlaybackSpeed = 0.97f;
    this.maxPlaybackSpeed = 1.03f;
    this.currentPlaybackSpeed = 1.0f;
    this.lastAdjustmentTimeMs = TIME_UNSET;
    this.lastTargetUs = TIME_UNSET;
    this.adjustedLiveOffsetUs = TIME_UNSET;
    this.smoothedOffsetUs = TIME_UNSET;
    this.smoothedDeviationUs = TIME_UNSET;
  }

  /**
   * The target is the explicit target if set, otherwise the current offset clamped to the min and
   * max bounds. It stays unset while currentLiveOffsetUs is unset. A changed target restarts
   * smoothing and rate limiting.
   */
  private void updateTargetOffset() {
    long clampedLiveOffsetUs = TIME_UNSET;
    if (this.currentLiveOffsetUs != TIME_UNSET) {
      if (this.targetLiveOffsetUs != TIME_UNSET) {
        clampedLiveOffsetUs = this.targetLiveOffsetUs;
      } else {
        clampedLiveOffsetUs = this.currentLiveOffsetUs;
        if (minLiveOffsetUs != TIME_UNSET && clampedLiveOffsetUs < minLiveOffsetUs) {
          clampedLiveOffsetUs = minLiveOffsetUs;
        }
        if (maxLiveOffsetUs != TIME_UNSET && clampedLiveOffsetUs > maxLiveOffsetUs) {
          clampedLiveOffsetUs = maxLiveOffsetUs;
        }
      }
    }
    if (lastTargetUs != clampedLiveOffsetUs) {
      lastTargetUs = clampedLiveOffsetUs;
      adjustedLiveOffsetUs = clampedLiveOffsetUs;
      smoothedOffsetUs = TIME_UNSET;
      smoothedDeviationUs = TIME_UNSET;
      lastAdjustmentTimeMs = TIME_UNSET;
    }
  }

  /**
   * mixFactor weights the old value, e.g. 0.999 with current 1,000,000 and sample 2,000,000 gives
   * about 1,001,000.
   */
  private static long weightedAverage(long current, long sample, float mixFactor) {
    return (long) ((mixFactor * current) + ((1.0f - mixFactor) * sample));
  }

  /**
   * Set the target live offset that the speed controller will attempt to correct the live offset
   * to.
   *
   * @param targetLiveOffsetUs The target live offset, or an unset value to clear the current target
   *     live offset.
   */
  public void setTargetLiveOffsetUs(long targetLiveOffsetUs) {
    this.targetLiveOffsetUs = targetLiveOffsetUs;
    updateTargetOffset();
  }

  /** Returns the current adjusted live offset. */
  public long getAdjustedLiveOffsetUs() {
    return adjustedLiveOffsetUs;
  }

  /**
   * Returns the adjusted playback speed.
   *
   * @param liveOffsetUs The current live offset.
   * @param positionUs The current media position.
   * @return The adjusted playback speed.
   */
  public float getAdjustedPlaybackSpeed(long liveOffsetUs, long positionUs) {
    if (currentLiveOffsetUs != TIME_UNSET) {

      long smoothingSample = liveOffsetUs - positionUs;
      // The first sample seeds the average with zero deviation.
      if (smoothedOffsetUs == TIME_UNSET) {
        smoothedOffsetUs = smoothingSample;
        smoothedDeviationUs = 0;
      } else {
        // Never below the newest sample, so the smoothed offset jumps up at once but falls only
        // slowly.
        smoothedOffsetUs =
            Math.max(
                smoothingSample, weightedAverage(smoothedOffsetUs, smoothingSample, 0.999f));
        smoothedDeviationUs =
            weightedAverage(
                smoothedDeviationUs, Math.abs(smoothingSample - smoothedOffsetUs), 0.999f);
      }

      // Speed is recalculated at most once per 1000 ms; in between the previous speed is returned,
      // though smoothing above still updates.
      if (lastAdjustmentTimeMs != TIME_UNSET
          && SystemClock.elapsedRealtime() - lastAdjustmentTimeMs < 1000L) {
        return currentPlaybackSpeed;
      }
      lastAdjustmentTimeMs = (long) SystemClock.elapsedRealtime();


      // Adjust the adjusted live offset to increase playback speed.
      long adjustedLiveOffsetUs = this.adjustedLiveOffsetUs;
      // Upper bound of three deviations above the smoothed offset, e.g. 2,000,000 + 3 * 100,000 =
      // 2,300,000.
      long maxTargetLiveOffsetUs =
          smoothedOffsetUs + (3 * smoothedDeviationUs);
      // When above the bound, the adjusted offset moves down, but never below the bound,
      // lastTargetUs, or a step sized by current plus maximum speed excess. At speed 1.02 and max
      // 1.03 the step is 0.05 of maxStepIncreaseUs.
      if (this.adjustedLiveOffsetUs > maxTargetLiveOffsetUs) {
        long maxStepIncreaseUs =
            TimeUtil.msToUs(1000L);
        long target1 = maxTargetLiveOffsetUs;
        long target2 =
            this.lastTargetUs;
        long target3 =
            this.adjustedLiveOffsetUs
                - ((long) (maxStepIncreaseUs * (currentPlaybackSpeed - 1f))
                    + (long) (maxStepIncreaseUs * (maxPlaybackSpeed - 1f)));
        adjustedLiveOffsetUs = target1;
        for (long target : new long[] {target1, target2, target3}) {
          if (target > adjustedLiveOffsetUs) {
            adjustedLiveOffsetUs = target;
          }
        }
      } else {
        // Move this.adjustedLiveOffsetUs to match liveOffsetUs as this media time passes at
        // approximately the same speed.
        long rateCorrectedOffset =
            liveOffsetUs - (long) (Math.max(0f, currentPlaybackSpeed - 1f) / 1e-7f);
        // This branch never lowers the adjusted offset. It rises toward liveOffsetUs minus the
        // speed excess divided by 1e-7 (speed 1.02 subtracts 200,000), capped by the bound and
        // maxLiveOffsetUs.
        adjustedLiveOffsetUs =
            Math.max(
                adjustedLiveOffsetUs, Math.min(rateCorrectedOffset, maxTargetLiveOffsetUs));
        // Restrict the max adjusted live offset.
        if (maxLiveOffsetUs != TIME_UNSET && adjustedLiveOffsetUs > maxLiveOffsetUs) {
          adjustedLiveOffsetUs = maxLiveOffsetUs;
        }
      }
      this.adjustedLiveOffsetUs = adjustedLiveOffsetUs;

      // Compensate for the difference between the actual live offset and adjusted live offset now.
      long error = liveOffsetUs - adjustedLiveOffsetUs;
      // Compute the new playback speed.
      if (Math.abs(error) < minUpdateIntervalMs) {
        currentPlaybackSpeed = 1.0f;
      } else {
        // Proportional: error 200,000 gives 1.02, error 500,000 gives 1.05 clamped to 1.03, and
        // error -400,000 gives 0.96 clamped to 0.97.
        currentPlaybackSpeed =
            Math.max(minPlaybackSpeed, Math.min(1f + (1e-7f * error), maxPlaybackSpeed));
      }
      return currentPlaybackSpeed;
    }
    // With no current live offset, playback stays at normal speed and no state changes.
    return 1.0f;
  }

  /** Resets the live offsets and speed bounds to their defaults. */
  public void setConfiguration(l9d liveConfiguration) {
    this.currentLiveOffsetUs = TimeUtil.msToUs(TIME_UNSET);
    this.minLiveOffsetUs = TimeUtil.msToUs(TIME_UNSET);
    this.maxLiveOffsetUs = TimeUtil.msToUs(TIME_UNSET);
    this.minPlaybackSpeed = 0.97f;
    this.maxPlaybackSpeed = 1.03f;
    updateTargetOffset();
  }

  /**
   * Does nothing while no target is set. Otherwise it steps up by stepSize, capped at
   * maxLiveOffsetUs.
   */
  public void advanceAdjustedOffset() {
    if (adjustedLiveOffsetUs == TIME_UNSET) {
      return;
    }
    this.adjustedLiveOffsetUs += this.stepSize;
    if (this.maxLiveOffsetUs != TIME_UNSET && this.adjustedLiveOffsetUs > maxLiveOffsetUs) {
      this.adjustedLiveOffsetUs = maxLiveOffsetUs;
    }
    // Reset lastAdjustmentTimeMs to trigger an immediate adjustment update.
    this.lastAdjustmentTimeMs = TIME_UNSET;
  }
}
