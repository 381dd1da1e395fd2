/*
 * View binding for the sticker delete dialog: inflate or bind looks up the image, the second image
 * view and the delete and cancel buttons by id and keeps them in final fields, so callers reach
 * them without calling findViewById again.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for dialog_x_sticker_delete.xml. */
public final class DialogStickerDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the view with id textView, typed as an ImageView as bind looks it up.
     */
    @NonNull
    public final ImageView textView;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnCancel;

    private DialogStickerDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ImageView textView, @NonNull TextView btnDelete, @NonNull TextView btnCancel) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.btnDelete = btnDelete;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStickerDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStickerDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent's layout parameters apply, but the view is
        // added by hand below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_x_sticker_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStickerDeleteBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the latest lookup, so when a view is missing the break leaves
        // with the id that failed.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.textView;
            ImageView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.btnDelete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            // Reached only when all four views were found; the root is cast to LinearLayout, and a
            // root of any other type throws ClassCastException.
            return new DialogStickerDeleteBinding((LinearLayout) rootView, imageView, textView, btnDelete, btnCancel);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
