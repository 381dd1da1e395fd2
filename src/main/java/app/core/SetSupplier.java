/*
 * Supplier that, on each get, wraps the current set from its source in a new ImmutableSetProvider.
 * The source must be a UnionSetProvider, or the cast fails.
 */
package app.core;

public final class SetSupplier implements Supplier2
{
    private final Provider3 source;

    private SetSupplier(final Provider3 source) {
        this.source = source;
    }

    public static SetSupplier create(Provider3 source) {
        return new SetSupplier(source);
    }

    @Override
    public final Object get() {
        return new ImmutableSetProvider(((UnionSetProvider)this.source).get());
    }
}
