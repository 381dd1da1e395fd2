/*
 * Holds typed references to the views of the dialog_exit_preview layout so callers need not look
 * them up by ID. Either inflate overload inflates the layout and hands its root to bind. bind
 * resolves seven child views by ID and, when all are found, builds the binding around the root
 * cast to RelativeLayout. The first ID that resolves to null ends the lookup with a
 * NullPointerException naming that resource. The constructor is private, so bind is the only way
 * an instance is built.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitPreviewBinding implements ViewBinding {
    @NonNull2
    public final TextView btnCancel;

    @NonNull2
    public final TextView btnExit;

    @NonNull2
    public final TextView btnSaveAndExit;

    @NonNull2
    public final ConstraintLayout containerAd;

    @NonNull2
    public final ImageView imageBg;

    @NonNull2
    public final ShimmerFrameLayout nativeContainer;

    @NonNull2
    public final TextView textTitle;

    /**
     * The layout's top view, returned by getRoot; unlike the child views it is kept private.
     */
    @NonNull2
    private final RelativeLayout rootView;

    private DialogExitPreviewBinding(@NonNull2 RelativeLayout rootView, @NonNull2 TextView btnCancel,
                                     @NonNull2 TextView btnExit, @NonNull2 TextView btnSaveAndExit,
                                     @NonNull2 ConstraintLayout containerAd, @NonNull2 ImageView imageBg,
                                     @NonNull2 ShimmerFrameLayout nativeContainer,
                                     @NonNull2 TextView textTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnExit = btnExit;
        this.btnSaveAndExit = btnSaveAndExit;
        this.containerAd = containerAd;
        this.imageBg = imageBg;
        this.nativeContainer = nativeContainer;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static DialogExitPreviewBinding inflate(@NonNull2 LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add getRoot to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static DialogExitPreviewBinding inflate(@NonNull2 LayoutInflater inflater,
                                                   @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root rather than the parent;
        // attaching is done by addView below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_exit_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static DialogExitPreviewBinding bind(@NonNull2 View rootView) {
        // Keeps the ID of the most recent lookup so the code after the labeled block can name
        // whichever view was missing.
        int id;
        // The labeled block gives every failed lookup one shared exit to the exception, while only
        // a complete set of views reaches the return inside it.
        missingId:
        {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btn_save_and_exit;
            TextView btnSaveAndExit = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveAndExit == null) {
                break missingId;
            }

            id = R.id.container_ad;
            ConstraintLayout containerAd = ViewBindings.findChildViewById(rootView, id);
            if (containerAd == null) {
                break missingId;
            }

            id = R.id.image_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.nativeContainer;
            ShimmerFrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type would
            // throw ClassCastException here.
            return new DialogExitPreviewBinding((RelativeLayout) rootView, btnCancel, btnExit,
                    btnSaveAndExit, containerAd, imageBg, nativeContainer, textTitle);
        }
        // Turns the numeric ID into its resource name, so a missing btn_exit is reported by name
        // rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
