/*
 * A subscription paywall screen: onViewCreated plays a looping promo video, or shows a static
 * features panel on older devices and on playback errors, then fills in legal text and plan prices
 * and wires up the buttons. Whether the billing manager reports offers decides which plan starts
 * selected, how both plans are labelled, which purchase a click starts and the continue button's
 * wording. selectedPlan is the shared state read by updatePrices, updateButtonLabel and
 * onContinueClick. updatePrices caches monthlyText and yearlyText, which the plan click handlers
 * display without recomputing.
 */
package app.core;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.media.music.videomaker.slideshow.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IapFragment extends BasePremiumFragment<IapBinding> {
   @NotNull
   public static final IapFragment.Companion Companion = new IapFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Plan codes 1 and 2 are only ever compared for equality against selectedPlan; no other value
    * is stored in it.
    */
   private final int monthlyPlan;
   private final int yearlyPlan;
   @NotNull
   private final AtomicInteger selectedPlan;
   @NotNull
   private String monthlyText;
   @NotNull
   private String yearlyText;

   public IapFragment() {
      this.monthlyPlan = 1;
      this.yearlyPlan = 2;
      this.selectedPlan = new AtomicInteger(this.monthlyPlan);
      this.monthlyText = "";
      this.yearlyText = "";
   }

   /**
    * Java-visible static bridge to the Companion factory, so callers need not go through
    * Companion.
    */
   @JvmStatic
   @NotNull
   public static final IapFragment newInstance(boolean onboarding) {
      return Companion.newInstance(onboarding);
   }

   @JvmStatic
   @NotNull
   public static final IapFragment newInstanceWithCallback(boolean onboarding, @Nullable Function0<Unit> callback) {
      return Companion.newInstanceWithCallback(onboarding, callback);
   }

   @Override
   @NotNull
   public IapBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
      // Passing false lets the container supply layout parameters without attaching the inflated
      // view; the fragment base attaches it.
      IapBinding binding = IapBinding.inflate(inflater, container, false);
      return binding;
   }

   @Override
   public void onPause() {
      super.onPause();
      // On devices where the video is hidden and never given a URI, isPlaying is false, so this
      // does nothing.
      if (this.getBinding().videoView.isPlaying()) {
         this.getBinding().videoView.pause();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      if (!this.getBinding().videoView.isPlaying()) {
         this.getBinding().videoView.start();
      }

   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Devices at or below API level 26 take the static branch.
      if (Build.VERSION.SDK_INT <= 26) {
         // Older devices show the static image instead of the video.
         this.getBinding().videoView.setVisibility(8);
         this.getBinding().featuresContainer.setVisibility(0);
      } else {
         // Builds an android.resource URI for a raw resource from this package's name and a
         // numeric resource id.
         String videoUri = "android.resource://" + this.requireContext().getPackageName() + "/2131886088";
         this.getBinding().videoView.setVideoURI(Uri.parse(videoUri));
         IapFragment fragment = this;
         // Returning true from the error handler marks the error as handled, so MediaPlayer does
         // not go on to call the completion listener.
         this.getBinding().videoView.setOnErrorListener((player, what, extra) -> onVideoError(fragment, player, what, extra));
         this.getBinding().videoView.setOnCompletionListener(player -> onVideoCompletion(player));
         this.getBinding().videoView.start();
      }

      this.getBinding().appName.setText(this.getString(R.string.app_name) + " PRO");
      this.getBinding().appName.setSelected(true);
      // Joins localized strings into HTML with a help-page link; flag 0 is the legacy parse mode.
      this.getBinding().tvContent.setText(HtmlCompat.fromHtml(this.getString(R.string.iap_description_4) + " " + this.getString(R.string.for_more_information) + " <br><a color='#' href='https://support.google.com/googleplay/answer/7018481/'>" + this.getString(R.string.terms_of_use) + " " + this.getString(R.string.and) + " " + this.getString(R.string.privacy_policy) + "</a>", 0));
      this.getBinding().tvContent.setLinkTextColor(Color.parseColor("#2196F3"));
      // Without LinkMovementMethod the anchor would render but taps would not open it.
      this.getBinding().tvContent.setMovementMethod(LinkMovementMethod.getInstance());
      // With offers the monthly slot (which then buys the free trial) is preselected; otherwise
      // the yearly slot is.
      if (BillingManager.getInstance().isOffersAvailable()) {
         this.getBinding().rbMonth.setSelected(true);
         this.getBinding().rbYear.setSelected(false);
         this.selectedPlan.set(this.monthlyPlan);
      } else {
         this.getBinding().rbMonth.setSelected(false);
         this.getBinding().rbYear.setSelected(true);
         this.selectedPlan.set(this.yearlyPlan);
      }

      // Must run after selectedPlan is set, because updatePrices picks which cached text to show
      // from it.
      this.updatePrices();
      IapFragment fragment = this;
      this.getBinding().rbMonth.setOnClickListener(clicked -> onMonthClick(fragment, clicked));
      this.getBinding().rbYear.setOnClickListener(clicked -> onYearClick(fragment, clicked));
      this.getBinding().btnContinue.setOnClickListener(clicked -> onContinueClick(fragment, clicked));
      this.getBinding().btnClose.setOnClickListener(clicked -> onCloseClick(fragment, clicked));
      // The zoom animation draws attention to the continue button.
      this.getBinding().btnContinue.startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_zoom));
      Analytics.logEvent("scr_iap_2");
   }

   @Override
   public void refreshPrices() {
      this.updatePrices();
   }

   private final void updatePrices() {
      // Binding and resources are touched only while the fragment is attached and has a view, so a
      // late price update after the view is destroyed is dropped.
      if (this.isAdded() && this.getView() != null) {
         BillingManager.Companion controller = BillingManager.companion;
         String monthlyPrice = controller.getInstance().getMonthlyPrice();
         String yearPrice = controller.getInstance().getYearV2Price();
         String yearPricePerMonth = controller.getInstance().getYearV2PerMonthPrice();
         String firstMonthPrice = controller.getInstance().getFirstMonthSalePrice();
         String threeDaysFree = this.getString(R.string.text_3_days_free);
         String thenText = this.getString(R.string.then);
         String thenLower = thenText.toLowerCase(Locale.ROOT);
         String firstMonth = this.getString(R.string.first_month);
         String year = this.getString(R.string.year);
         String month = this.getString(R.string.month);
         // Example without offers, if the prices are $4.99 and $2.50 and the strings read "Only"
         // and "month": the month row shows "Only $4.99/month" and the year row "Only
         // $2.50/month". With offers the rows become a free three-day slot and a first-month sale
         // slot.
         boolean isWeeklyMonthlyActive = controller.getInstance().isOffersAvailable();
         if (!isWeeklyMonthlyActive) {
            this.getBinding().tvMonthTitle.setText(this.getString(R.string.monthly));
            this.getBinding().tvMonthPrice.setText(this.getString(R.string.only) + " " + monthlyPrice + "/" + month);
            this.getBinding().tvYearTitle.setText(this.getString(R.string.yearly));
            this.getBinding().tvYearPrice.setText(this.getString(R.string.only) + " " + yearPricePerMonth + "/" + month);
         } else {
            this.getBinding().tvMonthTitle.setText(this.getString(R.string.free));
            this.getBinding().tvMonthPrice.setText(this.getString(R.string.text_3_days));
            this.getBinding().tvYearTitle.setText(this.getString(R.string.text_1_month));
            this.getBinding().tvYearPrice.setText(firstMonthPrice);
         }

         String description;
         if (!isWeeklyMonthlyActive) {
            description = this.getString(R.string.monthly_subscription_with) + ": " + monthlyPrice;
         } else {
            // Example with offers: "3 days free, then $29.99/year (~$2.50/month)", from
            // threeDaysFree, lower-cased "then", the year price and the per-month equivalent.
            description = threeDaysFree + ", " + thenLower + " " + yearPrice + "/" + year + " (~" + yearPricePerMonth + "/" + month + ")";
         }

         this.monthlyText = description;
         if (!isWeeklyMonthlyActive) {
            // The non-offer yearly text has no space before "(~", unlike the other variants.
            description = this.getString(R.string.yearly_subscription_with) + ": " + yearPrice + "(~" + yearPricePerMonth + "/" + month + ")";
         } else {
            description = firstMonth + " " + firstMonthPrice + ", " + thenLower + " " + yearPrice + "/" + year + " (~" + yearPricePerMonth + "/" + month + ")";
         }

         this.yearlyText = description;
         // Only the selected plan's text is shown; the other is kept for the click handlers.
         this.getBinding().tvContent1.setText(this.selectedPlan.get() == this.monthlyPlan ? this.monthlyText : this.yearlyText);
         this.updateButtonLabel();
      }

   }

   /**
    * Label table: monthly with offers reads try_for_free, yearly with offers reads txt_continue,
    * and either plan without offers reads subscribe. Any other plan code leaves the label
    * unchanged.
    */
   private final void updateButtonLabel() {
      int plan = this.selectedPlan.get();
      if (plan == this.monthlyPlan) {
         if (BillingManager.getInstance().isOffersAvailable()) {
            this.getBinding().tvContinue.setText(this.getString(R.string.try_for_free));
         } else {
            this.getBinding().tvContinue.setText(this.getString(R.string.subscribe));
         }
      } else if (plan == this.yearlyPlan) {
         if (BillingManager.getInstance().isOffersAvailable()) {
            this.getBinding().tvContinue.setText(this.getString(R.string.txt_continue));
         } else {
            this.getBinding().tvContinue.setText(this.getString(R.string.subscribe));
         }
      }

   }

   private static final void onCloseClick(IapFragment fragment, View view) {
      // Closing goes through the base fragment's dismiss with no purchase.
      fragment.dismiss();
   }

   // Restarts the video so it loops.
   private static final void onVideoCompletion(MediaPlayer player) {
      player.start();
   }

   private static final boolean onVideoError(IapFragment fragment, MediaPlayer player, int what, int extra) {
      // Same fallback as older devices: hide the video (GONE) and show the static features panel
      // (VISIBLE).
      fragment.getBinding().videoView.setVisibility(8);
      fragment.getBinding().featuresContainer.setVisibility(0);
      return true;
   }

   private static final void onContinueClick(IapFragment fragment, View view) {
      FragmentActivity activity = fragment.getActivity();
      // A click arriving after the fragment has detached has no activity to launch billing from,
      // so it is ignored.
      if (activity == null) {
         return;
      }
      BillingManager.Companion controller = BillingManager.companion;
      // With offers, the monthly slot starts the free trial; without offers it buys the plain
      // monthly plan. The yearly slot buys the same yearly subscription either way.
      if (controller.getInstance().isOffersAvailable()) {
         int plan = fragment.selectedPlan.get();
         if (plan == fragment.monthlyPlan) {
            controller.getInstance().purchaseFreeTrial(activity);
         } else if (plan == fragment.yearlyPlan) {
            controller.getInstance().purchaseYearV2Subscription(activity);
         }
      } else {
         int plan = fragment.selectedPlan.get();
         if (plan == fragment.monthlyPlan) {
            controller.getInstance().purchaseMonthly(activity);
         } else if (plan == fragment.yearlyPlan) {
            controller.getInstance().purchaseYearV2Subscription(activity);
         }
      }
   }

   /**
    * Order matters: selectedPlan is set before updateButtonLabel, which reads it.
    */
   private static final void onYearClick(IapFragment fragment, View view) {
      fragment.getBinding().rbMonth.setSelected(false);
      fragment.getBinding().rbYear.setSelected(true);
      fragment.getBinding().tvContent1.setText(fragment.yearlyText);
      fragment.selectedPlan.set(fragment.yearlyPlan);
      fragment.updateButtonLabel();
   }

   /**
    * Mirror of onYearClick for the monthly slot, showing the cached monthlyText.
    */
   private static final void onMonthClick(IapFragment fragment, View view) {
      fragment.getBinding().rbMonth.setSelected(true);
      fragment.getBinding().rbYear.setSelected(false);
      fragment.getBinding().tvContent1.setText(fragment.monthlyText);
      fragment.selectedPlan.set(fragment.monthlyPlan);
      fragment.updateButtonLabel();
   }


   /**
    * Factories that create the fragment and set its base-class flag and callback before it is
    * shown.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Default-argument bridge: bit 2 of mask means the callback was omitted, so null is passed.
       */
      public static IapFragment newInstanceWithCallback$default(IapFragment.Companion companion, boolean onboarding, Function0 callback, int mask, Object unused) {
         return companion.newInstanceWithCallback(onboarding, (mask & 2) != 0 ? null : callback);
      }

      /**
       * Here bit 1 of mask marks the omitted callback.
       */
      public static IapFragment newInstanceForCallback$default(IapFragment.Companion companion, Function0 callback, int mask, Object unused) {
         return companion.newInstanceForCallback((mask & 1) != 0 ? null : callback);
      }

      @JvmStatic
      @NotNull
      public final IapFragment newInstance(boolean onboarding) {
         // Only the flag is set; the callback keeps whatever default the base class holds.
         IapFragment fragment = new IapFragment();
         fragment.setFlag(onboarding);
         return fragment;
      }

      @NotNull
      public final IapFragment newInstanceForCallback(@Nullable Function0<Unit> callback) {
         // Sets only the callback; the flag keeps the base-class default.
         IapFragment fragment = new IapFragment();
         fragment.setCallback(callback);
         return fragment;
      }

      @JvmStatic
      @NotNull
      public final IapFragment newInstanceWithCallback(boolean onboarding, @Nullable Function0<Unit> callback) {
         IapFragment fragment = new IapFragment();
         fragment.setFlag(onboarding);
         fragment.setCallback(callback);
         return fragment;
      }
   }
}
