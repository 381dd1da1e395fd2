/*
 * Holds a recording configuration as a protobuf-lite message: twelve optional singular fields
 * whose presence is tracked by bits in one int, plus a repeated long list kept copy-on-write.
 * Reads go through public has and get methods that fall back to defaults when a field is unset.
 * Writes go through package-private set, merge and clear wrappers that forward to private
 * implementations. Builders and parsers all start from one shared DEFAULT_INSTANCE, and
 * dynamicMethod answers the runtime's requests for new instances, builders, message info and the
 * parser.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class RecordingConfig extends GeneratedMessageLite<RecordingConfig, RecordingConfigBuilder> implements ConfigOrBuilder {
    /**
     * Thirteen public field-number constants, 9 through 21; nothing in this class reads them, so
     * they serve callers outside it.
     */
    public static final int FIELD_NUMBER_9 = 9;
    public static final int FIELD_NUMBER_10 = 10;
    public static final int FIELD_NUMBER_11 = 11;
    public static final int FIELD_NUMBER_12 = 12;
    public static final int FIELD_NUMBER_13 = 13;
    public static final int FIELD_NUMBER_14 = 14;
    public static final int FIELD_NUMBER_15 = 15;
    public static final int FIELD_NUMBER_16 = 16;
    public static final int FIELD_NUMBER_17 = 17;
    public static final int FIELD_NUMBER_18 = 18;
    public static final int FIELD_NUMBER_19 = 19;
    public static final int FIELD_NUMBER_20 = 20;
    public static final int FIELD_NUMBER_21 = 21;
    /**
     * Shared empty message that newBuilder, parser, parseFrom and getDefaultInstance all start
     * from; unset sub-message getters return the matching types' own default instances, not this
     * one.
     */
    static final RecordingConfig DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread in dynamicMethod is seen fully built by
     * others without taking the lock.
     */
    private static volatile StreamParser<RecordingConfig> PARSER;
    private Payload2 payload;
    /**
     * Presence bits: 1 count, 2 name, 4 offset, 8 sizeCode, 16 deviceInfo, 32 modeValue, 64
     * sinkValue, 128 payload, 256 mediaRequest, 512 reportSink, 1024 configValue, 2048 itemList;
     * values has no bit. Each clear ANDs with the bit negated minus one, for example -3 is ~2, so
     * the other flags stay as they are.
     */
    private int bitField;
    private MediaRequest mediaRequest;
    private ReportSink reportSink;
    private int count;
    private ConfigValue configValue;
    private ItemList2 itemList;
    private String name;
    private int offset;
    private DeviceInfo deviceInfo;
    /**
     * Starts as the shared empty long list and is copied before the first write, so messages never
     * write into the shared list.
     */
    private LongArrayStore values;
    private ModeValue modeValue;
    private SinkValue sinkValue;
    /**
     * Kept as the raw enum number, not a FrameRate, so a number with no matching constant is still
     * stored; it is 1000 after construction and after clearSizeCode.
     */
    private int sizeCode;

    static {
        // DEFAULT_INSTANCE must exist before it is registered and before any static parse or
        // builder method runs, which the static initializer guarantees.
        DEFAULT_INSTANCE = new RecordingConfig();
        GeneratedMessageLite.registerDefaultInstance(RecordingConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come from dynamicMethod or builders; it sets the non-zero
     * defaults: name "", sizeCode 1000 and the shared empty values list.
     */
    private RecordingConfig() {
        name = "";
        sizeCode = 1000;
        values = GeneratedMessageLite.emptyLongList();
    }

    public static RecordingConfigBuilder newBuilder() {
        // The builder is created from DEFAULT_INSTANCE, so it starts with every field unset.
        return (RecordingConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordingConfigBuilder newBuilder(RecordingConfig prototype) {
        // Starts the builder from DEFAULT_INSTANCE, with prototype handed to createBuilder as its
        // starting content.
        return (RecordingConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StreamParser<RecordingConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RecordingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setNameInternal(String name_) {
        // Calling getClass throws NullPointerException on null before the bit is set, so a null
        // name never leaves hasName true.
        name_.getClass();
        this.bitField |= 2;
        this.name = name_;
    }

    private void clearNameInternal() {
        // -3 clears only bit 2; the name then takes the default instance's value, the empty string
        // set in the constructor.
        this.bitField &= -3;
        this.name = getDefaultInstance().getName();
    }

    @Override
    public boolean hasName() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ByteString getNameBytes() {
        // Builds a new ByteString from the UTF-8 encoding of name on every call; nothing is
        // cached.
        return ByteString.copyFromUtf8(this.name);
    }

    private void setNameBytesInternal(ByteString value) {
        // Converts first and sets bit 2 after, so if the conversion throws, both name and its
        // presence bit stay as they were.
        this.name = value.toStringUtf8();
        this.bitField |= 2;
    }

    @Override
    public boolean hasOffset() {
        return (this.bitField & 4) != 0;
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    private void setOffsetInternal(int value) {
        this.bitField |= 4;
        this.offset = value;
    }

    private void clearOffsetInternal() {
        // -5 clears only bit 4, and offset returns to 0.
        this.bitField &= -5;
        this.offset = 0;
    }

    @Override
    public boolean hasSizeCode() {
        return (this.bitField & 8) != 0;
    }

    @Override
    public FrameRate getSizeCode() {
        // The stored number is looked up each time; when forNumber finds no constant it returns
        // null, which becomes ENUM_UNKNOWN, so this getter never returns null even for a number
        // such as 7 with no constant.
        FrameRate result = FrameRate.forNumber(this.sizeCode);
        if (result == null) {
            result = FrameRate.ENUM_UNKNOWN;
        }
        return result;
    }

    private void setSizeCodeInternal(FrameRate value) {
        // Stores only the number, and getNumber on a null value throws before bit 8 is set.
        this.sizeCode = value.getNumber();
        this.bitField |= 8;
    }

    private void clearSizeCodeInternal() {
        this.bitField &= -9;
        // -9 clears only bit 8, and the number returns to the constructor's default of 1000.
        this.sizeCode = 1000;
    }

    @Override
    public boolean hasDeviceInfo() {
        return (this.bitField & 16) != 0;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        // Never returns null: an unset or cleared field falls back to DeviceInfo's default
        // instance, so use hasDeviceInfo to tell unset from empty.
        if (this.deviceInfo == null) {
            return DeviceInfo.getDefaultInstance();
        }
        return this.deviceInfo;
    }

    private void setDeviceInfoInternal(DeviceInfo value) {
        value.getClass();
        this.deviceInfo = value;
        this.bitField |= 16;
    }

    private void mergeDeviceInfoInternal(DeviceInfo value) {
        value.getClass();
        // When nothing or only the default instance is held, the argument itself is stored with no
        // copy. Otherwise a builder seeded with the current value merges the argument into it and
        // the result replaces the field. Either way bit 16 is set afterwards.
        if (this.deviceInfo == null || this.deviceInfo == DeviceInfo.getDefaultInstance()) {
            this.deviceInfo = value;
        } else {
            MessageBuilder2 builder = DeviceInfo.newBuilder(this.deviceInfo);
            builder.mergeFrom(value);
            // buildPartial produces the merged message; the old deviceInfo object is only read,
            // not changed, and is replaced by the result.
            this.deviceInfo = (DeviceInfo) builder.buildPartial();
        }
        this.bitField |= 16;
    }

    private void clearDeviceInfoInternal() {
        // Nulling the field makes getDeviceInfo fall back to the default instance; -17 clears only
        // bit 16.
        this.deviceInfo = null;
        this.bitField &= -17;
    }

    @Override
    public boolean hasModeValue() {
        return (this.bitField & 32) != 0;
    }

    @Override
    public ModeValue getModeValue() {
        if (this.modeValue == null) {
            return ModeValue.getDefaultInstance();
        }
        return this.modeValue;
    }

    private void setModeValueInternal(ModeValue value) {
        value.getClass();
        this.modeValue = value;
        this.bitField |= 32;
    }

    private void mergeModeValueInternal(ModeValue value) {
        value.getClass();
        // Same merge rule as deviceInfo: plain replacement when unset or default, otherwise a
        // builder merge; bit 32 is then set.
        if (this.modeValue == null || this.modeValue == ModeValue.getDefaultInstance()) {
            this.modeValue = value;
        } else {
            MessageBuilder2 builder = ModeValue.newBuilder(this.modeValue);
            builder.mergeFrom(value);
            this.modeValue = (ModeValue) builder.buildPartial();
        }
        this.bitField |= 32;
    }

    private void clearModeValueInternal() {
        this.modeValue = null;
        this.bitField &= -33;
    }

    @Override
    public boolean hasSinkValue() {
        return (this.bitField & 64) != 0;
    }

    @Override
    public SinkValue getSinkValue() {
        if (this.sinkValue == null) {
            return SinkValue.getDefaultInstance();
        }
        return this.sinkValue;
    }

    private void setSinkValueInternal(SinkValue value) {
        value.getClass();
        this.sinkValue = value;
        this.bitField |= 64;
    }

    private void mergeSinkValueInternal(SinkValue value) {
        value.getClass();
        // Same merge rule again; after it bit 64 is set, so hasSinkValue is true even when the
        // merged value is empty.
        if (this.sinkValue == null || this.sinkValue == SinkValue.getDefaultInstance()) {
            this.sinkValue = value;
        } else {
            MessageBuilder2 builder = SinkValue.newBuilder(this.sinkValue);
            builder.mergeFrom(value);
            this.sinkValue = (SinkValue) builder.buildPartial();
        }
        this.bitField |= 64;
    }

    private void clearSinkValueInternal() {
        this.sinkValue = null;
        this.bitField &= -65;
    }

    @Override
    public boolean hasPayload() {
        return (this.bitField & 128) != 0;
    }

    @Override
    public Payload2 getPayload() {
        if (this.payload == null) {
            return Payload2.getDefaultInstance();
        }
        return this.payload;
    }

    private void setPayloadInternal(Payload2 value) {
        value.getClass();
        this.payload = value;
        this.bitField |= 128;
    }

    private void mergePayloadInternal(Payload2 value) {
        value.getClass();
        if (this.payload == null || this.payload == Payload2.getDefaultInstance()) {
            this.payload = value;
        } else {
            MessageBuilder2 builder = Payload2.newBuilder(this.payload);
            builder.mergeFrom(value);
            this.payload = (Payload2) builder.buildPartial();
        }
        this.bitField |= 128;
    }

    private void clearPayloadInternal() {
        this.payload = null;
        // -129 is ~128, so only the payload bit is cleared.
        this.bitField &= -129;
    }

    @Override
    public boolean hasMediaRequest() {
        return (this.bitField & 256) != 0;
    }

    @Override
    public MediaRequest getMediaRequest() {
        if (this.mediaRequest == null) {
            return MediaRequest.getDefaultInstance();
        }
        return this.mediaRequest;
    }

    private void setMediaRequestInternal(MediaRequest value) {
        value.getClass();
        this.mediaRequest = value;
        this.bitField |= 256;
    }

    private void mergeMediaRequestInternal(MediaRequest value) {
        value.getClass();
        // An unset or default mediaRequest is replaced by the argument; otherwise the two are
        // merged and bit 256 is set.
        if (this.mediaRequest == null || this.mediaRequest == MediaRequest.getDefaultInstance()) {
            this.mediaRequest = value;
        } else {
            MessageBuilder2 builder = MediaRequest.newBuilder(this.mediaRequest);
            builder.mergeFrom(value);
            this.mediaRequest = (MediaRequest) builder.buildPartial();
        }
        this.bitField |= 256;
    }

    private void clearMediaRequestInternal() {
        this.mediaRequest = null;
        this.bitField &= -257;
    }

    @Override
    public boolean hasReportSink() {
        return (this.bitField & 512) != 0;
    }

    @Override
    public ReportSink getReportSink() {
        if (this.reportSink == null) {
            return ReportSink.getDefaultInstance();
        }
        return this.reportSink;
    }

    private void setReportSinkInternal(ReportSink value) {
        value.getClass();
        this.reportSink = value;
        this.bitField |= 512;
    }

    private void mergeReportSinkInternal(ReportSink value) {
        value.getClass();
        // Same merge rule for reportSink, ending with bit 512 set.
        if (this.reportSink == null || this.reportSink == ReportSink.getDefaultInstance()) {
            this.reportSink = value;
        } else {
            MessageBuilder2 builder = ReportSink.newBuilder(this.reportSink);
            builder.mergeFrom(value);
            this.reportSink = (ReportSink) builder.buildPartial();
        }
        this.bitField |= 512;
    }

    private void clearReportSinkInternal() {
        this.reportSink = null;
        this.bitField &= -513;
    }

    @Override
    public boolean hasCount() {
        // count uses bit 1, the lowest bit, though it is declared after several other fields.
        return (this.bitField & 1) != 0;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    private void setCountInternal(int value) {
        this.bitField |= 1;
        this.count = value;
    }

    private void clearCountInternal() {
        // -2 clears only bit 1, and count returns to 0.
        this.bitField &= -2;
        this.count = 0;
    }

    @Override
    public boolean hasConfigValue() {
        return (this.bitField & 1024) != 0;
    }

    @Override
    public ConfigValue getConfigValue() {
        if (this.configValue == null) {
            return ConfigValue.getDefaultInstance();
        }
        return this.configValue;
    }

    private void setConfigValueInternal(ConfigValue value) {
        value.getClass();
        this.configValue = value;
        this.bitField |= 1024;
    }

    private void mergeConfigValueInternal(ConfigValue value) {
        value.getClass();
        // Same merge rule for configValue, ending with bit 1024 set.
        if (this.configValue == null || this.configValue == ConfigValue.getDefaultInstance()) {
            this.configValue = value;
        } else {
            MessageBuilder2 builder = ConfigValue.newBuilder(this.configValue);
            builder.mergeFrom(value);
            this.configValue = (ConfigValue) builder.buildPartial();
        }
        this.bitField |= 1024;
    }

    private void clearConfigValueInternal() {
        this.configValue = null;
        this.bitField &= -1025;
    }

    @Override
    public boolean hasItemList() {
        return (this.bitField & 2048) != 0;
    }

    @Override
    public ItemList2 getItemList() {
        if (this.itemList == null) {
            return ItemList2.getDefaultInstance();
        }
        return this.itemList;
    }

    private void setItemListInternal(ItemList2 value) {
        value.getClass();
        this.itemList = value;
        this.bitField |= 2048;
    }

    private void mergeItemListInternal(ItemList2 value) {
        value.getClass();
        // Same merge rule for itemList, ending with bit 2048 set.
        if (this.itemList == null || this.itemList == ItemList2.getDefaultInstance()) {
            this.itemList = value;
        } else {
            MessageBuilder2 builder = ItemList2.newBuilder(this.itemList);
            builder.mergeFrom(value);
            this.itemList = (ItemList2) builder.buildPartial();
        }
        this.bitField |= 2048;
    }

    private void clearItemListInternal() {
        this.itemList = null;
        this.bitField &= -2049;
    }

    @Override
    public List<Long> getValuesList() {
        // Returns the stored list object itself, with no copy made here; after a write it may be a
        // different list object than one returned earlier.
        return this.values;
    }

    @Override
    public int getValuesCount() {
        return this.values.size();
    }

    @Override
    public long getValues(int index) {
        // Reads straight from the backing store; an index outside 0 to getValuesCount() - 1 is
        // rejected by LongArrayStore, not here.
        return this.values.readLong(index);
    }

    private void ensureValuesMutable() {
        // Copy-on-write: a store that is not mutable, such as the shared empty list, is swapped
        // for a mutable copy, so every writer below calls this first.
        if (!this.values.isMutable()) {
            this.values = GeneratedMessageLite.mutableCopy(this.values);
        }
    }

    private void setValueInternal(int index, long value) {
        this.ensureValuesMutable();
        // Replaces the value at an existing index; it does not grow the list.
        this.values.writeLong(index, value);
    }

    private void addValueInternal(long value) {
        this.ensureValuesMutable();
        // The one-argument writeLong adds the value to the end of the list.
        this.values.writeLong(value);
    }

    private void addAllValuesInternal(Iterable<? extends Long> values_) {
        this.ensureValuesMutable();
        // MessageLite3.addAll takes the source values and the mutable store; the list is made
        // mutable first so the adds never reach the shared empty list.
        MessageLite3.addAll(values_, this.values);
    }

    private void clearValuesInternal() {
        // Goes back to the shared empty list instead of emptying the current store, so the next
        // write copies again.
        this.values = GeneratedMessageLite.emptyLongList();
    }

    public static RecordingConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Every parse overload starts from DEFAULT_INSTANCE and leaves decoding and error
        // reporting to GeneratedMessageLite.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordingConfig parseFrom(ByteBuffer data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordingConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordingConfig parseFrom(ByteString data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordingConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordingConfig parseFrom(byte[] data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordingConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordingConfig parseFrom(InputStream input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordingConfig parseDelimitedFrom(InputStream input) throws IOException {
        // The delimited variants hand the stream to GeneratedMessageLite's delimited parser
        // instead of its plain parseFrom.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordingConfig parseFrom(CodedInput input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordingConfig parseFrom(CodedInput input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordingConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * These package-private final wrappers give the rest of app.core write access; each one
     * forwards to its private implementation with no checks of its own.
     */
    final void clearPayload() {
        clearPayloadInternal();
    }

    final void mergePayload(Payload2 value) {
        mergePayloadInternal(value);
    }

    final void clearSinkValue() {
        clearSinkValueInternal();
    }

    final void clearCount() {
        clearCountInternal();
    }

    final void setItemList(ItemList2 value) {
        setItemListInternal(value);
    }

    final void clearSizeCode() {
        clearSizeCodeInternal();
    }

    final void setNameBytes(ByteString value) {
        setNameBytesInternal(value);
    }

    final void setPayload(Payload2 value) {
        setPayloadInternal(value);
    }

    final void clearReportSink() {
        clearReportSinkInternal();
    }

    final void clearItemList() {
        clearItemListInternal();
    }

    final void setMediaRequest(MediaRequest value) {
        setMediaRequestInternal(value);
    }

    final void clearMediaRequest() {
        clearMediaRequestInternal();
    }

    final void mergeMediaRequest(MediaRequest value) {
        mergeMediaRequestInternal(value);
    }

    final void clearName() {
        clearNameInternal();
    }

    final void setSizeCode(FrameRate value) {
        setSizeCodeInternal(value);
    }

    final void setSinkValue(SinkValue value) {
        setSinkValueInternal(value);
    }

    final void setModeValue(ModeValue value) {
        setModeValueInternal(value);
    }

    final void addAllValues(Iterable iterable) {
        addAllValuesInternal(iterable);
    }

    final void clearModeValue() {
        clearModeValueInternal();
    }

    final void addValue(long value) {
        addValueInternal(value);
    }

    final void setName(String value) {
        setNameInternal(value);
    }

    final void mergeItemList(ItemList2 value) {
        mergeItemListInternal(value);
    }

    final void mergeModeValue(ModeValue value) {
        mergeModeValueInternal(value);
    }

    final void mergeSinkValue(SinkValue value) {
        mergeSinkValueInternal(value);
    }

    final void setConfigValue(ConfigValue value) {
        setConfigValueInternal(value);
    }

    final void setValue(int index, long value) {
        setValueInternal(index, value);
    }

    final void setReportSink(ReportSink value) {
        setReportSinkInternal(value);
    }

    final void clearDeviceInfo() {
        clearDeviceInfoInternal();
    }

    final void mergeConfigValue(ConfigValue value) {
        mergeConfigValueInternal(value);
    }

    final void setCount(int value) {
        setCountInternal(value);
    }

    final void setDeviceInfo(DeviceInfo value) {
        setDeviceInfoInternal(value);
    }

    final void clearConfigValue() {
        clearConfigValueInternal();
    }

    final void mergeReportSink(ReportSink value) {
        mergeReportSinkInternal(value);
    }

    final void clearValues() {
        clearValuesInternal();
    }

    final void clearOffset() {
        clearOffsetInternal();
    }

    final void setOffset(int value) {
        setOffsetInternal(value);
    }

    final void mergeDeviceInfo(DeviceInfo value) {
        mergeDeviceInfoInternal(value);
    }

    // Dispatches on the ordinal of the requested operation; other ordinals throw.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Maps each ordinal to a fixed reply: 3 a new empty message, 4 a new builder, 2 message
        // info, 0 the byte 1, 5 the default instance and 6 the shared parser.
        switch (method.ordinal()) {
            case 3: {
                return new RecordingConfig();
            }
            case 4: {
                return new RecordingConfigBuilder(null);
            }
            case 2: {
                // Fifteen entries, all empty strings except the sixth, the FrameRate verifier;
                // newMessageInfo receives them together with DEFAULT_INSTANCE and an empty info
                // string.
                Object[] objectsToStore = {"", "", "", "", "", FrameRate.getVerifier(), "", "", "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objectsToStore);
            }
            case 0: {
                // Ordinal 0 returns the byte 1 whatever arg0 and arg1 hold.
                return (byte)1;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: once PARSER is set, the volatile read skips the lock.
                // The second read under the class lock keeps two threads from each creating and
                // publishing their own parser.
                StreamParser<RecordingConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordingConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
