/*
 * Inflates or wraps the photo-edit tab layout and looks up ten named child views, keeping them in
 * final fields so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind. bind resolves each view by ID and builds the binding only when all ten are found;
 * otherwise it throws, naming the first ID that was absent. getRoot exposes the root LinearLayout
 * under which the other views were found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code fragment_photo_edit_tab} layout.
 */
public final class PhotoEditTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final ImageView sortImageView;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final TextView addImageLabel;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final TextView editImageLabel;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final LinearLayout editView;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private PhotoEditTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImageView,
      @NonNull ImageView deleteImageView, @NonNull ImageView editImageView,
      @NonNull ImageView sortImageView, @NonNull RecyclerView photosList,
      @NonNull TextView addImageLabel, @NonNull TextView deleteLabel,
      @NonNull TextView editImageLabel, @NonNull TextView sortLabel,
      @NonNull LinearLayout editView) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.deleteImageView = deleteImageView;
    this.editImageView = editImageView;
    this.sortImageView = sortImageView;
    this.photosList = photosList;
    this.addImageLabel = addImageLabel;
    this.deleteLabel = deleteLabel;
    this.editImageLabel = editImageLabel;
    this.sortLabel = sortLabel;
    this.editView = editView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, inflate would return the parent instead of the inflated
    // root, and bind would wrap the wrong view. The parent is still used for layout params, and
    // attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_photo_edit_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditTabBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error message names the view
    // that failed.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and the only other way out
    // is the return at its end.
    missingId: {
      // Lookups run in a fixed order, and the first missing view stops the rest.
      id = R.id.iv_add_image;
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.iv_edit_image;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView sortImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortImageView == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView addImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (addImageLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.tv_edit_image;
      TextView editImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (editImageLabel == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortLabel == null) {
        break missingId;
      }

      id = R.id.view_edit;
      LinearLayout editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new PhotoEditTabBinding((LinearLayout) rootView, addImageView, deleteImageView,
          editImageView, sortImageView, photosList, addImageLabel, deleteLabel, editImageLabel,
          sortLabel, editView);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if the tv_sort
    // view is absent, the message ends with its id/tv_sort resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
