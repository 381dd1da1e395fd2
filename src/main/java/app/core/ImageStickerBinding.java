/*
 * Binds the sticker tab layout to typed fields: a list with its placeholder and empty text, and
 * four text buttons. Both inflate overloads inflate the layout unattached and pass the root to
 * bind. bind looks up each child in turn and builds the binding only when every one is found.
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

/** View binding for fragment_x_tab_sticker.xml. */
public final class ImageStickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView placeholder;
    @NonNull
    public final FocusSafeRecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView closeButton;

    private ImageStickerBinding(@NonNull LinearLayout rootView, @NonNull TextView placeholder, @NonNull FocusSafeRecyclerView recyclerView, @NonNull TextView emptyView, @NonNull TextView editButton, @NonNull TextView saveButton, @NonNull TextView backButton, @NonNull TextView closeButton) {
        this.rootView = rootView;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.editButton = editButton;
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root comes back detached, for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the view is added to parent by hand below, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_x_tab_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageStickerBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names the view that was not
        // found.
        int id;
        // The finished binding is returned from inside this labeled block; leaving it by break
        // falls through to the error below.
        missingId: {
            id = R.id.placeholder;
            TextView placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            FocusSafeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.editButton;
            TextView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.saveButton;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.backButton;
            TextView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // Reached only when all seven children exist; the layout root must be a LinearLayout
            // for this cast.
            return new ImageStickerBinding((LinearLayout) rootView, placeholder, recyclerView, emptyView, editButton, saveButton, backButton, closeButton);
        }
        // The message names the first missing view in lookup order; if a layout edit removed
        // saveButton, for example, its resource name appears here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
