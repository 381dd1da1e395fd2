/*
 * Holds typed references to the views of the save dialog layout, built from an inflated view tree.
 * The inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and then pass the root to bind. bind looks up every child by id and builds the binding only when
 * all of them exist. Fields are set once in the private constructor and never change, so callers
 * read views straight from the public fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSaveMergerBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which is what ViewBinding requires.
     */
    @NonNull2
    private final ConstraintLayout rootView;
    @NonNull2
    public final TextView btnLocalCancel;
    @NonNull2
    public final TextView btnLocalOk;
    @NonNull2
    public final EditText edtNameFile;
    @NonNull2
    public final ImageView ivFolder;
    @NonNull2
    public final ShimmerFrameLayout nativeContainer;
    @NonNull2
    public final TextView btnSave;
    @NonNull2
    public final TextView tvExport;
    @NonNull2
    public final TextView tvLocalSave;
    @NonNull2
    public final View view;

    private DialogSaveMergerBinding(@NonNull2 ConstraintLayout constraintLayout, @NonNull2 TextView textView, @NonNull2 TextView textView2, @NonNull2 EditText editText, @NonNull2 ImageView imageView, @NonNull2 ShimmerFrameLayout shimmerFrameLayout, @NonNull2 TextView textView3, @NonNull2 TextView textView4, @NonNull2 TextView textView5, @NonNull2 View view) {
        this.rootView = constraintLayout;
        this.btnLocalCancel = textView;
        this.btnLocalOk = textView2;
        this.edtNameFile = editText;
        this.ivFolder = imageView;
        this.nativeContainer = shimmerFrameLayout;
        this.btnSave = textView3;
        this.tvExport = textView4;
        this.tvLocalSave = textView5;
        this.view = view;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static DialogSaveMergerBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static DialogSaveMergerBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done below through addView. This way
        // bind always receives the inflated layout root; with true, LayoutInflater would return
        // the parent instead.
        View root = layoutInflater.inflate(R.layout.dialog_save_merger, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static DialogSaveMergerBinding bind(@NonNull2 View view) {
        // innerView is assigned inside the last condition so the final lookup shares the same if
        // as the tvLocalSave check.
        View innerView;
        // id always holds the id of the most recent lookup, so when a lookup returns null the
        // exception below names that exact id. For example, if iv_folder is absent, id equals
        // R.id.iv_folder when control falls through.
        int id = R.id.btn_local_cancel;
        TextView btnLocalCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnLocalCancel != null) {
            TextView btnLocalOk = (TextView) ViewBindings.findChildViewById(view, id = R.id.btn_local_ok);
            if (btnLocalOk != null) {
                EditText edtNameFile = (EditText) ViewBindings.findChildViewById(view, id = R.id.edt_name_file);
                if (edtNameFile != null) {
                    ImageView ivFolder = (ImageView) ViewBindings.findChildViewById(view, id = R.id.iv_folder);
                    if (ivFolder != null) {
                        ShimmerFrameLayout nativeContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id = R.id.nativeContainer);
                        if (nativeContainer != null) {
                            TextView btnSave = (TextView) ViewBindings.findChildViewById(view, id = R.id.save);
                            if (btnSave != null) {
                                TextView tvExport = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_export);
                                if (tvExport != null) {
                                    TextView tvLocalSave = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_local_save);
                                    if (tvLocalSave != null && (innerView = ViewBindings.findChildViewById(view, id = R.id.view)) != null) {
                                        // The root itself is cast to ConstraintLayout, so bind
                                        // must be given this layout's root, not an ancestor or a
                                        // child.
                                        return new DialogSaveMergerBinding((ConstraintLayout) view, btnLocalCancel, btnLocalOk, edtNameFile, ivFolder, nativeContainer, btnSave, tvExport, tvLocalSave, innerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any required child is missing, and the resource name of id says which
        // one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
