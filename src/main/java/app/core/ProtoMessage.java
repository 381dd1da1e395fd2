/*
 * Protobuf-lite message holding one settings field, with a single shared default instance
 * registered when the class loads. parseFrom decodes bytes against that default instance.
 * getSettings falls back to ProtoSettings' default instance when the field is unset. The runtime
 * calls dynamicMethod to get the parser, default instance, builder, new instances and message
 * info.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    final static ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private ProtoSettings settings;
    private static volatile Parser parser;

    private ProtoMessage() {
    }

    public static ProtoMessage parseFrom(final byte[] array, final ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ProtoMessage.DEFAULT_INSTANCE, array, extensionRegistryLite2);
    }

    public final ProtoSettings getSettings() {
        ProtoSettings settings;
        if ((settings = this.settings) == null) {
            settings = ProtoSettings.getDefaultInstance();
        }
        return settings;
    }

    static {
        // DEFAULT_INSTANCE is assigned within the registration call itself, so it is set before
        // parseFrom or dynamicMethod can read it.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE = new ProtoMessage());
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        // Dispatches on the operation's ordinal: 6 returns the parser, 5 the default instance, 4 a
        // builder, 3 a new empty message, 2 the message info and 0 the byte 1. Any other ordinal
        // executes throw null, which raises NullPointerException.
        switch (methodToInvoke.ordinal()) {
            default: {
                throw null;
            }
            case 6: {
                // Double-checked locking: the volatile field is read first and re-read under the
                // class lock, so racing threads create only one LiteParser.
                Parser parser = ProtoMessage.parser;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = ProtoMessage.parser;
                        if (parser == null) {
                            parser = new LiteParser(ProtoMessage.DEFAULT_INSTANCE);
                            ProtoMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder2(null);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
