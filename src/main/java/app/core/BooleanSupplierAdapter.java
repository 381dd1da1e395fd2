/*
 * Presents a FlagSource as a ValueProvider. getValue and the static isEnabled both read the source
 * on every call, so no value is cached.
 */
package app.core;

public final class BooleanSupplierAdapter implements ValueProvider {
    private final FlagSource source;

    private BooleanSupplierAdapter(FlagSource source) {
        this.source = source;
    }

    public static BooleanSupplierAdapter of(FlagSource source) {
        return new BooleanSupplierAdapter(source);
    }

    public static boolean isEnabled(FlagSource source) {
        return source.get();
    }

    @Override
    public final Boolean getValue() {
        return source.get();
    }

}
