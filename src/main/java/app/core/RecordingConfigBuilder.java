/*
 * Builds a StreamConfig2 by forwarding every field operation to the inherited instance, which
 * starts as StreamConfig2.DEFAULT_INSTANCE. Each setter, clearer, merger and adder first calls
 * copyOnWrite, then calls the same-named StreamConfig2 method and returns this for chaining.
 * Getters and has-methods forward straight to instance without copyOnWrite, so they show whatever
 * instance holds at that moment. Builder-typed overloads build their argument at call time and
 * cast the result to the field's type before storing it.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class RecordingConfigBuilder
        extends MessageBuilder2<StreamConfig2, RecordingConfigBuilder>
        implements ConfigOrBuilder {
    /**
     * Package-private entry point; construction goes through the private no-argument constructor,
     * so every builder starts from StreamConfig2.DEFAULT_INSTANCE.
     */
    RecordingConfigBuilder(byte[] marker) {
        this();
    }

    /**
     * copyOnWrite runs before builderForValue.build(), so if build throws, copyOnWrite has already
     * happened but setSink on instance is never reached.
     */
    public RecordingConfigBuilder setSink(SinkBuilder builderForValue) {
        copyOnWrite();
        ((StreamConfig2) instance).setSink((SinkValue) builderForValue.build());
        return this;
    }

    public RecordingConfigBuilder clearSink() {
        copyOnWrite();
        ((StreamConfig2) instance).clearSink();
        return this;
    }

    /**
     * Range takes a FrameRate directly; unlike sink, config, mode, payload, options, target,
     * filter and report, it has no builder overload and no merge method.
     */
    public RecordingConfigBuilder setRange(FrameRate value) {
        copyOnWrite();
        ((StreamConfig2) instance).setRange(value);
        return this;
    }

    /**
     * The SettingsBuilder result is cast to ConfigValue; a builder whose build() returns another
     * type fails with ClassCastException after copyOnWrite has already run.
     */
    public RecordingConfigBuilder setConfig(SettingsBuilder builderForValue) {
        copyOnWrite();
        ((StreamConfig2) instance).setConfig((ConfigValue) builderForValue.build());
        return this;
    }

    public RecordingConfigBuilder clearConfig() {
        copyOnWrite();
        ((StreamConfig2) instance).clearConfig();
        return this;
    }

    /**
     * Reads skip copyOnWrite and use the instance field directly, so they reflect the changes made
     * by earlier calls on this builder.
     */
    @Override
    public ModeValue getMode() {
        return ((StreamConfig2) instance).getMode();
    }

    @Override
    public boolean hasSink() {
        return ((StreamConfig2) instance).hasSink();
    }

    @Override
    public boolean hasConfig() {
        return ((StreamConfig2) instance).hasConfig();
    }

    @Override
    public boolean hasMode() {
        return ((StreamConfig2) instance).hasMode();
    }

    /**
     * setName takes a String and setNameBytes a ByteString; both forward to StreamConfig2, and
     * getName and getNameBytes read the name back in each form.
     */
    public RecordingConfigBuilder setName(String value) {
        copyOnWrite();
        ((StreamConfig2) instance).setName(value);
        return this;
    }

    public RecordingConfigBuilder clearMode() {
        copyOnWrite();
        ((StreamConfig2) instance).clearMode();
        return this;
    }

    /**
     * Merge methods hand value to StreamConfig2's merge counterpart instead of its setter; how the
     * old and new values combine is decided there, not in this builder.
     */
    public RecordingConfigBuilder mergePayload(Payload2 value) {
        copyOnWrite();
        ((StreamConfig2) instance).mergePayload(value);
        return this;
    }

    public RecordingConfigBuilder setMode(MetaBuilder builderForValue) {
        copyOnWrite();
        ((StreamConfig2) instance).setMode((ModeValue) builderForValue.build());
        return this;
    }

    public RecordingConfigBuilder mergeConfig(ConfigValue value) {
        copyOnWrite();
        ((StreamConfig2) instance).mergeConfig(value);
        return this;
    }

    @Override
    public boolean hasPayload() {
        return ((StreamConfig2) instance).hasPayload();
    }

    /**
     * Each clear method forwards to StreamConfig2 after copyOnWrite; use the matching has method
     * to learn whether the field is still present.
     */
    public RecordingConfigBuilder clearPayload() {
        copyOnWrite();
        ((StreamConfig2) instance).clearPayload();
        return this;
    }

    public RecordingConfigBuilder mergeFilter(MediaRequest value) {
        copyOnWrite();
        ((StreamConfig2) instance).mergeFilter(value);
        return this;
    }

    /**
     * Options are an ItemList2 that can be set directly, built from a SinkOptionsBuilder, merged
     * or cleared.
     */
    @Override
    public boolean hasOptions() {
        return ((StreamConfig2) instance).hasOptions();
    }

    public RecordingConfigBuilder mergeTarget(DeviceInfo value) {
        copyOnWrite();
        ((StreamConfig2) instance).mergeTarget(value);
        return this;
    }

    public RecordingConfigBuilder setTarget(DeviceInfo value) {
        copyOnWrite();
        ((StreamConfig2) instance).setTarget(value);
        return this;
    }

    @Override
    public SinkValue getSink() {
        return ((StreamConfig2) instance).getSink();
    }

    @Override
    public ItemList2 getOptions() {
        return ((StreamConfig2) instance).getOptions();
    }

    public RecordingConfigBuilder setPayload(PayloadBuilder builderForValue) {
        copyOnWrite();
        ((StreamConfig2) instance).setPayload((Payload2) builderForValue.build());
        return this;
    }

    @Override
    public FrameRate getRange() {
        return ((StreamConfig2) instance).getRange();
    }

    /**
     * Collections.unmodifiableList returns a read-only view: callers cannot add or remove through
     * it and must use addValues, addAllValues, setValues or clearValues instead.
     */
    @Override
    public List<Long> getValuesList() {
        return Collections.unmodifiableList(((StreamConfig2) instance).getValuesList());
    }

    public RecordingConfigBuilder clearOptions() {
        copyOnWrite();
        ((StreamConfig2) instance).clearOptions();
        return this;
    }

    @Override
    public boolean hasTarget() {
        return ((StreamConfig2) instance).hasTarget();
    }

    @Override
    public DeviceInfo getTarget() {
        return ((StreamConfig2) instance).getTarget();
    }

    public RecordingConfigBuilder clearTarget() {
        copyOnWrite();
        ((StreamConfig2) instance).clearTarget();
        return this;
    }

    /**
     * This overload stores the given Payload2 as is, while the PayloadBuilder overload builds
     * first; both call copyOnWrite before touching instance.
     */
    public RecordingConfigBuilder setPayload(Payload2 value) {
        copyOnWrite();
        ((StreamConfig2) instance).setPayload(value);
        return this;
    }

    @Override
    public ReportSink getReport() {
        return ((StreamConfig2) instance).getReport();
    }

    /**
     * Appends a single long; addAllValues appends several from an Iterable, and setValues replaces
     * one element by index.
     */
    public RecordingConfigBuilder addValues(long value) {
        copyOnWrite();
        ((StreamConfig2) instance).addValues(value);
        return this;
    }

    public RecordingConfigBuilder clearFilter() {
        copyOnWrite();
        ((StreamConfig2) instance).clearFilter();
        return this;
    }

    public RecordingConfigBuilder setFilter(MediaRequest value) {
        copyOnWrite();
        ((StreamConfig2) instance).setFilter(value);
        return this;
    }

    /**
     * Overload taking a ready SinkValue; nothing is built, so copyOnWrite is followed directly by
     * the store on instance.
     */
    public RecordingConfigBuilder setSink(SinkValue value) {
        copyOnWrite();
        ((StreamConfig2) instance).setSink(value);
        return this;
    }

    public RecordingConfigBuilder setReport(ReportSink value) {
        copyOnWrite();
        ((StreamConfig2) instance).setReport(value);
        return this;
    }

    public RecordingConfigBuilder setOptions(SinkOptionsBuilder builderForValue) {
        copyOnWrite();
        ((StreamConfig2) instance).setOptions((ItemList2) builderForValue.build());
        return this;
    }

    public RecordingConfigBuilder mergeOptions(ItemList2 value) {
        copyOnWrite();
        ((StreamConfig2) instance).mergeOptions(value);
        return this;
    }

    public RecordingConfigBuilder setOptions(ItemList2 value) {
        copyOnWrite();
        ((StreamConfig2) instance).setOptions(value);
        return this;
    }

    public RecordingConfigBuilder setMode(ModeValue value) {
        copyOnWrite();
        ((StreamConfig2) instance).setMode(value);
        return this;
    }

    public RecordingConfigBuilder clearReport() {
        copyOnWrite();
        ((StreamConfig2) instance).clearReport();
        return this;
    }

    /**
     * This builder does no range check on index; StreamConfig2.setValues receives it as given.
     */
    public RecordingConfigBuilder setValues(int index, long value) {
        copyOnWrite();
        ((StreamConfig2) instance).setValues(index, value);
        return this;
    }

    /**
     * Priority and count are plain ints with matching clear, has and get methods; neither has a
     * merge method.
     */
    public RecordingConfigBuilder setPriority(int value) {
        copyOnWrite();
        ((StreamConfig2) instance).setPriority(value);
        return this;
    }

    public RecordingConfigBuilder clearRange() {
        copyOnWrite();
        ((StreamConfig2) instance).clearRange();
        return this;
    }

    @Override
    public boolean hasFilter() {
        return ((StreamConfig2) instance).hasFilter();
    }

    @Override
    public String getName() {
        return ((StreamConfig2) instance).getName();
    }

    @Override
    public boolean hasReport() {
        return ((StreamConfig2) instance).hasReport();
    }

    @Override
    public ConfigValue getConfig() {
        return ((StreamConfig2) instance).getConfig();
    }

    /**
     * The whole Iterable is passed through in one call after a single copyOnWrite, not one call
     * per element.
     */
    public RecordingConfigBuilder addAllValues(Iterable<? extends Long> values) {
        copyOnWrite();
        ((StreamConfig2) instance).addAllValues(values);
        return this;
    }

    public RecordingConfigBuilder mergeMode(ModeValue value) {
        copyOnWrite();
        ((StreamConfig2) instance).mergeMode(value);
        return this;
    }

    public RecordingConfigBuilder clearName() {
        copyOnWrite();
        ((StreamConfig2) instance).clearName();
        return this;
    }

    public RecordingConfigBuilder mergeSink(SinkValue value) {
        copyOnWrite();
        ((StreamConfig2) instance).mergeSink(value);
        return this;
    }

    @Override
    public Payload2 getPayload() {
        return ((StreamConfig2) instance).getPayload();
    }

    @Override
    public MediaRequest getFilter() {
        return ((StreamConfig2) instance).getFilter();
    }

    public RecordingConfigBuilder mergeReport(ReportSink value) {
        copyOnWrite();
        ((StreamConfig2) instance).mergeReport(value);
        return this;
    }

    public RecordingConfigBuilder clearPriority() {
        copyOnWrite();
        ((StreamConfig2) instance).clearPriority();
        return this;
    }

    @Override
    public boolean hasRange() {
        return ((StreamConfig2) instance).hasRange();
    }

    @Override
    public int getValuesCount() {
        return ((StreamConfig2) instance).getValuesCount();
    }

    @Override
    public int getPriority() {
        return ((StreamConfig2) instance).getPriority();
    }

    public RecordingConfigBuilder setTarget(TargetBuilder builderForValue) {
        copyOnWrite();
        ((StreamConfig2) instance).setTarget((DeviceInfo) builderForValue.build());
        return this;
    }

    public RecordingConfigBuilder setCount(int value) {
        copyOnWrite();
        ((StreamConfig2) instance).setCount(value);
        return this;
    }

    public RecordingConfigBuilder clearCount() {
        copyOnWrite();
        ((StreamConfig2) instance).clearCount();
        return this;
    }

    public RecordingConfigBuilder setFilter(HeaderBuilder builderForValue) {
        copyOnWrite();
        ((StreamConfig2) instance).setFilter((MediaRequest) builderForValue.build());
        return this;
    }

    /**
     * ByteString form of setName.
     */
    public RecordingConfigBuilder setNameBytes(ByteString value) {
        copyOnWrite();
        ((StreamConfig2) instance).setNameBytes(value);
        return this;
    }

    public RecordingConfigBuilder setConfig(ConfigValue value) {
        copyOnWrite();
        ((StreamConfig2) instance).setConfig(value);
        return this;
    }

    public RecordingConfigBuilder clearValues() {
        copyOnWrite();
        ((StreamConfig2) instance).clearValues();
        return this;
    }

    /**
     * No bounds check is made here before index is forwarded to StreamConfig2.
     */
    @Override
    public long getValues(int index) {
        return ((StreamConfig2) instance).getValues(index);
    }

    /**
     * The ReportBuilder result is cast to ReportSink, the type that getReport returns and
     * setReport(ReportSink) stores.
     */
    public RecordingConfigBuilder setReport(ReportBuilder builderForValue) {
        copyOnWrite();
        ((StreamConfig2) instance).setReport((ReportSink) builderForValue.build());
        return this;
    }

    @Override
    public boolean hasName() {
        return ((StreamConfig2) instance).hasName();
    }

    @Override
    public boolean hasPriority() {
        return ((StreamConfig2) instance).hasPriority();
    }

    @Override
    public int getCount() {
        return ((StreamConfig2) instance).getCount();
    }

    @Override
    public boolean hasCount() {
        return ((StreamConfig2) instance).hasCount();
    }

    @Override
    public ByteString getNameBytes() {
        return ((StreamConfig2) instance).getNameBytes();
    }

    /**
     * Private, so outside code reaches it only through the package-private constructor; passing
     * the shared default instance to the super constructor gives every new builder the same
     * starting content.
     */
    private RecordingConfigBuilder() {
        super(StreamConfig2.DEFAULT_INSTANCE);
    }
}
