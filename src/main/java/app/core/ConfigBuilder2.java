/*
 * Chainable builder over a ConfigMessageImpl that starts from that class's default instance; each
 * setter calls ensureOwnMessage before it writes a field on the held message, then returns the
 * builder.
 */
package app.core;

public final class ConfigBuilder2 extends MessageBuilder2 implements MessageLite2 {
    // Unused; always throws.
    private ConfigBuilder2() {
        super(null);
        throw null;
    }

    /**
     * The byte array argument is never read.
     */
    ConfigBuilder2(byte[] unused) {
        super(ConfigMessageImpl.defaultInstance);
    }

    public final ConfigBuilder2 setNumber(int number) {
        ensureOwnMessage();
        ((ConfigMessageImpl) this.message).setNumber(number);
        return this;
    }

    public final ConfigBuilder2 setFirstTransformer(Transformer transformer) {
        ensureOwnMessage();
        ((ConfigMessageImpl) this.message).setFirstTransformer(transformer);
        return this;
    }

    public final ConfigBuilder2 setSecondTransformer(Transformer transformer) {
        ensureOwnMessage();
        ((ConfigMessageImpl) this.message).setSecondTransformer(transformer);
        return this;
    }
}
