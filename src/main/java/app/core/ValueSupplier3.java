/*
 * Adapts a ValueSource to Provider4; each get() asks the source again, and nothing is cached.
 */
package app.core;

public final class ValueSupplier3 implements Provider4 {
    private final ValueSource source;

    private ValueSupplier3(ValueSource valueSource) {
        source = valueSource;
    }

    public static ValueSupplier3 of(ValueSource valueSource) {
        return new ValueSupplier3(valueSource);
    }

    @Override
    public final Object get() {
        return source.getValue();
    }
}
