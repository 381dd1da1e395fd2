/*
 * Protobuf-lite message holding a ConfigData sub-message and an int count. The static block makes
 * one shared default instance, and newBuilder, parseFrom and the parser all start from it.
 * GeneratedMessageLite calls dynamicMethod, keyed by MethodToInvoke ordinal, to get the
 * initialized flag, schema info, new instances, builders, the default instance and the parser.
 */
package app.core;

public final class ConfigMessage8 extends
        GeneratedMessageLite implements
        MessageLite2 {
    static final ConfigMessage8 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Bit 1 is set by setConfig to record that config was assigned; setCount sets no bit.
     */
    private int bitField;
    private ConfigData config;
    private int count;

    private ConfigMessage8() {
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage8 parseFrom(ByteString data,
                                           ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, registry);
    }

    final void setCount(int value) {
        count = value;
    }

    public final ConfigData getConfig() {
        // An unset config reads as ConfigData's default instance, so callers never receive null.
        return config == null ? ConfigData.getDefaultInstance() : config;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized, since no field is required.
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ConfigMessage8();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: concurrent first calls still
                // create and publish only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage8.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals without a case, including 1, end in a NullPointerException from
                // throwing null.
                throw null;
        }
    }

    final void setConfig(ConfigData value) {
        // Throws NullPointerException on a null value before either the field or the bit changes.
        value.getClass();
        config = value;
        bitField |= 1;
    }

    public final int getCount() {
        return count;
    }

    static {
        ConfigMessage8 defaultInstance = new ConfigMessage8();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage8.class, defaultInstance);
    }
}
