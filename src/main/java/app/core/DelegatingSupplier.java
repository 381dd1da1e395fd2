/*
 * Adapts a Producer to Provider4: each get call forwards to produce on the wrapped source, and
 * nothing is cached between calls.
 */
package app.core;

public final class DelegatingSupplier implements Provider4 {
    private final Producer source;

    private DelegatingSupplier(Producer source) {
        this.source = source;
    }

    public static DelegatingSupplier of(Producer source) {
        return new DelegatingSupplier(source);
    }

    @Override
    public final Object get() {
        return this.source.produce();
    }
}
