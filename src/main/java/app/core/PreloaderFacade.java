package app.core;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * PreloaderFacade provides a static interface to the rewarded ad preloader.
 */
public final class PreloaderFacade {

  private PreloaderFacade() {
  }

  /**
   * The preloader is looked up on every call and never cached. When it is absent, null is returned
   * after logging a hint to call MobileAds.initialize() first.
   */
  @Nullable
  private static RewardedAdPreloader getPreloader() {
    RewardedAdPreloader loader = (RewardedAdPreloader) com.google.android.gms.ads.internal.client.HMQABYRU.ubxEUf().WBmDia(AdFormat.REWARDED);
    if (loader == null) {
      Logger5.error(
              "Failed to get a preloader. Call MobileAds.initialize() prior to calling preload APIs.", null);
    }
    return loader;
  }

  /** Preloads an ad. */
  public static boolean loadAd(@NonNull String adUnitId, @NonNull AdRequest2 request) {
    RemoteAdLoader loader = getPreloader();
    if (loader == null) {
      return false;
    }

    // Uses the overload without a listener. preloadAd below passes one.
    return loader.preloadAd(adUnitId, request);
  }

  public static void resetPreloader() {
    // Does nothing when no preloader exists.
    RemoteAdLoader loader = getPreloader();
    if (loader != null) {
      loader.destroy();
    }
  }

  /** Returns whether there is an ad to show or not for AdUnitId. */
  public static boolean isAdAvailable(@NonNull String adUnitId) {
    RemoteAdLoader loader = getPreloader();
    if (loader == null) {
      return false;
    }

    return loader.canShow(adUnitId);
  }

  /** Returns the number of preloaded ads for AdUnitId. */
  public static int getPreloadCount(@NonNull String adUnitId) {
    RemoteAdLoader loader = getPreloader();
    if (loader == null) {
      return 0;
    }

    return loader.getAdCount(adUnitId);
  }

  /** Preloads an ad. */
  public static boolean preloadAd(
          @NonNull String adUnitId, @NonNull AdRequest2 request, @NonNull EventListener listener) {
    RemoteAdLoader loader = getPreloader();
    if (loader == null) {
      return false;
    }
    return loader.preloadAd(adUnitId, request, listener);
  }

  /** Returns a Map of the loaded ad requests. This will no longer be supported. */
  @Deprecated
  @NonNull
  public static Map<String, AdRequest2> getPreloadedAds() {
    RemoteAdLoader loader = getPreloader();
    if (loader == null) {
      // A new map is returned on each call, so callers cannot share or alter any preloader state
      // through it.
      return new HashMap<>();
    } else {
      return loader.getPreloadedAds();
    }
  }

  /** Returns whether a preloaded ad exists for AdUnitId. */
  public static boolean hasPreloadedAd(@NonNull String adUnitId) {
    RemoteAdLoader loader = getPreloader();
    if (loader == null) {
      return false;
    }
    return loader.isAdAvailable(adUnitId);
  }

  /** Gets the AdInfo for the ready to show ad. */
  @Nullable
  public static AdInfo getAdInfo(@NonNull String adUnitId) {
    RewardedAdPreloader loader = getPreloader();
    if (loader == null) {
      return null;
    }
    return loader.getAdInfo(adUnitId);
  }

  /** Returns the AdRequest for the AdUnitId. This will no longer be supported. */
  @Deprecated
  @Nullable
  public static AdRequest2 getAdRequest(@NonNull String adUnitId) {
    RemoteAdLoader loader = getPreloader();
    if (loader == null) {
      return null;
    } else {
      return loader.getAd(adUnitId);
    }
  }
}
