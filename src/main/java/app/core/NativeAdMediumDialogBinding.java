/*
 * Binds the views of the medium native-ad dialog layout to typed fields. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and then hands the root to bind. bind
 * looks up each child by ID: the call-to-action button and the surface are required, and the media
 * view may be absent. A missing required view ends in a NullPointerException that names its
 * resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdMediumDialogBinding implements ViewBinding {
  @NonNull2
  private final NativeAdView root;

  @NonNull2
  public final AppCompatButton callToAction;

  @Nullable2
  public final MediaView media;

  @NonNull2
  public final ConstraintLayout surface;

  /**
   * The same object as root, obtained by casting the root view rather than by an ID lookup.
   */
  @NonNull2
  public final NativeAdView adView;

  private NativeAdMediumDialogBinding(@NonNull2 NativeAdView rootView,
      @NonNull2 AppCompatButton callToAction, @Nullable2 MediaView media,
      @NonNull2 ConstraintLayout surface, @NonNull2 NativeAdView adView) {
    this.root = rootView;
    this.callToAction = callToAction;
    this.media = media;
    this.surface = surface;
    this.adView = adView;
  }

  @Override
  @NonNull2
  public NativeAdView getRoot() {
    return root;
  }

  @NonNull2
  public static NativeAdMediumDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NativeAdMediumDialogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards if asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_native_ad_medium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NativeAdMediumDialogBinding bind(@NonNull2 View rootView) {
    int id;
    // Each failed required lookup breaks out of this block while id still holds the missing view's
    // ID, and the code after the block turns that ID into a resource name for the error.
    missingId: {
      id = R.id.ad_call_to_action;
      AppCompatButton callToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // No null check here: media is optional and stays null when the layout lacks it.
      MediaView media = (MediaView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.native_ad_surface;
      ConstraintLayout surface = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // A root that is not a NativeAdView throws ClassCastException here instead of the
      // missing-view error.
      NativeAdView adView = (NativeAdView) rootView;

      return new NativeAdMediumDialogBinding((NativeAdView) rootView, callToAction, media, surface,
          adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
