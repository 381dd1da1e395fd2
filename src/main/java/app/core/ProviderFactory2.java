/*
 * Builds CombinedInstance objects from a primary and a secondary input through the static
 * newInstance; its provider get yields no instance.
 */
package app.core;

public final class ProviderFactory2 implements Provider4 {
    public static CombinedInstance newInstance(PrimaryInput primaryInput, SecondaryInput secondaryInput) {
        return new CombinedInstance(primaryInput, secondaryInput);
    }

    @Override
    public final Object get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
