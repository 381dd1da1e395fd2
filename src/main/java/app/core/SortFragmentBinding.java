/*
 * Binds the views of the fragment_sort layout to typed final fields: inflate creates the layout
 * and bind looks up each required child by id, failing if any is absent. Lookups run in a fixed
 * order and stop at the first missing view, whose resource name goes into the exception. The
 * native ad area is wrapped in its own NativeAdViewBinding instead of being kept as a plain View.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortFragmentBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivAddVideo;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final AppCompatImageView ivCrown;

  @NonNull2
  public final ConstraintLayout layoutJoinVip;

  @NonNull2
  public final NativeAdViewBinding nativeAdView;

  @NonNull2
  public final ShimmerFrameLayout nativeContainer;

  @NonNull2
  public final FocusSafeRecyclerView rvAudio;

  @NonNull2
  public final ConstraintLayout toolbar;

  @NonNull2
  public final TextView tvJoinVip;

  @NonNull2
  public final TextView tvRequireVip;

  @NonNull2
  public final TextView tvSave;

  private SortFragmentBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView ivAddVideo, @NonNull2 ImageView ivBack, @NonNull2 AppCompatImageView ivCrown, @NonNull2 ConstraintLayout layoutJoinVip, @NonNull2 NativeAdViewBinding nativeAdView, @NonNull2 ShimmerFrameLayout nativeContainer, @NonNull2 FocusSafeRecyclerView rvAudio, @NonNull2 ConstraintLayout toolbar, @NonNull2 TextView tvJoinVip, @NonNull2 TextView tvRequireVip, @NonNull2 TextView tvSave) {
    this.rootView = rootView;
    this.ivAddVideo = ivAddVideo;
    this.ivBack = ivBack;
    this.ivCrown = ivCrown;
    this.layoutJoinVip = layoutJoinVip;
    this.nativeAdView = nativeAdView;
    this.nativeContainer = nativeContainer;
    this.rvAudio = rvAudio;
    this.toolbar = toolbar;
    this.tvJoinVip = tvJoinVip;
    this.tvRequireVip = tvRequireVip;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull2
  public static SortFragmentBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, rather
    // than the parent; attaching afterwards by hand gives the same end result. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent)
      parent.addView(root);
    return bind(root);
  }

  @NonNull2
  public static SortFragmentBinding inflate(@NonNull2 LayoutInflater inflater) {
    // No parent is given, so layout parameters from the root element are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static SortFragmentBinding bind(@NonNull2 View rootView) {
    int id;
    // Each lookup is nested inside the previous one, so for a layout missing both iv_back and
    // toolbar the error names iv_back and toolbar is never searched for.
    ImageView iv_add_video = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_add_video);
    if (iv_add_video != null) {
      ImageView iv_back = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (iv_back != null) {
        AppCompatImageView iv_crown = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.iv_crown);
        if (iv_crown != null) {
          ConstraintLayout layout_join_vip = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.layout_join_vip);
          if (layout_join_vip != null) {
            View native_ad_view = ViewBindings.findChildViewById(rootView, R.id.native_ad_view);
            if (native_ad_view != null) {
              // The nested layout is bound before the remaining lookups, so a failure inside
              // NativeAdViewBinding.bind would surface before any later missing view is reported.
              NativeAdViewBinding nativeAdBinding2 = NativeAdViewBinding.bind(native_ad_view);
              ShimmerFrameLayout nativeContainer = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
              if (nativeContainer != null) {
                FocusSafeRecyclerView rv_audio = (FocusSafeRecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_audio);
                if (rv_audio != null) {
                  ConstraintLayout toolbar = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.toolbar);
                  if (toolbar != null) {
                    TextView tv_join_vip = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_join_vip);
                    if (tv_join_vip != null) {
                      TextView tv_require_vip = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_require_vip);
                      if (tv_require_vip != null) {
                        TextView tv_save = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_save);
                        if (tv_save != null)
                          return new SortFragmentBinding((LinearLayout)rootView, iv_add_video, iv_back, iv_crown, layout_join_vip, nativeAdBinding2, nativeContainer, rv_audio, toolbar, tv_join_vip, tv_require_vip, tv_save);
                        id = R.id.tv_save;
                      } else {
                        id = R.id.tv_require_vip;
                      }
                    } else {
                      id = R.id.tv_join_vip;
                    }
                  } else {
                    id = R.id.toolbar;
                  }
                } else {
                  id = R.id.rv_audio;
                }
              } else {
                id = R.id.nativeContainer;
              }
            } else {
              id = R.id.native_ad_view;
            }
          } else {
            id = R.id.layout_join_vip;
          }
        } else {
          id = R.id.iv_crown;
        }
      } else {
        id = R.id.iv_back;
      }
    } else {
      id = R.id.iv_add_video;
    }
    // The id set in the chain above belongs to the first missing view; getResourceName turns it
    // into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
