/*
 * Binds the activity_player layout so the player screen reaches its video view, playback controls,
 * duration labels, seek bar, error and loading views, toolbar and native ad view as typed fields.
 * inflate inflates the tree unattached and calls bind, which looks up twelve children by id in a
 * fixed order and throws NullPointerException naming the first one it cannot find. The FrameLayout
 * root is exposed twice, through getRoot() and through rootLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

/**
 * View binding for the {@code activity_player} layout.
 */
public final class PlayerActivityBinding implements ViewBinding {
  /**
   * The same object as rootLayout; getRoot returns this one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final View controlGroup;

  @NonNull
  public final View layoutError;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View progressBar;

  /**
   * Not a looked-up child: bind sets it to the root view itself.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatSeekBar sbDuration;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private PlayerActivityBinding(@NonNull FrameLayout rootView, @NonNull NativeAdView adView,
      @NonNull ImageView btnFullscreen, @NonNull ImageView btnPlayPause,
      @NonNull View controlGroup, @NonNull View layoutError, @NonNull PlayerView playerView,
      @NonNull View progressBar, @NonNull FrameLayout rootLayout,
      @NonNull AppCompatSeekBar sbDuration, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentDuration,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnFullscreen = btnFullscreen;
    this.btnPlayPause = btnPlayPause;
    this.controlGroup = controlGroup;
    this.layoutError = layoutError;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.sbDuration = sbDuration;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated the same way in both cases and attached separately below; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the code after the labeled block knows which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block; a full pass ends in the return, so the code
    // after the block runs only after a break.
    missingId: {
      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_fullscreen;
      ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.control_group;
      View controlGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlGroup == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.sb_duration;
      AppCompatSeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object.
      return new PlayerActivityBinding((FrameLayout) rootView, adView, btnFullscreen, btnPlayPause,
          controlGroup, layoutError, playerView, progressBar, rootLayout, sbDuration, shimmerLayout,
          toolbar, tvCurrentDuration, tvDuration);
    }
    // Example: when the toolbar is absent, id is R.id.toolbar here, since the lookups after it
    // never ran, and the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
