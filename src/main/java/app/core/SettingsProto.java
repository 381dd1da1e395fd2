/*
 * Protobuf-lite message holding a ByteString state and an int bits value. Parsing, builder
 * creation and parser lookup all start from the single static defaultInstance, which is registered
 * in the static block. dynamicMethod answers the generated-message operations by MethodToInvoke
 * ordinal.
 */
package app.core;

public final class SettingsProto extends GeneratedMessageLite implements MessageLite2 {
    private static volatile StreamParser parser;
    /**
     * Starts as ByteString.LOuCbm rather than null, so getState returns a value even before
     * setState runs.
     */
    private ByteString state = ByteString.LOuCbm;
    private int bits;
    static final SettingsProto defaultInstance = new SettingsProto();
    public static StreamParser parserProvider() {
        return defaultInstance.INgqld();
    }
    /**
     * Delegates to GeneratedMessageLite.VcDguM with the default instance as template; bytes that
     * fail to parse surface as InvalidProtocolBufferException.
     */
    public static SettingsProto parseFrom(ByteString data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.VcDguM(defaultInstance, data, extensionRegistry);
    }
    public static SettingsProtoBuilder newBuilder() {
        return (SettingsProtoBuilder) defaultInstance.kCaYEj();
    }

    private SettingsProto() {
    }

    public final int getBits() {
        return this.bits;
    }
    /**
     * Package-private, so only code inside app.core can replace the state.
     */
    final void setState(ByteString value) {
        this.state = value;
    }
    public final ByteString getState() {
        return this.state;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        StreamParser streamParser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // throw null raises a NullPointerException for ordinal 1 and for every ordinal
                // outside 0 to 6.
                throw null;
            case 2:
                return GeneratedMessageLite.MuHvpt(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new SettingsProtoBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile parser: a lock-free read first, then a
                // second read under the class lock, so one DefaultInstanceParser is built and then
                // reused by later calls.
                StreamParser streamParser2 = parser;
                if (streamParser2 == null) {
                    synchronized (SettingsProto.class) {
                        streamParser = parser;
                        if (streamParser == null) {
                            streamParser = new DefaultInstanceParser(defaultInstance);
                            parser = streamParser;
                        }
                    }
                    streamParser2 = streamParser;
                }
                return streamParser2;
        }
    }
    static {
        GeneratedMessageLite.wwmeQC(SettingsProto.class, defaultInstance);
    }
}
