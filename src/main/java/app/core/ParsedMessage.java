/*
 * Lite message holding two int fields, with builders, metadata and parsing all served by one
 * ordinal-based dispatch method from LiteMessageBase. A single default instance is created and
 * registered in the static initializer. It backs newBuilder, parseFrom and the parser, and the
 * parser is created the first time it is requested.
 */
package app.core;

public final class ParsedMessage extends LiteMessageBase implements MessageLite2 {
    static final ParsedMessage DEFAULT_INSTANCE;
    private static volatile StreamParser PARSER;
    private int value;
    private int secondary;

    public static ParsedMessageBuilder newBuilder() {
        return (ParsedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ParsedMessage parseFrom(
            ByteData data, app.core.ExtensionRegistryLite2 extensionRegistry)
            throws app.core.InvalidMessageException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private ParsedMessage() {}

    @Override
    protected final Object dispatchMethod(
            MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Ordinal 0 answers 1, 2 builds message info from empty strings, 3 and 4 give a new
        // message and a new builder, 5 the default instance and 6 the parser. Ordinal 1 and any
        // other value reach the default branch.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = {"", ""};
                return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", params);
            case 3:
                return new ParsedMessage();
            case 4:
                return new ParsedMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without a lock, then rechecked under the class
                // lock, so racing callers all receive the same single parser.
                StreamParser parser = PARSER;
                if (parser == null) {
                    synchronized (ParsedMessage.class) {
                        if (PARSER == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        } else {
                            parser = PARSER;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getValue() {
        return this.value;
    }

    public final int getSecondary() {
        return this.secondary;
    }

    final void setValue(int value) {
        this.value = value;
    }

    static {
        ParsedMessage instance = new ParsedMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.registerDefaultInstance(ParsedMessage.class, instance);
    }
}
