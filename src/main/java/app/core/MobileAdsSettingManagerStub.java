/*
 * Server side of a Binder interface. onTransact turns each incoming transaction code into a call
 * on one of the abstract setting methods a subclass supplies. Codes that take arguments read them
 * from the data parcel in a fixed order, call enforceNoDataAvail, and then dispatch. Getter codes
 * write a no-exception marker followed by their result.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfv;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends BinderStubBase implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // app.core.BinderStubBase
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        AdResponseListener listener;
        switch (code) {
            // Codes that only perform an action or set a value break out of the switch to the
            // shared reply at the end, which writes the no-exception marker and reports the
            // transaction as handled.
            case 1:
                initialize();
                break;
            case 2:
                float volume = data.readFloat();
                ParcelUtils.enforceNoDataAvail(data);
                setAppVolume(volume);
                break;
            case 3:
                String appIdentifier = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setAppIdentifier(appIdentifier);
                break;
            case 4:
                boolean muted = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                setAppMuted(muted);
                break;
            case 5:
                // Read order must mirror the caller's write order: here the binder comes before
                // the string, while code 6 reads the string first.
                ObjectWrapper contextWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String appId = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setContext(contextWrapper, appId);
                break;
            case 6:
                String userId = data.readString();
                ObjectWrapper userContext = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                setUserId(userId, userContext);
                break;
            case 7:
                // Getter codes return from inside the switch after writing their own reply, so
                // they skip the shared writeNoException at the bottom and never write it twice.
                float appVolume = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(appVolume);
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                reply.writeNoException();
                int parcelFlags = ParcelUtils.FLAGS;
                // The boolean travels as an int, 1 for true and 0 for false.
                reply.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String newVersionString = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setVersionString(newVersionString);
                break;
            case 11:
                AdRequestParcel adRequest = AdRequestParcelStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                setAdRequest(adRequest);
                break;
            case 12:
                InitializationParcel settings = InitializationParcelStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                setSettingsParcel(settings);
                break;
            case 13:
                List typedList = getTypedList();
                reply.writeNoException();
                reply.writeTypedList(typedList);
                return true;
            case 14:
                // The configuration arrives as a Parcelable built through its CREATOR rather than
                // as a binder.
                zzfv configuration = (zzfv) ParcelUtils.readParcelable(data, zzfv.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setRequestConfiguration(configuration);
                break;
            case 15:
                reset();
                break;
            case 16:
                IBinder binder = data.readStrongBinder();
                // A null binder yields a null listener. Otherwise queryLocalInterface returns the
                // listener object directly when it lives in this process, and any other binder is
                // wrapped in an AdResponseListenerProxy.
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (localInterface instanceof AdResponseListener) {
                        listener = (AdResponseListener) localInterface;
                    } else {
                        listener = new AdResponseListenerProxy(binder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                setOnAdInspectorClosedListener(listener);
                break;
            case 17:
                boolean debugEnabled = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                setDebugEnabled(debugEnabled);
                break;
            case 18:
                String privacyUrl = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setPrivacyUrl(privacyUrl);
                break;
            case 19:
                openAdInspector();
                break;
            // Unknown codes return false without writing to the reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
