/*
 * Receives the outcome of an Install Referrer connection started by UserAcquisitionManager and
 * turns it into an acquisition result. On code 0 it reads the referrer string and the click and
 * install timestamps, classifies and saves them through the manager's bridge methods, and then
 * notifies the callback. Codes 1 and 2 and any other code log a warning and report UNKNOWN without
 * saving anything. Every setup result ends by disconnecting the client, so one listener serves a
 * single connection. Because failures store nothing, a later resolveAcquisition call will try
 * again.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class ReferrerStateListener
implements InstallReferrerStateListener {
    /**
     * The connection this listener must close once setup has reported.
     */
    final InstallReferrerClient client;
    /**
     * The application context from resolveAcquisition, used for the preferences write.
     */
    final Context context;
    /**
     * May be null; results are then saved but never delivered.
     */
    final UserAcquisitionManager.AcquisitionCallback callback;

    ReferrerStateListener(InstallReferrerClient installReferrerClient, Context context, UserAcquisitionManager.AcquisitionCallback acquisitionCallback) {
        this.client = installReferrerClient;
        this.context = context;
        this.callback = acquisitionCallback;
    }

    /**
     * Only logs. No result goes to the callback from here and the client is not reconnected.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
        Log.w("UserAcquisition", "Install Referrer disconnected");
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // The codes follow InstallReferrerResponse: 0 is OK, 1 is service unavailable, 2 is
        // feature not supported, and every other code lands in default.
        switch (responseCode) {
            default: {
                Log.w("UserAcquisition", "Unknown responseCode=" + responseCode);
                UserAcquisitionManager.AcquisitionCallback acquisitionCallback = this.callback;
                if (acquisitionCallback != null) {
                    // UNKNOWN is delivered before the disconnect, and nothing is stored, so
                    // isResolved stays false.
                    acquisitionCallback.onResult(UserAcquisitionManager.AcquisitionType.UNKNOWN);
                }
                UserAcquisitionManager userAcquisitionManager = UserAcquisitionManager.INSTANCE;
                InstallReferrerClient installReferrerClient = this.client;
                UserAcquisitionManager.access$disconnectClient(userAcquisitionManager, installReferrerClient);
                break;
            }
            case 0: {
                try {
                    // Classification and saving happen before the callback, so the callback always
                    // sees a value that is already in preferences.
                    ReferrerDetails referrerDetails = this.client.getInstallReferrer();
                    String referrer = referrerDetails.getInstallReferrer();
                    // Both timestamps are in seconds, as ReferrerDetails names them, and are
                    // stored unchanged.
                    long clickTime = referrerDetails.getReferrerClickTimestampSeconds();
                    long installTime = referrerDetails.getInstallBeginTimestampSeconds();
                    UserAcquisitionManager userAcquisitionManager = UserAcquisitionManager.INSTANCE;
                    UserAcquisitionManager.access$log(userAcquisitionManager, "UserAcquisition", "referrer = " + referrer);
                    UserAcquisitionManager.access$log(userAcquisitionManager, "UserAcquisition", "clickTime = " + clickTime);
                    UserAcquisitionManager.access$log(userAcquisitionManager, "UserAcquisition", "installTime = " + installTime);
                    UserAcquisitionManager.AcquisitionType acquisitionType = UserAcquisitionManager.access$classifyReferrer(userAcquisitionManager, referrer);
                    UserAcquisitionManager.access$saveResolution(userAcquisitionManager, this.context, acquisitionType, referrer, clickTime, installTime);
                    UserAcquisitionManager.AcquisitionCallback acquisitionCallback = this.callback;
                    if (acquisitionCallback != null) {
                        acquisitionCallback.onResult(acquisitionType);
                    }
                }
                catch (Exception e) {
                    // A failure while reading or classifying leaves preferences untouched; the
                    // callback gets UNKNOWN.
                    Log.e("UserAcquisition", "Failed reading referrer", e);
                    UserAcquisitionManager.AcquisitionCallback acquisitionCallback = this.callback;
                    if (acquisitionCallback != null) {
                        acquisitionCallback.onResult(UserAcquisitionManager.AcquisitionType.UNKNOWN);
                    }
                }
                finally {
                    // Runs on both success and failure, so the connection is released on this path
                    // however it ends.
                    UserAcquisitionManager userAcquisitionManager = UserAcquisitionManager.INSTANCE;
                    InstallReferrerClient installReferrerClient = this.client;
                    UserAcquisitionManager.access$disconnectClient(userAcquisitionManager, installReferrerClient);
                }
                break;
            }
            case 1: {
                Log.w("UserAcquisition", "Install Referrer service unavailable");
                UserAcquisitionManager.AcquisitionCallback acquisitionCallback = this.callback;
                if (acquisitionCallback != null) {
                    acquisitionCallback.onResult(UserAcquisitionManager.AcquisitionType.UNKNOWN);
                }
                UserAcquisitionManager userAcquisitionManager = UserAcquisitionManager.INSTANCE;
                InstallReferrerClient installReferrerClient = this.client;
                UserAcquisitionManager.access$disconnectClient(userAcquisitionManager, installReferrerClient);
                break;
            }
            case 2: {
                Log.w("UserAcquisition", "Install Referrer not supported");
                UserAcquisitionManager.AcquisitionCallback acquisitionCallback = this.callback;
                if (acquisitionCallback != null) {
                    acquisitionCallback.onResult(UserAcquisitionManager.AcquisitionType.UNKNOWN);
                }
                UserAcquisitionManager userAcquisitionManager = UserAcquisitionManager.INSTANCE;
                InstallReferrerClient installReferrerClient = this.client;
                // This is the last case, so it needs no break.
                UserAcquisitionManager.access$disconnectClient(userAcquisitionManager, installReferrerClient);
            }
        }
    }
}
