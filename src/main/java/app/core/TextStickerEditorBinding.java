/*
 * Binds the views of the fragment_x_text_sticker_editor layout to typed fields. inflate creates
 * the view tree, optionally adds it to a parent and then calls bind, which looks up each required
 * child by id and passes them all to the private constructor. If any lookup fails no binding is
 * built, and a NullPointerException names the missing id instead. Callers reach the child views
 * through the public final fields and the root through getRoot.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextStickerEditorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view handed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout buttonCustom;

  /**
   * The ViewSelected entries are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View buttonCustomViewSelected;

  @NonNull
  public final LinearLayout buttonDone;

  @NonNull
  public final LinearLayout buttonEdit;

  @NonNull
  public final LinearLayout buttonEffect;

  @NonNull
  public final View buttonEffectViewSelected;

  @NonNull
  public final LinearLayout buttonFont;

  @NonNull
  public final View buttonFontViewSelected;

  @NonNull
  public final TextView textCustom;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textEffect;

  @NonNull
  public final TextView textFont;

  @NonNull
  public final ConstraintLayout topControl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private TextStickerEditorBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout buttonCustom, @NonNull View buttonCustomViewSelected,
      @NonNull LinearLayout buttonDone, @NonNull LinearLayout buttonEdit,
      @NonNull LinearLayout buttonEffect, @NonNull View buttonEffectViewSelected,
      @NonNull LinearLayout buttonFont, @NonNull View buttonFontViewSelected,
      @NonNull TextView textCustom, @NonNull TextView textEdit, @NonNull TextView textEffect,
      @NonNull TextView textFont, @NonNull ConstraintLayout topControl,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.buttonCustom = buttonCustom;
    this.buttonCustomViewSelected = buttonCustomViewSelected;
    this.buttonDone = buttonDone;
    this.buttonEdit = buttonEdit;
    this.buttonEffect = buttonEffect;
    this.buttonEffectViewSelected = buttonEffectViewSelected;
    this.buttonFont = buttonFont;
    this.buttonFontViewSelected = buttonFontViewSelected;
    this.textCustom = textCustom;
    this.textEdit = textEdit;
    this.textEffect = textEffect;
    this.textFont = textFont;
    this.topControl = topControl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextStickerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStickerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: inflating with true would return the
    // parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_x_text_sticker_editor, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStickerEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.buttonCustom;
      // Searches the children of rootView for the id; a null result means the layout lacks that
      // view.
      LinearLayout buttonCustom = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustom == null) {
        break missingId;
      }

      id = R.id.buttonCustomViewSelected;
      View buttonCustomViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomViewSelected == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      LinearLayout buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      LinearLayout buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.buttonEffect;
      LinearLayout buttonEffect = ViewBindings.findChildViewById(rootView, id);
      if (buttonEffect == null) {
        break missingId;
      }

      id = R.id.buttonEffectViewSelected;
      View buttonEffectViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (buttonEffectViewSelected == null) {
        break missingId;
      }

      id = R.id.buttonFont;
      LinearLayout buttonFont = ViewBindings.findChildViewById(rootView, id);
      if (buttonFont == null) {
        break missingId;
      }

      id = R.id.buttonFontViewSelected;
      View buttonFontViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (buttonFontViewSelected == null) {
        break missingId;
      }

      id = R.id.textCustom;
      TextView textCustom = ViewBindings.findChildViewById(rootView, id);
      if (textCustom == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textEffect;
      TextView textEffect = ViewBindings.findChildViewById(rootView, id);
      if (textEffect == null) {
        break missingId;
      }

      id = R.id.textFont;
      TextView textFont = ViewBindings.findChildViewById(rootView, id);
      if (textFont == null) {
        break missingId;
      }

      id = R.id.topControl;
      ConstraintLayout topControl = ViewBindings.findChildViewById(rootView, id);
      if (topControl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new TextStickerEditorBinding((RelativeLayout) rootView, buttonCustom,
          buttonCustomViewSelected, buttonDone, buttonEdit, buttonEffect,
          buttonEffectViewSelected, buttonFont, buttonFontViewSelected, textCustom, textEdit,
          textEffect, textFont, topControl, viewPager);
    }
    // Turns the numeric id into its resource name; for example, if viewPager is missing, id is
    // still R.id.viewPager and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, since bind is declared to return a non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
