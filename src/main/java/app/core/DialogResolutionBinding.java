/*
 * Binds the views of the resolution-choice dialog layout to typed fields so callers do not repeat
 * lookups. Both inflate overloads end in bind, and callers can also pass an already inflated root
 * to bind directly. bind looks up thirteen child views by id and hands them to the private
 * constructor. If any view is absent, bind throws instead of returning a partly filled binding, so
 * every public field is non-null once an instance exists.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogResolutionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the layout field holds this same view, since
   * bind passes the one root for both.
   */
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RelativeLayout layout;

  @NonNull2
  public final Group group1080;

  @NonNull2
  public final Group group480;

  @NonNull2
  public final Group group720;

  @NonNull2
  public final ImageView crownIcon;

  @NonNull2
  public final AppCompatSeekBar resolutionSeekBar;

  @NonNull2
  public final View stick1080;

  @NonNull2
  public final View stick480;

  @NonNull2
  public final View stick720;

  @NonNull2
  public final TextView tv1080;

  @NonNull2
  public final TextView tv480;

  @NonNull2
  public final TextView tv720;

  @NonNull2
  public final TextView tvDescription;

  @NonNull2
  public final TextView tvRemainingTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private DialogResolutionBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RelativeLayout layout, @NonNull2 Group group1080, @NonNull2 Group group480,
      @NonNull2 Group group720, @NonNull2 ImageView crownIcon,
      @NonNull2 AppCompatSeekBar resolutionSeekBar, @NonNull2 View stick1080,
      @NonNull2 View stick480, @NonNull2 View stick720, @NonNull2 TextView tv1080,
      @NonNull2 TextView tv480, @NonNull2 TextView tv720, @NonNull2 TextView tvDescription,
      @NonNull2 TextView tvRemainingTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.group1080 = group1080;
    this.group480 = group480;
    this.group720 = group720;
    this.crownIcon = crownIcon;
    this.resolutionSeekBar = resolutionSeekBar;
    this.stick1080 = stick1080;
    this.stick480 = stick480;
    this.stick720 = stick720;
    this.tv1080 = tv1080;
    this.tv480 = tv480;
    this.tv720 = tv720;
    this.tvDescription = tvDescription;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static DialogResolutionBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static DialogResolutionBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root by hand afterwards, so the returned binding
    // always wraps the layout's own root; parent still supplies layout parameters during
    // inflation.
    View root = inflater.inflate(R.layout.dialog_fragment_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static DialogResolutionBinding bind(@NonNull2 View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, and a full pass returns from inside it,
    // so the code after the block runs only when a view is missing.
    missingId: {
      // The root itself is the layout view; this cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.group_1080;
      // findChildViewById searches the root's descendants for the id; the cast assumes the layout
      // gives this id a view of a compatible type.
      Group group1080 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group1080 == null) {
        break missingId;
      }

      id = R.id.group_480;
      Group group480 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group480 == null) {
        break missingId;
      }

      id = R.id.group_720;
      Group group720 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group720 == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView crownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.seek_bar_resolution;
      AppCompatSeekBar resolutionSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (resolutionSeekBar == null) {
        break missingId;
      }

      id = R.id.stick_1080;
      View stick1080 = ViewBindings.findChildViewById(rootView, id);
      if (stick1080 == null) {
        break missingId;
      }

      id = R.id.stick_480;
      View stick480 = ViewBindings.findChildViewById(rootView, id);
      if (stick480 == null) {
        break missingId;
      }

      id = R.id.stick_720;
      View stick720 = ViewBindings.findChildViewById(rootView, id);
      if (stick720 == null) {
        break missingId;
      }

      id = R.id.tv_1080;
      TextView tv1080 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1080 == null) {
        break missingId;
      }

      id = R.id.tv_480;
      TextView tv480 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv480 == null) {
        break missingId;
      }

      id = R.id.tv_720;
      TextView tv720 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv720 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      return new DialogResolutionBinding((RelativeLayout) rootView, layout, group1080, group480,
          group720, crownIcon, resolutionSeekBar, stick1080, stick480, stick720, tv1080, tv480,
          tv720, tvDescription, tvRemainingTime);
    }
    // Turns the numeric id left by the failed lookup into its resource name, for example the
    // qualified name ending in tv_description, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
