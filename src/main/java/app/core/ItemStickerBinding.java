/*
 * Exposes the item_x_sticker layout as fields: the FrameLayout root, a previewImage ImageView, a
 * timeText TextView and a selectionIndicator kept as a plain View, so any view type may back it.
 * Both inflate overloads inflate detached, optionally attach, and then call bind, which resolves
 * the three children in a fixed order and throws for the first one it cannot find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for item_x_sticker.xml. */
public final class ItemStickerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View selectionIndicator;

    private ItemStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView previewImage, @NonNull TextView timeText, @NonNull View selectionIndicator) {
        this.rootView = rootView;
        this.previewImage = previewImage;
        this.timeText = timeText;
        this.selectionIndicator = selectionIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root directly, while the parent still sizes it; the
        // one-argument overload passes a null parent and no attach.
        View root = inflater.inflate(R.layout.item_x_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go previewImage, timeText, selectionIndicator; a break at any step keeps that
        // step's id for the message, so only the first missing view is reported.
        missingId: {
            id = R.id.previewImage;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.selectionIndicator;
            View selectionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (selectionIndicator == null) {
                break missingId;
            }
            // Reached only when all three children were found; the root must be a FrameLayout for
            // the cast to succeed.
            return new ItemStickerBinding((FrameLayout) rootView, previewImage, timeText, selectionIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
