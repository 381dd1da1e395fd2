/*
 * A protocol-buffer lite message with three fields: a FrameRate level, a RangeConfig and a
 * StyleConfig. bitField0 records which fields are present, and the getters fall back to default
 * values when a field is unset. The private setters, mergers and clearers are reachable from the
 * package only through the do* wrappers. Every parse method delegates to LiteMessageBase with
 * DEFAULT_INSTANCE as the prototype. dynamicMethod answers the base class's requests for
 * instances, builders, message info and the parser.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtoTemplateMessage extends LiteMessageBase<ProtoTemplateMessage, MessageBuilder3> implements ProtoTemplateMessageOrBuilder {
    /**
     * Null when unset. getConfig substitutes RangeConfig's default instance, so callers must use
     * hasConfig to tell an unset config from a default one.
     */
    private RangeConfig config;
    private StyleConfig extra;
    static final ProtoTemplateMessage DEFAULT_INSTANCE;
    public static final int VARIANT_ONE = 1;
    public static final int VARIANT_TWO = 2;
    public static final int VARIANT_THREE = 3;
    private static volatile StreamParser<ProtoTemplateMessage> PARSER;
    // Presence bits: 1 = level, 2 = config, 4 = extra
    private int bitField0;
    /**
     * Raw enum number, starting at 1000 and reset to 1000 by clearLevel; getLevel converts it back
     * to a FrameRate.
     */
    private int level = 1000;

    private ProtoTemplateMessage() {
    }

    private void clearConfig() {
        this.config = null;
        // -3 has every bit set except 2, so only the config bit is cleared: a mask of 7 becomes 5.
        this.bitField0 &= -3;
    }

    private void clearExtra() {
        this.extra = null;
        // -5 clears only bit 4; for example, 7 becomes 3.
        this.bitField0 &= -5;
    }

    private void clearLevel() {
        // -2 clears only bit 1, and the level returns to its starting value.
        this.bitField0 &= -2;
        this.level = 1000;
    }

    private void mergeConfig(RangeConfig rangeConfig) {
        // getClass() acts as a null check: a null argument throws NullPointerException before any
        // state changes.
        rangeConfig.getClass();
        RangeConfig rangeConfig2 = this.config;
        // A merge happens only into a real existing value; when the field is unset or holds the
        // shared default instance, the argument simply replaces it.
        if (rangeConfig2 != null && rangeConfig2 != RangeConfig.getDefaultInstance()) {
            MessageBuilder2 builder = RangeConfig.newBuilder(rangeConfig2);
            // mergeFrom applies the argument's values on top of a builder seeded with the current
            // config.
            builder.mergeFrom(rangeConfig);
            rangeConfig = (RangeConfig) builder.buildPartial();
        }
        this.config = rangeConfig;
        this.bitField0 |= 2;
    }

    private void mergeExtra(StyleConfig styleConfig) {
        styleConfig.getClass();
        StyleConfig styleConfig2 = this.extra;
        // Uses the same rule as mergeConfig: an unset or default extra is replaced, and otherwise
        // the argument is merged on top of it.
        if (styleConfig2 != null && styleConfig2 != StyleConfig.getDefaultInstance()) {
            MessageBuilder2 builder = StyleConfig.newBuilder(styleConfig2);
            builder.mergeFrom(styleConfig);
            styleConfig = (StyleConfig) builder.buildPartial();
        }
        this.extra = styleConfig;
        this.bitField0 |= 4;
    }

    public static ProtoTemplateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setConfig(RangeConfig rangeConfig) {
        rangeConfig.getClass();
        this.config = rangeConfig;
        this.bitField0 |= 2;
    }

    private void setExtra(StyleConfig styleConfig) {
        styleConfig.getClass();
        this.extra = styleConfig;
        this.bitField0 |= 4;
    }

    private void setLevel(FrameRate frameRate) {
        // Only the enum's number is stored; getNumber is called on the argument, so a null
        // argument throws.
        this.level = frameRate.getNumber();
        this.bitField0 |= 1;
    }

    public static MessageBuilder3 newBuilder() {
        return (MessageBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoTemplateMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        // The parseFrom and parseDelimitedFrom overloads differ only in input type and in the
        // optional extension registry; each passes DEFAULT_INSTANCE to LiteMessageBase as the
        // prototype.
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public boolean hasConfig() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public boolean hasExtra() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public boolean hasLevel() {
        return (this.bitField0 & 1) != 0;
    }

    public static MessageBuilder3 newBuilderFrom(ProtoTemplateMessage protoTemplateMessage) {
        // The builder starts filled from the given message and is created through the default
        // instance.
        return (MessageBuilder3) DEFAULT_INSTANCE.createBuilder(protoTemplateMessage);
    }

    public static ProtoTemplateMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return LiteMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProtoTemplateMessage parseFrom(InputStream inputStream) throws IOException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamParser<ProtoTemplateMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The default instance is built and registered in the static initializer, so it exists
        // before any parse or builder call that uses it.
        ProtoTemplateMessage protoTemplateMessage = new ProtoTemplateMessage();
        DEFAULT_INSTANCE = protoTemplateMessage;
        LiteMessageBase.registerDefaultInstance(ProtoTemplateMessage.class, protoTemplateMessage);
    }

    public static ProtoTemplateMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public RangeConfig getConfig() {
        RangeConfig rangeConfig = this.config;
        // Never returns null: an unset config reads as RangeConfig's default instance.
        return rangeConfig == null ? RangeConfig.getDefaultInstance() : rangeConfig;
    }

    @Override
    public StyleConfig getExtra() {
        StyleConfig styleConfig = this.extra;
        return styleConfig == null ? StyleConfig.getDefaultInstance() : styleConfig;
    }

    @Override
    public FrameRate getLevel() {
        // A stored number that FrameRate does not know yields ENUM_UNKNOWN rather than null.
        FrameRate frameRate = FrameRate.forNumber(this.level);
        return frameRate == null ? FrameRate.ENUM_UNKNOWN : frameRate;
    }

    public static ProtoTemplateMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite2);
    }

    public static ProtoTemplateMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ProtoTemplateMessage parseFrom(byte[] bArr, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite2);
    }

    public static ProtoTemplateMessage parseFrom(CodedInput codedInput, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite2);
    }

    public static ProtoTemplateMessage parseFrom(CodedInput codedInput) throws IOException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ProtoTemplateMessage parseFrom(ByteString byteString, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite2);
    }

    public static ProtoTemplateMessage parseFrom(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite2);
    }

    public static ProtoTemplateMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return LiteMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite2);
    }

    // Package-private access to the private mutators
    final void doClearConfig() {
        clearConfig();
    }

    final void doMergeExtra(StyleConfig styleConfig) {
        mergeExtra(styleConfig);
    }

    final void doSetConfig(RangeConfig rangeConfig) {
        setConfig(rangeConfig);
    }

    final void doSetLevel(FrameRate frameRate) {
        setLevel(frameRate);
    }

    final void doMergeConfig(RangeConfig rangeConfig) {
        mergeConfig(rangeConfig);
    }

    final void doSetExtra(StyleConfig styleConfig) {
        setExtra(styleConfig);
    }

    final void doClearExtra() {
        clearExtra();
    }

    final void doClearLevel() {
        clearLevel();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of the requested method, so the order of MethodToInvoke's
        // constants must not change.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] enumerations = {"", "", FrameRate.internalGetVerifier(), "", ""};
                // Case 2 returns message info built from DEFAULT_INSTANCE and an array that holds
                // FrameRate's verifier.
                return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", enumerations);
            case 3:
                // Cases 3 to 5 return, in order, a fresh empty message, a fresh builder and the
                // shared default instance.
                return new ProtoTemplateMessage();
            case 4:
                return new MessageBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so concurrent first calls store only one DefaultInstanceParser.
                StreamParser streamParser = PARSER;
                if (streamParser == null) {
                    synchronized (ProtoTemplateMessage.class) {
                        streamParser = PARSER;
                        if (streamParser == null) {
                            streamParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = streamParser;
                        }
                    }
                }
                return streamParser;
        }
    }
}
