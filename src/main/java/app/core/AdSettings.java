/*
 * Holds one ad-settings message in the lite protocol-buffer style: twelve singular fields, each
 * tracked by its own presence bit in bitField0, plus a repeated list of format-type numbers that
 * has no bit. Private setters and clearers change a value and its bit together, and
 * package-private final wrappers delegate to them. Public getters and has-methods read the values
 * back, turning stored enum numbers into constants with a fallback when no constant matches. The
 * static parseFrom and newBuilder overloads all start from DEFAULT_INSTANCE, and dynamicMethod
 * gives the GeneratedMessageLite base new instances, builders, the message schema and a lazily
 * built parser.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AdSettings extends
        GeneratedMessageLite<AdSettings, AdSettingsBuilder> implements AdSettingsOrBuilder {
    /**
     * Presence mask: 1 timeout, 2 type, 4 duration, 8 offset, 16 nested settings, 32 flag, 64
     * size, 128 orientation, 256 max count, 512 layout, 1024 ad format, 2048 interval. For
     * example, setting timeout and nested settings gives 1 | 16 = 17, and clearing timeout then
     * leaves 17 & ~1 = 16.
     */
    private int bitField0;
    private long timeoutMillis_;
    /**
     * Enum-typed fields are kept as int numbers and are turned into constants only inside their
     * getters.
     */
    private int typeOrdinal;
    private int sizeOrdinal;
    private long durationMillis_;
    private long offsetMillis_;
    /**
     * Stays null until set or merged; getNestedSettings substitutes the default instance, so that
     * getter does not hand out null.
     */
    private Payload2 nestedSettings_;
    private int flagOrdinal;
    private int orientationOrdinal;
    private int maxCount_;
    private int layoutOrdinal;
    private int adFormatOrdinal;
    private long intervalMillis_;
    /**
     * Copy-on-write: each writer first calls ensureFormatTypesMutable, which swaps an unmodifiable
     * list for a mutable copy before the change.
     */
    private IntList formatTypes_ = emptyIntList();

    /**
     * Instances are created only by the static initializer and by the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod; every field starts at its zero default with no presence bit set.
     */
    private AdSettings() {
    }

    public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 1;

    @Override
    public long getTimeoutMillis() {
        return this.timeoutMillis_;
    }

    private void setTimeoutMillis(long value) {
        // The bit is set even for a value of 0, so hasTimeoutMillis can tell an explicit zero from
        // an unset field, which the getter alone cannot.
        this.bitField0 |= 1;
        this.timeoutMillis_ = value;
    }

    final void setTimeoutMillisValue(long value) {
        setTimeoutMillis(value);
    }

    private void clearTimeoutMillis() {
        // Clearing resets both the bit and the value, so the getter returns 0 again and
        // hasTimeoutMillis reports false.
        this.bitField0 &= ~1;
        this.timeoutMillis_ = 0L;
    }

    final void clearTimeoutMillisField() {
        clearTimeoutMillis();
    }

    @Override
    public boolean hasTimeoutMillis() {
        return (this.bitField0 & 1) != 0;
    }

    public static final int TYPE_FIELD_NUMBER = 2;

    @Override
    public FrameRate getTypeValue() {
        // When forNumber finds no constant for the stored number and returns null, the getter
        // reports ENUM_FALSE instead of null.
        FrameRate result = FrameRate.forNumber(this.typeOrdinal);
        return result == null ? FrameRate.ENUM_FALSE : result;
    }

    private void setTypeValue(FrameRate value) {
        // getNumber dereferences value first, so a null argument throws NullPointerException
        // before the presence bit is touched.
        this.typeOrdinal = value.getNumber();
        this.bitField0 |= 2;
    }

    final void setTypeValueField(FrameRate value) {
        setTypeValue(value);
    }

    private void clearType() {
        this.bitField0 &= ~2;
        this.typeOrdinal = 0;
    }

    final void clearTypeField() {
        clearType();
    }

    @Override
    public boolean hasType() {
        return (this.bitField0 & 2) != 0;
    }

    public static final int SIZE_FIELD_NUMBER = 3;

    @Override
    public FrameRate getSize() {
        FrameRate result = FrameRate.forNumber(this.sizeOrdinal);
        return result == null ? FrameRate.ENUM_FALSE : result;
    }

    private void setSize(FrameRate value) {
        this.sizeOrdinal = value.getNumber();
        // Size owns bit 64, not the next free bit after type; hasSize and clearSize use the same
        // bit, so all three must change together.
        this.bitField0 |= 64;
    }

    final void setSizeValue(FrameRate value) {
        setSize(value);
    }

    private void clearSize() {
        this.bitField0 &= ~64;
        this.sizeOrdinal = 0;
    }

    final void clearSizeField() {
        clearSize();
    }

    /**
     * Although it sits among the size members, this tests bit 32, the bit that setFlag and
     * clearFlag maintain.
     */
    @Override
    public boolean hasFlag() {
        return (this.bitField0 & 32) != 0;
    }

    public static final int DURATION_MILLIS_FIELD_NUMBER = 4;

    @Override
    public long getDurationMillis() {
        return this.durationMillis_;
    }

    private void setDurationMillis(long value) {
        this.bitField0 |= 4;
        this.durationMillis_ = value;
    }

    final void setDurationMillisValue(long value) {
        setDurationMillis(value);
    }

    private void clearDurationMillis() {
        this.bitField0 &= ~4;
        this.durationMillis_ = 0L;
    }

    final void clearDurationMillisField() {
        clearDurationMillis();
    }

    @Override
    public boolean hasDurationMillis() {
        return (this.bitField0 & 4) != 0;
    }

    public static final int OFFSET_MILLIS_FIELD_NUMBER = 5;

    @Override
    public long getOffsetMillis() {
        return this.offsetMillis_;
    }

    private void setOffsetMillis(long value) {
        this.bitField0 |= 8;
        this.offsetMillis_ = value;
    }

    final void setOffsetMillisValue(long value) {
        setOffsetMillis(value);
    }

    private void clearOffsetMillis() {
        this.bitField0 &= ~8;
        this.offsetMillis_ = 0L;
    }

    final void clearOffsetMillisField() {
        clearOffsetMillis();
    }

    @Override
    public boolean hasOffsetMillis() {
        return (this.bitField0 & 8) != 0;
    }

    public static final int NESTED_SETTINGS_FIELD_NUMBER = 6;

    @Override
    public Payload2 getNestedSettings() {
        Payload2 result = this.nestedSettings_;
        return result == null ? Payload2.getDefaultInstance() : result;
    }

    private void setNestedSettings(Payload2 value) {
        // getClass() acts as a null check: a null value throws NullPointerException here, leaving
        // the field and its bit unchanged.
        value.getClass();
        this.nestedSettings_ = value;
        this.bitField0 |= 16;
    }

    final void setNestedSettingsValue(Payload2 value) {
        setNestedSettings(value);
    }

    /**
     * If a non-default nested message is already stored, value is merged into a builder copy of it
     * and the merged result replaces it; otherwise value is stored as it is. For example, with
     * nothing stored, merging M stores M; with M stored, merging N stores M merged with N. The
     * presence bit is set in both cases.
     */
    private void mergeNestedSettings(Payload2 value) {
        value.getClass();
        Payload2 result = this.nestedSettings_;
        // The default-instance test compares references, so a separately built empty message
        // counts as stored and gets merged into rather than replaced.
        if (result != null && result != Payload2.getDefaultInstance()) {
            MessageBuilder2 builder =
                    Payload2.toBuilder(result);
            builder.mergeFrom(value);
            value = (Payload2) builder.buildPartial();
        }
        this.nestedSettings_ = value;
        this.bitField0 |= 16;
    }

    final void mergeNestedSettingsValue(Payload2 value) {
        mergeNestedSettings(value);
    }

    private void clearNestedSettings() {
        // Null rather than the default instance, which the getter's null fallback relies on.
        this.nestedSettings_ = null;
        this.bitField0 &= ~16;
    }

    final void clearNestedSettingsField() {
        clearNestedSettings();
    }

    @Override
    public boolean hasNestedSettings() {
        return (this.bitField0 & 16) != 0;
    }

    public static final int FLAG_FIELD_NUMBER = 7;

    @Override
    public boolean hasSize() {
        return (this.bitField0 & 64) != 0;
    }

    public static final int ORIENTATION_FIELD_NUMBER = 8;

    @Override
    public FrameRate getFlag() {
        FrameRate result = FrameRate.forNumber(this.flagOrdinal);
        return result == null ? FrameRate.ENUM_FALSE : result;
    }

    private void setFlag(FrameRate value) {
        this.flagOrdinal = value.getNumber();
        this.bitField0 |= 32;
    }

    final void setFlagValue(FrameRate value) {
        setFlag(value);
    }

    private void clearFlag() {
        this.bitField0 &= ~32;
        this.flagOrdinal = 0;
    }

    final void clearFlagField() {
        clearFlag();
    }

    @Override
    public boolean hasOrientation() {
        return (this.bitField0 & 128) != 0;
    }

    public static final int MAX_COUNT_FIELD_NUMBER = 9;

    @Override
    public FrameRate getOrientation() {
        FrameRate result = FrameRate.forNumber(this.orientationOrdinal);
        return result == null ? FrameRate.ENUM_FALSE : result;
    }

    private void setOrientation(FrameRate value) {
        this.orientationOrdinal = value.getNumber();
        this.bitField0 |= 128;
    }

    final void setOrientationValue(FrameRate value) {
        setOrientation(value);
    }

    private void clearOrientation() {
        this.bitField0 &= ~128;
        this.orientationOrdinal = 0;
    }

    final void clearOrientationField() {
        clearOrientation();
    }

    @Override
    public int getMaxCount() {
        return this.maxCount_;
    }

    private void setMaxCount(int value) {
        this.bitField0 |= 256;
        this.maxCount_ = value;
    }

    final void setMaxCountValue(int value) {
        setMaxCount(value);
    }

    private void clearMaxCount() {
        this.bitField0 &= ~256;
        this.maxCount_ = 0;
    }

    final void clearMaxCountField() {
        clearMaxCount();
    }

    @Override
    public boolean hasMaxCount() {
        return (this.bitField0 & 256) != 0;
    }

    public static final int LAYOUT_FIELD_NUMBER = 10;

    @Override
    public FrameRate getLayout() {
        FrameRate result = FrameRate.forNumber(this.layoutOrdinal);
        return result == null ? FrameRate.ENUM_FALSE : result;
    }

    private void setLayout(FrameRate value) {
        this.layoutOrdinal = value.getNumber();
        this.bitField0 |= 512;
    }

    final void setLayoutValue(FrameRate value) {
        setLayout(value);
    }

    private void clearLayout() {
        this.bitField0 &= ~512;
        this.layoutOrdinal = 0;
    }

    final void clearLayoutField() {
        clearLayout();
    }

    @Override
    public boolean hasLayout() {
        return (this.bitField0 & 512) != 0;
    }

    public static final int AD_FORMAT_FIELD_NUMBER = 11;

    @Override
    public AdFormat getAdFormat() {
        AdFormat result = AdFormat.forNumber(this.adFormatOrdinal);
        return result == null ? AdFormat.UNSPECIFIED : result;
    }

    private void setAdFormat(AdFormat value) {
        this.adFormatOrdinal = value.getNumber();
        this.bitField0 |= 1024;
    }

    final void setAdFormatValue(AdFormat value) {
        setAdFormat(value);
    }

    private void clearAdFormat() {
        this.bitField0 &= ~1024;
        this.adFormatOrdinal = 0;
    }

    final void clearAdFormatField() {
        clearAdFormat();
    }

    @Override
    public boolean hasAdFormat() {
        return (this.bitField0 & 1024) != 0;
    }

    public static final int INTERVAL_MILLIS_FIELD_NUMBER = 12;

    @Override
    public long getIntervalMillis() {
        return this.intervalMillis_;
    }

    private void setIntervalMillis(long value) {
        this.bitField0 |= 2048;
        this.intervalMillis_ = value;
    }

    final void setIntervalMillisValue(long value) {
        setIntervalMillis(value);
    }

    private void clearIntervalMillis() {
        this.bitField0 &= ~2048;
        this.intervalMillis_ = 0L;
    }

    final void clearIntervalMillisField() {
        clearIntervalMillis();
    }

    @Override
    public boolean hasIntervalMillis() {
        return (this.bitField0 & 2048) != 0;
    }

    public static final int FORMAT_TYPES_FIELD_NUMBER = 13;

    @Override
    public List<AdFormatType> getFormatTypesList() {
        // The MappedList is given the current number list and ADFORMAT_CONVERTER, so numbers
        // without a constant read as AD_FORMAT_TYPE_UNSPECIFIED, just as in getFormatTypes.
        return new MappedList(this.formatTypes_, ADFORMAT_CONVERTER);
    }

    @Override
    public int getFormatTypesCount() {
        return this.formatTypes_.size();
    }

    @Override
    public AdFormatType getFormatTypes(int index) {
        AdFormatType result =
                AdFormatType.forNumber(this.formatTypes_.getInt(index));
        return result == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : result;
    }

    private void setFormatTypes(int index, AdFormatType value) {
        // The null check comes before the copy, so a null value leaves the list untouched.
        value.getClass();
        ensureFormatTypesMutable();
        this.formatTypes_.setInt(index, value.getNumber());
    }

    final void setFormatTypesValue(int index, AdFormatType value) {
        setFormatTypes(index, value);
    }

    private void addFormatTypes(AdFormatType value) {
        value.getClass();
        ensureFormatTypesMutable();
        this.formatTypes_.addInt(value.getNumber());
    }

    final void addFormatTypesValue(AdFormatType value) {
        addFormatTypes(value);
    }

    /**
     * The list is made mutable once, then numbers are appended in iteration order; a null element
     * throws NullPointerException partway through, after the earlier elements have already been
     * added.
     */
    private void addAllFormatTypes(Iterable<? extends AdFormatType> values) {
        ensureFormatTypesMutable();
        for (AdFormatType value : values) {
            this.formatTypes_.addInt(value.getNumber());
        }
    }

    /**
     * Because values is a raw Iterable, wrong element types are caught only when the loop casts
     * each element to AdFormatType, with a ClassCastException.
     */
    final void addAllFormatTypesValue(Iterable values) {
        addAllFormatTypes(values);
    }

    private void clearFormatTypes() {
        // Swaps in the shared empty list instead of emptying the current one in place; the next
        // write copies it again through ensureFormatTypesMutable.
        this.formatTypes_ = emptyIntList();
    }

    final void clearFormatTypesField() {
        clearFormatTypes();
    }

    private void ensureFormatTypesMutable() {
        IntList tmp = this.formatTypes_;
        // Only an unmodifiable list is copied, so repeated writes after the first reuse the same
        // mutable list.
        if (!tmp.isModifiable()) {
            this.formatTypes_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static AdSettings parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE and the input to a static helper of the base
        // type and returns that result unchanged.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdSettings parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdSettings parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdSettings parseFrom(
            ByteString data,
            ExtensionRegistryLite2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdSettings parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdSettings parseFrom(InputStream input)
            throws IOException {
        return kaWJkK(DEFAULT_INSTANCE, input);
    }

    public static AdSettings parseFrom(
            InputStream input,
            ExtensionRegistryLite2 extensionRegistry)
            throws IOException {
        return yrGged(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdSettings parseDelimitedFrom(InputStream input)
            throws IOException {
        return LWUttN(DEFAULT_INSTANCE, input);
    }

    public static AdSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite2 extensionRegistry)
            throws IOException {
        return rltZNE(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdSettings parseFrom(CodedInput input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdSettings parseFrom(
            CodedInput input,
            ExtensionRegistryLite2 extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdSettingsBuilder newBuilder() {
        // Both builder factories go through DEFAULT_INSTANCE; the second also passes prototype to
        // createBuilder.
        return (AdSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdSettingsBuilder newBuilder(AdSettings prototype) {
        return (AdSettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the requested operation; any operation without a case falls through to
        // throw null, which raises NullPointerException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdSettings();
            }
            case NEW_BUILDER: {
                return new AdSettingsBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                // This array is paired with the info string in the newMessageInfo call below, so
                // its entries must stay in the order that string expects.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        FrameRate.internalGetVerifier(),
                        "",
                        "",
                        "",
                        AdFormatType.internalGetVerifier(),
                        "",
                        "",
                        FrameRate.internalGetVerifier(),
                        "",
                        FrameRate.internalGetVerifier(),
                        "",
                        FrameRate.internalGetVerifier(),
                        "",
                        "",
                        FrameRate.internalGetVerifier(),
                        "",
                        AdFormat.internalGetVerifier(),
                        "",
                };
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the lock-free read sees a fully
                // built parser, and the second read under the class lock stops two threads from
                // each creating one.
                Parser<AdSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (AdSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceParser(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Answers 1 without looking at any field.
                return (byte) 1;
            }
        }
        throw null;
    }

    /**
     * Used by every list from getFormatTypesList; maps each stored number to its constant, or to
     * AD_FORMAT_TYPE_UNSPECIFIED when forNumber returns null.
     */
    private static final EnumConverter<AdFormatType> ADFORMAT_CONVERTER =
            new EnumConverter<AdFormatType>() {
                @Override
                public AdFormatType convert(int from) {
                    AdFormatType result = AdFormatType.forNumber(from);
                    return result == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : result;
                }
            };

    static final AdSettings DEFAULT_INSTANCE;
    private static volatile Parser<AdSettings> PARSER;

    static {
        // The default instance is built and registered during class initialization, before any
        // parse or builder call can reach it; all of its presence bits are clear and its list is
        // empty.
        AdSettings defaultInstance = new AdSettings();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(AdSettings.class, defaultInstance);
    }

    public static AdSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
