/*
 * Settings tab for a text sticker's background: a horizontal color palette plus opacity and
 * corner-radius sliders. The sticker is found through the parent TextStylePageFragment and that
 * fragment's own parent TextStickerEditorFragment; without a sticker, neither the list nor the
 * sliders are set up. Every change writes to the sticker first, then calls
 * notifyStickerStyleChanged on the slideshow fragment when there is one. Both sliders are disabled
 * and dimmed while the background color is 0. A custom color picker can be opened as a control
 * fragment that reports colors back.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.google.android.material.slider.Slider;
import com.evtavel.core.pframe.sticker.TextSticker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Background settings tab — color palette, opacity, and corner radius.
 */
@SourceDebugExtension({
   "SMAP\n" +
   "XBackgroundSettingFragment.kt\n" +
   "Kotlin\n" +
   "*S Kotlin\n" +
   "*F\n" +
   "+ 1 XBackgroundSettingFragment.kt\n" +
   "com/dallavan/xslideshow/fragment/control/sticker/text/tab/color/XBackgroundSettingFragment\n" +
   "+ 2 fake.kt\n" +
   "kotlin/jvm/internal/FakeKt\n" +
   "*L\n" +
   "1#1,120:1\n" +
   "1#2:121\n" +
   "*E\n"
})
public final class TextBackgroundFragment extends SlideshowFragmentBase<BackgroundSettingBinding> {

    // Null until setupColorList finds a sticker; the picker callback checks it before use.
    @Nullable
    private ColorPickerAdapter adapter;

    @Override
    @NotNull
    public BackgroundSettingBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BackgroundSettingBinding binding = BackgroundSettingBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both setup methods look the sticker up again, so the fragment must already sit under its
        // two expected parents.
        super.onViewCreated(view, savedInstanceState);
        setupColorList();
        setupSliders();
    }

    private final void setupColorList() {
        TextSticker textSticker = getSticker();
        if (textSticker == null) return;

        // The first callback receives a palette color; the second opens the custom picker.
        adapter = new ColorPickerAdapter(this, ColorPalette.INSTANCE.getPalette(),
                (color) -> {
                    // The palette callback hands over the color boxed; it is unboxed here.
                    return setBackgroundColorAndRefresh(textSticker, this, color);
                },
                () -> {
                    return showColorPicker(textSticker, this);
                });

        // Highlights the sticker's current background color in the list.
        adapter.setSelectedColor(textSticker.getBgColor());

        FocusSafeRecyclerView colorList = getBinding().colorList;
        colorList.setLayoutManager(new LinearLayoutManager(colorList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorList.setAdapter(adapter);
    }

    private final void setupSliders() {
        TextSticker textSticker = getSticker();
        if (textSticker == null) return;

        Slider opacitySlider = getBinding().opacitySlider;
        opacitySlider.setValueFrom(0.0f);
        opacitySlider.setValueTo(1.0f);
        // Clamped into the slider's range, so a stored value outside it, e.g. 1.4, shows as 1.0.
        opacitySlider.setValue(MathUtils.clamp(textSticker.getBackgroundOpacity(), 0.0f, 1.0f));
        // Labels show whole percents, e.g. 0.256 becomes "25%".
        opacitySlider.setLabelFormatter((value) -> formatPercent(value));

        opacitySlider.addOnChangeListener(new OpacityListener(textSticker, this));

        Slider radiusSlider = getBinding().radiusSlider;
        radiusSlider.setValueFrom(0.0f);
        radiusSlider.setValueTo(100.0f);
        // Same clamping for the 0 to 100 range, e.g. -5 shows as 0.
        radiusSlider.setValue(MathUtils.clamp(textSticker.getBackgroundRadius(), 0.0f, 100.0f));
        radiusSlider.setLabelFormatter((value) -> formatRadius(value));

        radiusSlider.addOnChangeListener(new StickerSliderListener(textSticker, this));

        // The initial enabled state follows the current color; later color changes update it
        // through setSliderEnabled.
        setSliderEnabled(textSticker.getBgColor() != 0);
    }

    public static void onOpacityChanged(TextSticker textSticker, TextBackgroundFragment fragment, Slider slider, float value, boolean fromUser) {
        applyOpacity(textSticker, fragment, slider, value, fromUser);
    }

    public static void onRadiusChanged(TextSticker textSticker, TextBackgroundFragment fragment, Slider slider, float value, boolean fromUser) {
        applyRadius(textSticker, fragment, slider, value, fromUser);
    }

    private final void setSliderEnabled(boolean enabled) {
        getBinding().opacitySlider.setEnabled(enabled);
        // Disabled sliders are drawn at 30% alpha.
        getBinding().opacitySlider.setAlpha(enabled ? 1.0f : 0.3f);
        getBinding().radiusSlider.setEnabled(enabled);
        getBinding().radiusSlider.setAlpha(enabled ? 1.0f : 0.3f);
    }

    // The sticker is held by the text editor two fragment levels up.
    private final TextSticker getSticker() {
        Fragment parent = getParentFragment();
        // Any other parent type, or no parent, gives null and so no sticker.
        TextStylePageFragment editor = parent instanceof TextStylePageFragment ? (TextStylePageFragment) parent : null;
        if (editor != null) {
            Fragment grandParent = editor.getParentFragment();
            TextStickerEditorFragment textEditor = grandParent instanceof TextStickerEditorFragment ? (TextStickerEditorFragment) grandParent : null;
            if (textEditor != null) {
                return textEditor.getSticker();
            }
        }
        return null;
    }

    // Stores the color, redraws the sticker, then enables or disables the sliders. It returns Unit
    // so it can serve as the palette callback's result.
    private static Unit setBackgroundColorAndRefresh(TextSticker sticker, TextBackgroundFragment fragment, int color) {
        sticker.setBgColor(color);
        XSlideshowFragment slideshow = fragment.getSlideshowFragment();
        if (slideshow != null) slideshow.notifyStickerStyleChanged(sticker);
        fragment.setSliderEnabled(color != 0);
        return Unit.INSTANCE;
    }

    private static void applyOpacity(TextSticker textSticker, TextBackgroundFragment fragment, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(slider, "<unused var>");
        // The value is stored unclamped; the slider's own 0 to 1 range bounds it.
        textSticker.setBackgroundOpacity(value);
        XSlideshowFragment slideshow = fragment.getSlideshowFragment();
        if (slideshow != null) slideshow.notifyStickerStyleChanged(textSticker);
    }

    private static void applyRadius(TextSticker textSticker, TextBackgroundFragment fragment, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(slider, "<unused var>");
        textSticker.setBackgroundRadius(value);
        XSlideshowFragment slideshow = fragment.getSlideshowFragment();
        if (slideshow != null) slideshow.notifyStickerStyleChanged(textSticker);
    }

    private static Unit showColorPicker(TextSticker sticker, TextBackgroundFragment fragment) {
        // The picker opens preset to the current background color.
        int oldColor = sticker.getBgColor();
        CustomColorPickerFragment picker = CustomColorPickerFragment.Companion.newInstance(
                oldColor, 1, (color, pickerClosed) -> {
                    return applyBackgroundColor(sticker, fragment, color, pickerClosed);
                });

        XSlideshowFragment slideshow = fragment.getSlideshowFragment();
        if (slideshow != null) {
            // Without a slideshow fragment, the picker is created but never shown.
            BaseXSlideshowFragment.addControlFragmentWithDefaults(slideshow, picker, true, false, 4, null);
        }
        return Unit.INSTANCE;
    }

    private static Unit applyBackgroundColor(TextSticker sticker, TextBackgroundFragment fragment, int color, boolean pickerClosed) {
        sticker.setBgColor(color);
        fragment.setSliderEnabled(color != 0);
        XSlideshowFragment slideshow = fragment.getSlideshowFragment();
        if (slideshow != null) slideshow.notifyStickerStyleChanged(sticker);
        // The palette selection is updated and the list redrawn only once the picker closes. Picks
        // made before that change only the sticker and sliders.
        if (pickerClosed) {
            if (fragment.adapter != null) {
                fragment.adapter.setSelectedColor(color);
            }
            RecyclerView.Adapter colorAdapter = fragment.adapter;
            if (colorAdapter != null) colorAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    private static String formatPercent(float value) {
        // Truncates, e.g. 0.999 gives "99%".
        return (int)(value * 100) + "%";
    }

    private static String formatRadius(float value) {
        // Truncates to a whole number, e.g. 37.9 shows as "37".
        return String.valueOf((int) value);
    }
}
