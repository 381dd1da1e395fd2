/*
 * Sends one health-data log entry to the measurement service when the timed task runs. It keeps
 * only the message and the first data object, and sends them at level 5 with two null extras. The
 * enabled, level and other data arguments are ignored. Preconditions.checkNotNull throws if the
 * logger has no service.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class HealthDataTask extends TimedTask {
    final String message;
    final Object data;
    final HealthLogger logger;

    HealthDataTask(HealthLogger logger, boolean enabled, int level, String message, Object data, Object secondData, Object thirdData) {
        super(logger, false);
        this.message = message;
        this.data = data;
        this.logger = logger;
    }

    @Override
    final void doAction() throws RemoteException {
        ((MeasurementService) Preconditions.checkNotNull(HealthLogger.getService(this.logger))).logHealthData(5, this.message, SessionAdapters.wrap(this.data), SessionAdapters.wrap((Object) null), SessionAdapters.wrap((Object) null));
    }
}
