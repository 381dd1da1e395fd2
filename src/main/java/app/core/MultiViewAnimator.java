/*
 * Lets one ValueAnimator drive the same property on several views. Registered as the animator's
 * update listener, it runs a per-view action with the animator for each target. The static of*
 * factories pair an action that sets alpha, X or Y translation, or uniform scale with targets
 * given as varargs or as a collection. Every action casts the animated value to Float, so the
 * animator must produce floats, for example one built with ValueAnimator.ofFloat. An int animator
 * throws ClassCastException on its first frame.
 */
package app.core;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import java.util.Collection;
import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MultiViewAnimator implements ValueAnimator.AnimatorUpdateListener {
  private final MultiViewAnimator.ViewUpdateAction updater;
  private final View[] views;

  @SuppressLint({"LambdaLast"})
  public MultiViewAnimator(@NonNull MultiViewAnimator.ViewUpdateAction updater, @NonNull View... views) {
    this.updater = updater;
    // Keeps the array as given, so a caller who passes an existing array and changes it later
    // changes which views are updated.
    this.views = views;
  }

  @SuppressLint({"LambdaLast"})
  public MultiViewAnimator(@NonNull MultiViewAnimator.ViewUpdateAction updater, @NonNull Collection<View> views) {
    this.updater = updater;
    // The collection is copied once, so adding or removing views afterwards has no effect on this
    // animator.
    this.views = views.toArray(new View[0]);
  }

  private static void setAlpha(@NonNull ValueAnimator anim, @NonNull View view) {
    float newAlpha = (Float)anim.getAnimatedValue();
    view.setAlpha(newAlpha);
  }

  @NonNull
  public static MultiViewAnimator ofAlpha(@NonNull View... targets) {
    return new MultiViewAnimator((anim, view) -> {
      setAlpha(anim, view);
    }, targets);
  }

  @NonNull
  public static MultiViewAnimator ofAlpha(@NonNull Collection<View> targets) {
    return new MultiViewAnimator((anim, view) -> {
      setAlpha(anim, view);
    }, targets);
  }

  private static void setTranslationY(@NonNull ValueAnimator anim, @NonNull View view) {
    float newTranslationY = (Float)anim.getAnimatedValue();
    view.setTranslationY(newTranslationY);
  }

  @NonNull
  public static MultiViewAnimator ofTranslationY(@NonNull View... targets) {
    return new MultiViewAnimator((anim, view) -> {
      setTranslationY(anim, view);
    }, targets);
  }

  @NonNull
  public static MultiViewAnimator ofTranslationY(@NonNull Collection<View> targets) {
    return new MultiViewAnimator((anim, view) -> {
      setTranslationY(anim, view);
    }, targets);
  }

  private static void setTranslationX(@NonNull ValueAnimator anim, @NonNull View view) {
    float newTranslationX = (Float)anim.getAnimatedValue();
    view.setTranslationX(newTranslationX);
  }

  @NonNull
  public static MultiViewAnimator ofTranslationX(@NonNull View... targets) {
    return new MultiViewAnimator((anim, view) -> {
      setTranslationX(anim, view);
    }, targets);
  }

  @NonNull
  public static MultiViewAnimator ofTranslationX(@NonNull Collection<View> targets) {
    return new MultiViewAnimator((anim, view) -> {
      setTranslationX(anim, view);
    }, targets);
  }

  private static void setScale(@NonNull ValueAnimator anim, @NonNull View view) {
    float newScale = (Float)anim.getAnimatedValue();
    // Both axes get the same value, so the views scale uniformly about their pivot.
    view.setScaleX(newScale);
    view.setScaleY(newScale);
  }

  @NonNull
  public static MultiViewAnimator ofScale(@NonNull View... targets) {
    return new MultiViewAnimator((anim, view) -> {
      setScale(anim, view);
    }, targets);
  }

  @NonNull
  public static MultiViewAnimator ofScale(@NonNull Collection<View> targets) {
    return new MultiViewAnimator((anim, view) -> {
      setScale(anim, view);
    }, targets);
  }

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator animation) {
    View[] targets = this.views;
    int count = targets.length;

    // Views are updated in array order on every frame, and an empty target list makes each update
    // do nothing.
    for(int i = 0; i < count; ++i) {
      View view = targets[i];
      this.updater.apply(animation, view);
    }

  }

  /**
   * Applies one frame's value to one view, and is called once per target on each animation update.
   */
  interface ViewUpdateAction {
    void apply(@NonNull ValueAnimator animator, @NonNull View view);
  }
}
