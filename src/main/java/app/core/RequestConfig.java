/*
 * Immutable holder for the inputs of one ad request. The executor and scheduler are exposed
 * through the Input interface, and the other values are public final fields.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzx;

import java.util.concurrent.Executor;

final class RequestConfig implements Input {
    public final Executor executor;
    public final Scheduler scheduler;
    public final Options2 requestInfo;
    public final Query loadCallback;
    public final zzm requestParams;
    public final String adUnitId;
    public final zzx responseInfo;

    /**
     * The parameter order differs from the field order: the executor is the fifth argument and the
     * scheduler the last.
     */
    public RequestConfig(Options2 requestInfo, Query loadCallback, zzm requestParams, String adUnitId,
                  Executor executor, zzx responseInfo, Scheduler scheduler) {
        this.requestInfo = requestInfo;
        this.loadCallback = loadCallback;
        this.requestParams = requestParams;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.responseInfo = responseInfo;
        this.scheduler = scheduler;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final Scheduler getScheduler() {
        return this.scheduler;
    }
}
