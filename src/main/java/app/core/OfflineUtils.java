/*
 * Declares a binder interface for an offline buffering flow. Callers pass contexts and intents as
 * wrapped ObjectHandle values and get buffering, permission and lifecycle notifications. Every
 * method may throw RemoteException.
 */
package app.core;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

public interface OfflineUtils extends IInterface {
    void onStartBuffering(ObjectHandle context, String commaSeparatedUrls, String appRequestJson) throws RemoteException;

    void onBufferingResult(ObjectHandle context, com.google.android.gms.ads.internal.offline.buffering.zza result) throws RemoteException;

    void onPermissionsResult(String[] permissions, int[] grantResults, ObjectHandle resultIntent) throws RemoteException;

    void onStop(ObjectHandle context) throws RemoteException;

    void onIntent(Intent cancelIntent) throws RemoteException;

    void onDestroy() throws RemoteException;
}
