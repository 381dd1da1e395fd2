/*
 * Holds the views of the settings screen layout: inflate builds the layout and passes its root to
 * bind, which looks up each required child by id and wraps them in one immutable object. A child
 * missing from the layout makes bind throw at once with its resource name, so callers never
 * receive a partly filled binding. The nested ad area is found by its own id and then bound
 * through NativeAdBinding.bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the private constructor, which bind calls alone and only
 * after every lookup has succeeded.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ShimmerFrameLayout adLoadingView;

  @NonNull2
  public final View backButton;

  @NonNull2
  public final View feedbackButton;

  @NonNull2
  public final View languageButton;

  @NonNull2
  public final View premiumButton;

  @NonNull2
  public final View premiumLayout;

  @NonNull2
  public final View rateButton;

  @NonNull2
  public final View shareButton;

  @NonNull2
  public final View websiteButton;

  /**
   * Wraps the included ad layout; its own child views are resolved by NativeAdBinding, not here.
   */
  @NonNull2
  public final NativeAdBinding nativeAdLayout;

  private SettingsBinding(@NonNull2 LinearLayout rootView, @NonNull2 ShimmerFrameLayout adLoadingView, @NonNull2 View backButton, @NonNull2 View feedbackButton, @NonNull2 View languageButton, @NonNull2 View premiumButton, @NonNull2 View premiumLayout, @NonNull2 View rateButton, @NonNull2 View shareButton, @NonNull2 View websiteButton, @NonNull2 NativeAdBinding nativeAdLayout) {
    this.rootView = rootView;
    this.adLoadingView = adLoadingView;
    this.backButton = backButton;
    this.feedbackButton = feedbackButton;
    this.languageButton = languageButton;
    this.premiumButton = premiumButton;
    this.premiumLayout = premiumLayout;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
    this.websiteButton = websiteButton;
    this.nativeAdLayout = nativeAdLayout;
  }

  /**
   * The root is the view passed to bind, cast to LinearLayout there, so a layout whose root is
   * another view type fails at that cast.
   */
  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and without attaching.
   */
  @NonNull2
  public static SettingsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false so the parent only supplies layout params;
   * when attachToParent is true the root is added by hand afterwards, which requires a non-null
   * parent.
   */
  @NonNull2
  public static SettingsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses one labeled block: each step stores its id before searching, so a break leaves id holding
   * the first missing view's id for the error below.
   */
  @NonNull2
  public static SettingsBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.ad_loading_view;
      ShimmerFrameLayout adLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingView == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      View feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.language_button;
      View languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.premium_button;
      View premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      View premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.rate_button;
      View rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.website_button;
      View websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The nested layout is bound only after all sibling lookups passed, and NativeAdBinding may
      // throw for its own missing views.
      NativeAdBinding binding_nativeAdLayout = NativeAdBinding.bind(nativeAdLayout);

      return new SettingsBinding((LinearLayout) rootView, adLoadingView, backButton, feedbackButton, languageButton, premiumButton, premiumLayout, rateButton, shareButton, websiteButton, binding_nativeAdLayout);
    }
    // The int id is turned into its full resource name so the message points at the absent layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
