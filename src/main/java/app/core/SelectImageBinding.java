/*
 * Gives the select-image screen typed, non-null access to eighteen views under its LinearLayout
 * root. inflate builds the layout and passes it to bind, and bind can also wrap a layout inflated
 * elsewhere. bind looks up the ids one by one in a fixed order, from the folder name text to the
 * selected-images list. The first missing id ends the search with a NullPointerException naming
 * it, so no binding is made with a view absent. Every field is final and set once in the private
 * constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallavan.musicvideomaker.custom.SlidingUpPanelLayout;
import com.media.music.videomaker.slideshow.R;

/**
 * View binding for the {@code fragment_select_image} layout.
 */
public final class SelectImageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts whatever view it is given to that type. It is
   * returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several field names differ from their ids; this one is found under tv_folder_name. To match a
   * field to the layout, go by the id used in bind, not by the field name.
   */
  @NonNull
  public final TextView folderNameText;

  @NonNull
  public final ImageView showAlbumsIcon;

  /**
   * Bound to the id view and typed as plain View, like containerSdk34 and textNoPhoto. The layout
   * may use any view class for these three, and callers need a cast to use anything beyond View
   * methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View containerSdk34;

  @NonNull
  public final TextView buttonManage;

  @NonNull
  public final TextView textAccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View textNoPhoto;

  @NonNull
  public final ConstraintLayout settingsPaneHeader;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView ivDrag;

  /**
   * The lookup is generic, so a layout element of another class under sliding_layouts fails with a
   * ClassCastException when it is assigned, not with the missing-id error. The same holds for
   * every typed field.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayouts;

  /**
   * These are three separate lists. The binding attaches no adapter or layout manager to any of
   * them.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvImageAlbum;

  @NonNull
  public final RecyclerView rvSelectedImagesList;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SelectImageBinding(@NonNull LinearLayout rootView, @NonNull TextView folderNameText, @NonNull ImageView showAlbumsIcon, @NonNull View view, @NonNull Toolbar toolbar, @NonNull View containerSdk34, @NonNull TextView buttonManage, @NonNull TextView textAccess, @NonNull ProgressBar progressBar, @NonNull View textNoPhoto, @NonNull ConstraintLayout settingsPaneHeader, @NonNull TextView tvImageCount, @NonNull TextView tvNext, @NonNull ImageView imDelete, @NonNull ImageView ivDrag, @NonNull SlidingUpPanelLayout slidingLayouts, @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvImageAlbum, @NonNull RecyclerView rvSelectedImagesList) {
    this.rootView = rootView;
    this.folderNameText = folderNameText;
    this.showAlbumsIcon = showAlbumsIcon;
    this.view = view;
    this.toolbar = toolbar;
    this.containerSdk34 = containerSdk34;
    this.buttonManage = buttonManage;
    this.textAccess = textAccess;
    this.progressBar = progressBar;
    this.textNoPhoto = textNoPhoto;
    this.settingsPaneHeader = settingsPaneHeader;
    this.tvImageCount = tvImageCount;
    this.tvNext = tvNext;
    this.imDelete = imDelete;
    this.ivDrag = ivDrag;
    this.slidingLayouts = slidingLayouts;
    this.rvAlbum = rvAlbum;
    this.rvImageAlbum = rvImageAlbum;
    this.rvSelectedImagesList = rvSelectedImagesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static SelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then adds the root by
    // hand only when asked. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, so after the labelled block it
    // holds the id that was not found. A successful pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.tv_folder_name;
      TextView folderNameText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameText == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView showAlbumsIcon = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumsIcon == null) {
        break missingId;
      }

      // The search order decides which id is reported when several are missing. With both iv_show
      // and toolbar absent, only iv_show is named, because the search stops before view and
      // toolbar.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.containerSdk34;
      View containerSdk34 = ViewBindings.findChildViewById(rootView, id);
      if (containerSdk34 == null) {
        break missingId;
      }

      id = R.id.buttonManage;
      TextView buttonManage = ViewBindings.findChildViewById(rootView, id);
      if (buttonManage == null) {
        break missingId;
      }

      id = R.id.textAccess;
      TextView textAccess = ViewBindings.findChildViewById(rootView, id);
      if (textAccess == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_no_photo;
      View textNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textNoPhoto == null) {
        break missingId;
      }

      id = R.id.settings_pane_header;
      ConstraintLayout settingsPaneHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsPaneHeader == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.sliding_layouts;
      SlidingUpPanelLayout slidingLayouts = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayouts == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rvImageAlbum;
      RecyclerView rvImageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvImageAlbum == null) {
        break missingId;
      }

      id = R.id.rvSelectedImagesList;
      RecyclerView rvSelectedImagesList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedImagesList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eighteen lookups have passed. A root of
      // another class throws ClassCastException here.
      return new SelectImageBinding((LinearLayout) rootView, folderNameText, showAlbumsIcon, view, toolbar, containerSdk34, buttonManage, textAccess, progressBar, textNoPhoto, settingsPaneHeader, tvImageCount, tvNext, imDelete, ivDrag, slidingLayouts, rvAlbum, rvImageAlbum, rvSelectedImagesList);
    }
    // getResourceName returns the full package:type/entry name, so the message for a missing
    // rvAlbum ends in id/rvAlbum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
