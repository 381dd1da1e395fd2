/*
 * A purchase screen for one festival sale. It picks a sale offer, shows the hero banner, prices, a
 * countdown and the benefits, and starts a purchase through the shared billing object. onCreate
 * resolves the selected sale from saved state or from the arguments. onViewCreated builds the
 * views and wires the clicks, the back handling and a billing listener, and onResume restarts the
 * countdown and the pulse animation. Billing callbacks lead to refreshSaleFlow,
 * handlePurchaseFailed and handlePurchaseSucceeded. The isClosed and purchaseInProgress flags gate
 * user actions, and binding2 identifies the current view so that late callbacks for an older view
 * are dropped.
 */
package app.core;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.dallavan.musicvideomaker.view.SafeScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.media.music.videomaker.slideshow.R;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFestivalSaleFragment extends BaseNativeAdFragment<FestivalSaleBinding> {
   /**
    * Key for the selected sale's base plan, used both in the fragment arguments (written by
    * setEntrySale) and in the saved instance state.
    */
   @Deprecated
   @NotNull
   public static final String PLAN_KEY = "festival_sale_plan";
   /**
    * Key for the selected sale's offer id; onCreate restores a saved sale only when both this key
    * and PLAN_KEY match the same configured sale.
    */
   @Deprecated
   @NotNull
   public static final String OFFER_KEY = "festival_sale_offer";
   /**
    * True from the moment startPurchase launches a purchase until a failure, a success or the next
    * onResume; while set, further purchases, legal pages and end-of-year sale switching are
    * blocked.
    */
   private boolean purchaseInProgress;
   @Nullable
   private FestivalSaleInfo selectedSale;
   @Nullable
   private OneShotPreDrawListener scrollTask;
   @Nullable
   private PulseAnimator purchaseAnimator;
   @Nullable
   private Billing saleManager;
   @Nullable
   private OnBackPressedCallback backCallback;
   @Nullable
   private Billing.Listener saleListener;
   /**
    * Set by closeScreen, by a successful purchase and by onDestroyView; reset in onViewCreated
    * when a view is built again.
    */
   private boolean isClosed;
   /**
    * Set in inflateBinding and nulled in onDestroyView; listeners compare it by identity to tell
    * whether their view is still the live one.
    */
   @Nullable
   private FestivalSaleBinding binding2;
   // The hero discount view that already has a gradient layout listener.
   @Nullable
   private TextView heroGradientView;
   /**
    * Bound to the main looper so the countdown ticks run on the UI thread and can touch views.
    */
   @NotNull
   private final Handler handler = new Handler(Looper.getMainLooper());
   // Updates the countdown once per second while the screen is resumed.
   @NotNull
   private final Runnable countdownTicker = new Runnable() {
      @Override
      public void run() {
         // Reads the nullable binding so that a tick arriving after the view is gone just stops.
         FestivalSaleBinding binding = binding2;
         if (binding == null) {
            return;
         }
         // Ticking stops while paused or closed; onResume posts the ticker again.
         if (isResumed() && !isClosed) {
            long remaining = FestivalSale.getTimeRemaining();
            Countdown.Parts parts = Countdown.Companion.fromMillis(remaining);
            binding.tvCountdown2.setText(parts.getLeadingText());
            binding.tvCountdown3.setText(parts.getTrailingText());
            // Reschedules only while time remains, so once the sale ends the last texts stay and
            // ticking stops.
            if (remaining > 0L) {
               handler.postDelayed(this, 1000L);
            }
         }
      }
   };

   /**
    * A one-shot pre-draw listener runs the scroll once, after the first layout, when the button's
    * position is known.
    */
   private final void setupScrollToPurchase() {
      FestivalSaleBinding binding = getBinding();
      SafeScrollView view = binding.scrollView;
      scrollTask = OneShotPreDrawListener.add(view, new ScrollToPurchaseTask(view, this, binding));
   }

   /**
    * Accessor for ScrollToPurchaseTask, which checks it before scrolling.
    */
   public static final boolean isClosed(BaseFestivalSaleFragment fragment) {
      return fragment.isClosed;
   }

   /**
    * Lets ScrollToPurchaseTask clear the stored listener once it has fired.
    */
   public static final void setPreDrawListener(BaseFestivalSaleFragment fragment, OneShotPreDrawListener listener) {
      fragment.scrollTask = listener;
   }

   /**
    * Called on billing price updates; the hero redraws only if the end-of-year selection changed,
    * but the texts always refresh because the prices may have changed.
    */
   private final void refreshSaleFlow() {
      if (!isViewReady()) {
         return;
      }
      if (updateEndOfYearSale()) {
         updateHeroBanner();
      }
      updateSaleTexts();
   }

   /**
    * Ignored after closing, during a purchase, when not resumed or when the activity is finishing
    * or destroyed; terms true opens the terms page, false the privacy policy.
    */
   private final void openLegalPage(boolean terms) {
      if (!isClosed && !purchaseInProgress && isResumed()) {
         Activity activity = getActivity();
         if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
               activity = null;
            }
            if (activity != null) {
               Host callbacks = FestivalSale.INSTANCE.getHost();
               if (callbacks == null) {
                  return;
               }
               if (terms) {
                  callbacks.openTerms(activity);
               } else {
                  callbacks.openPrivacyPolicy(activity);
               }
            }
         }
      }
   }

   /**
    * True only while the screen is open, attached, has a view and its activity is alive; the
    * billing handlers use it to ignore events that come too late.
    */
   private final boolean isViewReady() {
      if (!isClosed && isAdded() && binding2 != null) {
         Activity activity = getActivity();
         if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return true;
         }
      }
      return false;
   }

   public static final FestivalSaleBinding getBindingOrNull(BaseFestivalSaleFragment fragment) {
      return fragment.binding2;
   }

   // Paints the text with the style's gradient, centered on the visible text.
   private static final void applyGradientText(TextView view, BaseFestivalSaleFragment fragment) {
      // The width has a floor of 1 so empty text still gives a valid gradient; with a 300px view
      // and 100px of text, the gradient spans x 100 to 200, and CLAMP extends the end colours
      // beyond that.
      float textWidth = Math.max(view.getPaint().measureText(view.getText().toString()), 1.0F);
      float start = (view.getWidth() - textWidth) / 2.0F;
      view.getPaint()
              .setShader(new LinearGradient(start, 0.0F, start + textWidth, 0.0F, fragment.getStyle().getGradientColors(), null,
              Shader.TileMode.CLAMP));
      view.invalidate();
   }

   /**
    * Restarts the pulse only when the button is usable, that is resumed, open and not purchasing.
    */
   private final void startPurchaseAnimation() {
      if (isResumed() && !isClosed && !purchaseInProgress) {
         PulseAnimator animator = purchaseAnimator;
         if (animator != null) {
            animator.start();
         }
      }
   }

   /**
    * Makes the unlock button usable again, resumes the pulse and reports the failure with the
    * current sale.
    */
   private final void handlePurchaseFailed() {
      if (!isViewReady()) {
         return;
      }
      purchaseInProgress = false;
      FestivalSaleBinding binding = this.binding2;
      if (binding != null) {
         View btnUnlock = binding.btnUnlock;
         if (btnUnlock != null) {
            btnUnlock.setEnabled(true);
         }
      }
      startPurchaseAnimation();
      Host callbacks = FestivalSale.INSTANCE.getHost();
      if (callbacks != null) {
         callbacks.track(FesEventType.PURCHASE_FAILED.buildEventName(getSelectedSale()));
      }
   }

   private final void handlePurchaseSucceeded() {
      if (!isViewReady()) {
         return;
      }
      FragmentActivity activity = getActivity();
      if (activity == null) {
         return;
      }
      // Marked closed first, so the ticker, clicks and legal links stop before the host is told of
      // the purchase.
      isClosed = true;
      purchaseInProgress = false;
      PulseAnimator animator = purchaseAnimator;
      if (animator != null) {
         animator.stop();
      }
      handler.removeCallbacks(countdownTicker);
      OnBackPressedCallback callback = this.backCallback;
      // Disabled so a back press no longer routes to closeScreen and logs a close after the
      // purchase.
      if (callback != null) {
         callback.setEnabled(false);
      }
      FestivalSale manager = FestivalSale.INSTANCE;
      Host callbacks = manager.getHost();
      if (callbacks != null) {
         callbacks.track(FesEventType.PURCHASE_DONE.buildEventName(getSelectedSale()));
      }
      Host doneCallbacks = manager.getHost();
      if (doneCallbacks != null) {
         doneCallbacks.onPurchaseCompleted(activity);
      }
   }

   /**
    * Fills the plan label, prices, renewal notice and button description, using billing prices
    * when available and fallback prices for the selected sale otherwise.
    */
   private final void updateSaleTexts() {
      FestivalSaleBinding binding = getBinding();
      Billing billingSale = FestivalSale.INSTANCE.getBilling();
      SalePrices prices;
      if (billingSale == null || (prices = billingSale.getPrices(getSelectedSale())) == null) {
         prices = SalePrices.Companion.fallback(getSelectedSale());
      }
      // The intro offer is recognised only by this exact offer id; it gets its own label and a
      // renewal notice that names both the first-month sale price and the renewal price.
      boolean introOffer = Objects.equals(getSelectedSale().getOfferId(), "month-offer-sale-80");
      SalePeriod period = getSelectedSale().getPeriod();
      SalePeriod yearly = SalePeriod.YEAR;
      int periodPriceRes;
      // Yearly sales use the per-year format; every other period is shown per month.
      if (period == yearly) {
         periodPriceRes = R.string.festival_sale_per_year;
      } else {
         periodPriceRes = R.string.festival_sale_per_month;
      }
      binding.tvPlanLabel.setText(introOffer ? R.string.festival_sale_plan_intro
              : getSelectedSale().getPeriod() == yearly ? R.string.festival_sale_plan_year : R.string.festival_sale_plan_month);
      binding.tvRawPrice.setText(prices.getOriginalPrice());
      binding.tvSalePrice.setText(getString(R.string.festival_sale_only_price, prices.getSalePrice()));
      binding.tvRenewalNotice.setText(introOffer ? getString(R.string.festival_sale_renewal_month_intro, prices.getSalePrice(), prices.getRenewalPrice())
              : getString(R.string.festival_sale_renewal_price, getString(periodPriceRes, prices.getRenewalPrice())));
      String bannerPrice = getString(introOffer ? R.string.festival_sale_banner_first_month : periodPriceRes, prices.getSalePrice());
      // The content description joins the campaign title, the banner price and the renewal notice
      // so the button reads out the full offer.
      binding.btnUnlock.setContentDescription(getString(R.string.festival_sale_banner_purchase, getString(getStyle().getCampaignTitleRes()),
              bannerPrice + ". " + binding.tvRenewalNotice.getText()));
   }

   private final void startPurchase() {
      if (!purchaseInProgress && !isClosed && isResumed()) {
         Activity activity = getActivity();
         if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
               activity = null;
            }
            if (activity != null) {
               FestivalSaleBinding binding = this.binding2;
               if (binding == null) {
                  return;
               }
               // The button is disabled and the pulse stopped before launching, which prevents a
               // second tap from starting another purchase.
               purchaseInProgress = true;
               binding.btnUnlock.setEnabled(false);
               PulseAnimator animator = purchaseAnimator;
               if (animator != null) {
                  animator.stop();
               }
               FestivalSale manager = FestivalSale.INSTANCE;
               Host callbacks = manager.getHost();
               if (callbacks != null) {
                  callbacks.track(FesEventType.PURCHASE_CLICK.buildEventName(getSelectedSale()));
               }
               Billing billingSale = manager.getBilling();
               // Restore the button if the purchase flow could not be launched.
               if ((billingSale == null || !billingSale.launchPurchase(activity, getSelectedSale())) && this.binding2 == binding && !isClosed) {
                  purchaseInProgress = false;
                  getBinding().btnUnlock.setEnabled(true);
                  startPurchaseAnimation();
                  if (callbacks != null) {
                     callbacks.track(FesEventType.PURCHASE_FAILED.buildEventName(getSelectedSale()));
                  }
                  // The toast appears only when no billing object exists; a launch that returns
                  // false is reported only as a failure event.
                  if (billingSale == null) {
                     Toast.makeText(activity, R.string.festival_sale_banner_unavailable, Toast.LENGTH_SHORT).show();
                  }
               }
            }
         }
      }
   }

   /**
    * The gradient depends on the view width, so it is recomputed on every layout change, and
    * applied at once if the view is already laid out.
    */
   private final void enableGradientOnLayout(TextView view) {
      view.addOnLayoutChangeListener((changedView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
              applyGradientText(view, this));
      if (view.getWidth() > 0) {
         applyGradientText(view, this);
      }
   }

   // For the end-of-year festival, switches to another available sale; returns true if the selection changed.
   private final boolean updateEndOfYearSale() {
      // Runs only for the end-of-year festival and never during a purchase, so the offer cannot
      // change under an ongoing purchase; availability comes from the billing object, and with no
      // billing every sale counts as unavailable.
      if (getFestival() == FestivalHelper.Festival.END_OF_YEAR && !purchaseInProgress) {
         FestivalSaleInfo current = getSelectedSale();
         Billing billingSale = FestivalSale.INSTANCE.getBilling();
         FestivalSaleInfo available = FestivalOfferResolver.INSTANCE.selectAvailable(FestivalSaleConfig.INSTANCE.collectSales(getFestival()), current,
                 sale -> billingSale != null && billingSale.isAvailable(sale));
         if (available == null) {
            return false;
         }
         if (Objects.equals(available, current)) {
            return false;
         }
         selectedSale = available;
         return true;
      }
      return false;
   }

   /**
    * An end-of-year 50% sale uses its dedicated image. Any other sale whose discount differs from
    * the style's hero discount (for example 50 against a style made for 70) hides the image and
    * shows the text-based hero instead.
    */
   private final void updateHeroBanner() {
      FestivalSaleBinding binding = getBinding();
      boolean endOfYearFifty;
      if (getFestival() == FestivalHelper.Festival.END_OF_YEAR && getSelectedSale().getDiscountPercent() == 50) {
         endOfYearFifty = true;
      } else {
         endOfYearFifty = false;
      }
      int heroRes = endOfYearFifty ? R.drawable.festival_sale_hero_end_year_50 : getStyle().getHeroImageRes();
      boolean nativeHero;
      if (!endOfYearFifty && getSelectedSale().getDiscountPercent() != getStyle().getHeroDiscountPercent()) {
         nativeHero = true;
      } else {
         nativeHero = false;
      }
      // INVISIBLE rather than GONE keeps the image's space in the layout while the text hero is
      // shown.
      binding.ivHero.setVisibility(nativeHero ? View.INVISIBLE : View.VISIBLE);
      View layoutNativeHero = binding.layoutNativeHero;
      layoutNativeHero.setVisibility(nativeHero ? View.VISIBLE : View.GONE);
      if (nativeHero) {
         binding.tvCampaignTitle.setText(getStyle().getCampaignTitleRes());
         binding.tvHeroDiscount.setText(getString(R.string.festival_sale_hero_discount, Integer.valueOf(getSelectedSale().getDiscountPercent())));
         TextView tvHeroDiscount = binding.tvHeroDiscount;
         // heroGradientView records which view already has a layout listener, so repeated calls do
         // not stack listeners and just repaint once the view has a width.
         if (heroGradientView != tvHeroDiscount) {
            heroGradientView = tvHeroDiscount;
            enableGradientOnLayout(tvHeroDiscount);
         } else if (tvHeroDiscount.getWidth() > 0) {
            applyGradientText(tvHeroDiscount, this);
         }
      } else {
         ((RequestBuilder<?>) Glide.with(this).load(heroRes).dontAnimate())
                 .into(binding.ivHero);
         binding.ivHero.setContentDescription(getString(R.string.festival_sale_campaign_discount,
                 getString(getStyle().getCampaignTitleRes()), Integer.valueOf(getSelectedSale().getDiscountPercent())));
      }
   }

   /**
    * Builds the call-to-action and benefit views once per view; the hero is drawn first so it
    * reflects the sale chosen in onViewCreated.
    */
   private final void setupCta() {
      FestivalSaleBinding binding = getBinding();
      updateHeroBanner();
      View btnUnlock = binding.btnUnlock;
      ColorStateList rippleColor = ColorStateList.valueOf(0x33FFFFFF);
      GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, getStyle().getGradientColors());
      background.setCornerRadius(getResources().getDimension(R.dimen.festival_sale_cta_corner_radius));
      // The ripple wraps a rounded gradient in the style's colours, so taps show a translucent
      // white ripple over it.
      btnUnlock.setBackground(new RippleDrawable(rippleColor, background, null));
      binding.btnUnlock.setTextColor(getResources().getColor(R.color.festival_sale_cta_text, null));
      binding.btnUnlock.setText(R.string.festival_sale_claim_now);
      int iconColor = getResources().getColor(R.color.festival_sale_benefit_icon, null);
      binding.ivBenefitStandard.setImageDrawable(new BenefitCheckDrawable(false, getResources().getColor(R.color.festival_sale_text_secondary, null)));
      binding.ivBenefitEffects.setImageDrawable(new BenefitCheckDrawable(true, iconColor));
      binding.ivBenefitNoAds.setImageDrawable(new BenefitCheckDrawable(true, iconColor));
      TextView tvPrivacy = binding.tvPrivacy;
      tvPrivacy.setPaintFlags(tvPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      TextView tvTerms = binding.tvTerms;
      tvTerms.setPaintFlags(tvTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      TextView tvSalePrice = binding.tvSalePrice;
      enableGradientOnLayout(tvSalePrice);
   }

   @Override
   @NotNull
   public FestivalSaleBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup group) {
      // Also kept in binding2 so other code can check for a live view without calling getBinding.
      FestivalSaleBinding binding = FestivalSaleBinding.inflate(inflater, group, false);
      binding2 = binding;
      return binding;
   }

   /**
    * Ignored for another festival or an unknown plan and offer pair; otherwise it stores the
    * resolved ids in the arguments, which onCreate reads when there is no saved state to restore.
    */
   public final void setEntrySale(@NotNull FestivalSaleInfo entrySale) {
      if (entrySale.getFestival() != getFestival()) {
         return;
      }
      FestivalSaleInfo sale = FestivalOfferResolver.INSTANCE.find(getFestival(), entrySale.getBasePlan(), entrySale.getOfferId());
      if (sale == null) {
         return;
      }
      Bundle arguments = getArguments();
      if (arguments == null) {
         arguments = new Bundle();
      }
      arguments.putString(PLAN_KEY, sale.getBasePlan());
      arguments.putString(OFFER_KEY, sale.getOfferId());
      setArguments(arguments);
   }

   @NotNull
   protected final FestivalSaleInfo getSelectedSale() {
      FestivalSaleInfo sale = selectedSale;
      if (sale == null) {
         List<FestivalSaleInfo> sales = FestivalSaleConfig.INSTANCE.getSalesForFestival(getFestival());
         Billing billingSale = FestivalSale.INSTANCE.getBilling();
         sale = FestivalOfferResolver.INSTANCE.selectAvailable(sales, null, candidate -> billingSale != null && billingSale.isAvailable(candidate));
         Objects.requireNonNull(sale);
         selectedSale = sale;
      }
      return sale;
   }

   /**
    * Runs at most once per view: it stops the animation and the ticker, logs the close and lets
    * the host dismiss the screen.
    */
   public final void closeScreen() {
      if (!isClosed && binding2 != null) {
         FragmentActivity activity = getActivity();
         if (activity == null) {
            return;
         }
         isClosed = true;
         PulseAnimator animator = purchaseAnimator;
         if (animator != null) {
            animator.stop();
         }
         handler.removeCallbacks(countdownTicker);
         FestivalSale manager = FestivalSale.INSTANCE;
         Host callbacks = manager.getHost();
         if (callbacks != null) {
            callbacks.track(FesEventType.SCREEN_CLOSE.buildEventName(getSelectedSale()));
         }
         Host closeCallbacks = manager.getHost();
         if (closeCallbacks != null) {
            closeCallbacks.onScreenClosed(activity);
         }
      }
   }

   @Override
   public void onCreate(@Nullable Bundle bundle) {
      super.onCreate(bundle);
      // A saved state wins; if no configured sale matches both saved ids, restored stays null and
      // the arguments are used instead.
      if (bundle != null) {
         FestivalSaleInfo restored = null;
         for (FestivalSaleInfo sale : FestivalSaleConfig.INSTANCE.collectSales(getFestival())) {
            if (Objects.equals(sale.getBasePlan(), bundle.getString(PLAN_KEY))
                    && Objects.equals(sale.getOfferId(), bundle.getString(OFFER_KEY))) {
               restored = sale;
               break;
            }
         }
         selectedSale = restored;
      }
      if (selectedSale == null) {
         FestivalOfferResolver resolver = FestivalOfferResolver.INSTANCE;
         FestivalHelper.Festival festival = getFestival();
         Bundle arguments = getArguments();
         String planId = arguments != null ? arguments.getString(PLAN_KEY) : null;
         Bundle offerArguments = getArguments();
         selectedSale = resolver.find(festival, planId, offerArguments != null ? offerArguments.getString(OFFER_KEY) : null);
      }
   }

   @Override
   public void onDestroyView() {
      // Set first so that callbacks during teardown are ignored.
      isClosed = true;
      OneShotPreDrawListener listener = scrollTask;
      if (listener != null) {
         listener.removeListener();
      }
      scrollTask = null;
      PulseAnimator animator = purchaseAnimator;
      if (animator != null) {
         animator.release();
      }
      purchaseAnimator = null;
      handler.removeCallbacks(countdownTicker);
      Billing.Listener saleListener = this.saleListener;
      if (saleListener != null) {
         Billing saleManager = this.saleManager;
         if (saleManager != null) {
            saleManager.removeListener(saleListener);
         }
      }
      this.saleListener = null;
      this.saleManager = null;
      // Cleared while getBinding is still valid, before binding2 is nulled and the base class
      // drops the view.
      Glide.with(this).clear(getBinding().ivHero);
      backCallback = null;
      heroGradientView = null;
      binding2 = null;
      super.onDestroyView();
   }

   @Override
   public void onPause() {
      // Pausing stops the pulse and the countdown; onResume starts both again.
      PulseAnimator animator = purchaseAnimator;
      if (animator != null) {
         animator.stop();
      }
      handler.removeCallbacks(countdownTicker);
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      if (isClosed) {
         return;
      }
      // Removing before posting keeps a single ticker even when resume runs twice without a pause.
      handler.removeCallbacks(countdownTicker);
      handler.post(countdownTicker);
      // Reset on every resume, so a purchase that never reported back does not leave the button
      // disabled.
      purchaseInProgress = false;
      getBinding().btnUnlock.setEnabled(true);
      if (updateEndOfYearSale()) {
         updateHeroBanner();
         updateSaleTexts();
      }
      startPurchaseAnimation();
   }

   @Override
   public void onSaveInstanceState(@NotNull Bundle outState) {
      super.onSaveInstanceState(outState);
      // Both ids are saved so that onCreate can match the same sale after recreation.
      outState.putString(PLAN_KEY, getSelectedSale().getBasePlan());
      outState.putString(OFFER_KEY, getSelectedSale().getOfferId());
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
      super.onViewCreated(view, bundle);
      // Reopened because onDestroyView marked the previous view closed.
      isClosed = false;
      FestivalSale.touchTimestamp();
      // The end-of-year sale is resolved before setupCta and updateSaleTexts so both render the
      // final choice.
      updateEndOfYearSale();
      setupCta();
      updateSaleTexts();
      getBinding().btnClose.setOnClickListener(clicked -> closeScreen());
      getBinding().btnUnlock.setOnClickListener(clicked -> startPurchase());
      getBinding().tvPrivacy.setOnClickListener(clicked -> openLegalPage(false));
      getBinding().tvTerms.setOnClickListener(clicked -> openLegalPage(true));
      AppCompatTextView btnUnlock = getBinding().btnUnlock;
      purchaseAnimator = new PulseAnimator(btnUnlock);
      setupScrollToPurchase();
      FestivalSale manager = FestivalSale.INSTANCE;
      Host callbacks = manager.getHost();
      if (callbacks != null) {
         callbacks.track(FesEventType.SCREEN_SHOW.buildEventName(getSelectedSale()));
      }
      OnBackPressedCallback callback = new OnBackPressedCallback(true) {
         @Override
         public void handleOnBackPressed() {
            BaseFestivalSaleFragment.this.closeScreen();
         }
      };
      OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
      // Tied to the view lifecycle, so the callback is removed together with the view.
      dispatcher.addCallback(viewLifecycleOwner, callback);
      backCallback = callback;
      FestivalSaleBinding viewBinding = getBinding();
      // Billing events are ignored once the view they were registered for is gone.
      Billing.Listener listener = new Billing.Listener() {
         @Override
         public void onPricesUpdated() {
            if (binding2 == viewBinding) {
               refreshSaleFlow();
            }
         }

         @Override
         public void onPurchaseFailed() {
            if (binding2 == viewBinding) {
               handlePurchaseFailed();
            }
         }

         @Override
         public void onPurchaseSucceeded() {
            if (binding2 == viewBinding) {
               handlePurchaseSucceeded();
            }
         }
      };
      // The billing object is stored with its listener so onDestroyView removes the listener from
      // the same object.
      Billing billingSale = manager.getBilling();
      saleManager = billingSale;
      if (billingSale != null) {
         billingSale.addListener(listener);
      }
      saleListener = listener;
   }

   /**
    * Supplies the gradient colours, hero image, hero discount and campaign title used throughout.
    */
   @NotNull
   public abstract FestivalStyle getStyle();

   /**
    * Selects which festival's sales are loaded and matched.
    */
   @NotNull
   public abstract FestivalHelper.Festival getFestival();
}
