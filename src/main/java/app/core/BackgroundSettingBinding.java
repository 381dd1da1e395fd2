/*
 * Binds fragment_background_setting: a LinearLayout root holding the colour list and the opacity
 * and radius sliders. inflate always inflates without attaching, adds the root to the parent only
 * when asked, then goes through bind. bind looks up each required child by id in turn. At the
 * first one missing, it throws a NullPointerException that names that id's resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.google.android.material.slider.Slider;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_background_setting.xml. */
public final class BackgroundSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FocusSafeRecyclerView colorList;
    @NonNull
    public final Slider opacitySlider;
    @NonNull
    public final Slider radiusSlider;

    private BackgroundSettingBinding(@NonNull LinearLayout rootView, @NonNull FocusSafeRecyclerView colorList, @NonNull Slider opacitySlider, @NonNull Slider radiusSlider) {
        this.rootView = rootView;
        this.colorList = colorList;
        this.opacitySlider = opacitySlider;
        this.radiusSlider = radiusSlider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs; attaching
        // through inflate would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_background_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the view that was not found, and the message after the block
        // uses it.
        missingId: {
            id = R.id.color_list;
            FocusSafeRecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
            if (colorList == null) {
                break missingId;
            }
            id = R.id.opacity_slider;
            Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
            if (opacitySlider == null) {
                break missingId;
            }
            id = R.id.radius_slider;
            Slider radiusSlider = ViewBindings.findChildViewById(rootView, id);
            if (radiusSlider == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new BackgroundSettingBinding((LinearLayout) rootView, colorList, opacitySlider, radiusSlider);
        }
        // getResourceName gives the full package:type/name form, so the message says exactly which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
