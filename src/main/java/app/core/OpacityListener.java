/*
 * Adapts a Material Slider change listener to TextBackgroundFragment's static onOpacityChanged.
 * The sticker and fragment fixed at construction are passed along with every slider change.
 */
package app.core;

import com.evtavel.core.pframe.sticker.TextSticker;
import com.google.android.material.slider.Slider;

/** Forwards opacity slider changes of the text background tab to TextBackgroundFragment. */
public final class OpacityListener implements Slider.OnChangeListener {
    public final TextSticker sticker;
    public final TextBackgroundFragment owner;

    public OpacityListener(TextSticker sticker, TextBackgroundFragment owner) {
        this.sticker = sticker;
        this.owner = owner;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // Every change is forwarded, whether or not fromUser is true.
        TextBackgroundFragment.onOpacityChanged(sticker, owner, slider, value, fromUser);
    }
}
