/*
 * Wraps the item_x_sticker_model layout: a FrameLayout root holding a preview ImageView and a
 * selection View. inflate builds the tree without attaching, adds it to the parent only on
 * request, and hands it to bind, which requires both children and throws NullPointerException with
 * the resource name of the first missing one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for item_x_sticker_model.xml. */
public final class ItemStickerModelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView preview;
    @NonNull
    public final View selection;

    private ItemStickerModelBinding(@NonNull FrameLayout rootView, @NonNull ImageView preview, @NonNull View selection) {
        this.rootView = rootView;
        this.preview = preview;
        this.selection = selection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_x_sticker_model, parent, false);
        // parent is dereferenced only here, so a null parent is fine as long as attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerModelBinding bind(@NonNull View rootView) {
        int id;
        // preview is looked up before selection; if preview is missing, selection is never checked
        // and the error names preview.
        missingId: {
            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.selection;
            View selection = ViewBindings.findChildViewById(rootView, id);
            if (selection == null) {
                break missingId;
            }
            // The unchecked cast assumes the layout's root is a FrameLayout.
            return new ItemStickerModelBinding((FrameLayout) rootView, preview, selection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
