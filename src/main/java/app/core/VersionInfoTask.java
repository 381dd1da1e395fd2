/*
 * Supplies a pending result by submitting a callable to the executor that passes the stored
 * version info to `VersionInfoSupport`. Its fixed key is 54.
 */
package app.core;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Callable;

public final class VersionInfoTask implements FutureSource {
    private final VersionInfoParcel versionInfo;
    private final TaskExecutor executor;

    VersionInfoTask(VersionInfoParcel versionInfo, TaskExecutor taskExecutor) {
        this.versionInfo = versionInfo;
        this.executor = taskExecutor;
    }

    @Override
    public final PendingResult provide() {
        // The lambda captures the stored parcel, so the support call runs on the executor's thread
        // rather than the caller's.
        Callable callable = () -> VersionInfoSupport.access$3400(versionInfo);
        return this.executor.submit(callable);
    }

    @Override
    public final int getKey() {
        // A constant identifying this source, distinct from the 55 used by `CallableFutureSource`.
        return 54;
    }
}
