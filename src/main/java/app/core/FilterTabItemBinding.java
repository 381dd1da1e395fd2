/*
 * Holds the single view of one item_x_tab_sync_filter page: the FocusSafeRecyclerView that lists
 * that tab's filters. inflate builds the layout and optionally adds it to the parent; bind finds
 * the list by id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.media.music.videomaker.slideshow.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_x_tab_sync_filter layout: one tab page of FilterTabAdapter, a row of
 * filters.
 */
public final class FilterTabItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FocusSafeRecyclerView recyclerView;

    private FilterTabItemBinding(@NonNull FrameLayout rootView, @NonNull FocusSafeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FilterTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds to the parent only when asked. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_x_tab_sync_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterTabItemBinding bind(@NonNull View rootView) {
        // The list is the only required child; without it bind throws with the full resource name
        // of the missing id.
        int id = R.id.recyclerView;
        FocusSafeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new FilterTabItemBinding((FrameLayout) rootView, recyclerView);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
