/*
 * Binds the sort screen layout: inflate builds fragment_x_slide_sort, and bind resolves the back,
 * shuffle and done buttons and the recycler view by id. A missing view ends binding with a
 * NullPointerException carrying that view's resource name, so a returned binding never holds a
 * null view.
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
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_x_slide_sort.xml. */
public final class SlideSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView btnShuffle;
    @NonNull
    public final TextView btnDone;
    @NonNull
    public final FocusSafeRecyclerView recyclerView;

    /**
     * Only bind constructs this, and only after every lookup succeeded.
     */
    private SlideSortBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnShuffle, @NonNull TextView btnDone, @NonNull FocusSafeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnShuffle = btnShuffle;
        this.btnDone = btnDone;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlideSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only gives layout params; attachToParent true then
     * adds the root by hand and needs a non-null parent.
     */
    @NonNull
    public static SlideSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_x_slide_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlideSortBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so breaking out leaves id on the first view
        // that was not found.
        missingId: {
            id = R.id.btnBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnShuffle;
            TextView btnShuffle = ViewBindings.findChildViewById(rootView, id);
            if (btnShuffle == null) {
                break missingId;
            }
            id = R.id.btnDone;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            FocusSafeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new SlideSortBinding((LinearLayout) rootView, btnBack, btnShuffle, btnDone, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
