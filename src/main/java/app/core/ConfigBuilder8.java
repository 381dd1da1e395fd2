/*
 * Fluent builder that writes fields onto a ComponentConfig held in the inherited message field.
 * Each setter calls ensureOwnMessage first, then casts message to ComponentConfig, forwards the
 * value and returns this so calls can be chained. The byte[] constructor is the usable entry point
 * and starts from ComponentConfig.DEFAULT_INSTANCE.
 */
package app.core;

public final class ConfigBuilder8 extends MessageBuilder2 implements MessageLite2 {
    /**
     * Calling this constructor always ends by throwing a NullPointerException, so instances can
     * only come from the byte[] constructor.
     */
    private ConfigBuilder8() {
        super(null);
        throw null;
    }

    public final ConfigBuilder8 setTimestamp(long timestamp) {
        // ensureOwnMessage runs before the cast and the write, so whatever it prepares is in place
        // before the field changes; every setter below follows the same order.
        ensureOwnMessage();
        ((ComponentConfig) this.message).setTimestamp(timestamp);
        return this;
    }

    public final ConfigBuilder8 setName(String name) {
        ensureOwnMessage();
        ((ComponentConfig) this.message).setName(name);
        return this;
    }

    public final ConfigBuilder8 setSize(long size) {
        ensureOwnMessage();
        ((ComponentConfig) this.message).setSize(size);
        return this;
    }

    public final ConfigBuilder8 setCount(int count) {
        ensureOwnMessage();
        ((ComponentConfig) this.message).setCount(count);
        return this;
    }

    public final ConfigBuilder8 setEnabled(boolean enabled) {
        ensureOwnMessage();
        ((ComponentConfig) this.message).setEnabled(enabled);
        return this;
    }

    public final ConfigBuilder8 setVisible(boolean visible) {
        ensureOwnMessage();
        ((ComponentConfig) this.message).setVisible(visible);
        return this;
    }

    public final ConfigBuilder8 setPolicy(ConfigPolicy policy) {
        ensureOwnMessage();
        ((ComponentConfig) this.message).setPolicy(policy);
        return this;
    }

    public final ConfigBuilder8 setOffset(long offset) {
        ensureOwnMessage();
        ((ComponentConfig) this.message).setOffset(offset);
        return this;
    }

    public final ConfigBuilder8 setMode(ConfigMode mode) {
        ensureOwnMessage();
        ((ComponentConfig) this.message).setMode(mode);
        return this;
    }

    /**
     * The byte[] argument is ignored; the builder starts from ComponentConfig.DEFAULT_INSTANCE.
     */
    ConfigBuilder8(byte[] unused) {
        super(ComponentConfig.DEFAULT_INSTANCE);
    }
}
