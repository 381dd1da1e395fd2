/*
 * Protocol-buffer-lite message holding a string name as field 1 and an optional Value message as
 * field 2. Reads use the message's public getters, while writes go through Builder, whose mutators
 * call copyOnWrite and then the message's private setters. Parsing, builders and metadata all
 * start from the shared DEFAULT_INSTANCE. dynamicMethod answers the generic runtime's requests for
 * instances, builders, field info and the lazily created parser.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NameValuePair extends GeneratedMessageLite<NameValuePair, NameValuePair.Builder>
        implements NameValuePairOrBuilder {
    /**
     * Shared default message. It is the prototype for every parseFrom call and every newBuilder
     * call.
     */
    private static final NameValuePair DEFAULT_INSTANCE = new NameValuePair();
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<NameValuePair> PARSER;

    /**
     * Bit 0 (mask 1) records whether value was set. name has no presence bit.
     */
    private int bitField0_;
    private String name_ = "";
    /**
     * Stays null until set or merged; getValue substitutes the default Value.
     */
    private Value value_;

    static {
        // Registers the default instance with the runtime, keyed by this class.
        GeneratedMessageLite.registerDefaultInstance(NameValuePair.class, DEFAULT_INSTANCE);
    }

    private NameValuePair() {
    }

    @Override
    public String getName() {
        return this.name_;
    }

    private void setName(String str) {
        // The getClass call throws NullPointerException for a null name before anything is
        // assigned.
        str.getClass();
        this.name_ = str;
    }

    private void clearName() {
        // Resets to the default instance's name instead of null, so getName never returns null
        // after clearing.
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public ItemKey getNameBytes() {
        // Encodes name_ as UTF-8 on every call; the bytes are not cached.
        return ItemKey.copyFromUtf8(this.name_);
    }

    private void setNameBytes(ItemKey byteString) {
        Validate.checkNotNull(byteString);
        // Decodes the bytes as UTF-8 and stores only the resulting String.
        this.name_ = byteString.toStringUtf8();
    }

    @Override
    public boolean hasValue() {
        // Tests only the presence bit: bitField0_ of 1 gives true, and 0 gives false.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public Value getValue() {
        Value value = this.value_;
        // Never returns null. An unset value reads as the default Value, so use hasValue to tell
        // them apart.
        return value == null ? Value.getDefaultInstance() : value;
    }

    private void setValue(Value value) {
        value.getClass();
        this.value_ = value;
        // Setting marks the field present, even if the given value equals the default.
        this.bitField0_ |= 1;
    }

    private void mergeValue(Value value) {
        value.getClass();
        Value value2 = this.value_;
        // With nothing set, or only the default, the given message is taken as is. Otherwise the
        // current value is copied into a builder, the given fields are merged over it, and
        // buildPartial produces the result.
        if (value2 == null || value2 == Value.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = Value.newBuilder(this.value_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearValue() {
        this.value_ = null;
        // -2 is all ones except bit 0, so only the presence bit is cleared: 1 & -2 gives 0.
        this.bitField0_ &= -2;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, with or without an
     * extension registry.
     */
    public static NameValuePair parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NameValuePair parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NameValuePair parseFrom(ItemKey byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NameValuePair parseFrom(ItemKey byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NameValuePair parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NameValuePair parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static NameValuePair parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NameValuePair parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Delimited forms read a varint length prefix and then exactly that many bytes, so several
     * messages can share one stream.
     */
    public static NameValuePair parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NameValuePair parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NameValuePair parseFrom(CodedInput codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NameValuePair parseFrom(CodedInput codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        // Starts a builder from the default instance, with every field unset.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NameValuePair nameValuePair) {
        // Starts a builder filled in from the given message.
        return (Builder) DEFAULT_INSTANCE.createBuilder(nameValuePair);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NameValuePair, Builder> implements NameValuePairOrBuilder {
        /**
         * The builder's working instance begins as the shared default.
         */
        private Builder() {
            super(NameValuePair.DEFAULT_INSTANCE);
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        public Builder setName(String str) {
            // Mutators call copyOnWrite first, then the message's private setter, and return this
            // for chaining.
            copyOnWrite();
            ((NameValuePair) this.instance).setName(str);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((NameValuePair) this.instance).clearName();
            return this;
        }

        @Override
        public ItemKey getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setNameBytes(ItemKey byteString) {
            copyOnWrite();
            ((NameValuePair) this.instance).setNameBytes(byteString);
            return this;
        }

        @Override
        public boolean hasValue() {
            return this.instance.hasValue();
        }

        @Override
        public Value getValue() {
            return this.instance.getValue();
        }

        public Builder setValue(Value value) {
            copyOnWrite();
            ((NameValuePair) this.instance).setValue(value);
            return this;
        }

        public Builder setValue(Value.Builder builder) {
            copyOnWrite();
            ((NameValuePair) this.instance).setValue(builder.build());
            // Builds the given builder right away, so later changes to that builder are not seen
            // here.
            return this;
        }

        public Builder mergeValue(Value value) {
            // Merging follows the message's merge rules and also sets the presence bit.
            copyOnWrite();
            ((NameValuePair) this.instance).mergeValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((NameValuePair) this.instance).clearValue();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Single entry point the generic runtime uses for creation, metadata and parser lookup.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NameValuePair();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed with the presence word first, then the fields in
                // field-number order, so the runtime can reach them by reflection.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "name_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: reads the volatile field once, then locks and checks
                // again so only one parser is ever published.
                Parser<NameValuePair> parser = PARSER;
                if (parser == null) {
                    synchronized (NameValuePair.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<NameValuePair> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, with no field checks.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored for this request; it just returns null.
                return null;
            default:
                // Any other request is rejected rather than ignored.
                throw new UnsupportedOperationException();
        }
    }

    public static NameValuePair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NameValuePair> parser() {
        // Asks the default instance for its parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
