/*
 * Dependency factory that, on each get(), reads four providers and builds a new StatsImpl from a
 * message builder, a Map, a component config and settings, in the order create() receives them;
 * nothing is cached between calls.
 */
package app.core;

import java.util.Map;

public final class StatsFactory implements Provider4 {
    private final Provider7 componentConfigProvider;
    private final Provider7 messageBuilderProvider;
    private final Provider7 mapProvider;
    private final Provider7 settingsProvider;

    private StatsFactory(Provider7 messageBuilderProvider, Provider7 mapProvider, Provider7 componentConfigProvider, Provider7 settingsProvider) {
        this.messageBuilderProvider = messageBuilderProvider;
        this.mapProvider = mapProvider;
        this.componentConfigProvider = componentConfigProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each result is cast to its expected type, so a provider yielding anything else throws
        // ClassCastException here.
        MessageBuilder7 arrayDataDeserializer = (MessageBuilder7) this.messageBuilderProvider.get();
        Map storage = (Map) this.mapProvider.get();
        ComponentConfig componentItemStore = (ComponentConfig) this.componentConfigProvider.get();
        Settings4 stringArraySerializer = (Settings4) this.settingsProvider.get();
        return new StatsImpl(arrayDataDeserializer, storage, componentItemStore, stringArraySerializer);
    }

    public static StatsFactory create(Provider7 messageBuilderProvider, Provider7 mapProvider, Provider7 componentConfigProvider, Provider7 settingsProvider) {
        return new StatsFactory(messageBuilderProvider, mapProvider, componentConfigProvider, settingsProvider);
    }
}
