/*
 * Defines an immutable-style message with two optional int fields, primaryValue and
 * secondaryValue, built on the lite generated-message base class. Presence is tracked in a bit
 * mask separate from the values, so a field set to 0 still reports as present. A shared default
 * instance is registered when the class loads. All parse and builder entry points start from that
 * default instance. dynamicMethod answers the base class's requests by ordinal, such as a new
 * instance, a builder, the default or the parser. The parser is created lazily once.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IntPair extends GeneratedMessageLite<IntPair, IntPairBuilder> implements IntPairOrBuilder {
    /**
     * Bit 1 marks primaryValue as set and bit 2 marks secondaryValue. The has methods read these
     * bits.
     */
    private int bitField0;
    public static final int PRIMARY_FIELD_NUMBER = 1;
    private int primaryValue;
    public static final int SECONDARY_FIELD_NUMBER = 2;
    private int secondaryValue;
    private static volatile Parser<IntPair> PARSER;
    /**
     * Shared empty instance that serves as the prototype for parsing and building.
     */
    static final IntPair DEFAULT_INSTANCE = new IntPair();

    static {
        // Registration runs once at class initialisation, so the base class can look up the
        // default instance by type.
        GeneratedMessageLite.registerDefaultInstance(IntPair.class, DEFAULT_INSTANCE);
    }

    private IntPair() {
        
    }

    private void clearPrimaryValue() {
        // -2 is all bits except bit 1, so this clears only the primary presence flag.
        this.bitField0 &= -2;
        this.primaryValue = 0;
    }

    private void clearSecondaryValue() {
        // -3 is all bits except bit 2, so only the secondary presence flag is cleared.
        this.bitField0 &= -3;
        this.secondaryValue = 0;
    }

    public static IntPair getDefaultInstance() {
        return IntPair.DEFAULT_INSTANCE;
    }

    public static IntPairBuilder newBuilder() {
        return (IntPairBuilder) IntPair.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static IntPairBuilder newBuilder(IntPair prototype) {
        return (IntPairBuilder) IntPair.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Every parse method delegates to the base class with DEFAULT_INSTANCE as the template and
     * passes any registry along.
     */
    public static IntPair parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFromStream(IntPair.DEFAULT_INSTANCE, input);
    }

    public static IntPair parseDelimitedFrom(InputStream input, ExtensionRegistryLite2 registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFromStream(IntPair.DEFAULT_INSTANCE, input, registry);
    }

    public static IntPair parseFrom(CodedInput input) throws IOException {
        return GeneratedMessageLite.parseFromCodedInput(IntPair.DEFAULT_INSTANCE, input);
    }

    public static IntPair parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFromBuffer(IntPair.DEFAULT_INSTANCE, data);
    }

    public static IntPair parseFrom(ByteBuffer data, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFromBuffer(IntPair.DEFAULT_INSTANCE, data, registry);
    }

    public static IntPair parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFromByteString(IntPair.DEFAULT_INSTANCE, data);
    }

    public static IntPair parseFrom(ByteString data, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFromByteString(IntPair.DEFAULT_INSTANCE, data, registry);
    }

    public static IntPair parseFrom(CodedInput input, ExtensionRegistryLite2 registry) throws IOException {
        return GeneratedMessageLite.parseFromCodedInput(IntPair.DEFAULT_INSTANCE, input, registry);
    }

    public static IntPair parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFromStream(IntPair.DEFAULT_INSTANCE, input);
    }

    public static IntPair parseFrom(InputStream input, ExtensionRegistryLite2 registry) throws IOException {
        return GeneratedMessageLite.parseFromStream(IntPair.DEFAULT_INSTANCE, input, registry);
    }

    public static IntPair parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFromBytes(IntPair.DEFAULT_INSTANCE, data);
    }

    public static IntPair parseFrom(byte[] data, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFromBytes(IntPair.DEFAULT_INSTANCE, data, registry);
    }

    public static Parser<IntPair> parser() {
        return IntPair.DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * These package-private wrappers expose the private mutators to same-package code without
     * widening the public API.
     */
    final void resetPrimaryValue() {
        this.clearPrimaryValue();
    }

    final void resetSecondaryValue() {
        this.clearSecondaryValue();
    }

    private void setPrimaryValue(int v) {
        // The value and its presence bit are set together.
        this.bitField0 |= 1;
        this.primaryValue = v;
    }

    private void setSecondaryValue(int v) {
        this.bitField0 |= 2;
        this.secondaryValue = v;
    }

    final void updatePrimaryValue(int v) {
        this.setPrimaryValue(v);
    }

    final void updateSecondaryValue(int v) {
        this.setSecondaryValue(v);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg3, Object arg4) {
        // Ordinal 3 creates a fresh instance, 4 a builder, 5 returns the default, and 6 the
        // parser. 2 builds message info and 0 yields 1. Every other ordinal, 1 included, reaches
        // throw null and raises a NullPointerException.
        switch (method.ordinal()) {
            case 3: {
                return new IntPair();
            }
            case 4: {
                return new IntPairBuilder(null);
            }
            case 5: {
                return IntPair.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<IntPair> parser = IntPair.PARSER;
                // Double-checked locking on the volatile PARSER creates the parser only once
                // across threads.
                if (parser == null) {
                    synchronized (IntPair.class) {
                        parser = IntPair.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(IntPair.DEFAULT_INSTANCE);
                            IntPair.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case 2: {
                Object[] args = new Object[3];
                args[0] = "";
                args[1] = "";
                args[2] = "";
                return GeneratedMessageLite.newMessageInfo(IntPair.DEFAULT_INSTANCE, "", args);
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    @Override
    public int getPrimaryValue() {
        // This returns 0 after a clear or on the default instance. hasPrimaryValue tells
        // 0-as-unset apart from an explicit 0.
        return this.primaryValue;
    }

    @Override
    public int getSecondaryValue() {
        return this.secondaryValue;
    }

    @Override
    public boolean hasPrimaryValue() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public boolean hasSecondaryValue() {
        return (this.bitField0 & 2) != 0;
    }

}
