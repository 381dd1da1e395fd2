/*
 * Keeps a toggle host and its view disabled while an animation runs: animation start disables
 * both, and end or cancel enables them again.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Objects;

/**
 * Animator listener that disables the target toggle while animating and enables it on completion.
 */
final class EnableToggleListener extends AnimatorListenerAdapter {

  final ToggleHost target;

  EnableToggleListener(ToggleHost target) {
    this.target = Objects.requireNonNull(target);
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    updateState(true);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    updateState(true);
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    updateState(false);
  }

  /**
   * Both the host and its view get the same flag so they never disagree; target is non-null
   * because the constructor rejected null.
   */
  private void updateState(boolean enabled) {
    target.setEnabled(enabled);
    target.getView().setEnabled(enabled);
  }
}
