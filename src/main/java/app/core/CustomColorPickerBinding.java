/*
 * Holds typed references to fragment_custom_color_picker's views: a ColorPickerView, a
 * HueSliderView, and cancel and confirm texts under a LinearLayout root. inflate builds the layout
 * unattached, optionally adds it to the parent and calls bind. bind must find all four views
 * before the private constructor runs.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_custom_color_picker.xml. */
public final class CustomColorPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ColorPickerView colorPickerView;
    @NonNull
    public final HueSliderView hueSliderView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    private CustomColorPickerBinding(@NonNull LinearLayout rootView, @NonNull ColorPickerView colorPickerView, @NonNull HueSliderView hueSliderView, @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.colorPickerView = colorPickerView;
        this.hueSliderView = hueSliderView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static CustomColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_custom_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed lookup breaks out of the labelled block with id still naming the view sought,
     * and the code after the block turns that id into the exception message. When all four views
     * are found, the method returns from inside the block.
     */
    @NonNull
    public static CustomColorPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is picker, slider, cancel, confirm, so only the first missing one in
            // that order is reported.
            id = R.id.color_picker_view;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }
            id = R.id.hue_slider_view;
            HueSliderView hueSliderView = ViewBindings.findChildViewById(rootView, id);
            if (hueSliderView == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // The LinearLayout cast comes last, so a root of another type that holds all four ids
            // throws ClassCastException here.
            return new CustomColorPickerBinding((LinearLayout) rootView, colorPickerView, hueSliderView, cancelButton, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
