/*
 * Drives the slideshow background tab: three scale-mode buttons, a blur slider and a horizontal
 * list of backgrounds. Each choice goes to both the shared view model and the slideshow fragment,
 * whichever of them is non-null. The mode buttons call selectMode, which stores the mode, tells
 * the renderer, refreshes button and panel state through updateTabStates, and logs an analytics
 * event. Slider changes go to a SliderChangeForwarder, and dispatchSliderChange is the public
 * route into onSliderChanged. The list adapter is built lazily over a None entry followed by
 * gradient backgrounds, and taps come back through SelectColorReference to onSelectColor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;

import app.core.BitmapLoader.ScaleMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class BackgroundTabFragment extends SlideshowFragmentBase<TabBackgroundBinding> {
    /**
     * Built on the first getBackgroundList call and reused afterwards, so every caller, the
     * adapter included, shares one list instance.
     */
    @NotNull
    private final Lazy backgroundOptions = LazyKt.lazy(() -> createBackgroundList());
    /**
     * Created on the first getAdapter call. createAdapter uses requireContext, which throws if the
     * fragment is not attached to a context at that moment.
     */
    @NotNull
    private final Lazy adapter;

    public BackgroundTabFragment() {
        this.adapter = LazyKt.lazy(() -> createAdapter(this));
    }

    private static final ArrayList createBackgroundList() {
        // Adapter positions index straight into this list, so onSelectColor(position) resolves against
        // this exact order.
        ArrayList backgrounds = CollectionsKt.arrayListOf(new BackgroundData[]{BackgroundData.None.INSTANCE});
        // Gradient entries follow None, so position 0 is always None and position n is gradient
        // entry n - 1; for example, position 3 is the third gradient.
        backgrounds.addAll(GradientColorManager.createBackgroundList());
        return backgrounds;
    }

    @NotNull
    @Override
    public String getScreenName() {
        // This name is also the prefix of every analytics event that selectMode logs.
        return "xslide_control_tab_bg";
    }

    /**
     * Each button is fully opaque and selected only when the view model's mode matches it;
     * otherwise it drops to half alpha. With no view model, all three buttons dim and none is
     * selected.
     */
    private final void updateTabStates() {
        View view = getBinding().defaultButton;
        SlideshowHelper sharedViewModel = getSharedViewModel();
        ScaleMode transitionMode = sharedViewModel != null ? sharedViewModel.getScaleMode() : null;
        view.setAlpha(transitionMode == ScaleMode.DEFAULT ? 1.0F : 0.5F);
        View view2 = getBinding().centerCropButton;
        SlideshowHelper sharedViewModel2 = getSharedViewModel();
        ScaleMode currentMode = null;
        view2.setAlpha((sharedViewModel2 != null ? sharedViewModel2.getScaleMode() : null) == ScaleMode.CENTER_CROP ? 1.0F : 0.5F);
        View view3 = getBinding().fitXyButton;
        SlideshowHelper sharedViewModel3 = getSharedViewModel();
        view3.setAlpha((sharedViewModel3 != null ? sharedViewModel3.getScaleMode() : null) == ScaleMode.FIT_XY ? 1.0F : 0.5F);
        View view4 = getBinding().defaultButton;
        SlideshowHelper sharedViewModel4 = getSharedViewModel();
        view4.setSelected((sharedViewModel4 != null ? sharedViewModel4.getScaleMode() : null) == ScaleMode.DEFAULT);
        View view5 = getBinding().centerCropButton;
        SlideshowHelper sharedViewModel5 = getSharedViewModel();
        view5.setSelected((sharedViewModel5 != null ? sharedViewModel5.getScaleMode() : null) == ScaleMode.CENTER_CROP);
        View view6 = getBinding().fitXyButton;
        SlideshowHelper sharedViewModel6 = getSharedViewModel();
        view6.setSelected((sharedViewModel6 != null ? sharedViewModel6.getScaleMode() : null) == ScaleMode.FIT_XY);
        SlideshowHelper sharedViewModel7 = getSharedViewModel();
        if (sharedViewModel7 != null) {
            currentMode = sharedViewModel7.getScaleMode();
        }

        // No view model means no mode: the image panel shows, the same as for FIT_XY.
        if (currentMode == null) {
            getBinding().colorPanel.setVisibility(View.GONE);
            getBinding().imagePanel.setVisibility(View.VISIBLE);
            return;
        }

        // DEFAULT shows only the color panel, CENTER_CROP hides both panels, and FIT_XY, through
        // the default branch, shows only the image panel.
        switch (currentMode) {
            case DEFAULT:
                getBinding().colorPanel.setVisibility(View.VISIBLE);
                getBinding().imagePanel.setVisibility(View.GONE);
                break;
            case CENTER_CROP:
                getBinding().colorPanel.setVisibility(View.GONE);
                getBinding().imagePanel.setVisibility(View.GONE);
                break;
            default:
                getBinding().colorPanel.setVisibility(View.GONE);
                getBinding().imagePanel.setVisibility(View.VISIBLE);
                break;
        }
    }

    private static final void onCenterCropClicked(BackgroundTabFragment backgroundTabFragment, View view) {
        backgroundTabFragment.selectMode(ScaleMode.CENTER_CROP);
    }

    /**
     * The view model is written before updateTabStates runs, because that method reads the mode
     * back from the view model to set the buttons and panels.
     */
    private final void selectMode(ScaleMode scaleMode) {
        SlideshowHelper sharedViewModel = getSharedViewModel();
        if (sharedViewModel != null) {
            sharedViewModel.setScaleMode(scaleMode);
        }
        XSlideshowFragment slideshowFragment = getSlideshowFragment();
        if (slideshowFragment != null) {
            slideshowFragment.setScaleType(scaleMode);
        }
        updateTabStates();

        String eventSuffix;

        // DEFAULT maps to blur, CENTER_CROP to fill and FIT_XY to color; for example, CENTER_CROP
        // logs xslide_control_tab_bg_fill. Any other enum value throws.
        switch (scaleMode) {
            case DEFAULT:
                eventSuffix = "blur";
                break;
            case CENTER_CROP:
                eventSuffix = "fill";
                break;
            case FIT_XY:
                eventSuffix = "color";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Analytics.logEvent("xslide_control_tab_bg_" + eventSuffix);
    }

    /**
     * The same value is the export's and the renderer's background blur radius. The from-user
     * flag is ignored, so programmatic changes also reach here.
     */
    private static final void onSliderChanged(BackgroundTabFragment backgroundTabFragment, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(slider, "slider");
        SlideshowHelper sharedViewModel = backgroundTabFragment.getSharedViewModel();
        if (sharedViewModel != null) {
            sharedViewModel.setBgBlurRadius(value);
        }
        XSlideshowFragment slideshowFragment = backgroundTabFragment.getSlideshowFragment();
        if (slideshowFragment != null) {
            slideshowFragment.setRendererBlurRadius(value);
        }
        // The label tracks every value that reaches this handler, not only the ones from touch.
        backgroundTabFragment.setValueLabel(value);
    }

    private static final void onFitXyClicked(BackgroundTabFragment backgroundTabFragment, View view) {
        backgroundTabFragment.selectMode(ScaleMode.FIT_XY);
    }

    private static final void onDefaultClicked(BackgroundTabFragment backgroundTabFragment, View view) {
        backgroundTabFragment.selectMode(ScaleMode.DEFAULT);
    }

    /**
     * Public static wrapper around the private onSliderChanged, with identical arguments.
     */
    public static void dispatchSliderChange(BackgroundTabFragment backgroundTabFragment, Slider slider, float value, boolean fromUser) {
        onSliderChanged(backgroundTabFragment, slider, value, fromUser);
    }

    private static final BackgroundColorAdapter createAdapter(BackgroundTabFragment backgroundTabFragment) {
        Context context = backgroundTabFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The adapter gets the lazily built background list, the view model (possibly null) and a
        // SelectColorReference. That reference calls onSelectColor on this fragment.
        return new BackgroundColorAdapter(context, backgroundTabFragment.getBackgroundList(), backgroundTabFragment.getSharedViewModel(), new SelectColorReference(backgroundTabFragment));
    }

    private final void setValueLabel(float value) {
        // The cast to long truncates toward zero, so 7.9 would show as 7. With step size 1 from 0,
        // the slider yields whole values.
        getBinding().valueText.setText(String.valueOf((long) value));
    }

    public final void onSelectColor(@NotNull ArrayList<BackgroundData> dataList, int position) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // getOrNull turns an out-of-range position, such as -1 or the list size, into a no-op:
        // nothing is stored, selected or rendered.
        BackgroundData backgroundData = CollectionsKt.getOrNull(dataList, position);
        if (backgroundData != null) {
            SlideshowHelper sharedViewModel = getSharedViewModel();
            if (sharedViewModel != null) {
                sharedViewModel.setBackground(backgroundData);
            }

            // Marks the position as selected in the adapter. The mask 2 leaves the second
            // parameter at its default value.
            SelectableAdapter.notifySelectedItem$default(getAdapter(), position, null, 2, null);
            XSlideshowFragment slideshowFragment = getSlideshowFragment();
            if (slideshowFragment != null) {
                slideshowFragment.setBackground(backgroundData);
            }

        }
    }

    @NotNull
    @Override
    public TabBackgroundBinding inflateBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        TabBackgroundBinding binding = TabBackgroundBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @NotNull
    protected final ArrayList<BackgroundData> getBackgroundList() {
        return (ArrayList) this.backgroundOptions.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Slider slider = getBinding().slider;
        // The range is 0 to 20 in steps of 1, starting at the midpoint 10.
        slider.setValueFrom(0.0F);
        slider.setValueTo(20.0F);
        slider.setStepSize(1.0F);
        slider.setValue(10.0F);
        slider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                XSlideshowFragment slideshowFragment = BackgroundTabFragment.this.getSlideshowFragment();
                if (slideshowFragment != null) {
                    slideshowFragment.pausePreview();
                }
            }
        });
        slider.addOnChangeListener(new SliderChangeForwarder(this));
        // Set by hand because the change listener was added after setValue(10) and so never saw
        // that initial value.
        setValueLabel(10.0F);
        final FocusSafeRecyclerView focusSafeRecyclerView = getBinding().recyclerView;
        focusSafeRecyclerView.setAdapter(getAdapter());
        // Horizontal and not reversed, so position 0 (None) sits at the start.
        focusSafeRecyclerView.setLayoutManager(new LinearLayoutManager(focusSafeRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        getBinding().defaultButton.setOnClickListener(button -> onDefaultClicked(this, button));
        getBinding().centerCropButton.setOnClickListener(button -> onCenterCropClicked(this, button));
        getBinding().fitXyButton.setOnClickListener(button -> onFitXyClicked(this, button));
        // Applies the initial button and panel state from whatever mode the view model already
        // holds.
        updateTabStates();
    }

    @NotNull
    protected final BackgroundColorAdapter getAdapter() {
        return (BackgroundColorAdapter) this.adapter.getValue();
    }
}
