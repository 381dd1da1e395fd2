/*
 * View binding for a text-settings layout: inflate builds the layout, and bind looks up a list,
 * two sliders and two titles under the root and keeps them as fields. bind throws if any of the
 * five child views is missing and names the missing ID; the root view must be a LinearLayout.
 */
package app.core;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.google.android.material.slider.Slider;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class TextSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FocusSafeRecyclerView recyclerView;
    @NonNull
    public final Slider sliderFontSize;
    @NonNull
    public final Slider sliderOpacity;
    @NonNull
    public final TextView titleFontSize;
    @NonNull
    public final TextView titleOpacity;

    /**
     * Private, so instances come only from bind once every child view has been found.
     */
    private TextSettingBinding(@NonNull LinearLayout linearLayout, @NonNull FocusSafeRecyclerView focusSafeRecyclerView, @NonNull Slider slider, @NonNull Slider slider2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.recyclerView = focusSafeRecyclerView;
        this.sliderFontSize = slider;
        this.sliderOpacity = slider2;
        this.titleFontSize = textView;
        this.titleOpacity = textView2;
    }

    @NonNull
    public static TextSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable4 ViewGroup viewGroup, boolean attachToParent) {
        // Never lets the inflater attach the view, so the parent's layout params still apply. When
        // attachToParent is true, viewGroup must be non-null, because the view is added to it here.
        View root = layoutInflater.inflate(R.layout.fragment_x_text_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextSettingBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the exception can name the first one not found.
        // Lookups run in a fixed order and stop at the first null: if recyclerView exists but
        // sliderFontSize does not, the message names sliderFontSize.
        int i = R.id.recyclerView;
        FocusSafeRecyclerView focusSafeRecyclerView = (FocusSafeRecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (focusSafeRecyclerView != null) {
            i = R.id.sliderFontSize;
            Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.sliderFontSize);
            if (slider != null) {
                i = R.id.sliderOpacity;
                Slider slider2 = (Slider) ViewBindings.findChildViewById(view, R.id.sliderOpacity);
                if (slider2 != null) {
                    i = R.id.titleFontSize;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleFontSize);
                    if (textView != null) {
                        i = R.id.titleOpacity;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.titleOpacity);
                        if (textView2 != null) {
                            // Casts the root to LinearLayout, so a layout with any other root type
                            // fails here with ClassCastException.
                            return new TextSettingBinding((LinearLayout) view, focusSafeRecyclerView, slider, slider2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TextSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
