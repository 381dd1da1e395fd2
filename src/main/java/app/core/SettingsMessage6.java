/*
 * Protobuf-lite message with a string name (field 1), a FrameRate mode (2), repeated ints (3) and
 * a nested StyleConfig options message (4). Bits in bitField0 record whether the name, mode and
 * options are present. The repeated values are copied on first write. The private mutators are
 * reached through the package-private wrappers at the end of the class. Parsing and builder
 * creation start from the shared default instance, and the runtime reaches construction, the
 * builder, the default instance and the parser through dynamicMethod.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SettingsMessage6 extends GeneratedMessageLite<SettingsMessage6, SettingsMessage6Builder> implements SettingsMessage6OrBuilder {
    public static final int MODE_FIELD_NUMBER = 2;
    /**
     * Shared default instance, registered in the static block and used as the prototype by every
     * parse and builder call.
     */
    static final SettingsMessage6 DEFAULT_INSTANCE = new SettingsMessage6();
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OPTIONS_FIELD_NUMBER = 4;
    /**
     * Created on first request in dynamicMethod. It is volatile so that other threads see the
     * finished parser.
     */
    private static volatile Parser<SettingsMessage6> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 3;
    /**
     * Bit 1 marks name, bit 2 marks mode and bit 4 marks options. The repeated values have no
     * presence bit.
     */
    private int bitField0;
    /**
     * Holds the raw enum number, so a number that FrameRate does not know is still kept.
     */
    private int mode_;
    /**
     * Null until set or merged. getOptions substitutes the default instance.
     */
    private StyleConfig options_;
    private String name_ = "";
    /**
     * Starts as the shared immutable empty list. ensureValuesIsMutable replaces it before any
     * write.
     */
    private ProtobufList values_ = GeneratedMessageLite.emptyIntList();

    private SettingsMessage6() {}

    @Override
    public boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        // Encodes the string again as UTF-8 on every call.
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String str) {
        // Throws NullPointerException on null before the presence bit is touched.
        str.getClass();
        this.bitField0 |= 1;
        this.name_ = str;
    }

    private void clearName() {
        // -2 is ~1, so only the name bit is cleared. The value resets to the default instance's
        // name.
        this.bitField0 &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString byteString) {
        this.name_ = byteString.toStringUtf8();
        this.bitField0 |= 1;
    }

    @Override
    public boolean hasMode() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public FrameRate getMode() {
        // An unrecognized stored number is reported as ENUM_FALSE, while hasMode still returns
        // true.
        FrameRate frameRate = FrameRate.forNumber(this.mode_);
        return frameRate == null ? FrameRate.ENUM_FALSE : frameRate;
    }

    private void setMode(FrameRate frameRate) {
        this.mode_ = frameRate.getNumber();
        this.bitField0 |= 2;
    }

    private void clearMode() {
        // -3 is ~2, so only the mode bit is cleared.
        this.bitField0 &= -3;
        this.mode_ = 0;
    }

    @Override
    public List<Integer> getValuesList() {
        // Returns the backing list itself, not a copy.
        return this.values_;
    }

    @Override
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override
    public int getValue(int i) {
        return this.values_.getInt(i);
    }

    private void setValue(int i, int i2) {
        ensureValuesIsMutable();
        this.values_.setInt(i, i2);
    }

    private void addValues(int i) {
        ensureValuesIsMutable();
        this.values_.addInt(i);
    }

    private void addAllValues(Iterable<? extends Integer> iterable) {
        ensureValuesIsMutable();
        MessageLite3.addAll(iterable, this.values_);
    }

    /**
     * Assigns the shared empty list instead of clearing in place, so a list returned earlier by
     * getValuesList keeps its elements.
     */
    private void clearValues() {
        this.values_ = GeneratedMessageLite.emptyIntList();
    }

    /**
     * Copy-on-write. For example, the first addValues(5) copies the immutable empty list into a
     * modifiable one and then appends 5. Later writes reuse that copy.
     */
    private void ensureValuesIsMutable() {
        ProtobufList protobufList = this.values_;
        if (!protobufList.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    @Override
    public boolean hasOptions() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public StyleConfig getOptions() {
        StyleConfig styleConfig = this.options_;
        // Callers never get null. An unset field reads as the default StyleConfig.
        return styleConfig == null ? StyleConfig.getDefaultInstance() : styleConfig;
    }

    private void setOptions(StyleConfig styleConfig) {
        styleConfig.getClass();
        this.options_ = styleConfig;
        this.bitField0 |= 4;
    }

    /**
     * If options are unset or are the default instance, the incoming message is adopted as it is.
     * Otherwise a builder is seeded from the current options, the incoming fields are merged over
     * them, and buildPartial produces the result without an initialization check. The presence bit
     * is set in both cases.
     */
    private void mergeOptions(StyleConfig styleConfig) {
        styleConfig.getClass();
        StyleConfig styleConfig2 = this.options_;
        if (styleConfig2 == null || styleConfig2 == StyleConfig.getDefaultInstance()) {
            this.options_ = styleConfig;
        } else {
            MessageBuilder2 builder = StyleConfig.newBuilderFrom(styleConfig2);
            builder.mergeFrom(styleConfig);
            this.options_ = (StyleConfig) builder.buildPartial();
        }
        this.bitField0 |= 4;
    }

    private void clearOptions() {
        // -5 is ~4, so only the options bit is cleared.
        this.options_ = null;
        this.bitField0 &= -5;
    }

    public static SettingsMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SettingsMessage6> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SettingsMessage6Builder newBuilder() {
        return (SettingsMessage6Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage6Builder newBuilderFrom(SettingsMessage6 settingsMessage6) {
        return (SettingsMessage6Builder) DEFAULT_INSTANCE.createBuilder(settingsMessage6);
    }

    static {
        // Registers the default instance with the runtime when the class loads.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage6.class, DEFAULT_INSTANCE);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload parses against DEFAULT_INSTANCE as its
     * prototype. The overloads differ only in input type and in whether an extension registry is
     * passed.
     */
    public static SettingsMessage6 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SettingsMessage6 parseFrom(ByteString byteString, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite2);
    }

    public static SettingsMessage6 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SettingsMessage6 parseFrom(byte[] bArr, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite2);
    }

    public static SettingsMessage6 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.kaWJkK(DEFAULT_INSTANCE, inputStream);
    }

    public static SettingsMessage6 parseFrom(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return GeneratedMessageLite.yrGged(DEFAULT_INSTANCE, inputStream, extensionRegistryLite2);
    }

    public static SettingsMessage6 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return GeneratedMessageLite.rltZNE(DEFAULT_INSTANCE, inputStream, extensionRegistryLite2);
    }

    public static SettingsMessage6 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SettingsMessage6 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite2);
    }

    public static SettingsMessage6 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.LWUttN(DEFAULT_INSTANCE, inputStream);
    }

    public static SettingsMessage6 parseFrom(CodedInput codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static SettingsMessage6 parseFrom(CodedInput codedInput, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite2);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // The runtime selects an operation by ordinal. Ordinal 0 gives a constant, 2 the message
        // schema, 3 a fresh empty message, 4 a builder, 5 the default instance and 6 the parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Always returns 1, whatever the field contents are.
                return (byte) 1;
            case 2:
                // The FrameRate verifier is part of the schema, so enum numbers can be checked
                // when parsing.
                Object[] os = {"", "", "", FrameRate.internalGetVerifier(), "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SettingsMessage6();
            case 4:
                return new SettingsMessage6Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SettingsMessage6> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage6.class) {
                        // Read again under the lock, so two threads that both saw null do not both
                        // create a parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, including 1, ends in a NullPointerException.
                throw null;
        }
    }

    /**
     * Package-private entry points, from here to the end of the class, that let same-package
     * callers reach the private mutators.
     */
    final void clearNameInternal() {
        clearName();
    }

    final void setNameInternal(String str) {
        setName(str);
    }

    final void setNameBytesInternal(ByteString byteString) {
        setNameBytes(byteString);
    }

    final void clearModeInternal() {
        clearMode();
    }

    final void setModeEnum(FrameRate frameRate) {
        setMode(frameRate);
    }

    final void clearValuesInternal() {
        clearValues();
    }

    final void addValueInternal(int i) {
        addValues(i);
    }

    final void addAllValuesInternal(Iterable iterable) {
        addAllValues(iterable);
    }

    final void setValueInternal(int i, int i2) {
        setValue(i, i2);
    }

    final void mergeOptionsInternal(StyleConfig styleConfig) {
        mergeOptions(styleConfig);
    }

    final void clearOptionsInternal() {
        clearOptions();
    }

    final void setOptionsInternal(StyleConfig styleConfig) {
        setOptions(styleConfig);
    }
}
