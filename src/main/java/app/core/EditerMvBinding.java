/*
 * Holds typed references to the views of the fragment_editer_mv layout so callers avoid repeated
 * id lookups. The inflate overloads build the view tree and hand it to bind, or a caller can pass
 * an existing tree to bind directly. bind resolves each required child once, fails with the
 * resource name of an absent id, and stores the views in final fields. getRoot returns the top
 * ConstraintLayout, which is the same object as rootLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.soltara.discreteseekbar.DiscreteSeekBar;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditerMvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ConstraintLayout containerMenuBottom;

  @NonNull
  public final FocusSafeRecyclerView editerRview;

  @NonNull
  public final LinearLayout menuBottom;

  @NonNull
  public final LinearLayout menuSeekbar;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always refers to the same
   * object as root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DiscreteSeekBar stickerOpacitySeekBar;

  private EditerMvBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack,
      @NonNull ImageView btnDone, @NonNull ConstraintLayout containerMenuBottom,
      @NonNull FocusSafeRecyclerView editerRview, @NonNull LinearLayout menuBottom,
      @NonNull LinearLayout menuSeekbar, @NonNull ConstraintLayout rootLayout,
      @NonNull DiscreteSeekBar stickerOpacitySeekBar) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.containerMenuBottom = containerMenuBottom;
    this.editerRview = editerRview;
    this.menuBottom = menuBottom;
    this.menuSeekbar = menuSeekbar;
    this.rootLayout = rootLayout;
    this.stickerOpacitySeekBar = stickerOpacitySeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditerMvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditerMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left to the next step, so the
    // layout root is what gets bound rather than the parent.
    View root = inflater.inflate(R.layout.fragment_editer_mv, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditerMvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a failed lookup breaks out of this
    // labeled block so the code after it knows which id was absent. Lookups run in field order, so
    // if btn_back and btn_done are both absent, only btn_back is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.container_menu_bottom;
      ConstraintLayout containerMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuBottom == null) {
        break missingId;
      }

      id = R.id.editer_rview;
      FocusSafeRecyclerView editerRview = ViewBindings.findChildViewById(rootView, id);
      if (editerRview == null) {
        break missingId;
      }

      id = R.id.menu_bottom;
      LinearLayout menuBottom = ViewBindings.findChildViewById(rootView, id);
      if (menuBottom == null) {
        break missingId;
      }

      id = R.id.menu_seekbar;
      LinearLayout menuSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (menuSeekbar == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sticker_opacity_seekbar;
      DiscreteSeekBar stickerOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (stickerOpacitySeekBar == null) {
        break missingId;
      }

      return new EditerMvBinding((ConstraintLayout) rootView, btnBack, btnDone,
          containerMenuBottom, editerRview, menuBottom, menuSeekbar, rootLayout,
          stickerOpacitySeekBar);
    }
    // Reached only through a break, and turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
