/*
 * Client-side binder proxy for a remote mediation adapter behind the IMediationAdapter interface.
 * Each working call obtains a request parcel, writes its arguments in a fixed order and sends it
 * under a numeric transaction code through the RemoteProxy base. Calls without results use
 * transactAndCheck, while calls with results use transactForReply, read the reply and then recycle
 * it. Returned binders become local objects when the remote lives in this process, or are wrapped
 * in stubs otherwise. The argument order and codes must match what the service side reads, or the
 * remote decodes the wrong values.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbjn;
import com.google.android.gms.internal.ads.zzbvn;

import java.util.List;

import app.core.vj4;
import app.core.wpe;

public final class MediationAdapterProxy extends RemoteProxy implements MediationAdapterInterface {
  /**
   * Binds the proxy to the given binder under the IMediationAdapter descriptor.
   */
  MediationAdapterProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  /**
   * Sends an empty request under code 26 and turns the strong binder in the reply into an
   * AdDelegate. The reply is recycled only after the binder is read, since a recycled parcel must
   * not be read again.
   */
  @Override
  public final AdDelegate getInfo() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 26, obtainRequestParcel());
    var result1 = com.google.android.gms.ads.internal.client.APNFPRDX.tccHxt(dataPosition.readStrongBinder());
    dataPosition.recycle();
    return result1;
  }

  /**
   * Writes the vj4 context binder, the request parcelable, the ad unit id and the listener binder
   * in that order, then sends code 32. The listener goes as a binder so the remote side can call
   * back into it.
   */
  @Override
  public final void loadBannerAd(vj4 context,
                                 zzm request,
                                 String adUnitId,
                                 MediationListener inAdapterProxy) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, context);
    ParcelUtils.writeParcelable(parcel, request);
    parcel.writeString(adUnitId);
    ParcelUtils.writeStrongInterface(parcel, inAdapterProxy);
    transactAndCheck(32, parcel);
  }

  /**
   * Sends only the vj4 listener as a binder, under code 37.
   */
  @Override
  public final void setAdListener(vj4 adListener) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, adListener);
    transactAndCheck(37, parcel);
  }

  /**
   * Reads a zzbvn from the reply through its CREATOR, then recycles the reply; getVersionInfo does
   * the same under code 34.
   */
  @Override
  public final zzbvn getSdkVersionInfo() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 33, obtainRequestParcel());
    var result1 = (zzbvn) ParcelUtils.readParcelable(dataPosition, zzbvn.CREATOR);
    dataPosition.recycle();
    return result1;
  }

  /**
   * writeTypedList writes the list length and then each element, and writes a null list as length
   * -1 so the remote can tell it apart from an empty one; code 31.
   */
  @Override
  public final void requestNativeAds(vj4 context,
                                     wpe keyword,
                                     List adTemplates) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, context);
    ParcelUtils.writeStrongInterface(parcel, keyword);
    parcel.writeTypedList(adTemplates);
    transactAndCheck(31, parcel);
  }

  @Override
  public final Bundle getBannerAdInfo() throws RemoteException {
    throw null;
  }

  /**
   * A null binder in the reply yields null. Otherwise queryLocalInterface returns the object
   * itself when the remote lives in this process, which avoids IPC; for a binder from another
   * process it returns null, and the binder is wrapped in an InterscrollerAdStub.
   * getUnifiedNativeMapper, getAppInstallMapper and getNativeContentMapper follow the same
   * three-way pattern under codes 27, 15 and 16.
   */
  @Override
  public final InterscrollerAdProxy getInterscrollerAd() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 36, obtainRequestParcel());
    var strongBinder = dataPosition.readStrongBinder();
    InterscrollerAdProxy result1;
    if (strongBinder == null) {
      result1 = null;
    } else {
      var iInterface1 = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
      if (iInterface1 instanceof InterscrollerAdProxy) {
        result1 = (InterscrollerAdProxy) iInterface1;
      } else {
        result1 = new InterscrollerAdStub(strongBinder);
      }
    }
    dataPosition.recycle();
    return result1;
  }

  /**
   * Uses the same four-slot layout as loadBannerAd (binder, parcelable, string, listener binder)
   * but is sent under code 28.
   */
  @Override
  public final void loadInterstitialAd(vj4 context,
                                       zzm keyword,
                                       String adTemplate,
                                       MediationListener loadAdOnEventThread) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, context);
    ParcelUtils.writeParcelable(parcel, keyword);
    parcel.writeString(adTemplate);
    ParcelUtils.writeStrongInterface(parcel, loadAdOnEventThread);
    transactAndCheck(28, parcel);
  }

  /**
   * Two strings follow the request, adUnitId and then adTemplate. Swapping them would change what
   * the remote receives without raising any error. Sent under code 7.
   */
  @Override
  public final void loadRewardedInterstitialAd(vj4 context,
                                               zzm keyword,
                                               String adUnitId,
                                               String adTemplate,
                                               MediationListener adapterOptions) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, context);
    ParcelUtils.writeParcelable(parcel, keyword);
    parcel.writeString(adUnitId);
    parcel.writeString(adTemplate);
    ParcelUtils.writeStrongInterface(parcel, adapterOptions);
    transactAndCheck(7, parcel);
  }

  /**
   * Writes two parcelables, the zzr and then the zzm, before the two strings and the listener
   * binder; code 6.
   */
  @Override
  public final void loadBannerAdWithSize(vj4 context,
                                         zzr request,
                                         zzm adSize,
                                         String adUnitId,
                                         String adListener,
                                         MediationListener zzrVar) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, context);
    ParcelUtils.writeParcelable(parcel, request);
    ParcelUtils.writeParcelable(parcel, adSize);
    parcel.writeString(adUnitId);
    parcel.writeString(adListener);
    ParcelUtils.writeStrongInterface(parcel, zzrVar);
    transactAndCheck(6, parcel);
  }

  /**
   * Uses the same slot order as loadBannerAd, under code 38.
   */
  @Override
  public final void loadAdWithRequest(vj4 context,
                                      zzm request,
                                      String adUnitId,
                                      MediationListener adRequestOptions) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, context);
    ParcelUtils.writeParcelable(parcel, request);
    parcel.writeString(adUnitId);
    ParcelUtils.writeStrongInterface(parcel, adRequestOptions);
    transactAndCheck(38, parcel);
  }

  /**
   * NativeRequestOptions goes as a binder interface and the adapter list as strings through
   * writeStringList, which also writes -1 for a null list; code 23.
   */
  @Override
  public final void loadNativeAdsStrings(vj4 context,
                                         NativeRequestOptions obj,
                                         List adapters) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, context);
    ParcelUtils.writeStrongInterface(parcel, obj);
    parcel.writeStringList(adapters);
    transactAndCheck(23, parcel);
  }

  /**
   * Sends no context binder, only the zzm parcelable and one string, under code 11.
   */
  @Override
  public final void initialize(zzm mediationConfig, String xInternalHeader) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeParcelable(parcel, mediationConfig);
    parcel.writeString(xInternalHeader);
    transactAndCheck(11, parcel);
  }

  /**
   * Sends an empty request under code 12; start, stop, stopAd and pauseAd do the same under codes
   * 8, 4, 5 and 9.
   */
  @Override
  public final void resume() throws RemoteException {
    transactAndCheck(/* code= */ 12, obtainRequestParcel());
  }

  @Override
  public final Bundle getBundleInfo() throws RemoteException {
    throw null;
  }

  /**
   * The boolean crosses as an int, 1 for true and 0 for false; setImmersiveMode(true), for
   * example, sends the int 1 under code 25.
   */
  @Override
  public final void setImmersiveMode(boolean isFullScreen) throws RemoteException {
    var obtainRequestParcel = obtainRequestParcel();
    int marker = ParcelUtils.MARKER;
    obtainRequestParcel.writeInt(isFullScreen ? 1 : 0);
    transactAndCheck(25, obtainRequestParcel);
  }

  /**
   * Sends only the vj4 binder, under code 39; showInterstitial and showBannerAd send it the same
   * way under codes 21 and 30.
   */
  @Override
  public final void showRewardedAd(vj4 wrapper) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, wrapper);
    transactAndCheck(39, parcel);
  }

  @Override
  public final PlaybackService getUnifiedNativeMapper() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 27, obtainRequestParcel());
    var strongBinder = dataPosition.readStrongBinder();
    PlaybackService result1;
    if (strongBinder == null) {
      result1 = null;
    } else {
      var iInterface1 = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
      if (iInterface1 instanceof PlaybackService) {
        result1 = (PlaybackService) iInterface1;
      } else {
        result1 = new UnifiedNativeMapperStub(strongBinder);
      }
    }
    dataPosition.recycle();
    return result1;
  }

  @Override
  public final void stop() throws RemoteException {
    transactAndCheck(/* code= */ 4, obtainRequestParcel());
  }

  /**
   * Reads one boolean from the reply through ParcelUtils before recycling it; hasPendingAd does
   * the same under code 22.
   */
  @Override
  public final boolean isInitialized() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 13, obtainRequestParcel());
    var result1 = ParcelUtils.readBoolean(dataPosition);
    dataPosition.recycle();
    return result1;
  }

  @Override
  public final void loadAdWithIds(zzm bundle, String adUnitId, String xInternalHeader) throws RemoteException {
    throw null;
  }

  @Override
  public final Bundle getExtras() throws RemoteException {
    throw null;
  }

  /**
   * Writes seven slots in fixed order: the vj4 binder, the zzm, two strings, the listener binder,
   * the zzbjn parcelable and then a string list; code 14.
   */
  @Override
  public final void loadNativeAdWithMapper(vj4 wrapper,
                                           zzm adapterOptions,
                                           String bundle,
                                           String adTemplate,
                                           MediationListener xInternalHeader,
                                           zzbjn adapterProxy,
                                           List obj) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, wrapper);
    ParcelUtils.writeParcelable(parcel, adapterOptions);
    parcel.writeString(bundle);
    parcel.writeString(adTemplate);
    ParcelUtils.writeStrongInterface(parcel, xInternalHeader);
    ParcelUtils.writeParcelable(parcel, adapterProxy);
    parcel.writeStringList(obj);
    transactAndCheck(14, parcel);
  }

  @Override
  public final AppInstallMapperProxy getAppInstallMapper() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 15, obtainRequestParcel());
    var strongBinder = dataPosition.readStrongBinder();
    AppInstallMapperProxy appInstallMapperProxy;
    if (strongBinder == null) {
      appInstallMapperProxy = null;
    } else {
      var iInterface1 = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      if (iInterface1 instanceof AppInstallMapperProxy) {
        appInstallMapperProxy = (AppInstallMapperProxy) iInterface1;
      } else {
        appInstallMapperProxy = new AppInstallMapperProxy(strongBinder);
      }
    }
    dataPosition.recycle();
    return appInstallMapperProxy;
  }

  @Override
  public final void showInterstitial(vj4 loadRewardedAd) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, loadRewardedAd);
    transactAndCheck(21, parcel);
  }

  @Override
  public final void showBannerAd(vj4 wrapper) throws RemoteException {
    var obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainRequestParcel, wrapper);
    transactAndCheck(30, obtainRequestParcel);
  }

  /**
   * Turns the reply binder back into a vj4 through its helper; code 2.
   */
  @Override
  public final vj4 getWrappedContext() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 2, obtainRequestParcel());
    vj4 result1 = vj4.HNZNZHUY.ltYqbu(dataPosition.readStrongBinder());
    dataPosition.recycle();
    return result1;
  }

  @Override
  public final void loadInterstitialLegacy(vj4 wrapper,
                                           zzm bundle,
                                           String bundle3,
                                           MediationListener loadBannerOnEventThread) throws RemoteException {
    throw null;
  }

  @Override
  public final void loadBannerLegacy(vj4 wrapper,
                                     zzr mediationConfig,
                                     zzm language,
                                     String adapterOptions,
                                     MediationListener xInternalHeader) throws RemoteException {
    throw null;
  }

  @Override
  public final void pauseAd() throws RemoteException {
    transactAndCheck(/* code= */ 9, obtainRequestParcel());
  }

  @Override
  public final MediationInfoHolder getMediationInfo() throws RemoteException {
    throw null;
  }

  /**
   * Uses the same slot layout as loadBannerAdWithSize, sent under code 35.
   */
  @Override
  public final void loadRewardedWithSize(vj4 wrapper,
                                         zzr request,
                                         zzm language,
                                         String adUnitId,
                                         String adListener,
                                         MediationListener loadBannerOnEventThread) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, wrapper);
    ParcelUtils.writeParcelable(parcel, request);
    ParcelUtils.writeParcelable(parcel, language);
    parcel.writeString(adUnitId);
    parcel.writeString(adListener);
    ParcelUtils.writeStrongInterface(parcel, loadBannerOnEventThread);
    transactAndCheck(35, parcel);
  }

  @Override
  public final void start() throws RemoteException {
    transactAndCheck(/* code= */ 8, obtainRequestParcel());
  }

  @Override
  public final NativeContentMapperProxy getNativeContentMapper() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 16, obtainRequestParcel());
    var strongBinder = dataPosition.readStrongBinder();
    NativeContentMapperProxy nativeContentMapperProxy;
    if (strongBinder == null) {
      nativeContentMapperProxy = null;
    } else {
      var iInterface1 = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      if (iInterface1 instanceof NativeContentMapperProxy) {
        nativeContentMapperProxy = (NativeContentMapperProxy) iInterface1;
      } else {
        nativeContentMapperProxy = new NativeContentMapperProxy(strongBinder);
      }
    }
    dataPosition.recycle();
    return nativeContentMapperProxy;
  }

  @Override
  public final boolean hasPendingAd() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 22, obtainRequestParcel());
    var result1 = ParcelUtils.readBoolean(dataPosition);
    dataPosition.recycle();
    return result1;
  }

  /**
   * The third slot is always filled with a null string, so the adUnitId argument is not sent. That
   * slot must stay in place so the options binder and the final string land where the remote reads
   * them; code 10.
   */
  @Override
  public final void loadNativeAdRequest(vj4 context,
                                        zzm adapterOptions,
                                        String adUnitId,
                                        NativeRequestOptions adRequestOptions,
                                        String mediationListener) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, context);
    ParcelUtils.writeParcelable(parcel, adapterOptions);
    parcel.writeString(null);
    ParcelUtils.writeStrongInterface(parcel, adRequestOptions);
    parcel.writeString(mediationListener);
    transactAndCheck(10, parcel);
  }

  @Override
  public final zzbvn getVersionInfo() throws RemoteException {
    var dataPosition = transactForReply(/* code= */ 34, obtainRequestParcel());
    var result1 = (zzbvn) ParcelUtils.readParcelable(dataPosition, zzbvn.CREATOR);
    dataPosition.recycle();
    return result1;
  }

  @Override
  public final void stopAd() throws RemoteException {
    transactAndCheck(/* code= */ 5, obtainRequestParcel());
  }
}
