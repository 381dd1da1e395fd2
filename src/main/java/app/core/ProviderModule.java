/*
 * Supplier that assembles a Processor from injected providers. Each create() call asks every
 * provider again, so each Processor gets whatever those providers return at that moment. The main
 * handler and executor come from MainHandler and ExecutorSupplier.
 */
package app.core;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ProviderModule implements Supplier<Processor> {
    private final Provider<Application> applicationProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<FormatSource> formatProvider;
    private final Provider<OutputSink> outputProvider;
    private final Provider<SessionHandle> sessionProvider;
    private final Provider<TrackHandle> trackProvider;
    private final Provider<TaskDispatcher> logProvider;

    // The handler and executor providers are not kept; both values come from static sources in create().
    public ProviderModule(Provider<Application> provider, Provider<Settings> provider2, Provider<Handler> handlerProvider, Provider<Executor> provider3, Provider<FormatSource> provider4, Provider<OutputSink> provider5, Provider<SessionHandle> provider6, Provider<TrackHandle> provider7, Provider<TaskDispatcher> provider8) {
        this.applicationProvider = provider;
        this.settingsProvider = provider2;
        this.formatProvider = provider4;
        this.outputProvider = provider5;
        this.sessionProvider = provider6;
        this.trackProvider = provider7;
        this.logProvider = provider8;
    }

    @Override // app.core.Supplier
    public final Processor create() {
        // The session and track providers are cast to SessionHandleProvider and
        // TrackHandleProvider, so passing any other Provider implementation fails with
        // ClassCastException only when create() runs, not at construction. The argument order must
        // match Processor's constructor.
        return new Processor(this.applicationProvider.get(), this.settingsProvider.get(), MainHandler.getMainHandler(), ExecutorSupplier.getExecutor(), this.formatProvider.get(), this.outputProvider.get(), ((SessionHandleProvider) this.sessionProvider).get(), ((TrackHandleProvider) this.trackProvider).get(), this.logProvider.get());
    }
}
