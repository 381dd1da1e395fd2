/*
 * Slider listener that passes each value change, with its slider and fromUser flag, to a static
 * handler on the owning fragment.
 */
package app.core;

import com.google.android.material.slider.Slider;

/** Forwards slider value changes to BackgroundTabFragment. */
public final class SliderChangeForwarder implements Slider.OnChangeListener {
  public final BackgroundTabFragment owner;
  public SliderChangeForwarder(BackgroundTabFragment owner) { this.owner = owner; }
  @Override public final void onValueChange(Slider slider, float value, boolean fromUser) {
    BackgroundTabFragment.dispatchSliderChange(owner, slider, value, fromUser);
  }
}
