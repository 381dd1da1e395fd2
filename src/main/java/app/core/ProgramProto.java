/*
 * A protobuf lite message holding a version, a public key sub-message, a hash and a signature. One
 * default instance is created in the static block and registered with GeneratedMessageLite.
 * newBuilder, parser and parseFrom all start from that instance, and dynamicMethod answers the
 * runtime's requests, chosen by method ordinal, for new instances, builders, the default instance
 * and a lazily created parser.
 */
package app.core;

public final class ProgramProto extends GeneratedMessageLite implements MessageLite2 {
    static final ProgramProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ProgramProto programProto = new ProgramProto();
        DEFAULT_INSTANCE = programProto;
        GeneratedMessageLite.registerDefaultInstance(ProgramProto.class, programProto);
    }

    /**
     * Bit 1 records that publicKey was set explicitly, as setPublicKey does.
     */
    private int bitField0;
    private int version;
    private PublicKeyProto publicKey;
    private ByteString hash;
    private ByteString signature;

    /**
     * hash and signature start as ByteString.EMPTY rather than null, so their getters return a
     * value on a new message.
     */
    private ProgramProto() {
        this.signature = ByteString.EMPTY;
        this.hash = ByteString.EMPTY;
    }

    public static ProgramProtoBuilder newBuilder() {
        return (ProgramProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ProgramProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProgramProto parseFrom(ByteString data, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getVersion() {
        return this.version;
    }

    final void setPublicKey(PublicKeyProto publicKey) {
        // getClass dereferences publicKey, so a null argument throws NullPointerException before
        // any field changes.
        publicKey.getClass();
        this.publicKey = publicKey;
        this.bitField0 |= 1;
    }

    public final ByteString getSignature() {
        return this.signature;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object obj1,
            Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new ProgramProto();
            case 4:
                return new ProgramProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: PARSER is volatile and is read again inside the synchronized
            // block, so one parser is created and every thread sees it.
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProgramProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * An unset key yields the shared default PublicKeyProto rather than null.
     */
    public final PublicKeyProto getPublicKey() {
        PublicKeyProto publicKey;
        publicKey = this.publicKey;
        if (publicKey == null) {
            publicKey = PublicKeyProto.getDefaultInstance();
        }
        return publicKey;
    }

    /**
     * Unlike setPublicKey, this setter does no null check and sets no presence bit.
     */
    final void setSignature(ByteString byteString) {
        this.signature = byteString;
    }

    final void setHash(ByteString byteString) {
        this.hash = byteString;
    }

    public final ByteString getHash() {
        return this.hash;
    }
}
