/*
 * Adapts a ValueSource to ValueProvider. Each get reads the source's current value afresh, and
 * that value may be null.
 */
package app.core;

public final class DelegatingProvider implements ValueProvider {
    private final ValueSource source;

    private DelegatingProvider(ValueSource source) {
        this.source = source;
    }

    public static DelegatingProvider of(ValueSource source) {
        return new DelegatingProvider(source);
    }

    @Override
    @NullableValue
    public final Object get() {
        return this.source.getValue();
    }
}
