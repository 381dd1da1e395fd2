/*
 * A builder over EventBatchMessage that starts from its default instance. setFlags2 writes to the
 * builder's own message and returns the builder for chaining.
 */
package app.core;

public final class ProtoBuilder extends MessageBuilder2 implements MessageLite2 {
    // unused; always throws
    private ProtoBuilder() {
        super(null);
        throw null;
    }

    public final ProtoBuilder setFlags2(int value) {
        ensureOwnMessage();
        ((EventBatchMessage) this.message).setFlags2(value);
        return this;
    }

    ProtoBuilder(byte[] marker) {
        super(EventBatchMessage.DEFAULT_INSTANCE);
    }
}
