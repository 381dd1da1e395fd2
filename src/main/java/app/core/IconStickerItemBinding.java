/*
 * Binds the icon_sticker_item layout: inflate builds the view and bind looks up the clickable
 * container R.id.btn_icon and the image R.id.img_icon inside it. The root must be a LinearLayout,
 * and construction fails with an exception naming the first missing ID.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconStickerItemBinding implements ViewBinding {
    @NonNull2
    public final LinearLayoutCompat iconButton;
    @NonNull2
    public final ImageView iconImage;
    @NonNull2
    private final LinearLayout rootView;

    /**
     * Inflates without attaching, then adds the view to parent when root is true, so parent must
     * be non-null in that case.
     */
    @NonNull2
    public static IconStickerItemBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean root) {
        View view = inflater.inflate(R.layout.icon_sticker_item, parent, false);
        if (root) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull2
    public static IconStickerItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull2
    public static IconStickerItemBinding bind(@NonNull2 View rootView) {
        // rootId tracks the ID being looked up, so on a null result the error names that view; if
        // btn_icon is missing, img_icon is never searched.
        int rootId = R.id.btn_icon;
        LinearLayoutCompat iconButton = ViewBindings.findChildViewById(rootView, R.id.btn_icon);
        if (iconButton != null) {
            rootId = R.id.img_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.img_icon);
            if (iconImage != null) {
                // The root is cast, not looked up, so a root of another type fails with
                // ClassCastException.
                return new IconStickerItemBinding((LinearLayout)rootView, iconButton, iconImage);
            }
        }

        String missingId = rootView.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private IconStickerItemBinding(@NonNull2 LinearLayout rootView, @NonNull2 LinearLayoutCompat iconButton, @NonNull2 ImageView iconImage) {
        this.rootView = rootView;
        this.iconButton = iconButton;
        this.iconImage = iconImage;
    }
}
