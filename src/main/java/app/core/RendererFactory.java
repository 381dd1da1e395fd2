/*
 * Builds an ad session on each buildRenderer call from six injected providers. It reads every
 * provider at call time, not at construction, so each session sees the providers' current values.
 * The session source supplies a builder, which receives the timeout, producer, metadata, fresh
 * holder objects and, when a global flag allows, extras built from the extra signals. Four
 * providers are cast to narrower types, so passing a different implementation fails with
 * ClassCastException inside buildRenderer.
 */
package app.core;

public final class RendererFactory implements InstanceFactory {
    private final InstanceProvider sessionSourceProvider;
    private final InstanceProvider configProvider;
    private final InstanceProvider producerProvider;
    private final InstanceProvider metadataProvider;
    private final InstanceProvider scheduleProvider;
    private final InstanceProvider extrasProvider;

    private RendererFactory(
            InstanceProvider sessionSourceProvider,
            InstanceProvider configProvider,
            InstanceProvider producerProvider,
            InstanceProvider metadataProvider,
            InstanceProvider scheduleProvider,
            InstanceProvider extrasProvider) {
        this.sessionSourceProvider = sessionSourceProvider;
        this.configProvider = configProvider;
        this.producerProvider = producerProvider;
        this.metadataProvider = metadataProvider;
        this.scheduleProvider = scheduleProvider;
        this.extrasProvider = extrasProvider;
    }

    /**
     * The argument order matches the fields and is not checked. Swapping two providers only shows
     * up as a failed cast when buildRenderer runs.
     */
    public static RendererFactory create(InstanceProvider sessionSourceProvider,
                                         InstanceProvider configProvider,
                                         InstanceProvider producerProvider,
                                         InstanceProvider metadataProvider,
                                         InstanceProvider scheduleProvider,
                                         InstanceProvider extrasProvider) {
        return new RendererFactory(sessionSourceProvider, configProvider, producerProvider,
            metadataProvider, scheduleProvider, extrasProvider);
    }

    @Override
    public final Object buildRenderer() {
        AdSessionSource sessionSource = (AdSessionSource) sessionSourceProvider.get();
        AdConfig adConfig = ((AdConfigProvider) configProvider).getConfig();
        Producer producer = ((ProducerProvider) producerProvider).getProducer();
        AdMetadata metadata = ((MetadataProvider) metadataProvider).getMetadata();
        Schedule schedule = ((ScheduleProvider) scheduleProvider).getSchedule();
        ExtraSignals extraSignals = (ExtraSignals) extrasProvider.get();

        AdSessionBuilder builder = sessionSource.newBuilder();
        // Only the timeout is taken from the config; nothing else in it reaches the builder.
        builder.setConfig(adConfig.getTimeout());
        builder.setProducer(producer);
        builder.setMetadata(metadata);
        // The value, schedule and callback holders are created new for each session with null
        // arguments, so no holder is shared between sessions.
        builder.setValueHolder(new ValueHolder(null));
        builder.setSchedule(new ScheduleHolder(schedule, null));
        builder.setCallbacks(new CallbackHolder(null));

        // The flag is read from the ConfigStore singleton, not from the injected config. Unboxing
        // throws NullPointerException if the store returns null. When the flag is false, the extra
        // signals have still been fetched above but are never passed on.
        boolean extrasEnabled = ((Boolean) ConfigStore.getInstance().get(AdConfigFlags.EXTRAS_ENABLED)).booleanValue();
        if (extrasEnabled) {
            builder.setExtras(ExtraFactory.create(extraSignals));
        }

        AdSession session = builder.build().getSession();
        Checks.checkNotNull(session);
        return session;
    }
}
