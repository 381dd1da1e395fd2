/*
 * Holds a message with an optional int field and an optional long field, and records in a bit
 * field which of them have been set. One default instance is created and registered with
 * ProtoMessage2 when the class loads. Builders come from that default instance, and dynamicMethod
 * answers the base class's numbered requests.
 */
package app.core;

public final class ConfigMessage9 extends ProtoMessage2 implements Marker {
    private static final ConfigMessage9 DEFAULT_INSTANCE;
    /**
     * Bit 1 marks intValue as set and bit 2 marks longValue. The has methods test only these bits,
     * so a field set to 0 still reports as present.
     */
    int bitField;
    int intValue;
    long longValue;

    private ConfigMessage9() {
    }

    static {
        ConfigMessage9 configValue = new ConfigMessage9();
        DEFAULT_INSTANCE = configValue;
        ProtoMessage2.registerDefaultInstance(ConfigMessage9.class, configValue);
    }

    static void setIntValue(ConfigMessage9 message, int value) {
        message.bitField |= 1;
        message.intValue = value;
    }

    static void setLongValue(ConfigMessage9 message, long value) {
        message.bitField |= 2;
        message.longValue = value;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static ConfigMessage9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasLongValue() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasIntValue() {
        return (this.bitField & 1) != 0;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // The request code is shifted down by one. Code 1 returns the byte 1, code 3 returns
        // message info, code 4 a new empty message, code 5 a new builder and code 6 the default
        // instance. Any other code throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage2.newMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage9();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final int getIntValue() {
        return this.intValue;
    }
}
