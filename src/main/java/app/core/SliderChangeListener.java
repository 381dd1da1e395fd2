/*
 * Passes every slider change, with its value and whether the user made it, to
 * SlideDurationFragment's static dispatcher along with the fragment it was built for.
 */
package app.core;

import com.google.android.material.slider.Slider;

/** Forwards slider value changes to SlideDurationFragment. */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final SlideDurationFragment owner;

    public SliderChangeListener(SlideDurationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        SlideDurationFragment.dispatchSliderChange(owner, slider, value, fromUser);
    }
}
