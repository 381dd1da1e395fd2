/*
 * Binds the native ad layout's views into typed fields. inflate builds the layout and hands its
 * root to bind. bind finds the call-to-action button and the surface layout by id and uses the
 * root itself as the ad view. A missing child ends in a NullPointerException that names its
 * resource id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton callToActionButton;

  @NonNull
  public final ConstraintLayout surfaceLayout;

  @NonNull
  public final NativeAdView adView;

  private NativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton callToActionButton, @NonNull ConstraintLayout surfaceLayout,
      @NonNull NativeAdView adView) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.surfaceLayout = surfaceLayout;
    this.adView = adView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_native_ad_bot_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.ad_call_to_action;
      AppCompatButton callToActionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.native_ad_surface;
      ConstraintLayout surfaceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceLayout == null) {
        break missingId;
      }

      // The root must itself be a NativeAdView or the cast fails. rootView and adView end up as
      // the same object.
      NativeAdView adView = (NativeAdView) rootView;

      return new NativeAdBinding((NativeAdView) rootView, callToActionButton, surfaceLayout,
          adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
