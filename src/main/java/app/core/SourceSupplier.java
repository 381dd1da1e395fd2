/*
 * Adapts a Producer to Provider4. of() wraps the producer, and every provide() delegates to
 * produce() again without caching.
 */
package app.core;

public final class SourceSupplier implements Provider4 {
    private final Producer source;

    private SourceSupplier(Producer source) {
        this.source = source;
    }

    public static SourceSupplier of(Producer source) {
        return new SourceSupplier(source);
    }

    @Override
    public final Object provide() {
        return this.source.produce();
    }
}
