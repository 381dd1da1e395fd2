/*
 * Defines a lite message holding one string, sessionId, which is built through the
 * ExportSettingsBuilder returned by newBuilder. The static block creates the shared default
 * instance and registers it before any builder can be made from it. The runtime calls
 * dynamicMethod with an operation selector and gets back the matching object: message info, a
 * fresh instance, a builder, the default instance or the parser.
 */
package app.core;

public final class ExportSettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final ExportSettingsMessage DEFAULT_INSTANCE;
    private static volatile StreamParser PARSER;
    /**
     * Presence bits: setSessionId sets bit 1 to record that the field was assigned.
     */
    private int bitField0;
    private String sessionId_ = "";

    static {
        ExportSettingsMessage exportSettingsMessage = new ExportSettingsMessage();
        DEFAULT_INSTANCE = exportSettingsMessage;
        GeneratedMessageLite.registerDefaultInstance(ExportSettingsMessage.class, exportSettingsMessage);
    }

    private ExportSettingsMessage() {
    }

    public static ExportSettingsBuilder newBuilder() {
        return (ExportSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    final void setSessionId(String value) {
        this.bitField0 |= 1;
        this.sessionId_ = value;
    }

    @Override // app.core.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Chooses by ordinal. Ordinal 0 yields the byte 1, while ordinal 1 and any ordinal above 6
        // reach the default branch.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ExportSettingsMessage();
            case 4:
                return new ExportSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                StreamParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: PARSER is volatile, and the second read inside the
                    // lock stops two threads from each creating a parser.
                    synchronized (ExportSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for any unsupported selector.
                throw null;
        }
    }
}
