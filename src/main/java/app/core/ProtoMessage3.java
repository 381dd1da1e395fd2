/*
 * Defines a lite protocol buffer message with a flag, a label, a list of items, a byte-string
 * syntax and an int bit field. One shared default instance is created and registered when the
 * class loads. The protobuf runtime reaches construction, builders, the default instance and the
 * parser through dynamicMethod, which switches on the ordinal of the requested operation.
 */
package app.core;

public final class ProtoMessage3 extends GeneratedMessageLite implements MessageLite2 {
    static final ProtoMessage3 DEFAULT_INSTANCE;
    private static volatile StreamParser parser;
    private boolean flag;
    private String label;
    private SealableList items;
    private ByteString syntax;
    private int bitField;

    static {
        // Registering ties the shared default instance to this class for the runtime.
        DEFAULT_INSTANCE = new ProtoMessage3();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    /**
     * Fields start empty rather than null: an empty byte string, an empty label and an empty list.
     */
    private ProtoMessage3() {
        syntax = ByteString.EMPTY;
        this.label = "";
        items = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Ordinal 0 returns 1 as a byte; ordinal 1 and any ordinal above 6 reach the default
        // branch, where throw null raises a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking reads the volatile field outside the lock and again
                // inside it, so racing threads create only one parser and all get the same one.
                StreamParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoMessage3.class) {
                        parser2 = parser;
                        if (parser == null) {
                            parser2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }
}
