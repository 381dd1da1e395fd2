/*
 * A timed task that tells the measurement service an activity resumed, sending the activity's info
 * and the task's start time.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdj;

final class ActivityResumedCallback extends TimedTask {

	final Activity activity;
	final ActivityCallbacks owner3;

	ActivityResumedCallback(ActivityCallbacks callbacks, Activity activity) {
		super(callbacks.client, true);
		this.activity = activity;
		this.owner3 = callbacks;
	}

	/**
	 * checkNotNull throws NullPointerException when the client has no service, and a
	 * RemoteException from the call passes up to the caller.
	 */
	@Override
	final void doAction() throws RemoteException {
		Preconditions.checkNotNull(MeasurementClient.getService(this.owner3.client))
				.onActivityResumedByScionActivityInfo(zzdj.lMBPdK(this.activity), startElapsedRealtime);
	}
}
