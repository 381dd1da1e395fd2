/*
 * Holds typed references to the views of the dialog_compress layout: a FrameLayout root, an info
 * text, close, cancel and save texts, and three option rows each made of a container, a radio
 * button, a resolution text and an approx text. Both inflate overloads build the layout
 * unattached, optionally add it to the parent, and hand it to bind. bind looks up every view and
 * stops with an exception at the first one absent. Only then does it call the private constructor,
 * so a built binding has every field set.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** Views of dialog_compress: the current quality and three smaller sizes to compress to. */
public final class CompressDialogBinding implements ViewBinding {

    /**
     * The root the layout was inflated as or bound from. It stays private and is exposed only
     * through getRoot, typed as FrameLayout because bind casts to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up as empty_area and typed as a plain View, so only generic View calls are available
     * on it.
     */
    @NonNull
    public final View emptyArea;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView closeButton;

    /**
     * First option row: option1 is the container, and radio1, resolution1 and approx1 are its
     * parts. Rows 2 and 3 repeat the same four-field pattern with their own ids.
     */
    @NonNull
    public final ConstraintLayout option1;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final TextView resolution1;

    @NonNull
    public final TextView approx1;

    @NonNull
    public final ConstraintLayout option2;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final TextView resolution2;

    @NonNull
    public final TextView approx2;

    @NonNull
    public final ConstraintLayout option3;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final TextView resolution3;

    @NonNull
    public final TextView approx3;

    /**
     * Cancel and save are TextViews rather than Buttons, so clicks are handled through the
     * ordinary View click listener.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView saveButton;

    /**
     * Private, so the only way in is bind, which has already checked each argument against null;
     * it stores them unchanged.
     */
    private CompressDialogBinding(@NonNull FrameLayout rootView, @NonNull View emptyArea, @NonNull TextView infoText, @NonNull TextView closeButton, @NonNull ConstraintLayout option1, @NonNull RadioButton radio1, @NonNull TextView resolution1, @NonNull TextView approx1, @NonNull ConstraintLayout option2, @NonNull RadioButton radio2, @NonNull TextView resolution2, @NonNull TextView approx2, @NonNull ConstraintLayout option3, @NonNull RadioButton radio3, @NonNull TextView resolution3, @NonNull TextView approx3, @NonNull TextView cancelButton, @NonNull TextView saveButton) {
        this.rootView = rootView;
        this.emptyArea = emptyArea;
        this.infoText = infoText;
        this.closeButton = closeButton;
        this.option1 = option1;
        this.radio1 = radio1;
        this.resolution1 = resolution1;
        this.approx1 = approx1;
        this.option2 = option2;
        this.radio2 = radio2;
        this.resolution2 = resolution2;
        this.approx2 = approx2;
        this.option3 = option3;
        this.radio3 = radio3;
        this.resolution3 = resolution3;
        this.approx3 = approx3;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    /**
     * Returns the stored root, which is the same view inflate produced or bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach, so the root's layout parameters are
     * not resolved against any container.
     */
    @NonNull
    public static CompressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it directly.
     */
    @NonNull
    public static CompressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs; parent is still passed so the root's layout parameters are
        // generated for it.
        View view = inflater.inflate(R.layout.dialog_compress, parent, false);
        // Attaching by hand after inflation means the view handed to bind is the layout root
        // whether or not it is added.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView must be a FrameLayout holding every required id. Otherwise it throws a
     * NullPointerException naming the first missing view in lookup order, or a ClassCastException
     * from the final cast. ViewBindings.findChildViewById searches rootView's children, not
     * rootView itself.
     */
    @NonNull
    public static CompressDialogBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a missing one is named in the exception.
        int id;
        // Each step sets id before the lookup so the throw below it can name exactly that id. The
        // order matches the constructor's parameters.
        id = R.id.empty_area;
        View emptyArea = ViewBindings.findChildViewById(rootView, id);
        if (emptyArea == null) {
            // getResourceName turns the int id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.info_text;
        TextView infoText = ViewBindings.findChildViewById(rootView, id);
        // For example, if info_text were missing, empty_area would pass and this second check
        // would throw with info_text's name, and nothing after it would be looked up.
        if (infoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.close_button;
        TextView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The three option rows are looked up the same way, container first and then its radio,
        // resolution and approx views.
        id = R.id.option1;
        ConstraintLayout option1 = ViewBindings.findChildViewById(rootView, id);
        if (option1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.radio1;
        RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
        if (radio1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.resolution1;
        TextView resolution1 = ViewBindings.findChildViewById(rootView, id);
        if (resolution1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.approx1;
        TextView approx1 = ViewBindings.findChildViewById(rootView, id);
        if (approx1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.option2;
        ConstraintLayout option2 = ViewBindings.findChildViewById(rootView, id);
        if (option2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.radio2;
        RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
        if (radio2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.resolution2;
        TextView resolution2 = ViewBindings.findChildViewById(rootView, id);
        if (resolution2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.approx2;
        TextView approx2 = ViewBindings.findChildViewById(rootView, id);
        if (approx2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.option3;
        ConstraintLayout option3 = ViewBindings.findChildViewById(rootView, id);
        if (option3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.radio3;
        RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
        if (radio3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.resolution3;
        TextView resolution3 = ViewBindings.findChildViewById(rootView, id);
        if (resolution3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.approx3;
        TextView approx3 = ViewBindings.findChildViewById(rootView, id);
        if (approx3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cancel_button;
        TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Last lookup; getting past it means all seventeen lookups returned non-null.
        id = R.id.save_button;
        TextView saveButton = ViewBindings.findChildViewById(rootView, id);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root's type is checked only here, so a root of another type passes every lookup and
        // then fails with ClassCastException.
        return new CompressDialogBinding((FrameLayout) rootView, emptyArea, infoText, closeButton, option1, radio1, resolution1, approx1, option2, radio2, resolution2, approx2, option3, radio3, resolution3, approx3, cancelButton, saveButton);
    }
}
