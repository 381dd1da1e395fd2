/*
 * View binding for the save-frame dialog layout, holding typed references to its six child views
 * plus the root. inflate() creates the layout and then delegates to bind(). bind() looks up each
 * child by ID and fails on the first one that is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSaveFrameBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;
  
  @NonNull2
  public final TextView btnCancel;
  
  @NonNull2
  public final TextView btnSave;
  
  @NonNull2
  public final ConstraintLayout layoutDialog;
  
  @NonNull2
  public final ShimmerFrameLayout nativeContainer;
  
  @NonNull2
  public final ImageView picPreview;
  
  @NonNull2
  public final TextView textTitle;
  
  private DialogSaveFrameBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 TextView btnCancel, @NonNull2 TextView btnSave, @NonNull2 ConstraintLayout layoutDialog, @NonNull2 ShimmerFrameLayout nativeContainer, @NonNull2 ImageView picPreview, @NonNull2 TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.layoutDialog = layoutDialog;
    this.nativeContainer = nativeContainer;
    this.picPreview = picPreview;
    this.textTitle = textTitle;
  }
  
  @NonNull2
  public static DialogSaveFrameBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done separately below, so the same bind()
    // path is used either way.
    View view = inflater.inflate(R.layout.dialog_save_frame, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  /**
   * Lookups run in a fixed order: cancel, save, dialog layout, shimmer container, preview, then
   * title. All six must exist to build the binding.
   */
  @NonNull2
  public static DialogSaveFrameBinding bind(@NonNull2 View rootView) {
    // id tracks the ID currently being looked up, so a failed lookup reports that exact view.
    int id = R.id.btn_cancel;
    TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
    if (textView != null) {
      id = R.id.btn_save_now;
      TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.btn_save_now);
      if (textView1 != null) {
        id = R.id.layout_dialog;
        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.layout_dialog);
        if (constraintLayout != null) {
          id = R.id.nativeContainer;
          ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
          if (shimmerFrameLayout != null) {
            id = R.id.pic_preview;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.pic_preview);
            if (imageView != null) {
              id = R.id.text_title;
              TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_title);
              if (textView2 != null)
                return new DialogSaveFrameBinding((ConstraintLayout)rootView, textView, textView1, constraintLayout, shimmerFrameLayout, imageView, textView2); 
            } 
          } 
        } 
      } 
    } 
    // After a failed lookup, id still holds the ID that was not found, so the exception message
    // names that specific resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull2
  public static DialogSaveFrameBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
