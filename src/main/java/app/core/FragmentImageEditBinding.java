/*
 * Inflates fragment_image_edit_mv and resolves its photo view and seven control views by id into
 * final fields. bind runs the lookups inside a labelled block, and each miss breaks out while id
 * still holds the id that failed. The code after the block turns that id into its resource name
 * for the exception. Reaching the return means every view was found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/**
 * Binding for fragment_image_edit_mv: crop, rotate and flip of the photo.
 */
public final class FragmentImageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only field typed as ImageView; the seven controls stay plain Views, so any view
   * type satisfies their ids.
   */
  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnSaveEdit;

  @NonNull
  public final View ivCrop;

  @NonNull
  public final View ivRight;

  @NonNull
  public final View ivLeft;

  @NonNull
  public final View ivVertical;

  @NonNull
  public final View ivHorizon;

  private FragmentImageEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageEdit, @NonNull View btnBack, @NonNull View btnSaveEdit, @NonNull View ivCrop, @NonNull View ivRight, @NonNull View ivLeft, @NonNull View ivVertical, @NonNull View ivHorizon) {
    this.rootView = rootView;
    this.imageEdit = imageEdit;
    this.btnBack = btnBack;
    this.btnSaveEdit = btnSaveEdit;
    this.ivCrop = ivCrop;
    this.ivRight = ivRight;
    this.ivLeft = ivLeft;
    this.ivVertical = ivVertical;
    this.ivHorizon = ivHorizon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_edit_mv, parent, false);
    if (attachToParent) {
      // The view is attached by hand after the detached inflate, so parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageEditBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any miss skip every later lookup, and the return as well, with a single
    // break.
    missingId: {
      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save_edit;
      View btnSaveEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEdit == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      View ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_right;
      View ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_left;
      View ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_vertical;
      View ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.iv_horizon;
      View ivHorizon = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element must be one.
      return new FragmentImageEditBinding((ConstraintLayout) rootView, imageEdit, btnBack, btnSaveEdit, ivCrop, ivRight, ivLeft, ivVertical, ivHorizon);
    }
    // This line is reached only through a break, when id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
