/*
 * Holds a small settings message with a string, a FrameRate-valued kind stored as its number, and
 * a nested StyleConfig. The presence of each field is tracked in one bits word: the setters raise
 * a bit, the clear methods drop it, and the MediaPlayerState getters report it. Instances are
 * created and parsed through the shared DEFAULT_INSTANCE. Its dynamicMethod supplies new objects,
 * builders, message info and a lazily built parser to GeneratedMessageLite.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SettingsMessage4 extends GeneratedMessageLite<SettingsMessage4, SettingsMessage4Builder> implements MediaPlayerState {
    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;
    public static final int KIND_THIRD = 3;
    /**
     * Presence flags: 1 marks stringValue set, 2 marks kindValue set, 4 marks settings set. For
     * example, bits 7 after clearKind becomes 7 & -3 = 5.
     */
    private int bits;
    private int kindValue;
    private StyleConfig settings;
    static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    /**
     * Built on first request in dynamicMethod; volatile so the double-checked lock publishes a
     * fully built parser.
     */
    private static volatile StreamParser<SettingsMessage4> PARSER;

    /**
     * These package-level wrappers give other app.core classes access to the private mutators
     * below, and each forwards its argument unchanged.
     */
    final void mergeSettingsInternal(StyleConfig value) {
        mergeSettings(value);
    }

    final void setStringValueBytesInternal(ByteString value) {
        setStringValueBytes(value);
    }

    final void clearKindInternal() {
        clearKind();
    }

    final void setStringValueInternal(String value) {
        setStringValue(value);
    }

    final void clearSettingsInternal() {
        clearSettings();
    }

    final void clearStringValueInternal() {
        clearStringValue();
    }

    final void setKindInternal(FrameRate value) {
        setKind(value);
    }

    final void setSettingsInternal(StyleConfig value) {
        setSettings(value);
    }
    /**
     * Default value that clearStringValue restores by reading it back from DEFAULT_INSTANCE.
     */
    private String stringValue = "";

    /**
     * Clears bit 2 with the mask -3 and resets the stored number to 0, so isActive turns false.
     */
    private void clearKind() {
        this.bits &= -3;
        this.kindValue = 0;
    }

    /**
     * Stores only the enum's number, not the enum itself; getStatus maps it back.
     */
    private void setKind(FrameRate value) {
        this.kindValue = value.getNumber();
        this.bits |= 2;
    }

    @Override // app.core.MediaPlayerState
    public boolean isActive() {
        return (this.bits & 2) != 0;
    }

    @Override // app.core.MediaPlayerState
    public FrameRate getStatus() {
        // A number with no matching FrameRate falls back to ENUM_FALSE, so callers get a value
        // instead of null.
        FrameRate value = FrameRate.forNumber(this.kindValue);
        return value == null ? FrameRate.ENUM_FALSE : value;
    }

    private SettingsMessage4() {
    }

    private void clearSettings() {
        this.settings = null;
        this.bits &= -5;
    }

    private void setSettings(StyleConfig value) {
        // getClass throws NullPointerException on null before the field or the bits are touched.
        value.getClass();
        this.settings = value;
        this.bits |= 4;
    }

    private void mergeSettings(StyleConfig value) {
        value.getClass();
        StyleConfig styleConfig = this.settings;
        // An existing, non-default value is merged: value's fields are laid over a builder copy of
        // it. Otherwise value simply replaces the field, as setSettings does.
        if (styleConfig != null && styleConfig != StyleConfig.getDefaultInstance()) {
            MessageBuilder builder = StyleConfig.newBuilderFrom(styleConfig);
            builder.mergeFrom(value);
            value = (StyleConfig) builder.buildPartial();
        }
        this.settings = value;
        this.bits |= 4;
    }

    @Override // app.core.MediaPlayerState
    public StyleConfig getTrack() {
        StyleConfig styleConfig = this.settings;
        // Unset settings read as the default StyleConfig instead of null.
        return styleConfig == null ? StyleConfig.getDefaultInstance() : styleConfig;
    }

    @Override // app.core.MediaPlayerState
    public boolean isReady() {
        return (this.bits & 4) != 0;
    }

    @Override // app.core.MediaPlayerState
    public boolean hasNext() {
        return (this.bits & 1) != 0;
    }

    @Override // app.core.MediaPlayerState
    public String getSourceName() {
        return this.stringValue;
    }

    @Override // app.core.MediaPlayerState
    public ByteString getSource() {
        // Encodes to UTF-8 anew on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.stringValue);
    }

    private void clearStringValue() {
        // Mask -2 clears bit 1, so hasNext turns false.
        this.bits &= -2;
        this.stringValue = getDefaultInstance().getSourceName();
    }

    private void setStringValue(String value) {
        value.getClass();
        this.bits |= 1;
        this.stringValue = value;
    }

    private void setStringValueBytes(ByteString value) {
        // Decodes as UTF-8 before raising bit 1, so an exception there leaves both the field and
        // the presence flag untouched.
        this.stringValue = value.toStringUtf8();
        this.bits |= 1;
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StreamParser<SettingsMessage4> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // app.core.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // GeneratedMessageLite calls in with a MethodToInvoke, and its ordinal selects the answer.
        // Ordinal 1 has no case and lands in default.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Message info built from DEFAULT_INSTANCE with an object array that carries
                // FrameRate's verifier.
                Object[] objects = {"", "", "", FrameRate.internalGetVerifier(), ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage4();
            case 4:
                return new SettingsMessage4Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once, and only when it is
                // null is the class locked and the field checked again, so at most one parser is
                // created.
                StreamParser<SettingsMessage4> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for any unhandled ordinal.
                throw null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned and registers it with GeneratedMessageLite for
        // this class.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage4Builder newBuilder() {
        return (SettingsMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage4Builder newBuilderFrom(SettingsMessage4 prototype) {
        return (SettingsMessage4Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload hands its source, plus any extension
     * registry, to GeneratedMessageLite with DEFAULT_INSTANCE as the template.
     */
    public static SettingsMessage4 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SettingsMessage4 parseFrom(ByteString data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsMessage4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SettingsMessage4 parseFrom(byte[] data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsMessage4 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SettingsMessage4 parseFrom(InputStream input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SettingsMessage4 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SettingsMessage4 parseDelimitedFrom(InputStream input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SettingsMessage4 parseFrom(CodedInput input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SettingsMessage4 parseFrom(CodedInput input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SettingsMessage4 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SettingsMessage4 parseFrom(ByteBuffer data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
