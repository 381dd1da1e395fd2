/*
 * Holds typed references into the adapter_x_item_canvas layout, its ConstraintLayout root and
 * canvasSize TextView. Both inflate overloads end in bind, which also takes an already inflated
 * view and throws if the child is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for adapter_x_item_canvas.xml. */
public final class ItemCanvasBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView canvasSize;

    private ItemCanvasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView canvasSize) {
        this.rootView = rootView;
        this.canvasSize = canvasSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root, while
        // parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.adapter_x_item_canvas, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null then; the
            // one-argument overload never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCanvasBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break straight to the error path with id still
        // naming the view that was not found.
        missingId: {
            id = R.id.canvasSize;
            TextView canvasSize = ViewBindings.findChildViewById(rootView, id);
            if (canvasSize == null) {
                break missingId;
            }
            return new ItemCanvasBinding((ConstraintLayout) rootView, canvasSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
