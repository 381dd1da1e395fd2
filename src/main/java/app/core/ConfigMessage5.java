/*
 * Protocol-buffer-lite message carrying ten int-backed fields, two of them enum-coded levels read
 * back as FrameRate, plus one nested IntPair. Each field's presence is one bit in presenceBits:
 * every private setter turns its bit on, and every clear method turns it off and resets the value.
 * Outside this class the private mutators are reachable only through the package-private
 * *FromBuilder bridges, while readers use the OptionsAccessor getters and flag tests. Each static
 * parseFrom and parseDelimitedFrom overload delegates to GeneratedMessageLite with
 * DEFAULT_INSTANCE, and the runtime gets instances, builders and the parser from dynamicMethod.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConfigMessage5 extends GeneratedMessageLite<ConfigMessage5, ConfigBuilder3> implements OptionsAccessor {
    public static final int TYPE_1 = 1;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    /**
     * Template instance shared by every parse overload and both newBuilder methods; builders are
     * created from it, not from a fresh message.
     */
    static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
    /**
     * Built lazily in dynamicMethod; volatile so a thread that sees a non-null value also sees the
     * fully constructed parser.
     */
    private static volatile StreamParser<ConfigMessage5> PARSER;
    private int bitrate;
    private int channels;
    private int durationMs;
    private int height;
    private IntPair subMessage;
    private int maxFps;
    private int sampleRate;
    private int timeoutMs;
    private int width;
    /**
     * One bit per field: 1 primaryLevel, 2 secondaryLevel, 4 width, 8 height, 16 bitrate, 32
     * maxFps, 64 durationMs, 128 channels, 256 sampleRate, 512 timeoutMs, 1024 subMessage. For
     * example, setting width then height gives 4 | 8 = 12, and clearing width afterwards leaves 8.
     */
    private int presenceBits;
    /**
     * Both levels start at 1000 rather than 0, and their clear methods restore 1000, so a cleared
     * level reads back through FrameRate.forNumber the same as a fresh one.
     */
    private int primaryLevel = 1000;
    private int secondaryLevel = 1000;

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned when it
        // is registered here.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage5() {
    }

    /**
     * Setters mark the field present before storing, and the bit stays set even when the stored
     * value is 0, so presence is tracked apart from the value.
     */
    private void setWidth(int i) {
        presenceBits |= 4;
        width = i;
    }

    private void clearSecondaryLevel() {
        presenceBits &= ~2;
        secondaryLevel = 1000;
    }

    private void clearPrimaryLevel() {
        presenceBits &= ~1;
        primaryLevel = 1000;
    }

    private void setSubMessage(IntPair messageLite) {
        // getClass() acts as a null check: a null argument throws NullPointerException before the
        // field or the presence bit changes.
        messageLite.getClass();
        subMessage = messageLite;
        presenceBits |= 1024;
    }

    public static ConfigMessage5 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConfigMessage5 parseFrom(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConfigBuilder3 newBuilder() {
        return (ConfigBuilder3)DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage5 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Only the numeric code is kept; getFirstOption converts it back, and a code for which
     * FrameRate.forNumber returns null reads back as ENUM_UNKNOWN.
     */
    private void setSecondaryLevel(FrameRate applyLevel) {
        secondaryLevel = applyLevel.getNumber();
        presenceBits |= 2;
    }

    public static ConfigMessage5 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite2 extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    private void setMaxFps(int i) {
        presenceBits |= 32;
        maxFps = i;
    }

    private void clearTimeoutMs() {
        presenceBits &= ~512;
        timeoutMs = 0;
    }

    private void clearSampleRate() {
        presenceBits &= ~256;
        sampleRate = 0;
    }

    private void clearMaxFps() {
        presenceBits &= ~32;
        maxFps = 0;
    }

    private void clearWidth() {
        presenceBits &= ~4;
        width = 0;
    }

    public static ConfigMessage5 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigMessage5 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void clearHeight() {
        presenceBits &= ~8;
        height = 0;
    }

    private void setHeight(int i) {
        presenceBits |= 8;
        height = i;
    }

    public static ConfigMessage5 parseFrom(byte[] bArr, ExtensionRegistryLite2 extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private void setChannels(int i) {
        presenceBits |= 128;
        channels = i;
    }

    public static ConfigMessage5 parseFrom(ByteString byteString, ExtensionRegistryLite2 extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    private void clearChannels() {
        presenceBits &= ~128;
        channels = 0;
    }

    /**
     * Combines value into the existing nested message instead of replacing it: with a non-default
     * current value, a builder seeded from current merges value and buildPartial gives the result;
     * otherwise value is stored as is. Either way bit 1024 ends up set.
     */
    private void mergeSubMessage(IntPair value) {
        value.getClass();
        IntPair current = subMessage;
        // Identity comparison with the shared default instance; a default or absent current
        // message contributes nothing, so value is taken directly.
        if (current != null && current != IntPair.getDefaultInstance()) {
            MessageBuilder2 builder = IntPair.newBuilder(current);
            builder.mergeFrom(value);
            value = (IntPair)builder.buildPartial();
        }
        subMessage = value;
        presenceBits |= 1024;
    }

    private void setSampleRate(int i) {
        presenceBits |= 256;
        sampleRate = i;
    }

    private void setPrimaryLevelValue(FrameRate applyLevel) {
        primaryLevel = applyLevel.getNumber();
        presenceBits |= 1;
    }

    public static ConfigMessage5 parseFrom(CodedInputStream input, ExtensionRegistryLite2 extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    private void setBitrate(int i) {
        presenceBits |= 16;
        bitrate = i;
    }

    public static ConfigBuilder3 newBuilder(ConfigMessage5 prototype) {
        return (ConfigBuilder3)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setDurationMs(int i) {
        presenceBits |= 64;
        durationMs = i;
    }

    public static ConfigMessage5 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage5 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamParser<ConfigMessage5> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearDurationMs() {
        presenceBits &= ~64;
        durationMs = 0;
    }

    /**
     * Clearing stores null rather than the default instance; getSecondOption turns that null back
     * into IntPair's default instance for readers.
     */
    private void clearSubMessage() {
        subMessage = null;
        presenceBits &= ~1024;
    }

    private void clearBitrate() {
        presenceBits &= ~16;
        bitrate = 0;
    }

    private void setTimeoutMs(int i) {
        presenceBits |= 512;
        timeoutMs = i;
    }

    public static ConfigMessage5 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Dispatches on the ordinal of method, so the order of the MethodToInvoke constants decides
     * which branch serves each request. Ordinal 0 yields the byte 1, 2 the message schema, 3 a
     * fresh empty message, 4 a new builder, 5 the shared default and 6 the parser; arg0 and arg1
     * are not read.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "",
                    new Object[] {"", "", FrameRate.internalGetVerifier(), "", FrameRate.internalGetVerifier(), "", "", "", "", "", "", "", "", "",});
            case 3:
                return new ConfigMessage5();
            case 4:
                return new ConfigBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unsynchronized read skips the lock once a parser
                // exists, and the second read under the class lock stops two racing threads from
                // each installing their own parser.
                StreamParser parser = PARSER;
                if (parser == null) {
                    Class<ConfigMessage5> lock = ConfigMessage5.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
        }
        // Any ordinal without a case ends here, and throwing null raises a NullPointerException.
        throw null;
    }

    /**
     * These package-private bridges forward one-to-one to the private mutators, giving other code
     * in this package its only way to change a message's fields.
     */
    final void clearMaxFpsFromBuilder() {
        clearMaxFps();
    }

    final void setSampleRateFromBuilder(int sampleRate) {
        setSampleRate(sampleRate);
    }

    final void clearHeightFromBuilder() {
        clearHeight();
    }

    final void clearChannelsFromBuilder() {
        clearChannels();
    }

    final void setChannelsFromBuilder(int channels) {
        setChannels(channels);
    }

    final void clearSampleRateFromBuilder() {
        clearSampleRate();
    }

    final void clearBitrateFromBuilder() {
        clearBitrate();
    }

    final void setSubMessageFromBuilder(IntPair value) {
        setSubMessage(value);
    }

    final void setMaxFpsFromBuilder(int maxFps) {
        setMaxFps(maxFps);
    }

    final void clearTimeoutMsFromBuilder() {
        clearTimeoutMs();
    }

    final void mergeSubMessageFromBuilder(IntPair value) {
        mergeSubMessage(value);
    }

    final void clearWidthFromBuilder() {
        clearWidth();
    }

   final void clearSubMessageFromBuilderAlias() {
        clearSubMessage();
   }

    final void setSecondaryLevelFromBuilder(FrameRate applyLevel) {
        setSecondaryLevel(applyLevel);
    }

    final void setTimeoutMsFromBuilder(int timeoutMs) {
        setTimeoutMs(timeoutMs);
    }

    final void setWidthFromBuilder(int width) {
        setWidth(width);
    }

    final void clearPrimaryLevelFromBuilder() {
        clearPrimaryLevel();
    }

    final void clearSecondaryLevelFromBuilder() {
         clearSecondaryLevel();
    }

    final void setBitrateFromBuilder(int bitrate) {
        setBitrate(bitrate);
    }

    final void clearDurationMsFromBuilder() {
        clearDurationMs();
    }

    final void setDurationMsFromBuilder(int durationMs) {
        setDurationMs(durationMs);
    }

    final void setHeightFromBuilder(int height) {
        setHeight(height);
    }

    final void setPrimaryLevelFromBuilder(FrameRate level) {
        setPrimaryLevelValue(level);
    }

    /**
     * Reads secondaryLevel, not primaryLevel; a code FrameRate.forNumber does not recognize comes
     * back as ENUM_UNKNOWN instead of null.
     */
    @Override
    public FrameRate getFirstOption() {
        FrameRate applyLevel = FrameRate.forNumber(this.secondaryLevel);
        return applyLevel == null ? FrameRate.ENUM_UNKNOWN : applyLevel;
    }

    @Override
    public int getFirstInt() {
        return sampleRate;
    }

    /**
     * Tests the timeoutMs presence bit, 512.
     */
    @Override
    public boolean isFirstFlag() {
        return (presenceBits & 512) != 0;
    }

    @Override
    public int getSecondInt() {
        return channels;
    }

    /**
     * Tests the durationMs presence bit, 64.
     */
    @Override
    public boolean isSecondFlag() {
        return (presenceBits & 64) != 0;
    }

    /**
     * Tests the maxFps presence bit, 32.
     */
    @Override
    public boolean isThirdFlag() {
        return (presenceBits & 32) != 0;
    }

    /**
     * Tests the channels presence bit, 128.
     */
    @Override
    public boolean isFourthFlag() {
        return (presenceBits & 128) != 0;
    }

    /**
     * Tests the bitrate presence bit, 16.
     */
    @Override
    public boolean isFifthFlag() {
        return (presenceBits & 16) != 0;
    }

    /**
     * Tests the subMessage bit, 1024, which stays set even if the stored IntPair is the default
     * instance.
     */
    @Override
    public boolean isSixthFlag() {
        return (presenceBits & 1024) != 0;
    }

    @Override
    public int getThirdInt() {
        return bitrate;
    }

    @Override
    public int getFourthInt() {
        return width;
    }

    @Override
    public int getFifthInt() {
        return height;
    }

    @Override
    public int getSixthInt() {
        return timeoutMs;
    }

    /**
     * Tests the sampleRate presence bit, 256.
     */
    @Override
    public boolean isSeventhFlag() {
        return (presenceBits & 256) != 0;
    }

    @Override
    public int getSeventhInt() {
        return maxFps;
    }

    /**
     * Tests the height presence bit, 8.
     */
    @Override
    public boolean isEighthFlag() {
        return (presenceBits & 8) != 0;
    }

    @Override
    public int getEighthInt() {
        return durationMs;
    }

    /**
     * A null field yields IntPair's default instance, so an unset nested message and a default one
     * look alike here; isSixthFlag tells them apart.
     */
    @Override
    public IntPair getSecondOption() {
        IntPair value = this.subMessage;
        return value == null ? IntPair.getDefaultInstance() : value;
    }

    /**
     * Tests the primaryLevel presence bit, 1.
     */
    @Override
    public boolean isNinthFlag() {
       return (presenceBits & 1) != 0;
    }

    /**
     * Reads primaryLevel through FrameRate.forNumber, falling back to ENUM_UNKNOWN; a fresh
     * message holds 1000 here.
     */
    @Override
    public FrameRate getThirdOption() {
        FrameRate applyLevel = FrameRate.forNumber(this.primaryLevel);
        return applyLevel == null ? FrameRate.ENUM_UNKNOWN : applyLevel;
    }

   /**
    * Tests the secondaryLevel presence bit, 2.
    */
   @Override
    public boolean isTenthFlag() {
        return (presenceBits & 2) != 0;
    }

    /**
     * Tests the width presence bit, 4.
     */
    @Override
    public boolean isEleventhFlag() {
        return (presenceBits & 4) != 0;
    }
}
