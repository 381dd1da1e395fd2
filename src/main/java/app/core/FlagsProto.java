/*
 * Protobuf-lite message with two int fields whose generated-message operations are answered by
 * dynamicMethod, keyed by the ordinal of MethodToInvoke. One default instance is created at class
 * load and registered with GeneratedMessageLite in the static block. The parser is built lazily
 * from that default instance.
 */
package app.core;

public final class FlagsProto extends GeneratedMessageLite implements MessageLite2 {
    private static volatile StreamParser parser;
    private int flags;
    private int value;
    static final FlagsProto defaultInstance = new FlagsProto();

    private FlagsProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        StreamParser streamParser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // throw null raises a NullPointerException, so ordinal 1 and any ordinal outside 0
                // to 6 fail here.
                throw null;
            case 2:
                return GeneratedMessageLite.MuHvpt(defaultInstance, "", new Object[]{"", "", ValueVerifier.instance});
            case 3:
                return new FlagsProto();
            case 4:
                return new FlagsProtoBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile parser is read once without the lock and
                // again under the class lock, so one DefaultInstanceParser is created and then
                // reused by later calls.
                StreamParser streamParser2 = parser;
                if (streamParser2 == null) {
                    synchronized (FlagsProto.class) {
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
        GeneratedMessageLite.wwmeQC(FlagsProto.class, defaultInstance);
    }
}
