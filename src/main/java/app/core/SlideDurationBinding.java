/*
 * Binds the slide-duration panel's views: inflate creates the fragment_x_slide_duration layout and
 * hands it to bind, which finds the duration label, the slider and the three text buttons by id.
 * Lookups run in a fixed order, and the first one that fails stops binding with a
 * NullPointerException naming that id, so a returned binding always holds all five views.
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
import com.google.android.material.slider.Slider;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_x_slide_duration.xml. */
public final class SlideDurationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final Slider slider;
    @NonNull
    public final TextView randomButton;
    @NonNull
    public final TextView applyAllButton;
    @NonNull
    public final TextView closeButton;

    /**
     * Called only from bind, once every view was found.
     */
    private SlideDurationBinding(@NonNull LinearLayout rootView, @NonNull TextView durationText, @NonNull Slider slider, @NonNull TextView randomButton, @NonNull TextView applyAllButton, @NonNull TextView closeButton) {
        this.rootView = rootView;
        this.durationText = durationText;
        this.slider = slider;
        this.randomButton = randomButton;
        this.applyAllButton = applyAllButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlideDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; with attachToParent true the root is added afterwards, so
     * parent must then be non-null.
     */
    @NonNull
    public static SlideDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_x_slide_duration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlideDurationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search so that leaving the block through a break carries
        // the missing view's id to the message below.
        missingId: {
            id = R.id.durationText;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.randomButton;
            TextView randomButton = ViewBindings.findChildViewById(rootView, id);
            if (randomButton == null) {
                break missingId;
            }
            id = R.id.applyAllButton;
            TextView applyAllButton = ViewBindings.findChildViewById(rootView, id);
            if (applyAllButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new SlideDurationBinding((LinearLayout) rootView, durationText, slider, randomButton, applyAllButton, closeButton);
        }
        // getResourceName turns the int id into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
