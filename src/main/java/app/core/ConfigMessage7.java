/*
 * Defines a protobuf-lite message with a nested Details message, an int level and a ByteString
 * kind, backed by a shared default instance that is registered at class load. The runtime reaches
 * construction, builders and parsing through dynamicMethod. The setters are package-private, so
 * code outside the package cannot call them directly.
 */
package app.core;

public final class ConfigMessage7 extends GeneratedMessageLite implements MessageLite2 {
    static final ConfigMessage7 DEFAULT_INSTANCE;
    private static volatile StreamParser PARSER;
    private int bitField0;
    private Details details;
    private int level;
    private ByteString kind = ByteString.EMPTY;

    static {
        ConfigMessage7 configMessage7 = new ConfigMessage7();
        DEFAULT_INSTANCE = configMessage7;
        registerDefaultInstance(ConfigMessage7.class, configMessage7);
    }

    private ConfigMessage7() {
    }

    public static DetailsBuilder newBuilder() {
        return (DetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage7 parseFrom(ByteString byteString, ExtensionRegistryLite2 extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    final void setLevel(int level) {
        this.level = level;
    }

    public final Details getDetails() {
        Details details = this.details;
        return details == null ? Details.getDefaultInstance() : details;
    }

    final void setKind(ByteString byteString) {
        this.kind = byteString;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        StreamParser streamParser;
        // Dispatches on the ordinal of the requested operation: 0 returns 1, 2 builds message
        // info, 3 a fresh instance, 4 a builder, 5 the default instance and 6 the shared parser.
        // Any other ordinal reaches throw null, which raises NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage7();
            case 4:
                return new DetailsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                StreamParser streamParser2 = PARSER;
                // Uses double-checked locking: PARSER is volatile and is re-read under the class
                // lock, so concurrent first calls create only one DefaultInstanceParser.
                if (streamParser2 == null) {
                    synchronized (ConfigMessage7.class) {
                        streamParser = PARSER;
                        if (streamParser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            streamParser = defaultInstanceParser;
                        }
                    }
                    return streamParser;
                }
                return streamParser2;
            default:
                throw null;
        }
    }

    final void setDetails(Details details) {
        // getClass() throws NullPointerException on a null argument before anything is stored. Bit
        // 0 of bitField0 then records that details is set, while getDetails returns the default
        // instance when the field is null.
        details.getClass();
        this.details = details;
        this.bitField0 |= 1;
    }

    public final int getLevel() {
        return this.level;
    }

    public final ByteString getKind() {
        return this.kind;
    }
}
