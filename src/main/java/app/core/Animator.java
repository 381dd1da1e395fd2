/*
 * Base for frame-driven float animations: callers call update each frame and check isFinished, and
 * use reset and setRepeatCount to replay.
 */
package app.core;

public abstract class Animator {
  Animator() {
  }

  public static final Animator ofFloat(float start, float end, FloatListener listener) {
    // Returns a FloatAnimator, not the nested ValueAnimation below.
    return new FloatAnimator(start, end, listener);
  }

  abstract public boolean isFinished();

  abstract public void reset();

  abstract public void setRepeatCount(int repeatCount);

  abstract public void update();

  /**
   * Never finishes. Each update sends the end value unchanged and ignores the start value, so
   * reset and repeat have no effect.
   */
  private static class ValueAnimation extends Animator {
    private final FloatListener listener;
    private final float value;

    public ValueAnimation(float start, float end, FloatListener listener) {
      this.listener = listener;
      this.value = end;
    }

    public boolean isFinished() {
      return false;
    }

    public void reset() {
    }

    public void setRepeatCount(int repeatCount) {
    }

    public void update() {
      this.listener.onValueUpdate(this.value);
    }
  }

  public interface FloatListener {
    void onValueUpdate(float value);
  }
}
