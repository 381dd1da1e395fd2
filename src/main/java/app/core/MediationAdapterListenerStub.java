/*
 * Receives mediation adapter listener events over Android Binder and turns each incoming
 * transaction into a call on the MediationListener methods that subclasses supply. asInterface
 * gives callers a MediationListener for any binder, either the same-process object itself or a
 * proxy around the binder. onTransact decodes each transaction code's arguments in the order the
 * sender wrote them, runs the parcel-end check, dispatches, and writes an empty success reply. One
 * descriptor string links the constructor and the local lookups.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbzy;

public abstract class MediationAdapterListenerStub extends BinderStubBase implements MediationListener {
    /**
     * Passes the interface descriptor to the base class; asInterface queries local objects by this
     * same string, so the two literals must stay identical.
     */
    public MediationAdapterListenerStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    /**
     * Returns null for a null binder. If the binder's local interface already implements
     * MediationListener, that object is returned as is, so no parceling happens. Otherwise the
     * binder is wrapped in a MediationAdapterListenerProxy.
     */
    public static MediationListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        if (localInterface instanceof MediationListener) {
            return (MediationListener) localInterface;
        }
        return new MediationAdapterListenerProxy(binder);
    }

    @Override // app.core.BinderStubBase
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onAdClicked();
                break;
            case 2:
                onAdClosed();
                break;
            case 3: {
                int errorCode = data.readInt();
                // The parcel-end check always comes after every argument is read and before the
                // listener method runs.
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToLoad(errorCode);
                break;
            }
            case 4:
                onAdLeftApplication();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdLoaded();
                break;
            case 7: {
                IBinder binder = data.readStrongBinder();
                // The metadata binder is read and looked up, but the result is not handed to any
                // listener method; the reads still advance the parcel so the end check sees the
                // right position.
                IInterface localInterface = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                ParcelUtils.enforceNoDataAvail(data);
                break;
            }
            case 8:
                onAdImpression();
                break;
            case 9: {
                String name = data.readString();
                String value = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                onAppEvent(name, value);
                break;
            }
            case 10:
                // Reads a binder and a string, then checks the parcel end, without calling the
                // listener.
                CustomTemplateAdStub.asInterface(data.readStrongBinder());
                data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 11:
                onVideoEnd();
                break;
            case 12:
                data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 13:
                onVideoPause();
                break;
            case 14: {
                zzbzy rewardParcel = (zzbzy) ParcelUtils.readParcelable(data, zzbzy.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onRewardedWithItem(rewardParcel);
                break;
            }
            case 15:
                onVideoPlay();
                break;
            case 16: {
                RewardItem rewardItem = RewardItemStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                onRewarded(rewardItem);
                break;
            }
            case 17: {
                int errorCode = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToShow(errorCode);
                break;
            }
            case 18:
                onVideoStart();
                break;
            case 19:
                // The Bundle is read and checked but not passed on to the listener.
                ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 20:
                onVideoComplete();
                break;
            case 21: {
                String message = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                onErrorMessage(message);
                break;
            }
            case 22: {
                int errorCode = data.readInt();
                // The int code is read before the message string, matching the sender's order.
                String message = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToLoadWithMessage(errorCode, message);
                break;
            }
            case 23: {
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.readParcelable(data, com.google.android.gms.ads.internal.client.zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToLoadWithError(error);
                break;
            }
            case 24: {
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.readParcelable(data, com.google.android.gms.ads.internal.client.zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToShowWithError(error);
                break;
            }
            case 25:
                onUserEarnedReward();
                break;
            // Unknown codes return false, which tells the Binder framework the transaction was not
            // handled, and no reply is written.
            default:
                return false;
        }
        // Only handled codes reach here; since no listener method returns a value, the reply holds
        // just the no-exception header.
        reply.writeNoException();
        return true;
    }
}
