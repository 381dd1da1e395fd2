/*
 * View binding for the fragment_x_tab_transition layout. inflate() builds the view tree, and
 * bind() looks up the eight required child views by id. The result exposes them as final fields
 * along with the ConstraintLayout root. If any required child is missing, bind() fails with a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package app.core;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.google.android.material.slider.Slider;
import com.media.music.videomaker.slideshow.R;

/**
 * The type Layout x tab transition binding.
 */
public final class LayoutTabTransitionBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() casts the passed root view to ConstraintLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull2
  private final ConstraintLayout root;

  @NonNull2
  public final TextView buttonApplyToAll;

  @NonNull2
  public final AppCompatImageView buttonOkay;

  @NonNull2
  public final AppCompatImageView buttonShuffle;

  @NonNull2
  public final TextView duration;

  @NonNull2
  public final LinearLayout layoutTop;

  @NonNull2
  public final FocusSafeRecyclerView recyclerView;

  @NonNull2
  public final Slider sliderDuration;

  @NonNull2
  public final TextView titleDuration;

  private LayoutTabTransitionBinding(@NonNull2 ConstraintLayout root,
      @NonNull2 TextView buttonApplyToAll, @NonNull2 AppCompatImageView buttonOkay,
      @NonNull2 AppCompatImageView buttonShuffle, @NonNull2 TextView duration,
      @NonNull2 LinearLayout layoutTop,
      @NonNull2 FocusSafeRecyclerView recyclerView,
      @NonNull2 Slider sliderDuration, @NonNull2 TextView titleDuration) {
    this.root = root;
    this.buttonApplyToAll = buttonApplyToAll;
    this.buttonOkay = buttonOkay;
    this.buttonShuffle = buttonShuffle;
    this.duration = duration;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.sliderDuration = sliderDuration;
    this.titleDuration = titleDuration;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull2
  public static LayoutTabTransitionBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutTabTransitionBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_x_tab_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutTabTransitionBinding bind(@NonNull2 View rootView) {
    // id is set just before each lookup, so after a break it still holds the id that was not
    // found. Lookups run in field order, and only the first missing id is reported. For example,
    // if buttonOkay is absent, the message names R.id.buttonOkay even if later views are also
    // missing.
    int id;
    missingId: {
      id = R.id.buttonApplyToAll;
      TextView buttonApplyToAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyToAll == null) {
        break missingId;
      }

      id = R.id.buttonOkay;
      AppCompatImageView buttonOkay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.buttonShuffle;
      AppCompatImageView buttonShuffle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonShuffle == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FocusSafeRecyclerView recyclerView = (FocusSafeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sliderDuration;
      Slider sliderDuration = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderDuration == null) {
        break missingId;
      }

      id = R.id.titleDuration;
      TextView titleDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDuration == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups returned non-null views.
      return new LayoutTabTransitionBinding((ConstraintLayout) rootView, buttonApplyToAll, buttonOkay,
          buttonShuffle, duration, layoutTop, recyclerView, sliderDuration, titleDuration);
    }
    // Turns the numeric id into its resource name for the exception message. It reads from the
    // resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
