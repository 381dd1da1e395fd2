/*
 * Holds the keyframes of an animated value and reports it as static when it has no keyframes, or
 * has one keyframe without an interpolator.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract class KeyframeList<V, O> implements KeyframeSource<V, O> {
  final List<Keyframe2<V>> keyframes;

  KeyframeList(V value) {
    // A single value is wrapped in a one-element immutable list.
    this(Collections.singletonList(new Keyframe2<>(value)));
  }

  KeyframeList(List<Keyframe2<V>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public List<Keyframe2<V>> getKeyframes() {
    return keyframes;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // An empty list gives an empty string rather than values=[].
    if (!keyframes.isEmpty()) {
      sb.append("values=");
      sb.append(Arrays.toString(keyframes.toArray()));
    }
    return sb.toString();
  }

  @Override
  public boolean isStatic() {
    return keyframes.isEmpty()
        || (keyframes.size() == 1 && keyframes.get(0).hasNoInterpolator());
  }
}
