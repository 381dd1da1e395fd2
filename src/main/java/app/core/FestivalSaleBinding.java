/*
 * Holds typed references to the views of the festival sale layout, so callers need no lookups of
 * their own. inflate creates the layout from R.layout.fragment_festival_sale and hands the root to
 * bind. bind looks up each required child by id and then either builds the binding or throws,
 * naming the first id it could not find. The root must be a SafeScrollView; getRoot returns it,
 * and the scrollView field refers to the same object. All fields are set once in the private
 * constructor and never reassigned.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallavan.festivalsale.ui.FestivalRawPriceView;
import com.dallavan.musicvideomaker.view.SafeScrollView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FestivalSaleBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot exposes as the binding's top-level view.
   */
  @NonNull2
  private final SafeScrollView rootView;

  @NonNull2
  public final AppCompatImageView btnClose;

  @NonNull2
  public final FrameLayout btnCloseTouchTarget;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout element with this id must be
   * that class or a subclass, or assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull2
  public final AppCompatTextView btnUnlock;

  @NonNull2
  public final AppCompatImageView ivBenefitEffects;

  @NonNull2
  public final AppCompatImageView ivBenefitNoAds;

  @NonNull2
  public final AppCompatImageView ivBenefitStandard;

  @NonNull2
  public final AppCompatImageView ivHero;

  @NonNull2
  public final LinearLayout layoutBenefits;

  @NonNull2
  public final FrameLayout layoutCanvas;

  @NonNull2
  public final LinearLayout layoutContent;

  @NonNull2
  public final LinearLayout layoutCountdown;

  @NonNull2
  public final ConstraintLayout layoutHero;

  @NonNull2
  public final LinearLayout layoutLegalLinks;

  @NonNull2
  public final LinearLayout layoutNativeHero;

  /**
   * This is not a child lookup: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull2
  public final SafeScrollView scrollView;

  @NonNull2
  public final TextView tvBenefits;

  @NonNull2
  public final TextView tvCampaignTitle;

  @NonNull2
  public final TextView tvCountdown2;

  @NonNull2
  public final TextView tvCountdown3;

  @NonNull2
  public final TextView tvHeroDiscount;

  /**
   * Bound from the resource id tv_iap_hint, whose spelling differs from this field name.
   */
  @NonNull2
  public final TextView tvIapHint;

  @NonNull2
  public final TextView tvPlanLabel;

  @NonNull2
  public final TextView tvPrivacy;

  /**
   * A custom price view, so the layout element with id tvRawPrice must be this class for bind to
   * succeed.
   */
  @NonNull2
  public final FestivalRawPriceView tvRawPrice;

  @NonNull2
  public final TextView tvRenewalNotice;

  @NonNull2
  public final TextView tvSalePrice;

  @NonNull2
  public final TextView tvTerms;

  /**
   * Private, so instances come only from bind, which has already null-checked each looked-up view.
   * The arguments follow the order of the field declarations.
   */
  private FestivalSaleBinding(@NonNull2 SafeScrollView rootView,
      @NonNull2 AppCompatImageView btnClose, @NonNull2 FrameLayout btnCloseTouchTarget,
      @NonNull2 AppCompatTextView btnUnlock, @NonNull2 AppCompatImageView ivBenefitEffects,
      @NonNull2 AppCompatImageView ivBenefitNoAds, @NonNull2 AppCompatImageView ivBenefitStandard,
      @NonNull2 AppCompatImageView ivHero,
      @NonNull2 LinearLayout layoutBenefits, @NonNull2 FrameLayout layoutCanvas,
      @NonNull2 LinearLayout layoutContent, @NonNull2 LinearLayout layoutCountdown,
      @NonNull2 ConstraintLayout layoutHero, @NonNull2 LinearLayout layoutLegalLinks,
      @NonNull2 LinearLayout layoutNativeHero, @NonNull2 SafeScrollView scrollView,
      @NonNull2 TextView tvBenefits, @NonNull2 TextView tvCampaignTitle,
      @NonNull2 TextView tvCountdown2, @NonNull2 TextView tvCountdown3,
      @NonNull2 TextView tvHeroDiscount, @NonNull2 TextView tvIapHint,
      @NonNull2 TextView tvPlanLabel, @NonNull2 TextView tvPrivacy,
      @NonNull2 FestivalRawPriceView tvRawPrice, @NonNull2 TextView tvRenewalNotice,
      @NonNull2 TextView tvSalePrice, @NonNull2 TextView tvTerms) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseTouchTarget = btnCloseTouchTarget;
    this.btnUnlock = btnUnlock;
    this.ivBenefitEffects = ivBenefitEffects;
    this.ivBenefitNoAds = ivBenefitNoAds;
    this.ivBenefitStandard = ivBenefitStandard;
    this.ivHero = ivHero;
    this.layoutBenefits = layoutBenefits;
    this.layoutCanvas = layoutCanvas;
    this.layoutContent = layoutContent;
    this.layoutCountdown = layoutCountdown;
    this.layoutHero = layoutHero;
    this.layoutLegalLinks = layoutLegalLinks;
    this.layoutNativeHero = layoutNativeHero;
    this.scrollView = scrollView;
    this.tvBenefits = tvBenefits;
    this.tvCampaignTitle = tvCampaignTitle;
    this.tvCountdown2 = tvCountdown2;
    this.tvCountdown3 = tvCountdown3;
    this.tvHeroDiscount = tvHeroDiscount;
    this.tvIapHint = tvIapHint;
    this.tvPlanLabel = tvPlanLabel;
    this.tvPrivacy = tvPrivacy;
    this.tvRawPrice = tvRawPrice;
    this.tvRenewalNotice = tvRenewalNotice;
    this.tvSalePrice = tvSalePrice;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull2
  public SafeScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent, so the root's layout parameters are not
   * resolved against any parent and nothing is attached.
   */
  @NonNull2
  public static FestivalSaleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FestivalSaleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root,
    // and attaches manually below. Passing parent still lets the inflater generate layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_festival_sale, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a SafeScrollView that contains every id looked up below, and returns a
   * new binding on each call.
   */
  @NonNull2
  public static FestivalSaleBinding bind(@NonNull2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each successful lookup falls through to the return at the end of this block. Any break
    // leaves id holding the id that failed, and the code after the block turns it into the error
    // message. For example, if tvPrivacy is absent, the lookups up to tvPlanLabel succeed, id is
    // R.id.tvPrivacy at the break, and the message names that resource.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseTouchTarget;
      FrameLayout btnCloseTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTouchTarget == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      AppCompatTextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.ivBenefitEffects;
      AppCompatImageView ivBenefitEffects = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitEffects == null) {
        break missingId;
      }

      id = R.id.ivBenefitNoAds;
      AppCompatImageView ivBenefitNoAds = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitNoAds == null) {
        break missingId;
      }

      id = R.id.ivBenefitStandard;
      AppCompatImageView ivBenefitStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitStandard == null) {
        break missingId;
      }

      id = R.id.ivHero;
      AppCompatImageView ivHero = ViewBindings.findChildViewById(rootView, id);
      if (ivHero == null) {
        break missingId;
      }

      id = R.id.layoutBenefits;
      LinearLayout layoutBenefits = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefits == null) {
        break missingId;
      }

      id = R.id.layoutCanvas;
      FrameLayout layoutCanvas = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanvas == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCountdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layoutHero;
      ConstraintLayout layoutHero = ViewBindings.findChildViewById(rootView, id);
      if (layoutHero == null) {
        break missingId;
      }

      id = R.id.layoutLegalLinks;
      LinearLayout layoutLegalLinks = ViewBindings.findChildViewById(rootView, id);
      if (layoutLegalLinks == null) {
        break missingId;
      }

      id = R.id.layoutNativeHero;
      LinearLayout layoutNativeHero = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeHero == null) {
        break missingId;
      }

      // The root doubles as the scroll view, so there is no lookup or null check here. A root of
      // another class throws ClassCastException instead of the missing-view error.
      SafeScrollView scrollView = (SafeScrollView) rootView;

      id = R.id.tvBenefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tvCampaignTitle;
      TextView tvCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      id = R.id.tvCountdown2;
      TextView tvCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown2 == null) {
        break missingId;
      }

      id = R.id.tvCountdown3;
      TextView tvCountdown3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown3 == null) {
        break missingId;
      }

      id = R.id.tvHeroDiscount;
      TextView tvHeroDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroDiscount == null) {
        break missingId;
      }

      // The resource id here is spelled tv_iap_hint, and an error for this view reports that name,
      // not the field name.
      id = R.id.tv_iap_hint;
      TextView tvIapHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIapHint == null) {
        break missingId;
      }

      id = R.id.tvPlanLabel;
      TextView tvPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRawPrice;
      FestivalRawPriceView tvRawPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRawPrice == null) {
        break missingId;
      }

      id = R.id.tvRenewalNotice;
      TextView tvRenewalNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalNotice == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The root fills both the rootView and the
      // scrollView arguments.
      return new FestivalSaleBinding((SafeScrollView) rootView, btnClose, btnCloseTouchTarget,
          btnUnlock, ivBenefitEffects, ivBenefitNoAds, ivBenefitStandard, ivHero, layoutBenefits, layoutCanvas,
          layoutContent, layoutCountdown, layoutHero, layoutLegalLinks, layoutNativeHero,
          scrollView, tvBenefits, tvCampaignTitle, tvCountdown2, tvCountdown3, tvHeroDiscount,
          tvIapHint, tvPlanLabel, tvPrivacy, tvRawPrice, tvRenewalNotice, tvSalePrice, tvTerms);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of inflate or bind never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
