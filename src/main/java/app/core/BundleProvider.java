/*
 * Supplies a new BundleWrapper on each get() around the Store the injected provider returns; the
 * cast fails if that provider yields anything else.
 */
package app.core;

public final class BundleProvider implements Provider4 {
    private final Provider7 preference;

    private BundleProvider(Provider7 preference) {
        this.preference = preference;
    }

    public static BundleProvider create(Provider7 preference) {
        return new BundleProvider(preference);
    }

    @Override
    public final Object get() {
        Store store = (Store) preference.get();
        return new BundleWrapper(store);
    }
}
