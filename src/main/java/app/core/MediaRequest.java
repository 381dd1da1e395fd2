/*
 * Holds a request made of an AdInitiater kind, a FrameRate quality, six nested config values and
 * two repeated lists, items and segments. The public surface only reads or parses. Changes go
 * through package-private final wrappers that forward one-to-one to private mutators. Which
 * singular fields were set is tracked in one presenceBits mask, and getters return shared default
 * instances rather than null. Static parse and builder factories all start from DEFAULT_INSTANCE
 * and delegate to kak, and gZTUEQ answers the runtime's requests for a new instance, a builder,
 * the prototype or the parser.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MediaRequest extends kak<MediaRequest, HeaderBuilder> implements MediaRequestOrBuilder {
    /**
     * Shared prototype built by the private constructor; every parse overload, newBuilder and
     * toBuilder hand it to kak or call through it.
     */
    static final MediaRequest DEFAULT_INSTANCE = new MediaRequest();
    /**
     * Stored as the AdInitiater number rather than the enum, so any int is kept; getKind maps a
     * number with no constant to AD_INITIATER_UNSPECIFIED.
     */
    private int kind;
    public static final int FIELD_NUMBER_10 = 10;
    private TimingConfig timing;
    public static final int FIELD_NUMBER_11 = 11;
    private MetaConfig meta;
    public static final int FIELD_NUMBER_12 = 12;
    private FilterConfig filter;
    public static final int FIELD_NUMBER_13 = 13;
    private CodecConfig codec;
    public static final int FIELD_NUMBER_14 = 14;
    private StreamConfig stream;
    public static final int FIELD_NUMBER_15 = 15;
    /**
     * Neither repeated list has a presence bit; clearing installs a fresh list from kak.wEwfgw(),
     * and every mutator runs the matching ensure*Mutable check first.
     */
    private ebk<RequestItem> items;
    public static final int FIELD_NUMBER_16 = 16;
    private ebk<Segment> segments;
    public static final int FIELD_NUMBER_17 = 17;
    /**
     * Volatile so the double-checked creation in gZTUEQ ordinal 6 publishes a fully built fak to
     * other threads.
     */
    private static volatile ock<MediaRequest> parser;
    /**
     * Holds a FrameRate number; starts at 1000 and clearQuality restores 1000, whereas clearKind
     * resets kind to 0.
     */
    private int quality;
    private SourceConfig sourceConfig;
    /**
     * Bits for set singular fields: kind 1, quality 2, sourceConfig 4, outputConfig 8, timing
     * 0x10, meta 0x20, filter 0x40, codec 0x80, stream 0x100. Setters OR a bit in; clears AND with
     * its complement, e.g. 0x1C4 & -65 (that is ~0x40) leaves 0x184.
     */
    private int presenceBits;
    private ConfigMessage outputConfig;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    public static final int FIELD_NUMBER_9 = 9;

    static {
        // Registers the prototype with kak for this class during class initialization, which runs
        // before any static parse or builder method executes.
        kak.wwmeQC(MediaRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets only quality to 1000 and both lists; the nested fields stay null and presenceBits stays
     * 0, so every has* method reports false.
     */
    private MediaRequest() {
        quality = 1000;
        items = kak.wEwfgw();
        segments = kak.wEwfgw();
    }

    /**
     * Setters reject null with NullPointerException, store the value as given and set the field's
     * bit; no merge happens.
     */
    private void setCodec(CodecConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        codec = value;
        presenceBits |= 0x80;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE and the input to a kak method; overloads taking
     * a u9k also pass that registry.
     */
    public static MediaRequest parseFrom(n8k input) throws IOException {
        return kak.XnQemW(DEFAULT_INSTANCE, input);
    }

    /**
     * When a value other than the shared default is already stored, it is copied into a builder,
     * nlZmBw applies the incoming value and the result of EecEKU is stored. If the field is null
     * or the default, the incoming value is stored directly; bit 4 is set either way.
     */
    private void mergeSourceConfig(SourceConfig sourceConfig) {
        if (sourceConfig == null) {
            throw new NullPointerException();
        }
        if ((this.sourceConfig != null) && ((this.sourceConfig != SourceConfig.getDefaultInstance()))) {
            eak builder = SourceConfig.newBuilder(this.sourceConfig);
            builder.nlZmBw(sourceConfig);
            sourceConfig = (SourceConfig) builder.EecEKU();
        }
        this.sourceConfig = sourceConfig;
        presenceBits |= 4;
    }

    /**
     * Installs a new list instead of emptying the current one, so a list returned earlier by
     * getItemsList is not altered by this call.
     */
    private void clearItems() {
        items = kak.wEwfgw();
    }

    private void clearFilter() {
        filter = null;
        // -65 equals ~0x40, so only the filter bit drops; the other bits are untouched.
        presenceBits = (presenceBits & -65);
    }

    public static ock<MediaRequest> parser() {
        return DEFAULT_INSTANCE.INgqld();
    }

    /**
     * No explicit null check, but a null value still fails with NullPointerException at getNumber.
     */
    private void setKind(AdInitiater value) {
        kind = value.getNumber();
        presenceBits |= 1;
    }

    public static MediaRequest parseFrom(ByteBuffer data, u9k extensionRegistry) throws hbk {
        return kak.ASakOk(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * ensureItemsMutable must run first so the add lands on whichever list it leaves in the field.
     */
    private void addItem(RequestItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsMutable();
        items.add(value);
    }

    /**
     * Appends every element of values through n7k.UMLKKP after the mutability check.
     */
    private void addAllSegments(Iterable<? extends Segment> values) {
        ensureSegmentsMutable();
        n7k.UMLKKP(values, segments);
    }

    public static MediaRequest parseFrom(InputStream input) throws IOException {
        return kak.kaWJkK(DEFAULT_INSTANCE, input);
    }

    public static MediaRequest parseFrom(n8k input, u9k extensionRegistry) throws IOException {
        return kak.edeBXt(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Replaces the element at index, which must lie in 0..size-1.
     */
    private void setSegment(int index, Segment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSegmentsMutable();
        segments.set(index, value);
    }

    /**
     * Returns a HeaderBuilder started from info, obtained through the prototype's jpHXXv.
     */
    public static HeaderBuilder toBuilder(MediaRequest info) {
        return (HeaderBuilder) DEFAULT_INSTANCE.jpHXXv(info);
    }

    public static MediaRequest parseFrom(InputStream input, u9k extensionRegistry) throws IOException {
        return kak.rltZNE(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Same merge rule as mergeSourceConfig, marking bit 0x20.
     */
    private void mergeMeta(MetaConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if ((meta != null) && ((meta != MetaConfig.getDefaultInstance()))) {
            eak builder = MetaConfig.newBuilder(meta);
            builder.nlZmBw(value);
            value = (MetaConfig) builder.EecEKU();
        }
        meta = value;
        presenceBits |= 0x20;
    }

    /**
     * Same merge rule as mergeSourceConfig, marking bit 0x100.
     */
    private void mergeStream(StreamConfig aStream) {
        if (aStream == null) {
            throw new NullPointerException();
        }
        if ((stream != null) && ((stream != StreamConfig.getDefaultInstance()))) {
            eak builder = StreamConfig.newBuilder(stream);
            builder.nlZmBw(aStream);
            aStream = (StreamConfig) builder.EecEKU();
        }
        stream = aStream;
        presenceBits |= 0x100;
    }

    public static MediaRequest parseDelimitedFrom(InputStream input, u9k extensionRegistry) throws IOException {
        return kak.yrGged(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setSourceConfig(SourceConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sourceConfig = value;
        presenceBits |= 4;
    }

    private void clearTiming() {
        timing = null;
        // -17 equals ~0x10, clearing only the timing bit.
        presenceBits = (presenceBits & -17);
    }

    /**
     * Same merge rule as mergeSourceConfig, marking bit 0x80.
     */
    private void mergeCodec(CodecConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if ((codec != null) && ((codec != CodecConfig.getDefaultInstance()))) {
            eak builder = CodecConfig.newBuilder(codec);
            builder.nlZmBw(value);
            value = (CodecConfig) builder.EecEKU();
        }
        codec = value;
        presenceBits |= 0x80;
    }

    private void setMeta(MetaConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        meta = value;
        presenceBits |= 0x20;
    }

    /**
     * Inserts at index and shifts later segments up; index may equal the size to append at the
     * end.
     */
    private void insertSegmentAt(int index, Segment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSegmentsMutable();
        segments.add(index, value);
    }

    private void setItemAt(int index, RequestItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsMutable();
        items.set(index, value);
    }

    private void clearStream() {
        stream = null;
        presenceBits = (presenceBits & -257);
    }

    private void setStream(StreamConfig aStream) {
        if (aStream == null) {
            throw new NullPointerException();
        }
        stream = aStream;
        presenceBits |= 0x100;
    }

    private void clearMeta() {
        meta = null;
        presenceBits = (presenceBits & -33);
    }

    private void clearSourceConfig() {
        sourceConfig = null;
        presenceBits = (presenceBits & -5);
    }

    private void setOutputConfig(ConfigMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        outputConfig = value;
        presenceBits |= 8;
    }

    private void addSegment(Segment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSegmentsMutable();
        segments.add(value);
    }

    public static MediaRequest parseFrom(i8k data) throws hbk {
        return kak.rzsxbG(DEFAULT_INSTANCE, data);
    }

    /**
     * When zza() on the current list reports false, the field is replaced by kak.MgBHny(current);
     * otherwise the list is kept. After such a swap, a list obtained earlier from a getter is no
     * longer the field.
     */
    private void ensureSegmentsMutable() {
        ebk<Segment> current = segments;
        if (!current.zza()) {
            segments = kak.MgBHny(current);
        }
    }

    private void clearCodec() {
        codec = null;
        presenceBits = (presenceBits & -129);
    }

    /**
     * Clears bit 1 and resets the stored number to 0, unlike clearQuality, which restores 1000.
     */
    private void clearKind() {
        presenceBits = (presenceBits & -2);
        kind = 0;
    }

    private void ensureItemsMutable() {
        ebk<RequestItem> current = items;
        if (!current.zza()) {
            items = kak.MgBHny(current);
        }
    }

    private void insertItem(int index, RequestItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsMutable();
        items.add(index, value);
    }

    public static MediaRequest parseFrom(byte[] data) throws hbk {
        return kak.hNRxoe(DEFAULT_INSTANCE, data);
    }

    private void clearOutputConfig() {
        outputConfig = null;
        presenceBits = (presenceBits & -9);
    }

    /**
     * Removes the element at index and shifts later items down; index must lie in 0..size-1.
     */
    private void removeItem(int index) {
        ensureItemsMutable();
        items.remove(index);
    }

    /**
     * Obtains an empty HeaderBuilder through the prototype's kCaYEj.
     */
    public static HeaderBuilder newBuilder() {
        return (HeaderBuilder) DEFAULT_INSTANCE.kCaYEj();
    }

    private void setFilter(FilterConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        filter = value;
        presenceBits |= 0x40;
    }

    public static MediaRequest parseDelimitedFrom(InputStream input) throws IOException {
        return kak.LWUttN(DEFAULT_INSTANCE, input);
    }

    /**
     * Same merge rule as mergeSourceConfig, marking bit 8.
     */
    private void mergeOutputConfig(ConfigMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if ((outputConfig != null) && ((outputConfig != ConfigMessage.getDefaultInstance()))) {
            eak builder = ConfigMessage.newBuilder(outputConfig);
            builder.nlZmBw(value);
            value = (ConfigMessage) builder.EecEKU();
        }
        outputConfig = value;
        presenceBits |= 8;
    }

    private void clearSegments() {
        segments = kak.wEwfgw();
    }

    public static MediaRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaRequest parseFrom(i8k data, u9k extensionRegistry) throws hbk {
        return kak.VcDguM(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Same merge rule as mergeSourceConfig, marking bit 0x10.
     */
    private void mergeTiming(TimingConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if ((timing != null) && ((timing != TimingConfig.getDefaultInstance()))) {
            eak builder = TimingConfig.newBuilder(timing);
            builder.nlZmBw(value);
            value = (TimingConfig) builder.EecEKU();
        }
        timing = value;
        presenceBits |= 0x10;
    }

    private void setQuality(FrameRate value) {
        quality = value.getNumber();
        presenceBits |= 2;
    }

    /**
     * Same merge rule as mergeSourceConfig, marking bit 0x40.
     */
    private void mergeFilter(FilterConfig filter) {
        if (filter == null) {
            throw new NullPointerException();
        }
        if ((this.filter != null) && ((this.filter != FilterConfig.getDefaultInstance()))) {
            eak builder = FilterConfig.newBuilder(this.filter);
            builder.nlZmBw(filter);
            filter = (FilterConfig) builder.EecEKU();
        }
        this.filter = filter;
        presenceBits |= 0x40;
    }

    /**
     * Clears bit 2 via -3 and puts quality back to 1000, so getQuality reads the same as on a
     * fresh instance.
     */
    private void clearQuality() {
        presenceBits = (presenceBits & -3);
        quality = 1000;
    }

    public static MediaRequest parseFrom(byte[] data, u9k extensionRegistry) throws hbk {
        return kak.MQZLYj(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void addAllItems(Iterable<? extends RequestItem> values) {
        ensureItemsMutable();
        n7k.UMLKKP(values, items);
    }

    private void removeSegment(int index) {
        ensureSegmentsMutable();
        segments.remove(index);
    }

    public static MediaRequest parseFrom(ByteBuffer data) throws hbk {
        return kak.rGiqCC(DEFAULT_INSTANCE, data);
    }

    private void setTiming(TimingConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        timing = value;
        presenceBits |= 0x10;
    }

    /**
     * This wrapper and the other package-private apply, reset, append, insert, remove and *From
     * methods each forward to a single private mutator.
     */
    final void applyFilter(FilterConfig value) {
        setFilter(value);
    }

    final void resetMeta() {
        clearMeta();
    }

    final void applyMeta(MetaConfig value) {
        setMeta(value);
    }

    @Override
    public int getSegmentCount() {
        return segments.size();
    }

    final void insertItemAt(int index, RequestItem value) {
        insertItem(index, value);
    }

    @Override
    public List<Segment> getSegments() {
        // Returns the field itself, not a copy, so later mutations show in it unless
        // ensureSegmentsMutable has swapped the list.
        return segments;
    }

    /**
     * The same list object as getItemsList, typed as ItemView elements.
     */
    public List<? extends ItemView> getItems() {
        return items;
    }

    @Override
    public boolean hasOutputConfig() {
        // True only when bit 8 is set; for example, presenceBits 0x0C gives true and 0x04 gives
        // false.
        boolean present = true;
        if ((presenceBits & 8) != 8) {
            present = false;
        }
        return present;
    }

    @Override
    public TimingConfig getTiming() {
        // Never returns null: an unset field yields TimingConfig's shared default, so hasTiming,
        // not a null check, tells whether timing was set.
        TimingConfig value = timing;
        if (value == null) {
            value = TimingConfig.getDefaultInstance();
        }
        return value;
    }

    final void resetSourceConfig() {
        clearSourceConfig();
    }

    final void applyQuality(FrameRate value) {
        setQuality(value);
    }

    final void mergeMetaFrom(MetaConfig value) {
        mergeMeta(value);
    }

    final void applyStream(StreamConfig aStream) {
        setStream(aStream);
    }

    @Override
    public RequestItem getItemAt(int index) {
        return items.get(index);
    }

    final void resetSegments() {
        clearSegments();
    }

    final void mergeFilterFrom(FilterConfig value) {
        mergeFilter(value);
    }

    @Override
    public boolean hasStream() {
        boolean present = true;
        if ((presenceBits & 0x100) != 256) {
            present = false;
        }
        return present;
    }

    final void applyCodec(CodecConfig value) {
        setCodec(value);
    }

    final void resetFilter() {
        clearFilter();
    }

    @Override
    public boolean hasMeta() {
        boolean present = true;
        if ((presenceBits & 0x20) != 32) {
            present = false;
        }
        return present;
    }

    final void resetKind() {
        clearKind();
    }

    @Override
    public ConfigMessage getOutputConfig() {
        ConfigMessage value = outputConfig;
        if (value == null) {
            value = ConfigMessage.getDefaultInstance();
        }
        return value;
    }

    @Override
    public List<RequestItem> getItemsList() {
        return items;
    }

    /**
     * Forwards to mergeSourceConfig, so it merges into a stored value; setSourceConfigFrom is the
     * wrapper that replaces.
     */
    final void applySourceConfig(SourceConfig value) {
        mergeSourceConfig(value);
    }

    final void mergeTimingFrom(TimingConfig value) {
        mergeTiming(value);
    }

    final void resetItems() {
        clearItems();
    }

    final void appendSegment(Segment value) {
        addSegment(value);
    }

    final void insertSegment(int index, Segment value) {
        insertSegmentAt(index, value);
    }

    final void applyTiming(TimingConfig timing) {
        setTiming(timing);
    }

    @Override
    public FilterConfig getFilter() {
        FilterConfig value = filter;
        if (value == null) {
            value = FilterConfig.getDefaultInstance();
        }
        return value;
    }

    final void appendItem(RequestItem value) {
        addItem(value);
    }

    final void applyKind(AdInitiater kind) {
        setKind(kind);
    }

    @Override
    public boolean hasCodec() {
        boolean present = true;
        if ((presenceBits & 0x80) != 128) {
            present = false;
        }
        return present;
    }

    @Override
    public CodecConfig getCodec() {
        CodecConfig value = codec;
        if (value == null) {
            value = CodecConfig.getDefaultInstance();
        }
        return value;
    }

    final void applyAllSegments(Iterable values) {
        addAllSegments(values);
    }

    public ItemView getItem(int index) {
        return items.get(index);
    }

    final void removeItemAt(int index) {
        removeItem(index);
    }

    final void resetTiming() {
        clearTiming();
    }

    final void mergeStreamFrom(StreamConfig aStream) {
        mergeStream(aStream);
    }

    // Message runtime hook: answers each requested operation by its ordinal.
    @Override
    protected final Object gZTUEQ(jak methodToInvoke, Object arg1, Object arg2) {
        Object result;

        // Ordinal 1 and any ordinal above 6 reach default, where throw null raises a
        // NullPointerException.
        switch ((methodToInvoke.ordinal())) {
            default:
                throw null;
            case 0:
                // Ordinal 0 answers with the byte 1.
                result = Byte.valueOf((byte) 1);
                break;
            case 2:
                // Array handed to kak.MuHvpt with the prototype; the AdInitiater and FrameRate
                // verifiers and the RequestItem and Segment classes sit at fixed indexes among the
                // string entries.
                Object[] objects = {"", "", AdInitiater.internalGetVerifier(), "", FrameRate.internalGetVerifier(), "", "", "", RequestItem.class, "",
                        "", "", "", "", "", Segment.class};
                result = kak.MuHvpt(DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                // Ordinal 3 yields a new empty instance, ordinal 4 a new HeaderBuilder and ordinal
                // 5 the shared prototype.
                result = new MediaRequest();
                break;
            case 4:
                result = new HeaderBuilder(null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile field once and locks only when it is null, re-checking inside
                // the lock so concurrent first calls create a single fak.
                ock current = parser;
                if (current == null) {
                    synchronized (MediaRequest.class) {
                        current = parser;
                        if (current == null) {
                            current = new fak(DEFAULT_INSTANCE);
                            parser = current;
                        }
                    }
                }
                result = current;
                break;
        }
        return result;
    }

    @Override
    public SourceConfig getSourceConfig() {
        SourceConfig value = sourceConfig;
        if (value == null) {
            value = SourceConfig.getDefaultInstance();
        }
        return value;
    }

    final void setItemAtIndex(int index, RequestItem value) {
        setItemAt(index, value);
    }

    final void mergeCodecFrom(CodecConfig value) {
        mergeCodec(value);
    }

    final void resetOutputConfig() {
        clearOutputConfig();
    }

    final void resetStream() {
        clearStream();
    }

    @Override
    public Segment getSegmentAt(int index) {
        return segments.get(index);
    }

    @Override
    public FrameRate getQuality() {
        // Maps the stored number through FrameRate.forNumber; a number with no constant returns
        // ENUM_UNKNOWN instead of null.
        FrameRate value = FrameRate.forNumber(quality);
        if (value == null) {
            value = FrameRate.ENUM_UNKNOWN;
        }
        return value;
    }

    @Override
    public boolean hasFilter() {
        boolean present = true;
        if ((presenceBits & 0x40) != 64) {
            present = false;
        }
        return present;
    }

    final void applyOutputConfig(ConfigMessage value) {
        setOutputConfig(value);
    }

    @Override
    public MetaConfig getMeta() {
        MetaConfig value = meta;
        if (value == null) {
            value = MetaConfig.getDefaultInstance();
        }
        return value;
    }

    public SegmentView getSegment(int index) {
        return segments.get(index);
    }

    final void setSegmentAt(int index, Segment value) {
        setSegment(index, value);
    }

    @Override
    public boolean hasTiming() {
        boolean present = true;
        if ((presenceBits & 0x10) != 16) {
            present = false;
        }
        return present;
    }

    @Override
    public StreamConfig getStream() {
        StreamConfig value = stream;
        if (value == null) {
            value = StreamConfig.getDefaultInstance();
        }
        return value;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    final void resetCodec() {
        clearCodec();
    }

    final void appendAllItems(Iterable values) {
        addAllItems(values);
    }

    final void removeSegmentAt(int index) {
        removeSegment(index);
    }

    final void setSourceConfigFrom(SourceConfig value) {
        setSourceConfig(value);
    }

    final void resetQuality() {
        clearQuality();
    }

    final void mergeOutputConfigFrom(ConfigMessage value) {
        mergeOutputConfig(value);
    }

    @Override
    public boolean hasKind() {
        boolean present = true;
        if ((presenceBits & 1) != 1) {
            present = false;
        }
        return present;
    }

    @Override
    public AdInitiater getKind() {
        // A stored number with no AdInitiater constant returns AD_INITIATER_UNSPECIFIED rather
        // than null.
        AdInitiater value = AdInitiater.forNumber(kind);
        if (value == null) {
            value = AdInitiater.AD_INITIATER_UNSPECIFIED;
        }
        return value;
    }

    @Override
    public boolean hasQuality() {
        boolean present = true;
        if ((presenceBits & 2) != 2) {
            present = false;
        }
        return present;
    }

    /**
     * The same list object as getSegments, typed as SegmentView elements.
     */
    public List<? extends SegmentView> getSegmentList() {
        return segments;
    }

    @Override
    public boolean hasSourceConfig() {
        boolean present = true;
        if ((presenceBits & 4) != 4) {
            present = false;
        }
        return present;
    }
}
