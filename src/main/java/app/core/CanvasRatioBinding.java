/*
 * Inflates the canvas-ratio tab and holds its root LinearLayout and the canvas list, throwing at
 * once when the layout lacks that list.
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
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_x_tab_canvas.xml. */
public final class CanvasRatioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FocusSafeRecyclerView rvCanvas;

    private CanvasRatioBinding(@NonNull LinearLayout rootView, @NonNull FocusSafeRecyclerView rvCanvas) {
        this.rootView = rootView;
        this.rvCanvas = rvCanvas;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CanvasRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CanvasRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added by hand afterwards, so the parent still supplies
        // layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_x_tab_canvas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CanvasRatioBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out of the labelled block to one throw, and id keeps the last
        // id tried, so the message names the view that was not found.
        int id;
        missingId: {
            id = R.id.rvCanvas;
            FocusSafeRecyclerView rvCanvas = ViewBindings.findChildViewById(rootView, id);
            if (rvCanvas == null) {
                break missingId;
            }
            // The cast relies on the layout's root being a LinearLayout.
            return new CanvasRatioBinding((LinearLayout) rootView, rvCanvas);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
