/*
 * Binds the item_plan layout used for one plan row, giving callers the FrameLayout root and seven
 * required child views as typed fields. inflate inflates the tree unattached and always routes
 * through bind, which checks the children in a fixed order, stops at the first one missing and
 * reports its resource name in a NullPointerException.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so a binding can only come from
 * bind or inflate.
 */
public final class PlanItemBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no layout-specific methods from it.
   */
  @NonNull2
  public final View container;

  @NonNull2
  public final TextView monthlyNote;

  @NonNull2
  public final TextView price;

  @NonNull2
  public final TextView saveBadge;

  @NonNull2
  public final ImageView selectIcon;

  @NonNull2
  public final TextView subtitle;

  @NonNull2
  public final TextView title;

  private PlanItemBinding(@NonNull2 FrameLayout rootView, @NonNull2 View container, @NonNull2 TextView monthlyNote, @NonNull2 TextView price, @NonNull2 TextView saveBadge, @NonNull2 ImageView selectIcon, @NonNull2 TextView subtitle, @NonNull2 TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.monthlyNote = monthlyNote;
    this.price = price;
    this.saveBadge = saveBadge;
    this.selectIcon = selectIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PlanItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PlanItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PlanItemBinding bind(@NonNull2 View rootView) {
    // Tracks the lookup in progress, so the error after a break names exactly the missing view.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.monthly_note;
      TextView monthlyNote = ViewBindings.findChildViewById(rootView, id);
      if (monthlyNote == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.save_badge;
      TextView saveBadge = ViewBindings.findChildViewById(rootView, id);
      if (saveBadge == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the row's root to be a FrameLayout.
      return new PlanItemBinding((FrameLayout) rootView, container, monthlyNote, price, saveBadge, selectIcon, subtitle, title);
    }
    // Example: if monthly_note is absent, the break leaves id at R.id.monthly_note and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
