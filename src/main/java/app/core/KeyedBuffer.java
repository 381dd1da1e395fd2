/*
 * Collects int keys for one key object and hands each batch to a Consumer3 as a BooleanSparseSet.
 * `set` records an index and marks the buffer pending. `flush` emits and resets only when
 * something is pending. `close` makes every later `set` and `flush` do nothing, and emits pending
 * content once if given a consumer. Equality and hashing follow only `key`.
 */
package app.core;

final class KeyedBuffer {
    private BooleanSetBuilder buffer;
    public final Object key;
    private boolean closed;
    private boolean pending;

    public KeyedBuffer(Object key) {
        this.key = key;
        buffer = new BooleanSetBuilder();
    }

    public final void flush(Consumer3 consumer) {
        if (closed)
            return;
        if (pending) {
            BooleanSparseSet snapshot = buffer.build();
            // A fresh builder makes the next batch start empty instead of repeating keys already
            // emitted.
            buffer = new BooleanSetBuilder();
            pending = false;
            consumer.accept(key, snapshot);
        }
    }

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        KeyedBuffer other;

        if (this == obj)
            return true;
        if (obj != null) {
            if (KeyedBuffer.class == obj.getClass()) {
                other = (KeyedBuffer) obj;
                return key.equals(other.key);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    public final void set(int i, Message message) {
        if (closed) {
            return;
        }
        // An index of −1 adds nothing but still marks the buffer pending and delivers the message.
        if (i != -1) {
            buffer.addKey(i);
        }
        pending = true;
        message.deliver(key);
    }

    final void close(Consumer3 consumer) {
        closed = true;
        // With a null consumer the buffer closes, any pending keys are never emitted, and
        // `pending` stays true.
        if (consumer != null) {
            if (pending) {
                pending = false;
                consumer.accept(key, buffer.build());
            }
        }
    }
}
