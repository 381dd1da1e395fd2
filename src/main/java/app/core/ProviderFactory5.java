/*
 * Builds a new ResultBundle on every get() from four providers: two FileStorage instances, a
 * settings object, and a third provider that is passed through ListProviders.lazy.
 */
package app.core;

public final class ProviderFactory5 implements Provider4 {
    private final Provider7 firstStorageProvider;
    private final Provider7 secondStorageProvider;
    private final Provider7 lazyProvider;
    private final Provider7 settingsProvider;

    private ProviderFactory5(Provider7 firstStorage, Provider7 secondStorage, Provider7 lazySource, Provider7 settings) {
        this.firstStorageProvider = firstStorage;
        this.secondStorageProvider = secondStorage;
        this.lazyProvider = lazySource;
        this.settingsProvider = settings;
    }

    public static ProviderFactory5 create(Provider7 firstStorage, Provider7 secondStorage, Provider7 lazySource, Provider7 settings) {
        return new ProviderFactory5(firstStorage, secondStorage, lazySource, settings);
    }

    @Override
    public final Object get() {
        // Each cast is checked when get() runs, so a provider that returns another type fails here
        // with ClassCastException rather than when the bundle is used.
        return new ResultBundle((FileStorage) this.firstStorageProvider.get(), (FileStorage) this.secondStorageProvider.get(), ListProviders.lazy(this.lazyProvider), (Settings4) this.settingsProvider.get());
    }
}
