/*
 * View binding for a native ad dialog layout whose root is a NativeAdView holding a call-to-action
 * button and a ConstraintLayout ad surface. inflate builds the view tree and passes it to bind.
 * bind looks up the required children and returns a binding that holds them, or throws if one is
 * missing.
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

public final class LayoutNativeAdOnDialogBinding implements ViewBinding {

  @NonNull2
  private final NativeAdView rootView;

  @NonNull2
  public final AppCompatButton adCallToAction;

  @NonNull2
  public final ConstraintLayout nativeAdSurface;

  @NonNull2
  public final NativeAdView nativeAdView;

  private LayoutNativeAdOnDialogBinding(@NonNull2 NativeAdView rootView,
      @NonNull2 AppCompatButton adCallToAction,
      @NonNull2 ConstraintLayout nativeAdSurface, @NonNull2 NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.nativeAdSurface = nativeAdSurface;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull2
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutNativeAdOnDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutNativeAdOnDialogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_native_ad_on_dialog_w, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutNativeAdOnDialogBinding bind(@NonNull2 View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it could
    // not find, so the single throw below names the first missing child.
    missingId: {
      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_surface;
      ConstraintLayout nativeAdSurface = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSurface == null) {
        break missingId;
      }

      // The root itself serves as nativeAdView, and this cast throws ClassCastException if the
      // given view is not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new LayoutNativeAdOnDialogBinding((NativeAdView) rootView, adCallToAction,
          nativeAdSurface, nativeAdView);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
