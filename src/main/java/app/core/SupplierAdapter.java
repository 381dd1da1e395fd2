/*
 * Exposes a ValueSource as a ValueProvider by calling source.get on every getValue, with no
 * caching.
 */
package app.core;

public final class SupplierAdapter implements ValueProvider {
    private final ValueSource source;

    private SupplierAdapter(ValueSource source) {
        this.source = source;
    }

    public static SupplierAdapter of(ValueSource source) {
        return new SupplierAdapter(source);
    }

    @Override
    public final Object getValue() {
        return source.get();
    }

}
