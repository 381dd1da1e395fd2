/*
 * Protocol buffer lite message holding a string label, a repeated list of MediaItem2 entries and
 * three FrameRate enum fields stored as raw ints. Whether the label and each enum field were set
 * is tracked as bits in bitField; the getters read the raw fields and the boolean accessors test
 * those bits. Changes go through private setters reached by package-level wrappers, and the item
 * list is copied before its first change if it is not mutable. Parsing, building and parser
 * creation all start from DEFAULT_INSTANCE and dynamicMethod.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> implements TrackSource {
    public static final int LABEL_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 2;
    public static final int MIN_STATE_FIELD_NUMBER = 3;
    public static final int MAX_STATE_FIELD_NUMBER = 4;
    public static final int DEFAULT_STATE_FIELD_NUMBER = 5;
    /**
     * Created lazily in dynamicMethod; volatile so that a parser stored under the lock is fully
     * visible to threads that read it without locking.
     */
    private static volatile StreamParser<ConfigMessage> PARSER;
    /**
     * Presence bits: 1 for label_, 2 for minState_, 4 for maxState_, 8 for defaultState_; each
     * setter sets its bit and each clear method masks it off.
     */
    private int bitField;
    /**
     * Default-valued template passed to every parse helper and used by newBuilder, toBuilder and
     * parser.
     */
    static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private String label_ = "";
    /**
     * Starts as whatever wEwfgw returns; ensureItemsMutable swaps in a mutable copy before any
     * add, insert, remove or set.
     */
    private SealableList<MediaItem2> items_ = GeneratedMessageLite.wEwfgw();
    /**
     * All three enum fields start at 1000 and their clear methods put that value back, so a
     * cleared field reads the same as one never set, apart from its presence bit.
     */
    private int minState_ = 1000;
    private int maxState_ = 1000;
    private int defaultState_ = 1000;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage() {
    }

    private void addAllItems(Iterable<? extends MediaItem2> values) {
        ensureItemsMutable();
        MessageLite3.addAll(values, this.items_);
    }

    private void addItem(MediaItem2 value) {
        // getClass() works as a null check: a null value throws NullPointerException before the
        // list is touched.
        value.getClass();
        ensureItemsMutable();
        this.items_.add(value);
    }

    private void clearDefaultState() {
        // -9 is ~8, so only the defaultState_ bit goes: a bitField of 15 (binary 1111) becomes 7
        // (0111).
        this.bitField &= -9;
        this.defaultState_ = 1000;
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.wEwfgw();
    }

    private void clearLabel() {
        this.bitField &= -2;
        this.label_ = getDefaultInstance().getLabel();
    }

    private void clearMaxState() {
        this.bitField &= -5;
        this.maxState_ = 1000;
    }

    private void clearMinState() {
        this.bitField &= -3;
        this.minState_ = 1000;
    }

    /**
     * Copy-on-write: the list is copied only when it reports itself immutable, so later edits
     * reuse that same copy.
     */
    private void ensureItemsMutable() {
        SealableList<MediaItem2> protobufList = this.items_;
        if (!protobufList.isMutable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void insertItem(int index, MediaItem2 value) {
        value.getClass();
        ensureItemsMutable();
        this.items_.add(index, value);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.kCaYEj();
    }

    public static ConfigMessageBuilder toBuilder(ConfigMessage source) {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder(source);
    }

    private void removeItem(int index) {
        ensureItemsMutable();
        this.items_.remove(index);
    }

    private void setDefaultState(FrameRate value) {
        // Stores the enum's number rather than the enum, then sets bit 8; the getter maps the
        // number back.
        this.defaultState_ = value.getNumber();
        this.bitField |= 8;
    }

    private void setItem(int index, MediaItem2 value) {
        value.getClass();
        ensureItemsMutable();
        this.items_.set(index, value);
    }

    private void setLabel(String value) {
        value.getClass();
        this.bitField |= 1;
        this.label_ = value;
    }

    private void setLabelBytes(ByteString value) {
        // Decodes the bytes as UTF-8 before storing; a null value fails on toStringUtf8 before the
        // presence bit is set.
        this.label_ = value.toStringUtf8();
        this.bitField |= 1;
    }

    private void setMaxState(FrameRate value) {
        this.maxState_ = value.getNumber();
        this.bitField |= 4;
    }

    private void setMinState(FrameRate value) {
        this.minState_ = value.getNumber();
        this.bitField |= 2;
    }

    @Override
    public FrameRate getDefaultTrack() {
        // Reads maxState_; a stored number that FrameRate.forNumber does not recognise comes back
        // as ENUM_UNKNOWN rather than null.
        FrameRate forNumber = FrameRate.forNumber(this.maxState_);
        return forNumber == null ? FrameRate.ENUM_UNKNOWN : forNumber;
    }

    @Override
    public FrameRate getDefaultState() {
        FrameRate forNumber = FrameRate.forNumber(this.defaultState_);
        return forNumber == null ? FrameRate.ENUM_UNKNOWN : forNumber;
    }

    @Override
    public MediaItem2 getItemOrNull(int index) {
        return this.items_.get(index);
    }

    public List<? extends ItemView> getItemsView() {
        // Returns the current items_ reference itself; a later edit that triggers
        // ensureItemsMutable swaps in a new list, which a list returned earlier will not show.
        return this.items_;
    }

    @Override
    public String getLabel() {
        return this.label_;
    }

    @Override
    public ByteString getFormat() {
        // Encodes label_ as UTF-8 on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.label_);
    }

    public ItemView getTrack(int index) {
        return this.items_.get(index);
    }

    @Override
    public int getTrackCount() {
        return this.items_.size();
    }

    @Override
    public List<MediaItem2> getTracks() {
        return this.items_;
    }

    @Override
    public FrameRate getSecondaryTrack() {
        FrameRate forNumber = FrameRate.forNumber(this.minState_);
        return forNumber == null ? FrameRate.ENUM_UNKNOWN : forNumber;
    }

    @Override
    public boolean hasNext() {
        // hasNext tests the label's bit, and the three tests below read the enum fields' bits, so
        // each reports whether its field was set, not its value.
        return (this.bitField & 1) != 0;
    }

    @Override
    public boolean isLive() {
        return (this.bitField & 4) != 0;
    }

    @Override
    public boolean isPaused() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public boolean isSeekable() {
        return (this.bitField & 8) != 0;
    }

    public static StreamParser<ConfigMessage> parser() {
        return DEFAULT_INSTANCE.INgqld();
    }

    /**
     * Package-level wrappers that forward to the private mutators with no added checks;
     * addAllItemsRaw takes a raw Iterable, so element types are not checked at compile time.
     */
    final void addAllItemsRaw(Iterable iterable) {
        addAllItems(iterable);
    }

    final void appendItem(MediaItem2 value) {
        addItem(value);
    }

    final void insertItemRaw(int index, MediaItem2 value) {
        insertItem(index, value);
    }

    final void removeItemAt(int index) {
        removeItem(index);
    }

    final void resetDefaultState() {
        clearDefaultState();
    }

    final void resetItems() {
        clearItems();
    }

    final void resetLabel() {
        clearLabel();
    }

    final void resetMaxState() {
        clearMaxState();
    }

    final void resetMinState() {
        clearMinState();
    }

    final void setDefaultStateValue(FrameRate value) {
        setDefaultState(value);
    }

    final void setItemRaw(int index, MediaItem2 value) {
        setItem(index, value);
    }

    final void setLabelFromBytes(ByteString value) {
        setLabelBytes(value);
    }

    final void setLabelValue(String value) {
        setLabel(value);
    }

    final void setMaxStateValue(FrameRate value) {
        setMaxState(value);
    }

    final void setMinStateValue(FrameRate value) {
        setMinState(value);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        StreamParser<ConfigMessage> parser;
        // Dispatches on the ordinal: 0 returns 1 as a byte, 2 builds the field table, 3 a fresh
        // message, 4 a builder, 5 the shared template, 6 the lazily created parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Ordinal 1 and any unlisted ordinal throw a NullPointerException through throw
                // null.
                throw null;
            case 2: {
                ValueVerifier minStateVerifier = FrameRate.internalGetVerifier();
                ValueVerifier maxStateVerifier = FrameRate.internalGetVerifier();
                ValueVerifier defaultStateVerifier = FrameRate.internalGetVerifier();
                // The array lists MediaItem2.class for the item list and a FrameRate verifier for
                // each of minState_, maxState_ and defaultState_, in field-number order.
                Object[] objArr = {"", "", "", MediaItem2.class, "", minStateVerifier, "", maxStateVerifier, "", defaultStateVerifier};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read under the lock stops two racing threads from each creating a parser.
                StreamParser<ConfigMessage> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
        }
    }

    public static ConfigMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Each parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE and the input to a
        // GeneratedMessageLite static helper, passing along any ExtensionRegistryLite2.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage parseFrom(ByteBuffer data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage parseFrom(ByteString data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage parseFrom(byte[] data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.LWUttN(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseFrom(InputStream input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return GeneratedMessageLite.yrGged(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage parseFrom(CodedInput input) throws IOException {
        return GeneratedMessageLite.XnQemW(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseFrom(CodedInput input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return GeneratedMessageLite.edeBXt(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.kaWJkK(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite2 extensionRegistry) throws IOException {
        return GeneratedMessageLite.rltZNE(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
