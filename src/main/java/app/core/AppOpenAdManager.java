/*
 * Loads an app open ad with AppOpenAd.load and keeps it, with its load time, through a single
 * reusable load callback that also notifies the listener. showAdIfAvailable shows the kept ad only
 * while it is under four hours old and every gate passes. Its full-screen callback tracks the
 * active count in the shared AdManager, drops the ad once it is dismissed and starts the next
 * load. setConfig must be called before any show attempt, and isShowingAd is static, so every
 * instance shares it.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/** Loads and shows app open ads. */
public class AppOpenAdManager {

  private static final String TAG = "dh";
  /**
   * Set by pause(); once true, showAdIfAvailable fails its final gate and returns false.
   */
  private final AtomicBoolean paused = new AtomicBoolean(false);

  private AppOpenAd appOpenAd = null;
  private final AppOpenAd.AppOpenAdLoadCallback loadCallback;
  /**
   * Static, so a single flag is shared by every instance; it is set when an ad appears on screen
   * and cleared on dismissal, and a second show is refused while it is set.
   */
  public static boolean isShowingAd = false;

  /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
  private long loadTimeMillis = 0L;

  private final String adUnitId;
  private final Application application;
  private AdCallbacks.Listener listener;
  private final int orientation;

  private AdManager config;
  private AdDismissCallback dismissCallback;

  /** Callback for app open ad dismissal. */
  public interface AdDismissCallback {
    void onAdDismissed();
  }

  protected AppOpenAdManager(Application application, String adUnitId, int orientation) {
    this.orientation = orientation;
    this.application = application;
    this.adUnitId = adUnitId;

    // Built once here and reused by every loadAd call, so each load result lands in this
    // instance's appOpenAd and listener.
    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          /**
           * Called when an app open ad has loaded.
           */
          @Override
          public void onAdLoaded(@NonNullArg AppOpenAd ad) {
            super.onAdLoaded(ad);
            appOpenAd = ad;

            // Read by isLoadTimeFresh; each successful load restarts the four-hour window.
            loadTimeMillis = (new Date()).getTime();

            if (listener != null) {
              listener.onAdLoaded(AppOpenAdManager.this);
            }

            Log.d(TAG, "onAdLoaded");
          }

          /**
           * Called when an app open ad has failed to load.
           */
          @Override
          public void onAdFailedToLoad(@NonNullArg AdLoadError loadAdError) {
            super.onAdFailedToLoad(loadAdError);

            // A failed load leaves any earlier appOpenAd and its timestamp untouched.
            if (listener != null) {
              listener.onAdFailedToLoad(AppOpenAdManager.this, loadAdError.getReason());
            }

            Log.d(TAG, "onAdFailedToLoad");
          }
        };
  }

  /**
   * Constructor with a default orientation.
   */
  public AppOpenAdManager(Application application, String adUnitId) {
    this(application, adUnitId, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT);
  }


  /**
   * Request an ad.
   */
  public void loadAd() {
    // Do not load an ad if AdManager.isAdsEnabled reports true or a fresh ad is already available.
    if (AdManager.isAdsEnabled(application)
        || isAdAvailable()) {
      return;
    }

    // Asynchronous: the ad arrives later through loadCallback, so isAdAvailable stays false until
    // onAdLoaded runs.
    AppOpenAd.load(
        /* context= */ application,
        adUnitId,
        buildAdRequest(),
        orientation,
        loadCallback);
    Log.d(TAG, "loadAd");
  }

  private AdRequest buildAdRequest() {
    return new AdRequest.Builder().build();
  }

  public void pause() {
    paused.set(true);
  }

  /**
   * Check if ad exists and can be shown.
   */
  public boolean isAdAvailable() {
    // loadTimeMillis starts at 0, but appOpenAd is null until a load succeeds, so the null check
    // decides the result before then.
    return appOpenAd != null && isLoadTimeFresh(4);
  }

  private boolean isLoadTimeFresh(long numHour) {
    long dateDifference = (new Date()).getTime() - loadTimeMillis;
    long numMilliSecondsPerHour = 3600000;
    // Example: numHour 4 gives 3600000 * 4 = 14400000 ms; an ad loaded 14400001 ms ago counts as
    // stale.
    return dateDifference < (numMilliSecondsPerHour * numHour);
  }

  public void setDismissCallback(AdDismissCallback dismissCallback) {
    this.dismissCallback = dismissCallback;
  }

  public boolean showAdIfAvailable(Activity activity) {
    // A busy screen or a missing or stale ad triggers a reload attempt instead of a show; loadAd
    // itself returns early if a fresh ad already exists.
    if (isShowingAd || !isAdAvailable()) {
      loadAd();
      return false;
    }

    FullScreenAdCallback fullScreenContentCallback =
        new FullScreenAdCallback() {
          @Override
          public void onAdDismissedFullScreenContent() {
            if (listener != null) {
              listener.onAdDismissed(AppOpenAdManager.this);
            }

            // Balances incrementActiveCount from onAdShowedFullScreenContent, so the active-count
            // gate below can pass for the next show.
            config.decrementActiveCount();
            // Set the reference to null so isAdAvailable() returns false.
            appOpenAd = null;
            isShowingAd = false;

            // Preloads the next ad right after the old one is cleared, before dismissCallback
            // runs.
            loadAd();

            if (dismissCallback != null) {
              dismissCallback.onAdDismissed();
            }
          }

          @Override
          public void onAdFailedToShowFullScreenContent(ShowAdError adError) {}

          @Override
          public void onAdShowedFullScreenContent() {
            isShowingAd = true;
            config.incrementActiveCount();

            if (listener != null) {
              listener.onAdShowed(AppOpenAdManager.this);
            }
          }
        };

    // config must already be set through setConfig. The checks short-circuit left to right, so
    // tryAcquireShowSlot is called only when the active count is 0.
    if (config.getActiveCount() != 0
        || !config.tryAcquireShowSlot()
        || AdManager.isAdsEnabled(application)
        || paused.get()
        || activity == null) {
      return false;
    }

    // The callback is attached just before show, so the active count and isShowingAd follow this
    // display.
    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
    appOpenAd.show(activity);

    return true;
  }

  public void setListener(AdCallbacks.Listener listener) {
    this.listener = listener;
  }

  public void setConfig(AdManager config) {
    this.config = config;
  }
}
