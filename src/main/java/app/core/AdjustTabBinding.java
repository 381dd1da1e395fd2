/*
 * bind looks up the recycler view and the six action buttons in a fixed order, and only when all
 * are present does it build the binding with them as public final fields. The first missing view
 * ends the search and is named in a NullPointerException, so a binding never holds a null view.
 * inflate inflates detached, adds the root itself when attachToParent is set, and then binds.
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

/** View binding for fragment_x_tab_adjust.xml. */
public final class AdjustTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The layout must declare this exact view class here, or assigning the lookup result fails
     * with a ClassCastException.
     */
    @NonNull
    public final FocusSafeRecyclerView recyclerView;
    @NonNull
    public final TextView settingsButton;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView replaceButton;
    @NonNull
    public final TextView addImagesButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView randomAllButton;

    /**
     * Called only from bind, once every view is found.
     */
    private AdjustTabBinding(@NonNull LinearLayout rootView, @NonNull FocusSafeRecyclerView recyclerView, @NonNull TextView settingsButton, @NonNull TextView editButton, @NonNull TextView replaceButton, @NonNull TextView addImagesButton, @NonNull TextView deleteButton, @NonNull TextView randomAllButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.settingsButton = settingsButton;
        this.editButton = editButton;
        this.replaceButton = replaceButton;
        this.addImagesButton = addImagesButton;
        this.deleteButton = deleteButton;
        this.randomAllButton = randomAllButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdjustTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdjustTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; attaching is done by hand below, so the
        // returned root stays the layout's own root.
        View root = inflater.inflate(R.layout.fragment_x_tab_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdjustTabBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left on the view that was missing, and the code after
        // the block reports it.
        missingId: {
            id = R.id.recyclerView;
            FocusSafeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.settingsButton;
            TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.editButton;
            TextView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.replaceButton;
            TextView replaceButton = ViewBindings.findChildViewById(rootView, id);
            if (replaceButton == null) {
                break missingId;
            }
            id = R.id.addImagesButton;
            TextView addImagesButton = ViewBindings.findChildViewById(rootView, id);
            if (addImagesButton == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.randomAllButton;
            TextView randomAllButton = ViewBindings.findChildViewById(rootView, id);
            if (randomAllButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's top view must be one.
            return new AdjustTabBinding((LinearLayout) rootView, recyclerView, settingsButton, editButton, replaceButton, addImagesButton, deleteButton, randomAllButton);
        }
        // getResourceName gives the id's full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
