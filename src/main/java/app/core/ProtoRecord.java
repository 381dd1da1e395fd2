/*
 * Defines a lite protobuf message whose default instance is registered when the class loads.
 * Building, parsing and creating instances all go through dynamicMethod, which the base class
 * calls with a method selector.
 */
package app.core;

public final class ProtoRecord extends GeneratedMessageLite
    implements MessageLite2 {
    /**
     * Volatile, so threads that read the parser without the lock see the one set inside it.
     */
    private static volatile Parser PARSER;
    static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private long timestamp_;
    private DetailsMessage details_;
    private SettingsMessage settings_;
    private int bitField0_;
    private ProtoMessage3 options_;
    private ByteString mode_ = ByteString.EMPTY;
    private ProtobufList items_ = YDQXAy();
    private ProtobufList entries_ = YDQXAy();
    private SealableList tags_ = wEwfgw();
    private String name_ = "";
    private SealableList labels_ = wEwfgw();

    static {
        registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    private ProtoRecord() {
    }

    public static ProtoRecord parseFrom(byte[] data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        // Parses with DEFAULT_INSTANCE as the prototype and casts the result back to this type.
        return (ProtoRecord) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the selector's ordinal: 0 returns byte 1, 2 builds message info, 3 returns
        // a new empty record, 4 a builder, 5 the shared default and 6 the parser. Ordinal 1 and
        // any other ordinal throw a NullPointerException through throw null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // ElementMessage is the one class among the message-info arguments.
                Object[] args = {"", "", "", "", "", ElementMessage.class, "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking
                Object obj = PARSER;
                if (obj == null) {
                    synchronized (ProtoRecord.class) {
                        // Re-reading inside the lock means only the first thread to take the lock
                        // creates the parser; later threads return that instance.
                        Object obj2 = PARSER;
                        obj = obj2;
                        if (obj2 == null) {
                            obj = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) obj;
                        }
                    }
                }
                return obj;
        }
    }
}
