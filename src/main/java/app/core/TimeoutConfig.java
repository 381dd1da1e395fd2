/*
 * Protobuf-lite message of two boolean flags and three long timeouts with non-zero defaults. The
 * static block makes one shared default instance, and getDefaultInstance and the parser use it.
 * GeneratedMessageLite calls dynamicMethod, keyed by MethodToInvoke ordinal, to get the
 * initialized flag, schema info, new instances, builders, the default instance and the parser.
 */
package app.core;

public final class TimeoutConfig extends GeneratedMessageLite
        implements MessageLite2 {
    static final TimeoutConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private boolean cacheEnabled;
    private boolean retryEnabled;
    /**
     * Field initializers give every instance, including the default, the values 100, 300 and 1000
     * unless parsing or a builder changes them.
     */
    private long shortTimeout = 100L;
    private long mediumTimeout = 300L;
    private long longTimeout = 1000L;
    private int bitField;

    private TimeoutConfig() {}

    public static TimeoutConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimeoutConfig();
            case 4:
                return new TimeoutConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: concurrent first calls still
                // create and publish only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeoutConfig.class) {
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

    static {
        TimeoutConfig defaultInstance = new TimeoutConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimeoutConfig.class, defaultInstance);
    }
}
