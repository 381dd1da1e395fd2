/*
 * Provider4 adapter over a ValueSourceProvider; get() and getSuppliedValue() both call
 * source.getValue() on every call, with no caching.
 */
package app.core;

public final class ValueSupplier implements Provider4 {
    private final ValueSourceProvider source;

    private ValueSupplier(ValueSourceProvider source) {
        this.source = source;
    }

    public final SuppliedValue getSuppliedValue() {
        return source.getValue();
    }
    public static ValueSupplier of(ValueSourceProvider source) {
        return new ValueSupplier(source);
    }

    @Override
    public final Object get() {
        return source.getValue();
    }
}
