/*
 * Holds typed references to the crop screen's views: the two buttons, the bottom bar, the crop
 * image view, the root container, the native ad view wrapped in its own binding, the shimmer
 * container and the ratio list. inflate creates the layout and passes it to bind. bind looks up
 * each required child by id and builds the binding only if all of them are found. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.isseiaoki.simplecropview.CropImageView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CropFragmentBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView btnCropDone;

  @NonNull2
  public final ImageView btnCropExit;

  @NonNull2
  public final LinearLayout cropBottom;

  @NonNull2
  public final CropImageView cropImageView;

  @NonNull2
  public final ConstraintLayout container;

  @NonNull2
  public final NativeAdBinding nativeAdView;

  @NonNull2
  public final ShimmerFrameLayout nativeContainer;

  @NonNull2
  public final FocusSafeRecyclerView recyclerRatio;

  /**
   * Only reached from bind, after every lookup has succeeded, so all fields are non-null.
   */
  private CropFragmentBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 ImageView btnCropDone,
      @NonNull2 ImageView btnCropExit, @NonNull2 LinearLayout cropBottom,
      @NonNull2 CropImageView cropImageView, @NonNull2 ConstraintLayout container,
      @NonNull2 NativeAdBinding nativeAdView, @NonNull2 ShimmerFrameLayout nativeContainer,
      @NonNull2 FocusSafeRecyclerView recyclerRatio) {
    this.rootView = rootView;
    this.btnCropDone = btnCropDone;
    this.btnCropExit = btnCropExit;
    this.cropBottom = cropBottom;
    this.cropImageView = cropImageView;
    this.container = container;
    this.nativeAdView = nativeAdView;
    this.nativeContainer = nativeContainer;
    this.recyclerRatio = recyclerRatio;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static CropFragmentBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static CropFragmentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. A true attachToParent
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_crop_mv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static CropFragmentBinding bind(@NonNull2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves id holding the lookup that failed; after the block it is turned into the
    // resource name, in the package:type/entry form, for the message.
    missingId: {
      id = R.id.btn_crop_done;
      ImageView btnCropDone = ViewBindings.findChildViewById(rootView, id);
      if (btnCropDone == null) {
        break missingId;
      }

      id = R.id.btn_crop_exit;
      ImageView btnCropExit = ViewBindings.findChildViewById(rootView, id);
      if (btnCropExit == null) {
        break missingId;
      }

      id = R.id.crop_bottom;
      LinearLayout cropBottom = ViewBindings.findChildViewById(rootView, id);
      if (cropBottom == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup can fail here. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.native_ad_view;
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // The found ad view is handed to NativeAdBinding.bind, so the nested ad layout is bound as a
      // unit.
      NativeAdBinding binding_nativeAdView = NativeAdBinding.bind(nativeAdView);

      id = R.id.nativeContainer;
      ShimmerFrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_ratio;
      FocusSafeRecyclerView recyclerRatio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRatio == null) {
        break missingId;
      }

      return new CropFragmentBinding((ConstraintLayout) rootView, btnCropDone, btnCropExit,
          cropBottom, cropImageView, container, binding_nativeAdView, nativeContainer,
          recyclerRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
