/*
 * Holds typed references to the views of the fragment_video_player layout, so callers reach them
 * without repeated lookups. A binding is created by inflate, which inflates the layout and then
 * calls bind, or by calling bind directly on a root that is already inflated. bind looks up each
 * ID in a fixed order and throws at the first one it cannot find. Only when every lookup succeeds
 * does it call the private constructor. The included ad layout is wrapped in its own
 * NativeAdViewBinding rather than held as a plain view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root is private and reached through getRoot, as the ViewBinding interface requires. Every
 * child reference is public and final and is set once in the constructor, so a binding never
 * changes after bind returns.
 */
public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOther;

  @NonNull
  public final ImageView btnShareFb;

  @NonNull
  public final ImageView btnShareInsta;

  @NonNull
  public final ImageView btnShareTiktok;

  @NonNull
  public final ImageView btnShareTwitter;

  @NonNull
  public final ImageView btnShareYoutube;

  @NonNull
  public final ImageView btnWhatapps;

  @NonNull
  public final TextView buttonTryXSlide;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Unlike the other fields this is a binding, not a view. Its own members reach the views inside
   * the layout that bind found under R.id.native_ad_view.
   */
  @NonNull
  public final NativeAdViewBinding nativeAdView;

  @NonNull
  public final ShimmerFrameLayout nativeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPinterest;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvWhatapps;

  @NonNull
  public final TextView tvYoutube;

  @NonNull
  public final LinearLayout viewFb;

  @NonNull
  public final LinearLayout viewInstagram;

  @NonNull
  public final LinearLayout viewOther;

  @NonNull
  public final LinearLayout viewTiktok;

  @NonNull
  public final LinearLayout viewTwitter;

  @NonNull
  public final LinearLayout viewWhatapps;

  @NonNull
  public final LinearLayout viewYoutube;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The parameter order must match the call at the end of bind exactly: many parameters
   * share a type, so a swap would still compile but would wire the wrong view to a field.
   */
  private VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnOther,
      @NonNull ImageView btnShareFb, @NonNull ImageView btnShareInsta,
      @NonNull ImageView btnShareTiktok, @NonNull ImageView btnShareTwitter,
      @NonNull ImageView btnShareYoutube, @NonNull ImageView btnWhatapps,
      @NonNull TextView buttonTryXSlide, @NonNull ImageView ivPlay, @NonNull ImageView ivPreview,
      @NonNull ConstraintLayout layoutPreview, @NonNull RelativeLayout layoutToolbar,
      @NonNull NativeAdViewBinding nativeAdView, @NonNull ShimmerFrameLayout nativeContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvFb, @NonNull TextView tvInstagram,
      @NonNull TextView tvLink, @NonNull TextView tvPinterest, @NonNull TextView tvSave,
      @NonNull TextView tvTwitter, @NonNull TextView tvWhatapps, @NonNull TextView tvYoutube,
      @NonNull LinearLayout viewFb, @NonNull LinearLayout viewInstagram,
      @NonNull LinearLayout viewOther, @NonNull LinearLayout viewTiktok,
      @NonNull LinearLayout viewTwitter, @NonNull LinearLayout viewWhatapps,
      @NonNull LinearLayout viewYoutube) {
    this.rootView = rootView;
    this.btnOther = btnOther;
    this.btnShareFb = btnShareFb;
    this.btnShareInsta = btnShareInsta;
    this.btnShareTiktok = btnShareTiktok;
    this.btnShareTwitter = btnShareTwitter;
    this.btnShareYoutube = btnShareYoutube;
    this.btnWhatapps = btnWhatapps;
    this.buttonTryXSlide = buttonTryXSlide;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.layoutPreview = layoutPreview;
    this.layoutToolbar = layoutToolbar;
    this.nativeAdView = nativeAdView;
    this.nativeContainer = nativeContainer;
    this.toolbar = toolbar;
    this.tvFb = tvFb;
    this.tvInstagram = tvInstagram;
    this.tvLink = tvLink;
    this.tvPinterest = tvPinterest;
    this.tvSave = tvSave;
    this.tvTwitter = tvTwitter;
    this.tvWhatapps = tvWhatapps;
    this.tvYoutube = tvYoutube;
    this.viewFb = viewFb;
    this.viewInstagram = viewInstagram;
    this.viewOther = viewOther;
    this.viewTiktok = viewTiktok;
    this.viewTwitter = viewTwitter;
    this.viewWhatapps = viewWhatapps;
    this.viewYoutube = viewYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, where it was cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the inflated view detached, without layout params from
    // a parent, until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater because with true it would return the parent, not the
    // layout root that bind must cast. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; with a null parent this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the view that was not found and the message below can name it.
    int id;
    // Each lookup sets id before searching and breaks out of the block on null. Reaching the
    // return at the end of the block means every required view was found. Because the order is
    // fixed, only the first missing ID is reported, even when several are absent.
    missingId: {
      id = R.id.btn_other;
      // findChildViewById looks the ID up under rootView. The cast assumes the layout declares
      // this view as an ImageView; any other type raises ClassCastException instead of the
      // missing-ID error.
      ImageView btnOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_share_fb;
      ImageView btnShareFb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareFb == null) {
        break missingId;
      }

      id = R.id.btn_share_insta;
      ImageView btnShareInsta = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareInsta == null) {
        break missingId;
      }

      id = R.id.btn_share_tiktok;
      ImageView btnShareTiktok = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareTiktok == null) {
        break missingId;
      }

      id = R.id.btn_share_twitter;
      ImageView btnShareTwitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareTwitter == null) {
        break missingId;
      }

      id = R.id.btn_share_youtube;
      ImageView btnShareYoutube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareYoutube == null) {
        break missingId;
      }

      id = R.id.btn_whatapps;
      ImageView btnWhatapps = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnWhatapps == null) {
        break missingId;
      }

      id = R.id.buttonTryXSlide;
      TextView buttonTryXSlide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonTryXSlide == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      ConstraintLayout layoutPreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // Kept as a plain View because it serves only as the root handed to NativeAdViewBinding.bind
      // below.
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // Binding the included layout here, in the middle of the sequence, means any failure from
      // NativeAdViewBinding.bind surfaces before the lookups after it run.
      NativeAdViewBinding binding_nativeAdView = NativeAdViewBinding.bind(nativeAdView);

      id = R.id.nativeContainer;
      // The cast requires the layout to declare this view as a ShimmerFrameLayout, not just as a
      // generic frame.
      ShimmerFrameLayout nativeContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      TextView tvFb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_instagram;
      TextView tvInstagram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_pinterest;
      TextView tvPinterest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPinterest == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      TextView tvTwitter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tv_whatapps;
      TextView tvWhatapps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhatapps == null) {
        break missingId;
      }

      id = R.id.tv_youtube;
      TextView tvYoutube = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYoutube == null) {
        break missingId;
      }

      id = R.id.view_fb;
      LinearLayout viewFb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFb == null) {
        break missingId;
      }

      id = R.id.view_instagram;
      LinearLayout viewInstagram = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewInstagram == null) {
        break missingId;
      }

      id = R.id.view_other;
      LinearLayout viewOther = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.view_tiktok;
      LinearLayout viewTiktok = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTiktok == null) {
        break missingId;
      }

      id = R.id.view_twitter;
      LinearLayout viewTwitter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTwitter == null) {
        break missingId;
      }

      id = R.id.view_whatapps;
      LinearLayout viewWhatapps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewWhatapps == null) {
        break missingId;
      }

      // Adding a required view means writing a lookup block like this one, plus a field, a
      // constructor parameter and an argument in the return below, all in matching positions.
      id = R.id.view_youtube;
      LinearLayout viewYoutube = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewYoutube == null) {
        break missingId;
      }

      // The root itself is never looked up but cast. If the root is not a ConstraintLayout,
      // binding fails here with ClassCastException, only after every child lookup has succeeded.
      return new VideoPlayerBinding((ConstraintLayout) rootView, btnOther, btnShareFb, btnShareInsta,
          btnShareTiktok, btnShareTwitter, btnShareYoutube, btnWhatapps, buttonTryXSlide, ivPlay,
          ivPreview, layoutPreview, layoutToolbar, binding_nativeAdView, nativeContainer, toolbar,
          tvFb, tvInstagram, tvLink, tvPinterest, tvSave, tvTwitter, tvWhatapps, tvYoutube, viewFb,
          viewInstagram, viewOther, viewTiktok, viewTwitter, viewWhatapps, viewYoutube);
    }
    // This point is reached only through a break, so id names the first absent view.
    // getResourceName turns it into a readable name of the form package:id/entry, for example
    // ending in id/tv_save when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended after the fixed prefix, and the error is thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
