/*
 * Holds typed references to control_sdk34's two TextViews, buttonManage and textAccess, under a
 * LinearLayout root. inflate builds the layout unattached, optionally adds it to the parent, and
 * passes it to bind, which checks both views before construction.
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

import com.media.music.videomaker.slideshow.R;

/** View binding for control_sdk34.xml, the partial-access banner (text and Manage button). */
public final class ControlSdk34Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView buttonManage;
    @NonNull
    public final TextView textAccess;

    private ControlSdk34Binding(@NonNull LinearLayout rootView, @NonNull TextView buttonManage, @NonNull TextView textAccess) {
        this.rootView = rootView;
        this.buttonManage = buttonManage;
        this.textAccess = textAccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent-less overload exists; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ControlSdk34Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.control_sdk34, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlSdk34Binding bind(@NonNull View rootView) {
        // Both lookups run before the check. When both views are missing the message names
        // buttonManage, and it names textAccess only when that view alone is absent.
        TextView buttonManage = ViewBindings.findChildViewById(rootView, R.id.buttonManage);
        TextView textAccess = ViewBindings.findChildViewById(rootView, R.id.textAccess);
        if (buttonManage == null || textAccess == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(buttonManage == null ? R.id.buttonManage : R.id.textAccess));
        }
        // A root that is not a LinearLayout fails at this cast with ClassCastException.
        return new ControlSdk34Binding((LinearLayout) rootView, buttonManage, textAccess);
    }
}
