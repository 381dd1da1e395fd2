/*
 * Edits the photo duration of the current slideshow effect through a Material Slider limited to
 * 1000–10000 ms in 100 ms steps. onViewCreated wires the close, random and apply-all buttons and
 * then calls setupSlider, which sets the range, seeds the value from the current effect or
 * Defaults.DEFAULT_DURATION_MS, and adds touch and change listeners. Slider and button changes are
 * written through the shared SlideshowHelper and announced to the XSlideshowFragment; both are
 * fetched on each use and may be null, so every access is guarded.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;
import com.google.android.material.slider.Slider;
import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SlideDurationFragment extends SlideshowFragmentBase<SlideDurationBinding> {
    private static final void onRandomClick(SlideDurationFragment slideDurationFragment, View view) {
        // Picks one of the 91 values 1000, 1100, …, 10000, the same grid as the slider's range and
        // step.
        Long picked = CollectionsKt.randomOrNull(CollectionsKt.toList(RangesKt.step(new LongRange(1000L, 10000L), 100L)), Random.Default);
        float value = (float) (picked != null ? picked : Defaults.DEFAULT_DURATION_MS);
        // Setting the value on a Material Slider also notifies its change listeners.
        slideDurationFragment.getBinding().slider.setValue(value);
        SlideshowHelper viewModel = slideDurationFragment.getSharedViewModel();
        if (viewModel != null) {
            // Reads the value back from the slider and passes false, where onApplyAllClick passes
            // true.
            viewModel.setEffectDurations((long) slideDurationFragment.getBinding().slider.getValue(), false);
        }
        XSlideshowFragment slideshowFragment = slideDurationFragment.getSlideshowFragment();
        if (slideshowFragment != null) {
            slideshowFragment.refreshTotalDuration();
        }
        XSlideshowFragment slideshowFragment2 = slideDurationFragment.getSlideshowFragment();
        if (slideshowFragment2 != null) {
            SlideshowHelper viewModel2 = slideDurationFragment.getSharedViewModel();
            // Restarts the preview from the current effect index, or from 0 when there is no view
            // model.
            slideshowFragment2.reloadFromSlide(viewModel2 != null ? viewModel2.getCurrentEffectIndex() : 0);
        }
        Analytics.logEvent("xslide_click_random_image_duration");
    }

    private static final void onApplyAllClick(SlideDurationFragment slideDurationFragment, View view) {
        SlideshowHelper viewModel = slideDurationFragment.getSharedViewModel();
        if (viewModel != null) {
            viewModel.setEffectDurations((long) slideDurationFragment.getBinding().slider.getValue(), true);
        }
        XSlideshowFragment slideshowFragment = slideDurationFragment.getSlideshowFragment();
        if (slideshowFragment != null) {
            // Unlike the random and touch-stop paths, this also calls notifyDurationUpdated before
            // refreshing the total and reloading.
            slideshowFragment.notifyDurationUpdated();
        }
        XSlideshowFragment slideshowFragment2 = slideDurationFragment.getSlideshowFragment();
        if (slideshowFragment2 != null) {
            slideshowFragment2.refreshTotalDuration();
        }
        XSlideshowFragment slideshowFragment3 = slideDurationFragment.getSlideshowFragment();
        if (slideshowFragment3 != null) {
            SlideshowHelper viewModel2 = slideDurationFragment.getSharedViewModel();
            slideshowFragment3.reloadFromSlide(viewModel2 != null ? viewModel2.getCurrentEffectIndex() : 0);
        }
        ToastUtils.showToast(slideDurationFragment.getContext(), R.string.applied_to_all);
    }

    /**
     * Slider value callback; applies the new duration on the UI thread.
     */
    public static void dispatchSliderChange(
            SlideDurationFragment outer, Slider slider, float value, boolean fromUser) {
        // Does nothing when the fragment has no activity; otherwise the update is posted to the UI
        // thread and reads the slider's current value rather than the value argument.
        Intrinsics.checkNotNullParameter(slider, "slider");
        Activity activity = outer.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // The binding is checked again inside the posted task because the view may be gone
                // by the time it runs.
                if (outer.binding != null) {
                    outer.getBinding().durationText.setText(
                            TimeFormat.formatAuto((long) slider.getValue()));
                    SlideshowHelper viewModel = outer.getSharedViewModel();
                    if (viewModel != null) {
                        viewModel.setEffectDurations((long) slider.getValue(), false);
                    }
                    XSlideshowFragment slideshowFragment = outer.getSlideshowFragment();
                    if (slideshowFragment != null) {
                        // Only notifies; refreshing the total duration and reloading the preview
                        // are left to the touch-stop and button handlers.
                        slideshowFragment.notifyDurationUpdated();
                    }
                }
            });
        }
    }

    @Override
    @NotNull
    public SlideDurationBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SlideDurationBinding inflate = SlideDurationBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final void setupSlider() {
        // Returns early when the fragment is not added or has no binding, since getBinding() is
        // used below.
        if (!isAdded() || this.binding == null) {
            return;
        }
        Slider durationSlider = getBinding().slider;
        // A value set later has to fit this 1000–10000 range and 100 ms step, which is why the
        // random picker draws from the same grid.
        durationSlider.setValueFrom(1000.0f);
        durationSlider.setValueTo(10000.0f);
        durationSlider.setStepSize(100.0f);
        SlideshowHelper viewModel = getSharedViewModel();
        TransitionEffect effect;
        // Seeds from the current effect's photo duration before any listener is added, so this
        // first value reaches none of them.
        durationSlider.setValue(viewModel != null && (effect = viewModel.getCurrentEffect()) != null
                ? (float) effect.getPhotoDurationMs() : (float) Defaults.DEFAULT_DURATION_MS);
        durationSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
            public void onStopTrackingTouch(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                SlideshowHelper viewModel2 = SlideDurationFragment.this.getSharedViewModel();
                if (viewModel2 != null) {
                    viewModel2.setEffectDurations((long) slider.getValue(), false);
                }
                XSlideshowFragment slideshowFragment = SlideDurationFragment.this.getSlideshowFragment();
                if (slideshowFragment != null) {
                    slideshowFragment.refreshTotalDuration();
                }
                XSlideshowFragment slideshowFragment2 = SlideDurationFragment.this.getSlideshowFragment();
                if (slideshowFragment2 != null) {
                    SlideshowHelper viewModel3 = SlideDurationFragment.this.getSharedViewModel();
                    slideshowFragment2.reloadFromSlide(viewModel3 != null ? viewModel3.getCurrentEffectIndex() : 0);
                }
            }

            @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
            public void onStartTrackingTouch(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Pauses the preview while the user drags the thumb.
                XSlideshowFragment slideshowFragment = SlideDurationFragment.this.getSlideshowFragment();
                if (slideshowFragment != null) {
                    slideshowFragment.pausePreview();
                }
            }
        });
        durationSlider.addOnChangeListener(new SliderChangeListener(this));
        // Sets the slider again and also fills the duration text, which the steps above leave
        // untouched.
        syncSliderFromEffect();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.binding != null) {
            getBinding().closeButton.setOnClickListener(
                    it -> onCloseClick(this, it));
            // The handlers are static methods taking the fragment, bound here through lambdas.
            getBinding().randomButton.setOnClickListener(it -> onRandomClick(this, it));
            getBinding().applyAllButton.setOnClickListener(it -> onApplyAllClick(this, it));
            setupSlider();
        }
    }

    private final void syncSliderFromEffect() {
        if (binding != null) {
            Slider slider = getBinding().slider;
            SlideshowHelper viewModel = getSharedViewModel();
            TransitionEffect effect;
            slider.setValue(viewModel != null && (effect = viewModel.getCurrentEffect()) != null
                    ? (float) effect.getPhotoDurationMs() : (float) Defaults.DEFAULT_DURATION_MS);
            getBinding().durationText.setText(
                    TimeFormat.formatAuto((long) getBinding().slider.getValue()));
        }
    }

    /**
     * Closing only hides the keyboard in this fragment.
     */
    private static final void onCloseClick(SlideDurationFragment slideDurationFragment, View view) {
        slideDurationFragment.hideKeyboard();
    }
}
