/*
 * Fluent builder over a ConfigValue message, starting from its default instance. Each mutator
 * calls ensureOwnMessage before changing message and returns this for chaining. The getters read
 * message directly without that call.
 */
package app.core;

public final class SettingsBuilder extends MessageBuilder2<ConfigValue, SettingsBuilder> implements SettingsOrBuilder {
    private SettingsBuilder() {
        super(ConfigValue.DEFAULT_INSTANCE);
    }

    /**
     * The byte array is ignored; this only delegates to the private no-argument constructor.
     */
    SettingsBuilder(byte[] unused) {
        this();
    }

    public SettingsBuilder clearSound() {
        // ensureOwnMessage comes before the mutation, as it does in every setter and clear method
        // here.
        ensureOwnMessage();
        ((ConfigValue) message).clearSound();
        return this;
    }

    public SettingsBuilder setLooping(boolean value) {
        ensureOwnMessage();
        ((ConfigValue) message).setLooping(value);
        return this;
    }

    @Override
    public int getVersion() {
        return ((ConfigValue) message).getVersion();
    }

    public SettingsBuilder setVolume(int value) {
        ensureOwnMessage();
        ((ConfigValue) message).setVolume(value);
        return this;
    }

    public SettingsBuilder clearVolume() {
        ensureOwnMessage();
        ((ConfigValue) message).clearVolume();
        return this;
    }

    @Override
    public boolean isEnabled() {
        return ((ConfigValue) message).isEnabled();
    }

    @Override
    public boolean isLooping() {
        return ((ConfigValue) message).isLooping();
    }

    @Override
    public boolean isMuted() {
        return ((ConfigValue) message).isMuted();
    }
}
