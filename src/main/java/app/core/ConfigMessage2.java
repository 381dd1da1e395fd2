/*
 * Protobuf-lite style message that holds a repeated list of Item values and a long version. A
 * shared default instance is registered once, when the class loads. dynamicMethod is the single
 * entry point through which the runtime asks for message info, new instances, builders, the
 * default instance and the parser.
 */
package app.core;

public final class ConfigMessage2 extends GeneratedMessageLite implements MessageLite2 {
    static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private static volatile Parser PARSER;
    private SealableList items = GeneratedMessageLite.emptyProtobufList();
    private long version;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage2() {
    }

    /**
     * Despite its name, this returns a fresh builder created from the default instance, not the
     * instance itself.
     */
    public static MessageBuilder getDefaultInstance() {
        return (MessageBuilder) DEFAULT_INSTANCE.newBuilder();
    }

    final void setVersion(long version) {
        this.version = version;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinal 0 answers with the byte 1. Ordinal 1 and any ordinal not listed reach throw
        // null, which raises a NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", Item.class, ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking: PARSER is volatile, so a parser built inside the
                // lock is fully visible to other threads, and it is created at most once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    final void addItem(Item item) {
        // Calling getClass() throws a NullPointerException for a null item before the list is
        // touched.
        item.getClass();
        SealableList sealableList = this.items;
        // The list is copied on write: an immutable list, such as the initial empty one, is
        // replaced by a mutable copy, so the shared empty list is never changed.
        if (!sealableList.isMutable()) {
            this.items = GeneratedMessageLite.mutableCopy(sealableList);
        }
        this.items.add(item);
    }
}
