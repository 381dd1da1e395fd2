/*
 * Binds the media picker layout. inflate loads fragment_x_media_picker, attaches it to the parent
 * if asked, and passes the root to bind. bind looks up the back, count, done and empty-text views
 * and the FocusSafeRecyclerView by id. It builds the binding only when all five are found, and it
 * casts the root to LinearLayout, so the layout's root must be one.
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

/** View binding for fragment_x_media_picker.xml. */
public final class MediaPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView doneButton;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final FocusSafeRecyclerView recyclerView;

    private MediaPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView countText, @NonNull TextView doneButton, @NonNull TextView emptyText, @NonNull FocusSafeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.countText = countText;
        this.doneButton = doneButton;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent set to false and adds the view afterwards, so the
        // root returned is the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_x_media_picker, parent, false);
        // Passing attachToParent as true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaPickerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.backButton;
            TextView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.doneButton;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            FocusSafeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when every one of the five views was found.
            return new MediaPickerBinding((LinearLayout) rootView, backButton, countText, doneButton, emptyText, recyclerView);
        }
        // Turns the missing id into its resource name so the exception names the view; for
        // example, a layout without doneButton fails with that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
