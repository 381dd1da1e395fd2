/*
 * Fetches ad request signals for a caller and falls back to a secondary source when the fetch
 * fails. The remote fetch either runs on the blocking executor and waits for its own timeout, or
 * returns its future directly; either way the result gets an outer timeout on the scheduler. Any
 * Throwable from that chain, including a timeout or a rejected request value, is routed to
 * onSignalsFailure. That method flags the request bundle and asks the lazily obtained
 * SignalsFallback for signals, mapping them on the io executor.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzbza;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Fetches ad request signals, falling back on a secondary source on failure or timeout.
 */
public final class AccountSignInFlow {
  private final ScheduledExecutorService scheduler;
  private final TaskExecutor ioExecutor;
  private final TaskExecutor blockingExecutor;
  private final SignalsClientTask remoteService;
  private final Lazy signalProvider;

  public AccountSignInFlow(
            ScheduledExecutorService scheduler,
            TaskExecutor ioExecutor,
            TaskExecutor blockingExecutor,
            SignalsClientTask remoteService,
            Lazy signalProvider) {
        this.scheduler = scheduler;
        this.ioExecutor = ioExecutor;
        this.blockingExecutor = blockingExecutor;
        this.remoteService = remoteService;
        this.signalProvider = signalProvider;
    }

    /**
     * Sets "ls" to true in the params bundle only when both params and its bundle are non-null, so
     * the fallback request carries the flag; a null params still goes on to the fallback without
     * it.
     */
    final PendingResult onSignalsFailure(zzbza params, int uid, Throwable th) {
        if (params != null) {
            BaseBundle bundle = params.faPXiO;
            if (bundle != null) {
                bundle.putBoolean("ls", true);
            }
        }
        return FutureUtils.transform(
                ((SignalsFallback) signalProvider.get()).fetchFallbackSignals(
                        params, uid),
                new SignalsResponseMapper(params),
                ioExecutor);
    }

    public PendingResult fetchSignals(zzbza params) {
        String requestValue = params.UzGgfd;
        SettingsManager.ensureInitialized();
        PendingResult signalFetchFuture;
        // A rejected request value never reaches the remote service: it becomes an already-failed
        // future with code 1, which the catch below turns into a fallback fetch.
        if (RequestValidator.isRejected(requestValue)) {
            signalFetchFuture = FutureUtils.immediateFailedFuture(new SignalsRequestException(1));
        } else if (((Boolean) ConfigStore.getInstance().getValue(AdConfigFlags.BLOCKING_SIGNALS_FETCH)).booleanValue()
                || ((Boolean) ClientFlags.BLOCKING_FETCH.value())
                        .booleanValue()) { // If it should wait till the response is obtained or
            // not.
            signalFetchFuture =
                    blockingExecutor.submit(
                            () -> {
                                // Either of the two flags selects this path, which occupies a
                                // blocking-executor thread until the remote future completes or
                                // the configured number of seconds passes.
                                Future listenableFuture =
                                        remoteService.fetchSignals(params);
                                // get throws TimeoutException when the wait runs out, which fails
                                // the submitted task and so leads to the fallback.
                                SignalsResponse response =
                                        (SignalsResponse) listenableFuture.get(
                                                ((Integer) ConfigStore.getInstance()
                                                        .getValue(AdConfigFlags.SIGNALS_TIMEOUT_SECONDS)).intValue(),
                                                TimeUnit.SECONDS);
                                return response;
                            });
        } else {
            signalFetchFuture = remoteService.fetchSignals(params);
        }

        // Read here on the calling thread, because the failure handler runs later on the io
        // executor, where the Binder calling UID would no longer be the caller's.
        int uid = Binder.getCallingUid();

        ChainedResult chained = ChainedResult.from(signalFetchFuture);

        // The same seconds value as the inner wait; the outer timer starts here, so with a value
        // of 5 the whole chain fails over after about 5 seconds even if the remote call never
        // answers.
        long longValue = ((Integer) ConfigStore.getInstance().getValue(
                AdConfigFlags.SIGNALS_TIMEOUT_SECONDS)).intValue();

        return (ChainedResult) FutureUtils.catchingAsync(
                (ChainedResult) FutureUtils.withTimeout(
                        chained,
                        longValue,
                        TimeUnit.SECONDS,
                        scheduler),
                Throwable.class,
                th -> onSignalsFailure(params, uid, (Throwable) th),
                ioExecutor);
    }
}
