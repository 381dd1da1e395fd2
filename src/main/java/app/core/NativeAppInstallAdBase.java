/*
 * Binder stub for the native app-install ad interface. dispatchTransaction maps each incoming
 * transaction code to an abstract getter or action that a subclass implements. It writes the
 * no-exception marker and then the result into the reply parcel. Unknown codes return false;
 * handled codes return true.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeAppInstallAdBase extends BinderStubBase implements NativeAppInstallAdApi {
    public NativeAppInstallAdBase() {
        // The descriptor names the remote interface this stub answers for.
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ObjectWrapper wrapper;
        String text;
        // Codes 2 through 19 are handled, one interface method each. Every other code falls to
        // default.
        switch (code) {
            case 2:
                // Object wrappers, the icon, the ad delegate and session info are written as
                // binders through ParcelUtils, so the caller receives an interface reference
                // rather than a copy.
                wrapper = this.getViewWrapper();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrapper);
                break;
            case 3:
                text = this.getHeadline();
                reply.writeNoException();
                reply.writeString(text);
                break;
            case 4:
                List images = this.getImages();
                reply.writeNoException();
                // The images go through writeList, so each element must be a type that Parcel can
                // write.
                reply.writeList(images);
                break;
            case 5:
                text = this.getBody();
                reply.writeNoException();
                reply.writeString(text);
                break;
            case 6:
                RemoteDataService icon = this.getIcon();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, icon);
                break;
            case 7:
                text = this.getCallToAction();
                reply.writeNoException();
                reply.writeString(text);
                break;
            case 8:
                double starRating = this.getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                break;
            case 9:
                text = this.getStore();
                reply.writeNoException();
                reply.writeString(text);
                break;
            case 10:
                text = this.getPrice();
                reply.writeNoException();
                reply.writeString(text);
                break;
            case 11:
                Bundle extras = this.getExtras();
                reply.writeNoException();
                ParcelUtils.writeBundle(reply, extras);
                break;
            case 12:
                // destroy returns nothing, so the reply carries only the no-exception marker.
                this.destroy();
                reply.writeNoException();
                break;
            case 13:
                AdDelegate adDelegate = this.getAdDelegate();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, adDelegate);
                break;
            case 14:
                // For codes 14 to 16, the Bundle argument is read and enforceNoDataAvail checks
                // that the request holds no more data before the call runs.
                Bundle clickArgs = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.performClick(clickArgs);
                reply.writeNoException();
                break;
            case 15:
                Bundle impressionArgs = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                boolean recorded = this.recordImpression(impressionArgs);
                reply.writeNoException();
                // The boolean result is sent as the int 1 or 0.
                reply.writeInt(recorded ? 1 : 0);
                break;
            case 16:
                Bundle touchArgs = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.reportTouchEvent(touchArgs);
                reply.writeNoException();
                break;
            case 17:
                SessionInfo sessionInfo = this.getSessionInfo();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, sessionInfo);
                break;
            case 18:
                wrapper = this.getAdapterWrapper();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrapper);
                break;
            case 19:
                String adapterClassName = this.getAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                break;
            default:
                // False reports the code as not handled here.
                return false;
        }

        return true;
    }
}
