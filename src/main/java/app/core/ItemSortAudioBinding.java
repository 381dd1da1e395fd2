/*
 * Holds typed references to the views of the item_sort_audio layout so callers avoid repeated
 * lookups. An instance comes either from inflating the layout through inflate or from wrapping an
 * already inflated view with bind. Both paths end in bind, which looks up each child by ID and
 * fails with a message naming the first one that is absent. The root must be a RelativeLayout,
 * because bind casts it, and it is exposed only through getRoot.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSortAudioBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout itemSort;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final ImageView ivRemove;
    @NonNull
    public final ImageView ivScroll;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ImageView ivVip;
    /**
     * Kept private and returned through getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout view;

    /**
     * Private: instances come only from bind, after every argument has been found in the view
     * tree.
     */
    private ItemSortAudioBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout itemSort, @NonNull ImageView ivDefault, @NonNull ImageView ivRemove, @NonNull ImageView ivScroll, @NonNull ImageView ivSelected, @NonNull ImageView ivThumb, @NonNull ImageView ivVip, @NonNull TextView tvArtist, @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull LinearLayout view) {
        this.rootView = rootView;
        this.itemSort = itemSort;
        this.ivDefault = ivDefault;
        this.ivRemove = ivRemove;
        this.ivScroll = ivScroll;
        this.ivSelected = ivSelected;
        this.ivThumb = ivThumb;
        this.ivVip = ivVip;
        this.tvArtist = tvArtist;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSortAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root to a hierarchy
        // itself.
        return ItemSortAudioBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSortAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // parameters and the view is added by addView below; attachToParent true therefore needs a
        // non-null parent, or addView is called on null.
        View root = inflater.inflate(R.layout.item_sort_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths bind the freshly inflated root, so their checks match those of a
        // direct bind call.
        return ItemSortAudioBinding.bind(root);
    }

    @NonNull
    public static ItemSortAudioBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that when a lookup fails the error message
        // can name the view that was missing.
        int id;
        // Every failed lookup leaves with break block2; the break after each closing block then
        // passes control outward, block by block, until it reaches the throw after block11, so the
        // only way out without throwing is the return at the end of the lookups.
        block11: {
            block10: {
                block9: {
                    block8: {
                        block7: {
                            block6: {
                                block5: {
                                    block4: {
                                        block3: {
                                            block2: {
                                                id = R.id.item_sort;
                                                // Lookups run in a fixed order and stop at the first
                                                // null; for example, if item_sort is found but
                                                // iv_default is not, id still holds R.id.iv_default
                                                // when the exception is built.
                                                ConstraintLayout itemSort = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.item_sort);
                                                if (itemSort == null) break block2;
                                                id = R.id.iv_default;
                                                ImageView ivDefault = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_default);
                                                if (ivDefault == null) break block2;
                                                id = R.id.iv_remove;
                                                ImageView ivRemove = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_remove);
                                                if (ivRemove == null) break block2;
                                                id = R.id.iv_scroll;
                                                ImageView ivScroll = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_scroll);
                                                if (ivScroll == null) break block2;
                                                id = R.id.iv_selected;
                                                ImageView ivSelected = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_selected);
                                                if (ivSelected == null) break block2;
                                                id = R.id.iv_thumb;
                                                ImageView ivThumb = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_thumb);
                                                if (ivThumb == null) break block2;
                                                id = R.id.iv_vip;
                                                ImageView ivVip = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_vip);
                                                if (ivVip == null) break block2;
                                                id = R.id.tv_artist;
                                                TextView tvArtist = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_artist);
                                                if (tvArtist == null) break block2;
                                                id = R.id.tv_number;
                                                TextView tvNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_number);
                                                if (tvNumber == null) break block2;
                                                id = R.id.tv_title;
                                                TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                if (tvTitle == null) break block2;
                                                id = R.id.view;
                                                LinearLayout view = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.view);
                                                if (view == null) break block2;
                                                // All eleven children were found; rootView is cast
                                                // to RelativeLayout, so a root of another type fails
                                                // here with a ClassCastException instead of the
                                                // missing-view error.
                                                return new ItemSortAudioBinding((RelativeLayout)rootView, itemSort, ivDefault, ivRemove, ivScroll, ivSelected, ivThumb, ivVip, tvArtist, tvNumber, tvTitle, view);
                                            }
                                            break block3;
                                        }
                                        break block4;
                                    }
                                    break block5;
                                }
                                break block6;
                            }
                            break block7;
                        }
                        break block8;
                    }
                    break block9;
                }
                break block10;
            }
            break block11;
        }
        // The message appends the full resource name of the missing ID, looked up through the root
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
