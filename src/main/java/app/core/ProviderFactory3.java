/*
 * Provider that returns source.getSource() on each get; the constructor is private, so of is the
 * only way to build one.
 */
package app.core;

public final class ProviderFactory3 implements Provider4 {
    private final UdfSource source;

    private ProviderFactory3(UdfSource source) {
        this.source = source;
    }

    public static ProviderFactory3 of(UdfSource source) {
        return new ProviderFactory3(source);
    }

    @Override
    @Nullable2
    public final Object get() {
        return source.getSource();
    }
}
