/*
 * Holds typed references to dialog_x_confirm_text's views: a title, content text, and cancel and
 * quit buttons, all TextViews, plus a ShimmerFrameLayout named nativeContainer. inflate builds the
 * layout unattached, optionally adds it to the parent, and calls bind. bind must find every view
 * before the private constructor runs.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;

/** View binding for dialog_x_confirm_text.xml. */
public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView buttonCancel;
    @NonNull
    public final TextView buttonQuit;
    @NonNull
    public final ShimmerFrameLayout nativeContainer;

    private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView content, @NonNull TextView buttonCancel, @NonNull TextView buttonQuit, @NonNull ShimmerFrameLayout nativeContainer) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.buttonCancel = buttonCancel;
        this.buttonQuit = buttonQuit;
        this.nativeContainer = nativeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, as addView is called on it directly.
     */
    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_x_confirm_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses a labelled block. Each failed lookup breaks out with id still set to the view it was
     * looking for, so the code after the block names that id. Finishing every lookup returns from
     * inside the block and never reaches the throw.
     */
    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in constructor order, so with both content and buttonQuit missing, the
            // message names content.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.buttonCancel;
            TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.buttonQuit;
            TextView buttonQuit = ViewBindings.findChildViewById(rootView, id);
            if (buttonQuit == null) {
                break missingId;
            }
            id = R.id.nativeContainer;
            ShimmerFrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }
            // The cast happens only after all five lookups succeed; a root that is not a
            // LinearLayout then throws ClassCastException.
            return new ConfirmDialogBinding((LinearLayout) rootView, title, content, buttonCancel, buttonQuit, nativeContainer);
        }
        // The local missingId shares the label's name without conflict, because labels and
        // variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
