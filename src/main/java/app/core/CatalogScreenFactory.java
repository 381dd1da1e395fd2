/*
 * Builds a CatalogScreen from ten dependency providers, one for each constructor argument. create
 * stores them, and each get call reads one value from every provider and passes them to the
 * CatalogScreen constructor in field order. Four providers are read through their own get method.
 * The other six are cast to specific provider classes and read through getValue, so they must be
 * instances of those classes.
 */
package app.core;

import android.view.ViewGroup;

public final class CatalogScreenFactory implements Provider4 {
    /**
     * All ten fields share the type Provider7, so only their position tells them apart. This order
     * is the one used by the constructor, create and get.
     */
    private final Provider7 sessionSourceProvider;
    private final Provider7 screenOptionsProvider;
    private final Provider7 valueHolder3Provider;
    private final Provider7 producerProvider;
    private final Provider7 valueHolder4Provider;
    private final Provider7 hostConfigProvider;
    private final Provider7 groupProvider;
    private final Provider7 sessionStateProvider;
    private final Provider7 eventTrackerProvider;
    private final Provider7 metricsProvider;

    private CatalogScreenFactory(Provider7 sessionSourceProvider,
                                 Provider7 screenOptionsProvider,
                                 Provider7 valueHolder3Provider,
                                 Provider7 producerProvider,
                                 Provider7 valueHolder4Provider,
                                 Provider7 hostConfigProvider,
                                 Provider7 groupProvider,
                                 Provider7 sessionStateProvider,
                                 Provider7 eventTrackerProvider,
                                 Provider7 metricsProvider) {
        this.sessionSourceProvider = sessionSourceProvider;
        this.screenOptionsProvider = screenOptionsProvider;
        this.valueHolder3Provider = valueHolder3Provider;
        this.producerProvider = producerProvider;
        this.valueHolder4Provider = valueHolder4Provider;
        this.hostConfigProvider = hostConfigProvider;
        this.groupProvider = groupProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Swapping two arguments compiles without complaint because every parameter has the same type.
     * A mismatch only shows up in get, as a ClassCastException or as a wrong dependency.
     */
    public static CatalogScreenFactory create(Provider7 sessionSourceProvider,
                                              Provider7 screenOptionsProvider,
                                              Provider7 valueHolder3Provider,
                                              Provider7 producerProvider,
                                              Provider7 valueHolder4Provider,
                                              Provider7 hostConfigProvider,
                                              Provider7 groupProvider,
                                              Provider7 sessionStateProvider,
                                              Provider7 eventTrackerProvider,
                                              Provider7 metricsProvider) {
        return new CatalogScreenFactory(sessionSourceProvider, screenOptionsProvider, valueHolder3Provider, producerProvider, valueHolder4Provider, hostConfigProvider, groupProvider, sessionStateProvider, eventTrackerProvider, metricsProvider);
    }

    @Override
    public final CatalogScreen get() {
        AdSessionSource adSessionSource = (AdSessionSource) this.sessionSourceProvider.get();
        // These casts are to concrete provider classes, not to the values. A provider of another
        // class therefore fails here rather than at create.
        ScreenOptions screenOptions = ((ScreenOptionsProvider) this.screenOptionsProvider).getValue();
        ValueHolder3 valueHolder3 = ((ValueHolder3Provider) this.valueHolder3Provider).getValue();
        Producer producer = ((ProducerProvider) this.producerProvider).getValue();
        // The ValueHolder4 value is held in valueHolder2 and goes in as the fifth constructor
        // argument.
        ValueHolder4 valueHolder2 = ((ValueHolder4Provider) this.valueHolder4Provider).getValue();
        HostConfig hostConfig = ((HostConfigProvider) this.hostConfigProvider).getValue();
        ViewGroup viewGroup = ((GroupProvider) this.groupProvider).getValue();
        SessionState sessionState = (SessionState) this.sessionStateProvider.get();
        EventTracker eventTracker = (EventTracker) this.eventTrackerProvider.get();
        ScreenMetrics screenMetrics = (ScreenMetrics) this.metricsProvider.get();
        return new CatalogScreen(adSessionSource,
                screenOptions,
                valueHolder3,
                producer,
                valueHolder2,
                hostConfig,
                viewGroup,
                sessionState,
                eventTracker,
                screenMetrics);
    }
}
