/*
 * Abstract application base that gives BTBApp its ad unit resource IDs and decides when to show an
 * app-open ad. Activity lifecycle callbacks record the most recently started activity. A lifecycle
 * observer shows the ad on ON_START through the inner AppOpenAdManager, and ends the analytics
 * session on ON_STOP. The manager caches one ad, treats it as fresh for four hours, and reloads
 * after each show attempt. It uses isShowingAd so the ad's own activity never replaces
 * currentActivity.
 */
package com.dallavan.musicvideomaker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dallavan.musicvideomaker.activity.SplashActivity;
import com.dallavan.musicvideomaker.iap.festival.FestivalSaleActivity;
import com.alroren.core.AdsManager;
import com.alroren.core.BTBApp;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.media.music.videomaker.slideshow.R;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.Analytics;
import app.core.AnalyticsManager;
import app.core.UserAcquisitionManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MyApplicationKT extends BTBApp implements Application.ActivityLifecycleCallbacks {
   public static final int STATE_IDLE = 0;
   public static final int STATE_ACTIVE = 1;
   @NotNull
   public static final MyApplicationKT.Companion Companion = new MyApplicationKT.Companion();
   @NotNull
   private static AtomicInteger foregroundCount = new AtomicInteger(0);
   @Nullable
   private Activity currentActivity;
   @Nullable
   private MyApplicationKT.AppOpenAdManager appOpenAdManager;
   @NotNull
   private final LifecycleEventObserver lifecycleObserver = (owner, event) -> onLifecycleEvent(this, owner, event);

   @NotNull
   public static final AtomicInteger getForegroundCount() {
      return Companion.getForegroundCount();
   }

   public static final void setForegroundCount(@NotNull AtomicInteger value) {
      Companion.setForegroundCount(value);
   }

   @Override
   protected boolean isEnableOpenAds() {
      return false;
   }

   @Override
   protected int getAdIdAppOpen() {
      return R.string.app_open_ad_id;
   }

   @Override
   protected int getAdIdRewarded() {
      return R.string.admob_rewarded_id;
   }

   @Override
   protected int getAdIdNative() {
      return R.string.ad_native_advanced_id;
   }

   @Override
   protected boolean isTestAdsEnabled() {
      return false;
   }

   @Override
   protected int getAdIdFull() {
      return R.string.admob_full_id;
   }

   @Override
   @NotNull
   protected String getAdNetworkAppId() {
      return "YOUR_APP_ID";
   }

   @Override
   protected int getAdIdBanner() {
      return R.string.admob_banner_id;
   }

   /**
    * ON_START tries to show an ad and ON_STOP ends the analytics session; every other event is
    * ignored.
    */
   private static final void onLifecycleEvent(MyApplicationKT app, LifecycleOwner owner, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
         app.showAppOpenAdIfNeeded();
      } else if (event == Lifecycle.Event.ON_STOP) {
         AnalyticsManager.Companion.getInstance(app).endSession();
      }

   }

   private static final void logUserType(UserAcquisitionManager.AcquisitionType type) {
      switch (type) {
         case PAID:
            Log.d("UserAcquisitionManager", "PAID USER");
            break;
         case NON_PAID:
            Log.d("UserAcquisitionManager", "NON-PAID USER");
            break;
         case UNKNOWN:
            Log.d("UserAcquisitionManager", "ATTRIBUTION NOT READY");
            break;
      }

   }

   private final void initUserAcquisition() {
      UserAcquisitionManager.INSTANCE.resolveAcquisition(this, MyApplicationKT::logUserType);
   }

   /**
    * Checks run in order: premium or suppressed ads, then excluded activity types, then the
    * foreground count, then a null current activity or manager. Any exception is caught and
    * printed, so a failure never escapes into the lifecycle callback.
    */
   public final void showAppOpenAdIfNeeded() {
      try {
         if (!MyApplication.isPremiumState() && !MyApplication.isAdSuppressed) {
            Activity activity = this.currentActivity;
            if (!(activity instanceof SplashActivity) && !(activity instanceof AdActivity)
                  && !(activity instanceof FestivalSaleActivity)) {
               // Only an exact count of 1 proceeds; 0 or 2, for example, returns without showing.
               if (foregroundCount.get() != 1) {
                  return;
               }
               Activity current = this.currentActivity;
               if (current != null) {
                  MyApplicationKT.AppOpenAdManager manager = this.appOpenAdManager;
                  if (manager != null) {
                     manager.showAdIfAvailable(current);
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Does nothing until onCreate has created the manager; loads with the application context so no
    * activity is held by the request.
    */
   public final void loadAppOpenAd() {
      MyApplicationKT.AppOpenAdManager manager = this.appOpenAdManager;
      if (manager != null) {
         Context applicationContext = getApplicationContext();
         manager.loadAd(applicationContext);
      }
   }

   @Override
   public void onCreate() {
      super.onCreate();
      registerActivityLifecycleCallbacks(this);
      // The observer is registered before the manager exists, so any event delivered in between
      // finds a null manager and shows nothing.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
      UserAcquisitionManager.init(this);
      this.initUserAcquisition();
      this.appOpenAdManager = new MyApplicationKT.AppOpenAdManager(false);
   }

   @Override
   public void onActivityStarted(@NotNull Activity activity) {
      MyApplicationKT.AppOpenAdManager manager = this.appOpenAdManager;
      // While an ad is on screen, the activity it starts is not recorded, so currentActivity keeps
      // pointing at the app's own activity.
      if (manager == null || !manager.isShowingAd()) {
         this.currentActivity = activity;
      }
   }

   @Override
   public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
   }

   @Override
   public void onActivityDestroyed(@NotNull Activity activity) {
   }

   @Override
   public void onActivityPaused(@NotNull Activity activity) {
   }

   @Override
   public void onActivityResumed(@NotNull Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
   }

   @Override
   public void onActivityStopped(@NotNull Activity activity) {
   }

   public static final class Companion {
      @NotNull
      public final AtomicInteger getForegroundCount() {
         return MyApplicationKT.foregroundCount;
      }

      public final void setForegroundCount(@NotNull AtomicInteger value) {
         MyApplicationKT.foregroundCount = value;
      }

      private Companion() {
      }
   }

   /** True while this app's app-open ad is on screen. */
   public final boolean isAppOpenAdShowing() {
      MyApplicationKT.AppOpenAdManager manager = this.appOpenAdManager;
      return manager != null && manager.isShowingAd();
   }

   private final class AppOpenAdManager {
      private final boolean isDisabled;
      @Nullable
      private AppOpenAd appOpenAd;
      private boolean isShowingAd;
      private boolean isLoading;
      private long loadTimestamp;

      public AppOpenAdManager(boolean isDisabled) {
         this.isDisabled = isDisabled;
      }

      /**
       * Compares the elapsed milliseconds with numHours times 3,600,000. For 4 hours the limit is
       * 14,400,000: a load 3 hours ago gives 10,800,000 and passes, while one 5 hours ago fails.
       */
      private final boolean wasLoadedWithin(long numHours) {
         long dateDifference = (new Date()).getTime() - this.loadTimestamp;
         long numMilliSecondsPerHour = (long)3600000;
         return dateDifference < numMilliSecondsPerHour * numHours;
      }

      private final boolean isAdAvailable() {
         return this.appOpenAd != null && this.wasLoadedWithin(4L);
      }

      /**
       * Returns early when disabled, already loading, or holding a fresh ad. isLoading is set
       * before the asynchronous request, so a second call while loading does nothing.
       */
      public final void loadAd(@NotNull Context context) {
         if (!this.isDisabled) {
            if (!this.isLoading && !this.isAdAvailable()) {
               this.isLoading = true;
               AdRequest request = (new AdRequest.Builder()).build();
               AppOpenAd.load(context, MyApplicationKT.this.getString(R.string.app_open_ad_id), request, new AppOpenAd.AppOpenAdLoadCallback() {
                  @Override
                  public void onAdLoaded(@NotNull AppOpenAd ad) {
                     // Storing the load time here is what makes isAdAvailable expire the ad four
                     // hours later.
                     MyApplicationKT.AppOpenAdManager.this.appOpenAd = ad;
                     MyApplicationKT.AppOpenAdManager.this.isLoading = false;
                     MyApplicationKT.AppOpenAdManager.this.loadTimestamp = (new Date()).getTime();
                     Analytics.logEvent("OpenAd_Load_Done");
                  }

                  @Override
                  public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
                     // Clearing the flag lets a later loadAd call retry.
                     MyApplicationKT.AppOpenAdManager.this.isLoading = false;
                     Analytics.logEvent("OpenAd_Load_Fail");
                  }
               });
               Analytics.logEvent("OpenAd_Load");
            }
         }
      }

      public final boolean isShowingAd() {
         return this.isShowingAd;
      }

      /**
       * Uses a no-op listener because nothing waits for the show to finish.
       */
      public final void showAdIfAvailable(@NotNull Activity activity) {
         this.showAd(activity, () -> {
         });
      }

      public final void showAd(@NotNull final Activity activity, @NotNull final MyApplicationKT.OnShowAdCompleteListener onShowAdCompleteListener) {
         if (!this.isDisabled) {
            if (!this.isShowingAd) {
               Analytics.logEvent("OpenAd_ShowIfAvailable isAdAvailable=" + this.isAdAvailable());
               // With no fresh ad, the listener completes at once and a load starts, so a later
               // foreground may have one ready.
               if (!this.isAdAvailable()) {
                  onShowAdCompleteListener.onAdComplete();
                  this.loadAd(activity);
               } else {
                  if (this.appOpenAd != null) {
                     // onAdFailedToShowFullScreenContent and onAdDismissedFullScreenContent both
                     // drop the used ad, clear the showing flag, complete the listener and start a
                     // new load. onAdShowedFullScreenContent only notifies AdsManager.
                     this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                           MyApplicationKT.AppOpenAdManager.this.appOpenAd = null;
                           MyApplicationKT.AppOpenAdManager.this.setShowingAd(false);
                           onShowAdCompleteListener.onAdComplete();
                           MyApplicationKT.AppOpenAdManager.this.loadAd(activity);
                           Analytics.logEvent("OpenAd_ShowFailed");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                           AdsManager.INSTANCE.notifyFullScreenAdShown();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                           MyApplicationKT.AppOpenAdManager.this.appOpenAd = null;
                           MyApplicationKT.AppOpenAdManager.this.setShowingAd(false);
                           onShowAdCompleteListener.onAdComplete();
                           MyApplicationKT.AppOpenAdManager.this.loadAd(activity);
                           AdsManager.INSTANCE.notifyFullScreenAdShown();
                           Analytics.logEvent("OpenAd_ShowOK");
                        }
                     });
                  }

                  // Set before show so that a repeat call returns early and onActivityStarted
                  // skips the ad's activity; the callbacks above reset it.
                  this.isShowingAd = true;
                  if (this.appOpenAd != null) {
                     this.appOpenAd.show(activity);
                  }

               }
            }
         }
      }

      public final void setShowingAd(boolean showingAd) {
         this.isShowingAd = showingAd;
      }
   }

   /**
    * Called on every path in showAd that ends an attempt: no fresh ad, the error callback, or
    * the dismissal.
    */
   public interface OnShowAdCompleteListener {
      void onAdComplete();
   }
}
