/*
 * Provider whose get builds a new Config3 on every call from an event executor, a Clock, the
 * executor returned by ExecutorRegistry, an AdRequestInfo and the current retry-interval flag. The
 * constructor is private, so instances come from create. Provider results are cast, so a provider
 * yielding another type fails with ClassCastException.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class DependencyFactory2 implements Provider4 {

    private final Provider7 eventProvider;
    private final Provider7 clockProvider;
    private final Provider7 configProvider;

    private DependencyFactory2(Provider7 eventProvider,
                               Provider7 providerK,
                               Provider7 providerL,
                               Provider7 configProvider) {
        this.eventProvider = eventProvider;
        this.clockProvider = providerK;
        this.configProvider = configProvider;
    }

    public static DependencyFactory2 create(Provider7 eventProvider,
                                            Provider7 providerK,
                                            Provider7 providerL,
                                            Provider7 configProvider) {
        return new DependencyFactory2(eventProvider, providerK, providerL, configProvider);
    }

    @Override
    public final Object get() {
        EventExecutor eventExecutor = ((EventExecutorProvider) eventProvider).get();
        Clock clock = (Clock) clockProvider.get();
        Executor2 orderedExecutor = ExecutorRegistry.getExecutor();
        AdRequestInfo config = (AdRequestInfo) configProvider.get();
        // Read on every get call, so a changed flag value applies to the next object built.
        Long retryInterval = (Long) AdFlags.RETRY_INTERVAL.getValue();
        return new Config3(eventExecutor, retryInterval, clock, orderedExecutor, config);
    }
}
