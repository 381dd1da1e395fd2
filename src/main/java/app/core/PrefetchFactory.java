package app.core;

/**
 * Provides {@link Prefetcher} instances.
 */
public final class PrefetchFactory implements Factory {
    private final Provider sourceProvider;
    private final Provider settingsProvider;

    private PrefetchFactory(Provider sourceProvider,
                            Provider settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Creates a new factory.
     *
     * @param sourceProvider   the {@link Provider} for {@link PrefetchSource}.
     * @param settingsProvider the {@link SettingsSource}.
     */
    public static PrefetchFactory create(Provider sourceProvider,
                                         Provider settingsProvider) {
        return new PrefetchFactory(sourceProvider, settingsProvider);
    }

    @Override
    public final Object provide() {
        return new Prefetcher((PrefetchSource) sourceProvider.provide(),
                ((SettingsSource) settingsProvider).getSettings());
    }
}
