/*
 * Gives typed access to the views of the background tab layout. inflate builds the view tree and
 * passes its root to bind, which resolves eight required child views by id and stores them in
 * public final fields, while getRoot returns the top-level LinearLayout. A missing child stops
 * binding at once with an exception naming its resource.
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
import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.google.android.material.slider.Slider;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_x_tab_background.xml. */
public final class TabBackgroundBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView defaultButton;
    @NonNull
    public final TextView centerCropButton;
    @NonNull
    public final TextView fitXyButton;
    @NonNull
    public final LinearLayout colorPanel;
    @NonNull
    public final Slider slider;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout imagePanel;
    @NonNull
    public final FocusSafeRecyclerView recyclerView;

    private TabBackgroundBinding(@NonNull LinearLayout rootView, @NonNull TextView defaultButton, @NonNull TextView centerCropButton, @NonNull TextView fitXyButton, @NonNull LinearLayout colorPanel, @NonNull Slider slider, @NonNull TextView valueText, @NonNull LinearLayout imagePanel, @NonNull FocusSafeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.defaultButton = defaultButton;
        this.centerCropButton = centerCropButton;
        this.fitXyButton = fitXyButton;
        this.colorPanel = colorPanel;
        this.slider = slider;
        this.valueText = valueText;
        this.imagePanel = imagePanel;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container until it is added to one.
     */
    @NonNull
    public static TabBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps attaching under this method's control; the parent, when given,
        // is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_x_tab_background, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBackgroundBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it still holds the id of the
        // view that was not found.
        int id;
        // The labeled block stands in for repeated throw statements: each failed lookup breaks out
        // to the single throw below, and the return inside is reached only when all eight views
        // are present.
        missingId: {
            id = R.id.defaultButton;
            TextView defaultButton = ViewBindings.findChildViewById(rootView, id);
            if (defaultButton == null) {
                break missingId;
            }
            id = R.id.centerCropButton;
            TextView centerCropButton = ViewBindings.findChildViewById(rootView, id);
            if (centerCropButton == null) {
                break missingId;
            }
            id = R.id.fitXyButton;
            TextView fitXyButton = ViewBindings.findChildViewById(rootView, id);
            if (fitXyButton == null) {
                break missingId;
            }
            id = R.id.colorPanel;
            LinearLayout colorPanel = ViewBindings.findChildViewById(rootView, id);
            if (colorPanel == null) {
                break missingId;
            }
            id = R.id.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.imagePanel;
            LinearLayout imagePanel = ViewBindings.findChildViewById(rootView, id);
            if (imagePanel == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            FocusSafeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // throws ClassCastException.
            return new TabBackgroundBinding((LinearLayout) rootView, defaultButton, centerCropButton, fitXyButton, colorPanel, slider, valueText, imagePanel, recyclerView);
        }
        // Reached only through a break; getResourceName turns the numeric id into the resource
        // name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
