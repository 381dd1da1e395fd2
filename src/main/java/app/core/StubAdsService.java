/*
 * Stands in as the settings manager when the real one could not be created. Each method either
 * does nothing or returns a neutral value: no adapters, test mode off, full volume. initialize
 * still reports completion asynchronously with an empty status list, so code waiting on the
 * listener is not left hanging.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfv;

import java.util.Collections;
import java.util.List;

public final class StubAdsService extends MobileAdsSettingManagerStub {
    /**
     * The only state. setInitializationListener writes it, and the task posted by initialize reads
     * it.
     */
    private InitializationListener initializationListener;

    @Override
    public final void initialize() throws RemoteException {
        Logger5.warn("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // The field is read when the posted task runs, not when it is posted, so a listener set
        // just after initialize is still notified.
        StackTraceHelper.mainHandler.post(() -> {
            InitializationListener listener = this.initializationListener;
            if (listener != null) {
                try {
                    // An empty list, matching what getAdapterStatuses reports.
                    listener.onInitializationComplete(Collections.emptyList());
                } catch (RemoteException e) {
                    Logger5.logError("Could not notify onComplete event.", e);
                }
            }
        });
    }

    @Override
    public final List getAdapterStatuses() throws RemoteException {
        return Collections.emptyList();
    }

    @Override
    public final boolean isTestMode() throws RemoteException {
        return false;
    }

    @Override
    public final void registerAdapter(@Nullable2 String str, ObjectWrapper objectWrapper) throws RemoteException {
    }

    @Override
    public final void setPackageName(String str) {
    }

    @Override
    public final void setInitializationListener(InitializationListener initializationListener) throws RemoteException {
        this.initializationListener = initializationListener;
    }

    @Override
    public final float getVolume() throws RemoteException {
        // Always 1.0, since setAppVolume discards its argument.
        return 1.0f;
    }

    @Override
    public final void setAppInfo(ObjectWrapper objectWrapper, String str) throws RemoteException {
    }

    @Override
    public final void setAppEventListener(AdRequestParcel adRequestParcel) throws RemoteException {
    }

    @Override
    public final void setRewardCallback(AdResponseListener adResponseListener) {
    }

    @Override
    public final void enableDebugMode() {
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final void disableAds() {
    }

    @Override
    public final void setAppVolume(float f) throws RemoteException {
    }

    @Override
    public final void setAppMuted(boolean z) throws RemoteException {
    }

    @Override
    public final void setOutputsEnabled(boolean z) throws RemoteException {
    }

    @Override
    public final void setAdSizeConfig(zzfv configurationParcel) throws RemoteException {
    }

    @Override
    public final void setUserId(@Nullable2 String userId) throws RemoteException {
    }

    @Override
    public final void setPlacementId(String placementId) throws RemoteException {
    }
}
