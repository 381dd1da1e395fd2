/*
 * Connects a Slider to text-sticker editing: the sticker and the owning fragment given at
 * construction are stored, and every value change is passed together with them, the slider and the
 * fromUser flag to the static TextBackgroundFragment.onRadiusChanged.
 */
package app.core;

import com.evtavel.core.pframe.sticker.TextSticker;
import com.google.android.material.slider.Slider;

/** Forwards corner radius slider changes of the text background tab to TextBackgroundFragment. */
public final class StickerSliderListener implements Slider.OnChangeListener {
    public final TextSticker sticker;
    public final TextBackgroundFragment owner;

    public StickerSliderListener(TextSticker sticker, TextBackgroundFragment owner) {
        this.sticker = sticker;
        this.owner = owner;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        TextBackgroundFragment.onRadiusChanged(sticker, owner, slider, value, fromUser);
    }
}
