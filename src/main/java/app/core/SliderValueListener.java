/*
 * Passes every slider change, with its slider, value and fromUser flag, to AdFragment's static
 * handler together with the fragment stored here.
 */
package app.core;

import com.google.android.material.slider.Slider;

public final class SliderValueListener
implements Slider.OnChangeListener {
    public final AdFragment fragment;

    public SliderValueListener(AdFragment adFragment) {
        this.fragment = adFragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        AdFragment.onSliderValueChange(this.fragment, slider, value, fromUser);
    }
}
