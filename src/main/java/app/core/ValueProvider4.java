/*
 * Adapts a Producer to Provider4: get calls produce every time and caches nothing, so each read
 * reflects the producer.
 */
package app.core;

public final class ValueProvider4 implements Provider4 {
    private final Producer source;

    private ValueProvider4(Producer source) {
        this.source = source;
    }

    public static ValueProvider4 of(Producer source) {
        return new ValueProvider4(source);
    }

    @Override
    public final Object get() {
        return this.source.produce();
    }
}
