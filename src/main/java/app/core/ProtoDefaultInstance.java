/*
 * A protobuf-lite message with one boolean field and a shared DEFAULT_INSTANCE. dynamicMethod
 * chooses what to return from the ordinal of MethodToInvoke.
 */
package app.core;

public final class ProtoDefaultInstance extends GeneratedMessageLite implements MessageLite2 {
    private static volatile StreamParser PARSER;
    static final ProtoDefaultInstance DEFAULT_INSTANCE = new ProtoDefaultInstance();
    private boolean zza;

    static {
        // Runs after the DEFAULT_INSTANCE initializer above, because static initializers run in
        // textual order, so a non-null instance is registered.
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultInstance.class, DEFAULT_INSTANCE);
    }

    private ProtoDefaultInstance() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 1 and any ordinal above 6 fall to default, which throws a NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoDefaultInstance();
            case 4:
                return new DefaultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the first unlocked read skips synchronization once
                // PARSER is set, and the second read inside the lock ensures only one parser is
                // created; volatile makes the stored reference visible to other threads.
                StreamParser streamParser = PARSER;
                if (streamParser == null) {
                    synchronized (ProtoDefaultInstance.class) {
                        streamParser = PARSER;
                        if (streamParser == null) {
                            streamParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = streamParser;
                        }
                    }
                }
                return streamParser;
            default:
                throw null;
        }
    }
}
