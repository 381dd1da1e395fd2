/*
 * Protocol buffer lite message with six optional fields: a frame-rate enum, a nested extras
 * message, bit rate, channel count, buffer size and duration. Each field is tracked by one
 * presence bit in bitField0. All the static parseFrom and parseDelimitedFrom overloads delegate to
 * GeneratedMessageLite with the shared DEFAULT_INSTANCE, which the static block creates and
 * registers. The private mutators are reached through package-private methods ending in Internal,
 * each of which either sets a value with its bit or clears both. dynamicMethod answers the
 * runtime's requests, by ordinal, for message info, a new instance, a builder, the default
 * instance and the parser.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 协议缓冲区消息类型：包含一个枚举字段、一个嵌套消息字段、三个 int 字段和一个 long 字段。
 */
public final class SettingsMessage2 extends GeneratedMessageLite<SettingsMessage2, SettingsMessage2Builder>
        implements TrackInfo {
    /**
     * Wire field numbers, which differ from the presence bits. For example, buffer size is field 5
     * but is tracked by bit value 16.
     */
    public static final int CHANNEL_COUNT_FIELD_NUMBER = 3;
    public static final int BIT_RATE_FIELD_NUMBER = 4;
    public static final int DURATION_US_FIELD_NUMBER = 6;
    public static final int BUFFER_SIZE_FIELD_NUMBER = 5;
    /**
     * Assigned and registered in the static block, and used by every static parse, builder and
     * parser call.
     */
    static final SettingsMessage2 DEFAULT_INSTANCE;
    public static final int FRAME_RATE_FIELD_NUMBER = 1;
    public static final int EXTRAS_FIELD_NUMBER = 2;
    /**
     * Created lazily in dynamicMethod case 6. It is volatile so that a parser published by one
     * thread is seen fully built by others.
     */
    private static volatile StreamParser<SettingsMessage2> PARSER;

    static {
        SettingsMessage2 vmpRecord = new SettingsMessage2();
        DEFAULT_INSTANCE = vmpRecord;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, vmpRecord);
    }

    /**
     * Presence bits: 1 for frame rate, 2 for extras, 4 for channel count, 8 for bit rate, 16 for
     * buffer size and 32 for duration. A has method reports a field as set only when its bit is
     * on.
     */
    private int bitField0;

    private long durationUs;

    private RangeConfig extras;

    private int bitRate;

    private int channelCount;

    /**
     * Holds the enum's number rather than the enum. clearFrameRate restores this same default of
     * 1000.
     */
    private int frameRate = 1000;

    private int bufferSize;

    private SettingsMessage2() {
    }

    public static SettingsMessage2 parseFrom(CodedInput data) throws IOException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SettingsMessage2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return (SettingsMessage2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SettingsMessage2 parseFrom(InputStream input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setDurationUs(long durationUs) {
        // Sets bit 32 along with the value so that hasDurationUs reports the field as present.
        this.bitField0 = 32 | this.bitField0;
        this.durationUs = durationUs;
    }

    private void clearFrameRate() {
        // -2 is ~1, so only the frame-rate bit is cleared. For example, 0b100011 becomes 0b100010.
        this.bitField0 &= -2;
        this.frameRate = 1000;
    }

    private void clearChannelCount() {
        // -5 is ~4, which clears only the channel-count bit.
        this.bitField0 &= -5;
        this.channelCount = 0;
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage2 parseFrom(InputStream input) throws IOException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    private void clearBufferSize() {
        // -17 is ~16, which clears only the buffer-size bit.
        this.bitField0 &= -17;
        this.bufferSize = 0;
    }

    private void setChannelCount(int channelCount) {
        this.bitField0 |= 4;
        this.channelCount = channelCount;
    }

    private void mergeExtras(RangeConfig extras) {
        // getClass() throws NullPointerException on a null argument before any field is changed.
        extras.getClass();
        RangeConfig current = this.extras;
        // If extras already holds a message other than the default, the argument is merged into a
        // copy of it. Otherwise the argument replaces the field outright.
        if ((current != null) && (current != RangeConfig.getDefaultInstance())) {
            MessageBuilder2 builder = RangeConfig.newBuilder(current);
            builder.mergeFrom(extras);
            extras = (RangeConfig) builder.buildPartial();
        }
        this.extras = extras;
        this.bitField0 |= 2;
    }

    public static SettingsMessage2 parseFrom(CodedInput content, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, content, extensionRegistry);
    }

    public static SettingsMessage2Builder newBuilder(SettingsMessage2 prototype) {
        return (SettingsMessage2Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SettingsMessage2Builder newBuilder() {
        return (SettingsMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage2 parseFrom(byte[] data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsMessage2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void clearDurationUs() {
        // -33 is ~32, which clears only the duration bit.
        this.bitField0 &= -33;
        this.durationUs = 0L;
    }

    public static SettingsMessage2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SettingsMessage2 parseFrom(byte[] args) throws InvalidProtocolBufferException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, args);
    }

    private void setFrameRate(FrameRate frameRate) {
        // Only the enum's number is stored, and getFrameRate maps it back to a constant.
        this.frameRate = frameRate.getNumber();
        this.bitField0 |= 1;
    }

    private void setBitRate(int bitRate) {
        this.bitField0 |= 8;
        this.bitRate = bitRate;
    }

    private void setExtras(RangeConfig extras) {
        extras.getClass();
        this.extras = extras;
        this.bitField0 |= 2;
    }

    public static SettingsMessage2 parseFrom(ByteString byteString, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SettingsMessage2 parseDelimitedFrom(InputStream parser) throws IOException {
        return (SettingsMessage2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, parser);
    }

    public static StreamParser<SettingsMessage2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearBitRate() {
        // -9 is ~8, which clears only the bit-rate bit.
        this.bitField0 &= -9;
        this.bitRate = 0;
    }

    public static SettingsMessage2 parseFrom(ByteBuffer b, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b, extensionRegistry);
    }

    private void setBufferSize(int bufferSize) {
        this.bitField0 |= 16;
        this.bufferSize = bufferSize;
    }

    private void clearExtras() {
        this.extras = null;
        // -3 is ~2, which clears only the extras bit, and the field goes back to null.
        this.bitField0 &= -3;
    }

    final void setExtrasInternal(RangeConfig value) {
        setExtras(value);
    }

    @Override
    public boolean hasBitRate() {
        return (this.bitField0 & 8) != 0;
    }

    final void setBufferSizeInternal(int value) {
        setBufferSize(value);
    }

    final void setChannelCountInternal(int value) {
        setChannelCount(value);
    }

    final void setFrameRateInternal(FrameRate value) {
        setFrameRate(value);
    }

    @Override
    public boolean hasBufferSize() {
        return (this.bitField0 & 16) != 0;
    }

    @Override
    public boolean hasDurationUs() {
        return (this.bitField0 & 32) != 0;
    }

    final void clearExtrasInternal() {
        clearExtras();
    }

    @Override
    public int getBitRate() {
        return this.bitRate;
    }

    final void clearBitRateInternal() {
        clearBitRate();
    }

    @Override
    public int getBufferSize() {
        return this.bufferSize;
    }

    final void mergeExtrasInternal(RangeConfig value) {
        mergeExtras(value);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object args) {
        // Ordinals 0 and 2 to 6 return a value. Any other ordinal falls through to the throw at
        // the end.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", FrameRate.internalGetVerifier(), "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips the lock once PARSER is set. The
                // second read inside the lock stops two threads from each creating a parser.
                StreamParser parser3 = PARSER;
                if (parser3 == null) {
                    synchronized (SettingsMessage2.class) {
                        parser3 = PARSER;
                        if (parser3 == null) {
                            parser3 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser3;
                        }
                    }
                }
                return parser3;
            default:
                break;
        }
        // throw null raises a NullPointerException for an unhandled ordinal such as 1.
        throw null;
    }

    final void clearDurationUsInternal() {
        clearDurationUs();
    }

    @Override
    public boolean hasChannelCount() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public RangeConfig getExtras() {
        RangeConfig vmpCodec = this.extras;
        // An unset extras field reads as RangeConfig's default instance instead of null.
        return vmpCodec == null ? RangeConfig.getDefaultInstance() : vmpCodec;
    }

    final void clearFrameRateInternal() {
        clearFrameRate();
    }

    final void clearBufferSizeInternal() {
        clearBufferSize();
    }

    @Override
    public int getChannelCount() {
        return this.channelCount;
    }

    final void setBitRateInternal(int value) {
        setBitRate(value);
    }

    final void clearChannelCountInternal() {
        clearChannelCount();
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    final void setDurationUsInternal(long value) {
        setDurationUs(value);
    }

    @Override
    public boolean hasFrameRate() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public FrameRate getFrameRate() {
        // A stored number with no matching constant makes forNumber return null, and it then reads
        // as ENUM_UNKNOWN.
        FrameRate vmpProfile = FrameRate.forNumber(this.frameRate);
        return vmpProfile == null ? FrameRate.ENUM_UNKNOWN : vmpProfile;
    }

    @Override
    public boolean hasExtras() {
        return (this.bitField0 & 2) != 0;
    }

}
