/*
 * View binding for the failed-export screen. inflate creates the view tree from
 * R.layout.layout_fail_exporting_video. bind then looks up the back button, image and content text
 * by ID, and builds the binding only when all three are found. The root view must be a
 * ConstraintLayout.
 */
package app.core;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFailExportingVideoBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;
    @NonNull2
    public final TextView btnBackToEdit;
    @NonNull2
    public final AppCompatImageView image;
    @NonNull2
    public final TextView tvContent;

    private LayoutFailExportingVideoBinding(@NonNull2 ConstraintLayout rootView,
                                            @NonNull2 TextView btnBackToEdit,
                                            @NonNull2 AppCompatImageView image,
                                            @NonNull2 TextView tvContent) {
        this.rootView = rootView;
        this.btnBackToEdit = btnBackToEdit;
        this.image = image;
        this.tvContent = tvContent;
    }

    @NonNull2
    public static LayoutFailExportingVideoBinding inflate(@NonNull2 LayoutInflater layoutInflater,
                                                          @Nullable2 ViewGroup attachToParent,
                                                          boolean attachToRoot) {
        // Always inflates without attaching, so bind receives the layout's own root rather than
        // the parent. When attachToRoot is true, the parent must be non-null for the addView
        // below.
        View inflated = layoutInflater.inflate(R.layout.layout_fail_exporting_video, attachToParent, false);
        if (attachToRoot) {
            attachToParent.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull2
    public static LayoutFailExportingVideoBinding bind(@NonNull2 View rootView) {
        // Holds the ID currently being looked up. The thrown message therefore names the first
        // missing child: if the button is found but the image is not, it holds R.id.image when the
        // throw runs.
        int btn_back_to_edit = R.id.btn_back_to_edit;
        TextView btnBackToEdit = ViewBindings.findChildViewById(rootView, R.id.btn_back_to_edit);
        if (btnBackToEdit != null) {
            btn_back_to_edit = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                btn_back_to_edit = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                if (tvContent != null) {
                    // Casts the root, so a root of any other view type fails here with
                    // ClassCastException.
                    return new LayoutFailExportingVideoBinding((ConstraintLayout) rootView,
                            btnBackToEdit, image, tvContent);
                }
            }
        }
        // Reached when any of the three lookups returns null; the message ends with the resource
        // name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(btn_back_to_edit)));
    }

    @NonNull2
    public static LayoutFailExportingVideoBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // Detached form: no parent is given and nothing is attached, so the caller must add the
        // root itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
