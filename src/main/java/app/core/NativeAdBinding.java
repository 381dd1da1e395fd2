package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import app.core.cu6;
import app.core.ukb;
import app.core.vkb;
import app.core.xv6;

public final class NativeAdBinding implements ukb {
  @cu6
  private final NativeAdView rootView;

  @cu6
  public final AppCompatButton callToActionButton;

  @cu6
  public final ConstraintLayout surfaceLayout;

  @cu6
  public final NativeAdView adView;

  private NativeAdBinding(@cu6 NativeAdView rootView,
      @cu6 AppCompatButton callToActionButton, @cu6 ConstraintLayout surfaceLayout,
      @cu6 NativeAdView adView) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.surfaceLayout = surfaceLayout;
    this.adView = adView;
  }

  @Override
  @cu6
  public NativeAdView getRoot() {
    return rootView;
  }

  @cu6
  public static NativeAdBinding inflate(@cu6 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @cu6
  public static NativeAdBinding inflate(@cu6 LayoutInflater inflater,
      @xv6 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad_bot_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @cu6
  public static NativeAdBinding bind(@cu6 View rootView) {
    int id;
    missingId: {
      id = R.id.ad_call_to_action;
      AppCompatButton callToActionButton = (AppCompatButton) vkb.lsMnbA(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.native_ad_surface;
      ConstraintLayout surfaceLayout = (ConstraintLayout) vkb.lsMnbA(rootView, id);
      if (surfaceLayout == null) {
        break missingId;
      }

      NativeAdView adView = (NativeAdView) rootView;

      return new NativeAdBinding((NativeAdView) rootView, callToActionButton, surfaceLayout,
          adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
