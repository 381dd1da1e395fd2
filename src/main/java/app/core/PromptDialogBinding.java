/*
 * Holds the views of the prompt dialog layout: a LinearLayout root with a native ad container and
 * cancel and confirm text views. inflate builds the layout and passes it to bind. bind looks up
 * each required child by id and throws rather than return a half-built binding.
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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

/** View binding for dialog_prompt.xml. */
public final class PromptDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NativeAdView adContainer;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    private PromptDialogBinding(@NonNull LinearLayout rootView, @NonNull NativeAdView adContainer, @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root still gets layout params from parent. With
        // attachToParent it is then added, which needs a non-null parent or throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromptDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a missing view breaks out of the labelled block with id
        // naming that view. Lookups run in the order ad container, cancel, confirm, and only the
        // first missing one is reported.
        missingId: {
            id = R.id.ad_container;
            NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new PromptDialogBinding((LinearLayout) rootView, adContainer, cancelButton, confirmButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
