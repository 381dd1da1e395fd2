/*
 * Binder stub for the rewarded-ad callback interface descriptor passed to super.
 * dispatchTransaction maps codes 1 to 7 onto the abstract callback methods. For each code it reads
 * that call's arguments from the data parcel and checks that nothing is left over. It then writes
 * a no-exception reply and returns true. Unknown codes return false with no reply written.
 * Argument order and count must match what the sending side writes.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardedAdCallbackStub extends BinderStubBase implements RewardedAdCallback {
    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onAdOpened();
                break;
            case 2:
                onAdClosed();
                break;
            case 3:
                // A null binder means no reward item. A binder in the same process yields its
                // local RewardItem directly; any other binder is wrapped in a RewardItemProxy.
                IBinder readStrongBinder = data.readStrongBinder();
                RewardItem item;
                if (readStrongBinder == null) {
                    item = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    item = queryLocalInterface instanceof RewardItem ? (RewardItem) queryLocalInterface : new RewardItemProxy(readStrongBinder);
                }
                // Checks that the parcel holds no unread data after the arguments.
                ParcelUtils.enforceNoDataAvail(data);
                onRewardEarned(item);
                break;
            case 4:
                int readInt = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToShow(readInt);
                break;
            case 5:
                // Reads the error parcelable through its CREATOR.
                com.google.android.gms.ads.internal.client.zze adError = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.createParcelable(data,
                        com.google.android.gms.ads.internal.client.zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToShowWithError(adError);
                break;
            case 6:
                onAdImpression();
                break;
            case 7:
                onAdClicked();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
