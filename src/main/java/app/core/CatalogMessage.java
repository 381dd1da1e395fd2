/*
 * Holds a message with three optional fields, an enum kept as its number and two nested messages,
 * whose presence is tracked in one bit mask. Reads go through has/get pairs, and the getters fall
 * back to defaults when a field is unset. Writes reach the private setters only through the
 * package-private FromBuilder methods, which the builder calls. The static parse helpers all hand
 * DEFAULT_INSTANCE to the shared parsing code. dynamicMethod supplies that code with new
 * instances, the builder, the default instance and a lazily built parser.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CatalogMessage extends GeneratedMessageLite<CatalogMessage, CatalogMessageBuilder> implements CatalogMessageOrBuilder {
    /**
     * Presence bits are 1 for quality, 2 for config and 4 for layout. Each setter or merge sets
     * its bit and each clear removes it, so the has methods stay in step with the fields.
     */
    private int bitField0;
    /**
     * Stores the enum's number, starting at 1000 and restored to it by clearQuality. getQuality
     * converts it back and returns ENUM_UNKNOWN when forNumber finds no constant.
     */
    private int quality = 1000;
    private RangeConfig config;
    private StyleConfig layout;

    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final int KIND_THREE = 3;

    /**
     * Built on first request in dynamicMethod. It is volatile so that a thread reading it outside
     * the lock sees a fully constructed parser.
     */
    private static volatile Parser<CatalogMessage> PARSER;

    static final CatalogMessage DEFAULT_INSTANCE;

    static {
        // Creates the single default instance and registers it for its class before any static
        // method can hand it out.
        CatalogMessage msg = new CatalogMessage();
        DEFAULT_INSTANCE = msg;
        registerDefaultInstance(CatalogMessage.class, msg);
    }

    private CatalogMessage() {
    }

    public static CatalogMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse helper below passes DEFAULT_INSTANCE as the template for the result type. They
     * differ only in the input source and in whether an extension registry is used.
     */
    public static CatalogMessage parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CatalogMessage parseFromBytesWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static CatalogMessage parseFromCodedInput(ByteString input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CatalogMessage parseFromCodedInput(ByteString input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static CatalogMessage parseFromCodedStream(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CatalogMessage parseFromCodedStreamWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static CatalogMessage parseFromByteBuffer(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static CatalogMessage parseFromByteBuffer(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static CatalogMessage parseFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.LWUttN(DEFAULT_INSTANCE, input);
    }

    public static CatalogMessage parseFromStream(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.yrGged(DEFAULT_INSTANCE, input, registry);
    }

    public static CatalogMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.kaWJkK(DEFAULT_INSTANCE, input);
    }

    public static CatalogMessage parseDelimitedFromWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.rltZNE(DEFAULT_INSTANCE, input, registry);
    }

    @Override
    public boolean hasQuality() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public FrameRate getQuality() {
        FrameRate result = FrameRate.forNumber(this.quality);
        return result == null ? FrameRate.ENUM_UNKNOWN : result;
    }

    @Override
    public boolean hasConfig() {
        return (bitField0 & 2) != 0;
    }

    @Override
    public RangeConfig getConfig() {
        // Never returns null: an unset config yields the shared default instance, so only
        // hasConfig tells unset apart from empty. getLayout works the same way.
        return this.config == null ? RangeConfig.getDefaultInstance() : this.config;
    }

    @Override
    public boolean hasLayout() {
        return (bitField0 & 4) != 0;
    }

    @Override
    public StyleConfig getLayout() {
        return this.layout == null ? StyleConfig.getDefaultInstance() : this.layout;
    }

    private void setQuality(FrameRate value) {
        this.quality = value.getNumber();
        this.bitField0 |= 1;
    }

    private void clearQuality() {
        // -2 has every bit set except the lowest, so only the quality bit is cleared. clearConfig
        // uses -3 and clearLayout uses -5 in the same way.
        this.bitField0 &= -2;
        this.quality = 1000;
    }

    private void setConfig(RangeConfig value) {
        // Throws NullPointerException on null before any field or bit changes.
        value.getClass();
        this.config = value;
        this.bitField0 |= 2;
    }

    private void mergeConfig(RangeConfig value) {
        value.getClass();
        RangeConfig current = this.config;
        // Only an existing value that is not the shared default is merged with the incoming one
        // through a builder. When nothing is set, or the default is set, the incoming value is
        // stored as it is. Either way bit 2 ends up set, and mergeLayout follows the same steps
        // with bit 4.
        if (current != null && current != RangeConfig.getDefaultInstance()) {
            this.config = (RangeConfig) RangeConfig.toBuilder(this.config).mergeFrom(value).buildPartial();
        } else {
            this.config = value;
        }
        this.bitField0 |= 2;
    }

    private void clearConfig() {
        this.config = null;
        this.bitField0 &= -3;
    }

    private void setLayout(StyleConfig value) {
        value.getClass();
        this.layout = value;
        this.bitField0 |= 4;
    }

    private void mergeLayout(StyleConfig value) {
        value.getClass();
        StyleConfig current = this.layout;
        if (current != null && current != StyleConfig.getDefaultInstance()) {
            this.layout = (StyleConfig) StyleConfig.toBuilder(this.layout).mergeFrom(value).buildPartial();
        } else {
            this.layout = value;
        }
        this.bitField0 |= 4;
    }

    private void clearLayout() {
        this.layout = null;
        this.bitField0 &= -5;
    }

    public static CatalogMessageBuilder newBuilder() {
        return (CatalogMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CatalogMessageBuilder toBuilder(CatalogMessage msg) {
        return (CatalogMessageBuilder) DEFAULT_INSTANCE.createBuilder(msg);
    }

    // Answers the protobuf runtime's requests by operation ordinal; unsupported ones throw.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinals 0 and 2 through 6 are served; ordinal 1 and any other ordinal reach the default
        // branch.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = new Object[]{
                        "",
                        "",
                        FrameRate.internalGetVerifier(),
                        "",
                        ""
                };
                String infoString = "";
                // The object array is handed over together with the info string, and FrameRate's
                // verifier is its one entry that is not a string.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, infoString, objs);
            case 3:
                // Cases 3 to 5 return, in turn, a new empty message, a new builder and the shared
                // default instance.
                return new CatalogMessage();
            case 4:
                return new CatalogMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CatalogMessage> p = PARSER;
                // Double-checked locking: the second read inside the lock stops two threads that
                // both saw null from creating separate parsers.
                if (p == null) {
                    synchronized (CatalogMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }

    public static Parser<CatalogMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Package-private bridges. The builder changes the message only through these, since the
     * underlying setters, merges and clears are private.
     */
    final void setQualityFromBuilder(FrameRate fr) {
        setQuality(fr);
    }

    final void clearQualityFromBuilder() {
        clearQuality();
    }

    final void setConfigFromBuilder(RangeConfig rc) {
        setConfig(rc);
    }

    final void mergeConfigFromBuilder(RangeConfig rc) {
        mergeConfig(rc);
    }

    final void clearConfigFromBuilder() {
        clearConfig();
    }

    final void setLayoutFromBuilder(StyleConfig sc) {
        setLayout(sc);
    }

    final void mergeLayoutFromBuilder(StyleConfig sc) {
        mergeLayout(sc);
    }

    final void clearLayoutFromBuilder() {
        clearLayout();
    }
}
