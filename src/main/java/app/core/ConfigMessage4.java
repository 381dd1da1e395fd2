/*
 * Lite protocol message that keeps a version, status, name and flags as plain fields, with a
 * shared default instance registered in the static block. dynamicMethod answers requests by
 * ordinal, handing out the default instance, fresh instances, builders and a single lazily built
 * parser. The package-private setters store converted values: status goes through
 * StatusHelper.toNumber and flags are stored as the number of the given message.
 */
package app.core;

public final class ConfigMessage4 extends GeneratedMessageLite implements MessageLite2 {
    static final ConfigMessage4 defaultInstance = new ConfigMessage4();
    /**
     * volatile so that the double-checked locking in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser parser;
    private int flags;
    private String name = "";
    private int status;
    private int version;

    private ConfigMessage4() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, defaultInstance);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
        }
        if (ordinal == 3) {
            return new ConfigMessage4();
        }
        if (ordinal == 4) {
            return new ConfigMessageBuilder(null);
        }
        if (ordinal == 5) {
            return defaultInstance;
        }
        // Any ordinal other than 0, 2, 3, 4, 5 or 6 reaches throw null, which raises a
        // NullPointerException.
        if (ordinal != 6) {
            throw null;
        }
        Parser parser2 = parser;
        if (parser2 == null) {
            synchronized (ConfigMessage4.class) {
                parser2 = parser;
                if (parser2 == null) {
                    parser2 = new DefaultInstanceParser(defaultInstance);
                    parser = parser2;
                }
            }
        }
        return parser2;
    }

    public static ConfigMessageBuilder getDefaultInstance() {
        return (ConfigMessageBuilder) defaultInstance.createBuilder();
    }

    final void setVersion(int version) {
        this.version = version;
    }

    final void setStatus(int status) {
        this.status = StatusHelper.toNumber(status);
    }

    final void setName(String name) {
        // A null name raises a NullPointerException here, before the field changes.
        name.getClass();
        this.name = name;
    }

    final void setFlags(FlagsMessage flagsMessage) {
        this.flags = flagsMessage.getNumber();
    }
}
