/*
 * Receives binder transactions for an ad client interface and turns each transaction code into a
 * call on a factory method that this class does not define and that concrete subclasses must
 * supply. dispatchTransaction reads the arguments from the data parcel in a fixed order and checks
 * the parcel once all reads are done. It then invokes the matching method and writes a
 * no-exception header followed by the returned object to the reply parcel. The class only handles
 * this wire format; what each factory builds is left to the subclass.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzr;

public abstract class AdsClientStub extends BinderStubBase implements ClientApi {
    public AdsClientStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * Returns true when code is one of 1 to 18 and the call was handled, and false for any other
     * code. Within each case the read order must mirror the order in which the sender wrote the
     * arguments, because Parcel reads are positional: reordering two reads would hand one
     * argument's bytes to another. flags is never consulted.
     */
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Code 1 reads a wrapper binder, a zzr parcel, a string, a request binder and an int,
            // then builds a banner ad manager from them.
            case 1: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzr zzrParcel = (zzr) ParcelUtils.readParcelable(data, zzr.CREATOR);
                String string = data.readString();
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                // Comes after the last read in every case, so what it inspects is whatever remains
                // beyond the arguments this code expects.
                ParcelUtils.enforceNoDataAvail(data);
                AdManagerDelegate result = createBannerAdManager(wrapper, zzrParcel, string, adRequestParcel, intValue);
                // The reply must start with the no-exception status and only then carry the result
                // object, since a Binder proxy reads the two back in that order.
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 2 has the same five-argument layout as code 1 but calls
            // createInterstitialAdManager.
            case 2: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzr zzrParcel = (zzr) ParcelUtils.readParcelable(data, zzr.CREATOR);
                String string = data.readString();
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                AdManagerDelegate result = createInterstitialAdManager(wrapper, zzrParcel, string, adRequestParcel, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 3 leaves out the zzr parcel: the wrapper, string, request binder and int go to
            // createAdLoader.
            case 3: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String string = data.readString();
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                AdLoaderDelegate result = createAdLoader(wrapper, string, adRequestParcel, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 4 reads one binder, converts it and drops it, calls no method, and replies with
            // a null object after the status header.
            case 4: {
                ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, null);
                return true;
            }
            // Code 5 takes two wrapper binders in order; swapping the reads would swap the
            // arguments of createMobileAds.
            case 5: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ObjectWrapper secondWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                MobileAdsDelegate result = createMobileAds(wrapper, secondWrapper);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 6 reads a wrapper, a request binder and an int; codes 14, 15, 17 and 18 use the
            // same three-argument layout with a different factory method.
            case 6: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                RewardedAdDelegate result = createRewardedAd(wrapper, adRequestParcel, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 7 behaves like code 4: one binder is read and ignored, and the reply carries a
            // null object.
            case 7: {
                ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, null);
                return true;
            }
            // Code 8 takes only a wrapper binder.
            case 8: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                AdInfoDelegate result = getAdInfo(wrapper);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 9 takes a wrapper binder followed by an int.
            case 9: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                ServiceDelegate result = getService(wrapper, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 10 matches code 1 without the request binder, so the int follows the string
            // directly.
            case 10: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzr zzrParcel = (zzr) ParcelUtils.readParcelable(data, zzr.CREATOR);
                String string = data.readString();
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                AdManagerDelegate result = createSearchAdManager(wrapper, zzrParcel, string, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 11 reads three wrapper binders and passes them to createCallbackService in the
            // order read.
            case 11: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ObjectWrapper secondWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ObjectWrapper thirdWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                ICallbackService result = createCallbackService(wrapper, secondWrapper, thirdWrapper);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 12 has the same layout as code 3 but calls createNativeAd.
            case 12: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String string = data.readString();
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                NativeAdDelegate result = createNativeAd(wrapper, string, adRequestParcel, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 13 has code 1's layout and calls createAdManager.
            case 13: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzr zzrParcel = (zzr) ParcelUtils.readParcelable(data, zzr.CREATOR);
                String string = data.readString();
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                AdManagerDelegate result = createAdManager(wrapper, zzrParcel, string, adRequestParcel, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            case 14: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                AdSettingsDelegate result = createAdSettings(wrapper, adRequestParcel, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            case 15: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                OfflineUtils result = createOfflineUtils(wrapper, adRequestParcel, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Code 16 reads the callback binder last, after the int, so the sender must write it
            // after the int as well.
            case 16: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                RemoteCallback2 callback = RemoteCallbackStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                NativeAdLoaderDelegate result = createNativeAdLoader(wrapper, adRequestParcel, intValue, callback);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            case 17: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                AppOpenDelegate result = createAppOpen(wrapper, adRequestParcel, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            case 18: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = AdRequestParcelStub.asInterface(data.readStrongBinder());
                int intValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                RewardedVideoDelegate result = createRewardedVideo(wrapper, adRequestParcel, intValue);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                return true;
            }
            // Unknown codes write nothing to reply and report the transaction as not handled.
            default:
                return false;
        }
    }
}
