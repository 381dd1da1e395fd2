/*
 * Defines a Binder-style callback that receives one ad response object, which may be null.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import javax.annotation.Nullable;

public interface AdResponseListener extends IInterface {
    void onAdResponse(@Nullable com.google.android.gms.ads.internal.client.zze response) throws RemoteException;
}
