package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides methods for preloading and retrieving ads through a remote ad service.
 */
public class RemoteAdLoader {

  /** Remote service that handles ad preloading. */
  protected final AdServiceClient remoteService;

  private final Context appContext;
  private final AdFormat requestConfig;

  /**
   * Creates an ad loader backed by a remote ad service for the given context and ad request
   * configuration.
   */
  protected RemoteAdLoader(@NonNull2 Context context, AdFormat requestConfig) {
    // The service is looked up with the caller's context, but only the application context is
    // stored, so the loader holds no reference to a shorter-lived context such as an Activity.
    this.remoteService = AdServiceFactory.getService(context);
    this.appContext = context.getApplicationContext();
    this.requestConfig = requestConfig;
  }

  /** Gets the application context. */
  protected final Context getContext() {
    return appContext;
  }

  /**
   * Gets the ad provided by the remote service for {@code preloadId}. If no ad is available or the
   * remote call fails, returns null.
   *
   * @see #preloadAd(String, AdRequest2)
   */
  @Nullable2
  public final AdRequest2 getAd(String preloadId) {
    try {
      // A null from the service means no ad for this ID and is returned as null without
      // conversion.
      zzft ad = remoteService.getAd(requestConfig.getAdUnitId(), preloadId);
      if (ad == null) {
        return null;
      }
      return StackTraceHelper.convert(ad);
    } catch (RemoteException e) {
      Logger5.error("#007 Could not call remote method.", e);
      return null;
    }
  }

  /**
   * Preloads an ad with {@code preloadId} and {@code adRequest}.
   *
   * <p>Returns {@code false} if {@code preloadId} is null or the remote call fails.
   *
   * @param preloadId the preload ID
   * @param adRequest the request to use
   */
  public final boolean preloadAd(String preloadId, AdRequest2 adRequest) {
    // A null ID returns false before any request is built or any remote call is made.
    if (preloadId == null) {
      return false;
    }
    zzft request = StackTraceHelper.buildRequest(appContext, adRequest, requestConfig);
    try {
      return remoteService.preloadAd(preloadId, request, /*listener=*/ null);
    } catch (RemoteException e) {
      // The capacity 37 is the fixed text: 36 characters of prefix plus the closing period. For
      // the ID "abc" it is 40.
      Logger5.warn(
          new StringBuilder(preloadId.length() + 37)
              .append("Failed to preload ad for preload ID ")
              .append(preloadId)
              .append(".")
              .toString(),
          e);
    }
    return false;
  }

  /**
   * Destroys the service.
   */
  public final void destroy() {
    try {
      remoteService.destroy(requestConfig.getAdUnitId());
    } catch (RemoteException e) {
      Logger5.error("#007 Could not call remote method.", e);
    }
  }

  /**
   * Returns {@code true} if a preloaded ad is available for {@code preloadId}.
   */
  public final boolean isAdAvailable(String preloadId) {
    try {
      // Any remote failure reads as false, the same as no ad being available.
      return remoteService.isAdAvailable(requestConfig.getAdUnitId(), preloadId);
    } catch (RemoteException e) {
      Logger5.error("#007 Could not call remote method.", e);
    }
    return false;
  }

  /**
   * Returns {@code true} if the ad for {@code preloadId} can be shown.
   */
  public final boolean canShow(String preloadId) {
    try {
      return remoteService.canShow(requestConfig.getAdUnitId(), preloadId);
    } catch (RemoteException e) {
      Logger5.error("#007 Could not call remote method.", e);
    }
    return false;
  }

  /** Returns a mapping of {@code preloadId}s to their associated request metadata. */
  public final Map getPreloadedAds() {
    try {
      Bundle requests = remoteService.getPreloadedAds(requestConfig.getAdUnitId());
      Map preloadedIdsToAdRequests = new HashMap<>();
      // Keys whose value is not a byte array, or whose bytes convert to null, are skipped, so the
      // map can hold fewer entries than the bundle.
      for (String key : requests.keySet()) {
        byte[] ser = requests.getByteArray(key);
        if (ser != null) {
          AdRequest2 adRequest =
              StackTraceHelper.convert(
                  SafeParcelableSerializer.deserializeFromBytes(ser, zzft.CREATOR));
          if (adRequest != null) {
            preloadedIdsToAdRequests.put(key, adRequest);
          }
        }
      }
      return preloadedIdsToAdRequests;
    } catch (RemoteException e) {
      Logger5.error("#007 Could not call remote method.", e);
      // A failed call yields an empty map, never null.
      return new HashMap();
    }
  }

  /**
   * Returns the number of preloaded ads reported by the remote service for {@code preloadId}.
   *
   * @see #getPreloadedAds
   */
  public final int getAdCount(String preloadId) {
    try {
      return remoteService.getAdCount(requestConfig.getAdUnitId(), preloadId);
    } catch (RemoteException e) {
      Logger5.error("#007 Could not call remote method.", e);
      // A failed call returns 0, which looks the same as having no preloaded ads.
      return 0;
    }
  }

  /**
   * Preloads an ad with {@code preloadId}, {@code adRequest} and {@code listener}.
   *
   * <p>Returns {@code false} if {@code preloadId} is null or the remote call fails.
   *
   * @param preloadId the preload ID
   * @param adRequest the request to use
   * @param listener for ad event callback.
   */
  public final boolean preloadAd(String preloadId, AdRequest2 adRequest, EventListener listener) {
    if (preloadId == null) {
      return false;
    }
    zzft request = StackTraceHelper.buildRequest(appContext, adRequest, requestConfig);
    try {
      // The listener is wrapped only when one is given. A null listener is passed on as null.
      return remoteService.preloadAd(
          preloadId,
          request,
          listener == null ? null : new EventListenerAdapter(this, listener));
    } catch (RemoteException e) {
      Logger5.warn(
          new StringBuilder(preloadId.length() + 37)
              .append("Failed to preload ad for preload ID ")
              .append(preloadId)
              .append(".")
              .toString(),
          e);
    }
    return false;
  }
}
