/*
 * Provider whose get combines a Service from the first wrapped provider with the default runner
 * from ExecutorRegistry into a new AsyncResult. Each get call creates a new AsyncResult.
 */
package app.core;

public final class ServiceFactory3 implements Provider4 {
    private final Provider7 serviceProvider;

    private ServiceFactory3(Provider7 provider, Provider7 runnerProvider) {
        this.serviceProvider = provider;
    }

    public static ServiceFactory3 create(Provider7 provider, Provider7 provider2) {
        return new ServiceFactory3(provider, provider2);
    }

    @Override
    public final Object get() {
        Service service = (Service) this.serviceProvider.get();
        CallableRunner2 runner = ExecutorRegistry.getDefault();
        return new AsyncResult(service, runner);
    }
}
