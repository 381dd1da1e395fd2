/*
 * Runs as a timed task that reports a paused activity to the measurement service. It passes the
 * activity converted by zzdj.lMBPdK and the task's start time.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdj;

final class ActivityPausedTask extends TimedTask {
    final Activity activity;
    final ActivityCallbacks callbacks;

    /**
     * The client from the callbacks goes to the superclass, and the callbacks are kept so doAction
     * can find the service again later.
     */
    ActivityPausedTask(ActivityCallbacks callbacks, Activity activity) {
        super(callbacks.client, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    final void doAction() throws RemoteException {
        // If getService returns null, checkNotNull throws before the call is made. A
        // RemoteException from the service call passes up to the caller.
        Preconditions.checkNotNull(MeasurementClient.getService(this.callbacks.client)).onActivityPausedByScionActivityInfo(zzdj.lMBPdK(this.activity), this.startElapsedRealtime);
    }
}
