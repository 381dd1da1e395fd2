/*
 * Holds typed references to the six child views of the icon-node layout and to its RelativeLayout
 * root. Callers either use an inflate overload, which inflates the layout and then hands the view
 * to bind, or pass an already inflated view straight to bind. bind looks up each required child by
 * ID and builds a binding only when all six are present, so every public field is non-null once an
 * instance exists.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.johnkil.print.PrintView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconNodeBinding implements ViewBinding {
    @NonNull2
    public final PrintView arrowIcon;

    @NonNull2
    public final PrintView addFolderButton;

    @NonNull2
    public final PrintView deleteButton;

    @NonNull2
    public final LinearLayout buttonsContainer;

    @NonNull2
    public final PrintView icon;

    @NonNull2
    public final TextView nodeValue;
    @NonNull2
    private final RelativeLayout rootLayout;


    /**
     * Private so that instances come only from bind, which has already checked each view for null.
     */
    private IconNodeBinding(@NonNull2 RelativeLayout rootLayout, @NonNull2 PrintView arrowIcon, @NonNull2 PrintView addFolderButton, @NonNull2 PrintView deleteButton, @NonNull2 LinearLayout buttonsContainer, @NonNull2 PrintView icon, @NonNull2 TextView nodeValue) {
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.addFolderButton = addFolderButton;
        this.deleteButton = deleteButton;
        this.buttonsContainer = buttonsContainer;
        this.icon = icon;
        this.nodeValue = nodeValue;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull2
    public static IconNodeBinding inflate(@NonNull2 LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static IconNodeBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and then added by hand. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.layout_icon_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static IconNodeBinding bind(@NonNull2 View rootView) {
        // id is set before each lookup, so when a lookup returns null it still names the view that
        // was missing. The first absent view in this order is the one reported.
        int id = R.id.arrow_icon;
        PrintView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrow_icon);
        if (arrowIcon != null) {
            id = R.id.btn_addFolder;
            PrintView addFolderButton = ViewBindings.findChildViewById(rootView, R.id.btn_addFolder);
            if (addFolderButton != null) {
                id = R.id.btn_delete;
                PrintView deleteButton = ViewBindings.findChildViewById(rootView, R.id.btn_delete);
                if (deleteButton != null) {
                    id = R.id.buttonsContainer;
                    LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, R.id.buttonsContainer);
                    if (buttonsContainer != null) {
                        id = R.id.icon;
                        PrintView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
                        if (icon != null) {
                            id = R.id.node_value;
                            TextView nodeValue = ViewBindings.findChildViewById(rootView, R.id.node_value);
                            if (nodeValue != null) {
                                // The root is cast to RelativeLayout, so binding a view of another
                                // type fails with ClassCastException even when all the children
                                // exist.
                                return new IconNodeBinding((RelativeLayout) rootView, arrowIcon, addFolderButton, deleteButton, buttonsContainer, icon, nodeValue);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
