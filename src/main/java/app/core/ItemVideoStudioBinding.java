/*
 * View binding for the item_video_studio layout: a ConstraintLayout root with a checkbox, the
 * iv_more image, a thumbnail, a title and an inner ConstraintLayout whose id is view, exposed as
 * container. inflate builds the row, and bind resolves all five children in a fixed order and
 * throws as soon as one is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoStudioBinding implements ViewBinding {
    @NonNull2
    public final ConstraintLayout container;
    @NonNull2
    public final CheckBox checkbox;
    @NonNull2
    public final ImageView ivMore;
    @NonNull2
    private final ConstraintLayout root;
    @NonNull2
    public final ImageView videoThumbnail;
    @NonNull2
    public final TextView videoTitle;

    /**
     * Arguments come in this order: root, checkbox, iv_more, thumbnail, title, then the view
     * child; bind passes them in that order.
     */
    private ItemVideoStudioBinding(@NonNull2 ConstraintLayout constraintLayout, @NonNull2 CheckBox checkBox, @NonNull2 ImageView imageView, @NonNull2 ImageView imageView2, @NonNull2 TextView textView, @NonNull2 ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.checkbox = checkBox;
        this.ivMore = imageView;
        this.videoThumbnail = imageView2;
        this.videoTitle = textView;
        this.container = constraintLayout2;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull2
    public static ItemVideoStudioBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static ItemVideoStudioBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false and added to viewGroup only when attachToParent is
        // true, in which case viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_video_studio, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull2
    public static ItemVideoStudioBinding bind(@NonNull2 View view) {
        // Children are checked as checkbox, iv_more, video_thumbnail, video_title, then view, and
        // i is updated before each lookup. The first null stops the chain, so the message names
        // only that id: with the first three present and video_title missing, it names video_title
        // even if view is missing too.
        int i = R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkBox != null) {
            i = R.id.iv_more;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_more);
            if (imageView != null) {
                i = R.id.video_thumbnail;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.video_thumbnail);
                if (imageView2 != null) {
                    i = R.id.video_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.video_title);
                    if (textView != null) {
                        i = R.id.view;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view);
                        if (constraintLayout != null) {
                            return new ItemVideoStudioBinding((ConstraintLayout) view, checkBox, imageView, imageView2, textView, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
