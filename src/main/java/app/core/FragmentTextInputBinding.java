/*
 * Inflates fragment_x_text_input and resolves its edit field, its counter text and its submit and
 * cancel texts into final fields. bind tries the four ids in order inside a labelled block. The
 * first miss breaks out, and its id becomes a resource name in the NullPointerException. When all
 * four match, bind returns a binding over the root cast to LinearLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_x_text_input.xml. */
public final class FragmentTextInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView counterView;
    /**
     * Submit and cancel are TextViews, and this binding sets no click handling on them.
     */
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView cancelButton;

    private FragmentTextInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView counterView, @NonNull TextView submitButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.editText = editText;
        this.counterView = counterView;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent, which leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_x_text_input, parent, false);
        if (attachToParent) {
            // The view is added by hand after the detached inflate, so parent must be non-null in
            // this case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextInputBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and leaves id set to the lookup that failed.
        missingId: {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.counterView;
            TextView counterView = ViewBindings.findChildViewById(rootView, id);
            if (counterView == null) {
                break missingId;
            }
            id = R.id.submitButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // Reached only when all four views were found.
            return new FragmentTextInputBinding((LinearLayout) rootView, editText, counterView, submitButton, cancelButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
