/*
 * Exposes ad signal futures by forwarding each request to a FutureSource held in an atomic
 * reference, which setDelegate fills. initialize asks the loader for the configured ad unit and
 * format. It maps that future through SignalTransform on a direct executor and attaches
 * SignalCallback on the injected executor. The click, banner and general signal calls dereference
 * the delegate without a check, so a non-null source must be stored first. handleInputEvent and
 * getVersion fall back to defaults when it is empty.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class AdSignalProvider implements SignalInitializer {
    /**
     * Atomic so a source stored on one thread is seen by signal calls made on others; it stays
     * empty until setDelegate runs.
     */
    private final AtomicReference delegate = new AtomicReference<>();
    private final ComponentConfig config;
    private final SignalLoader loader;
    private final SignalResultHandler listener;
    private final ExecutorService executor;
    private final ErrorReporter errorReporter;

    AdSignalProvider(ComponentConfig componentConfig, SignalLoader signalLoader, SignalResultHandler signalResultHandler, ExecutorService executorService, ErrorReporter errorReporter) {
        this.config = componentConfig;
        this.loader = signalLoader;
        this.listener = signalResultHandler;
        this.executor = executorService;
        this.errorReporter = errorReporter;
    }

    public final ListenableFuture getClickSignals(Context context, String str, View view, Activity activity) {
        return ((FutureSource) this.delegate.get()).getClickSignals(context, null, view, activity);
    }

    final SignalResultHandler getListener() {
        return this.listener;
    }

    /**
     * Returns its argument, so the caller can store the source and use it in one expression.
     */
    final FutureSource setDelegate(FutureSource futureSource) {
        this.delegate.set(futureSource);
        return futureSource;
    }

    public final void handleInputEvent(InputEvent inputEvent) {
        FutureSource futureSource = (FutureSource) this.delegate.get();
        if (futureSource == null) {
            // With no source yet, the event is dropped and code 54 goes to the error reporter
            // instead.
            this.errorReporter.reportError(54);
        } else {
            futureSource.handleInputEvent(inputEvent);
        }
    }

    public final ListenableFuture getBannerSignals(Context context) {
        return ((FutureSource) this.delegate.get()).getBannerSignals(context);
    }

    public final int getVersion() {
        FutureSource futureSource = (FutureSource) this.delegate.get();
        if (futureSource == null) {
            // Reports version 1 while no source is set.
            return 1;
        }
        return futureSource.getVersion();
    }

    public final ListenableFuture getSignals(Context context, String str, View view, Activity activity) {
        return ((FutureSource) this.delegate.get()).getSignals(context, str, view, null);
    }

    @Override
    public final ListenableFuture initialize() {
        // The direct executor runs SignalTransform on whichever thread completes the load, and
        // SignalCallback then runs on this.executor. The method returns the transformed future,
        // not the raw load.
        ListenableFutureAdapter transform = (ListenableFutureAdapter) Futures.transform(ListenableFutureAdapter.fromFuture(this.loader.load(this.config.getAdUnit(), this.config.getFormat())), new SignalTransform(this), DirectExecutors.directExecutor());
        Futures.addCallback(transform, new SignalCallback(this), this.executor);
        return transform;
    }
}
