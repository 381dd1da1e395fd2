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
import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;
import com.media.music.videomaker.slideshow.R;

/**
 * Binding for fragment_edit_photo_mv: the photo editor with its collage layer and tool bar.
 */
public final class EditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View progressBar;

  @NonNull
  public final ImageView imgContainerCollage;

  @NonNull
  public final CollageView collageViewMv;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnSavePhoto;

  @NonNull
  public final View btnUndo;

  @NonNull
  public final View btnReset;

  @NonNull
  public final View ivOverlay;

  @NonNull
  public final View ivFilter;

  @NonNull
  public final View ivAdjust;

  @NonNull
  public final View ivEdit;

  @NonNull
  public final View ivText;

  @NonNull
  public final View ivSticker;

  private EditPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View progressBar, @NonNull ImageView imgContainerCollage, @NonNull CollageView collageViewMv, @NonNull View btnBack, @NonNull View btnSavePhoto, @NonNull View btnUndo, @NonNull View btnReset, @NonNull View ivOverlay, @NonNull View ivFilter, @NonNull View ivAdjust, @NonNull View ivEdit, @NonNull View ivText, @NonNull View ivSticker) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.imgContainerCollage = imgContainerCollage;
    this.collageViewMv = collageViewMv;
    this.btnBack = btnBack;
    this.btnSavePhoto = btnSavePhoto;
    this.btnUndo = btnUndo;
    this.btnReset = btnReset;
    this.ivOverlay = ivOverlay;
    this.ivFilter = ivFilter;
    this.ivAdjust = ivAdjust;
    this.ivEdit = ivEdit;
    this.ivText = ivText;
    this.ivSticker = ivSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_photo_mv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.img_container_collage;
      ImageView imgContainerCollage = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerCollage == null) {
        break missingId;
      }

      id = R.id.collage_view_mv;
      CollageView collageViewMv = ViewBindings.findChildViewById(rootView, id);
      if (collageViewMv == null) {
        break missingId;
      }

      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save_photo;
      View btnSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePhoto == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      View btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      View btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      View ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      View ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_adjust;
      View ivAdjust = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjust == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      View ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_text;
      View ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      View ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      return new EditPhotoBinding((ConstraintLayout) rootView, progressBar, imgContainerCollage, collageViewMv, btnBack, btnSavePhoto, btnUndo, btnReset, ivOverlay, ivFilter, ivAdjust, ivEdit, ivText, ivSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
