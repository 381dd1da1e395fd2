/*
 * Keyframe list for Integer values that gives its stored keyframes to a new IntegerAnimatableValue
 * whenever an animatable value is requested.
 */
package app.core;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeList<Integer, Integer> {

  public IntegerKeyframeAnimation(List<Keyframe2<Integer>> keyframeList) {
    super(keyframeList);
  }

  @Override
  public AnimatableValue<Integer, Integer> createAnimatableValue() {
    return new IntegerAnimatableValue(keyframes);
  }
}
