/*
 * ClipConfig is a message built on GeneratedMessageLite with four optional fields: a speed config
 * of type DeviceInfo, a frame rate stored as its raw enum number, a range and a style config.
 * Whether each field is present is tracked in bitField0. The set and merge mutators raise that bit
 * and the clear mutators drop it. The message getters fall back to each type's default instance,
 * so they do not hand back null. Mutation goes through the package-private *Internal wrappers
 * around private methods. dynamicMethod supplies the base class with new instances, builders, the
 * default instance and a lazily created parser, and every static parse method parses against
 * DEFAULT_INSTANCE.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClipConfig extends GeneratedMessageLite<ClipConfig, ClipConfigBuilder> implements ClipConfigOrBuilder
{
    private ClipConfig() {}

    public static final int SPEED_CONFIG_FIELD_NUMBER = 1;
    public static final int FRAME_RATE_FIELD_NUMBER = 2;
    public static final int RANGE_FIELD_NUMBER = 3;
    public static final int STYLE_FIELD_NUMBER = 4;
    private DeviceInfo speedConfig;
    private RangeConfig range;
    private StyleConfig styleConfig;
    /**
     * Raw FrameRate number; it starts at 1000 and clearFrameRate restores 1000, so an unset field
     * still yields whatever getFrameRate maps 1000 to.
     */
    private int frameRate = 1000;
    /**
     * Presence bits: 1 speedConfig, 2 frameRate, 4 range, 8 styleConfig. Note that range (field
     * number 3) uses bit 4 while frameRate (field number 2) uses bit 2.
     */
    private int bitField0;


    private void clearSpeedConfig() {
        this.speedConfig = null;
        // Both the reference and the bit are cleared, so getSpeedConfig returns the default
        // instance and hasSpeedConfig returns false again.
        bitField0 &= ~1;
    }

    private void setSpeedConfig(DeviceInfo value) {
        // getClass() throws NullPointerException on a null argument before any field or bit
        // changes, so a null never gets stored.
        value.getClass();
        speedConfig = value;
        bitField0 |= 1;
    }

    private void mergeSpeedConfig(DeviceInfo value) {
        value.getClass();
        // When a real value is already held, the incoming one is merged into a copy through a
        // builder. When nothing or only the default instance is held, the incoming value simply
        // replaces it. Either way the presence bit ends up set.
        if (speedConfig != null &&
                speedConfig != DeviceInfo.getDefaultInstance()) {
            MessageBuilder builder = DeviceInfo.newBuilder(speedConfig);
            builder.mergeFrom(value);
            speedConfig = (DeviceInfo) builder.buildPartial();
        } else {
            speedConfig = value;
        }
        bitField0 |= 1;
    }

    private void clearRange() {
        range = null;
        bitField0 &= ~4;
    }

    private void setRange(RangeConfig value) {
        value.getClass();
        range = value;
        bitField0 |= 4;
    }

    private void mergeRange(RangeConfig value) {
        value.getClass();
        if (range != null &&
                range != RangeConfig.getDefaultInstance()) {
            MessageBuilder builder = RangeConfig.newBuilder(range);
            builder.mergeFrom(value);
            range = (RangeConfig) builder.buildPartial();
        } else {
            range = value;
        }
        bitField0 |= 4;
    }

    @Override
    public FrameRate getFrameRate() {
        // forNumber yields null for a number that matches no constant, and that case is reported
        // as ENUM_UNKNOWN so this getter never returns null.
        FrameRate result = FrameRate.forNumber(frameRate);
        return result == null ? FrameRate.ENUM_UNKNOWN : result;
    }

    private void clearFrameRate() {
        bitField0 &= ~2;
        frameRate = 1000;
    }

    private void setFrameRate(FrameRate value) {
        // Only the number is kept, which is what getFrameRate converts back through forNumber.
        frameRate = value.getNumber();
        bitField0 |= 2;
    }

    @Override
    public StyleConfig getStyleConfig() {
        // The null check hands back StyleConfig's default instance, so callers cannot tell an
        // unset style from a default one without hasStyleConfig.
        return styleConfig == null ? StyleConfig.getDefaultInstance() : styleConfig;
    }

    private void clearStyleConfig() {
        styleConfig = null;
        bitField0 &= ~8;
    }

    private void setStyleConfig(StyleConfig value) {
        value.getClass();
        styleConfig = value;
        bitField0 |= 8;
    }

    private void mergeStyleConfig(StyleConfig value) {
        value.getClass();
        if (styleConfig != null &&
                styleConfig != StyleConfig.getDefaultInstance()) {
            MessageBuilder builder = StyleConfig.newBuilder(styleConfig);
            builder.mergeFrom(value);
            styleConfig = (StyleConfig) builder.buildPartial();
        } else {
            styleConfig = value;
        }
        bitField0 |= 8;
    }

    /**
     * Package-private wrappers give other app.core code access to the private mutators. Each
     * wrapper behaves exactly like the mutator it forwards to.
     */
    final void setSpeedConfigInternal(DeviceInfo value) { setSpeedConfig(value); }

    final void clearSpeedConfigInternal() {
        clearSpeedConfig();
    }

    final void mergeSpeedConfigInternal(DeviceInfo value) {
        mergeSpeedConfig(value);
    }

    final void setFrameRateInternal(FrameRate value) {
        setFrameRate(value);
    }

    final void clearFrameRateInternal() {
        clearFrameRate();
    }

    final void setRangeInternal(RangeConfig value) {
        setRange(value);
    }

    final void clearRangeInternal() {
        clearRange();
    }

    final void mergeRangeInternal(RangeConfig value) { mergeRange(value); }

    final void setStyleConfigInternal(StyleConfig value) {
        setStyleConfig(value);
    }

    final void clearStyleConfigInternal() {
        clearStyleConfig();
    }

    final void mergeStyleConfigInternal(StyleConfig value) { mergeStyleConfig(value); }

    @Override
    public DeviceInfo getSpeedConfig() {
        return speedConfig == null ? DeviceInfo.getDefaultInstance() : speedConfig;
    }

    @Override
    public boolean hasSpeedConfig() {
        // Presence comes from the bit, not from the value. For example,
        // setSpeedConfig(DeviceInfo.getDefaultInstance()) makes this true even though
        // getSpeedConfig returns the same object an unset field would.
        return ((bitField0 & 1) != 0);
    }

    @Override
    public RangeConfig getRange() {
        return range == null ? RangeConfig.getDefaultInstance() : range;
    }

    @Override
    public boolean hasRange() {
        return ((bitField0 & 4) != 0);
    }


    @Override
    public boolean hasFrameRate() {
        return ((bitField0 & 2) != 0);
    }

    @Override
    public boolean hasStyleConfig() {
        return ((bitField0 & 8) != 0);
    }
    @Override
    protected final Object dynamicMethod(MethodToInvoke method,
                                         Object arg0, Object arg1) {
        // Dispatch is on the ordinal of MethodToInvoke. Ordinal 0 returns (byte) 1, 2 builds
        // message info, 3 a fresh instance, 4 a builder, 5 the default instance and 6 the parser.
        // Any other ordinal, 1 included, falls through to the throw below.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        FrameRate.internalGetVerifier(),
                        "",
                        ""
                };
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ClipConfig();
            }
            case 4: {
                return new ClipConfigBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read without a lock and read
                // again under the class lock, so only one DefaultInstanceParser is ever published
                // and other threads see it fully built.
                Parser<ClipConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ClipConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // throw null raises a NullPointerException for every ordinal the switch does not handle.
        throw null;
    }


    /**
     * The default instance has no field set, so every has method on it returns false. The static
     * block registers it with the base class under ClipConfig.class.
     */
    static final ClipConfig DEFAULT_INSTANCE = new ClipConfig();
    static {
        registerDefaultInstance(
                ClipConfig.class, DEFAULT_INSTANCE);
    }

    public static ClipConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every overload delegates to the inherited static parser helper with DEFAULT_INSTANCE as the
     * prototype and forwards the extension registry when one is given.
     */
    public static ClipConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClipConfig parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClipConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClipConfig parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClipConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClipConfig parseFrom(CodedInput input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClipConfig parseFrom(
            CodedInput input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClipConfig parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * The parseFrom2 overloads call the base class's parseFrom2 rather than parseFrom.
     */
    public static ClipConfig parseFrom2(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom2(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClipConfig parseFrom2(InputStream input)
            throws IOException {
        return parseFrom2(DEFAULT_INSTANCE, input);
    }

    public static ClipConfig parseFrom(InputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Despite its name, this byte-array overload delegates to the base parseFrom, not parseFrom2.
     */
    public static ClipConfig parseFrom2(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClipConfigBuilder newBuilder() {
        return (ClipConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The prototype variant starts the builder from the given message's fields rather than from
     * the empty default.
     */
    public static ClipConfigBuilder newBuilder(ClipConfig prototype) {
        return (ClipConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Stays null until dynamicMethod case 6 first creates it under the class lock.
     */
    private static volatile Parser<ClipConfig> PARSER;

    public static Parser<ClipConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
