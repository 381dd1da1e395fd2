/*
 * A message class for key metadata that records in bitField0 which fields have been set. The
 * static package-level setters each write one field together with its bit. dynamicMethod answers
 * the base class's numbered requests for schema info, new instances, builders and the shared
 * default instance.
 */
package app.core;

public final class KeyMetadata extends LiteMessage implements MessageOrBuilder2 {
    private static final KeyMetadata DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is version, 2 typeUrl, 4 keyType, 8 name, 0x10 paddingSize and 0x20
     * keySize. For example, setting only version and keySize leaves 0x21.
     */
    int bitField0;
    int version;
    String typeUrl = "";
    String name = "";
    int paddingSize;
    int keySize;
    int keyType;

    static {
        // The default instance is created and registered when the class loads, so it already
        // exists before newBuilder or getDefaultInstance hand it out.
        LiteMessage.registerDefaultInstance(KeyMetadata.class, DEFAULT_INSTANCE = new KeyMetadata());
    }

    private KeyMetadata() {
    }

    static void setPaddingSize(KeyMetadata message, int paddingSize) {
        message.bitField0 |= 0x10;
        message.paddingSize = paddingSize;
    }

    static void setKeySize(KeyMetadata message, int keySize) {
        message.bitField0 |= 0x20;
        message.keySize = keySize;
    }

    static void setKeyType(KeyMetadata message, KeyType keyType) {
        // Stores the enum's numeric value, not the enum object.
        message.keyType = keyType.getNumber();
        message.bitField0 |= 4;
    }

    public static KeyMetadataBuilder newBuilder() {
        return (KeyMetadataBuilder) (DEFAULT_INSTANCE.createBuilder());
    }

    static void setTypeUrl(KeyMetadata message, String typeUrl) {
        // Calling getClass on a null typeUrl throws NullPointerException before any state changes,
        // so the presence bit stays clear.
        typeUrl.getClass();
        message.bitField0 |= 2;
        message.typeUrl = typeUrl;
    }

    static void setVersion(KeyMetadata message, int version) {
        message.bitField0 |= 1;
        message.version = version;
    }

    static KeyMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setName(KeyMetadata message, String name) {
        message.bitField0 |= 8;
        message.name = name;
    }

    @Override
    protected final Object dynamicMethod(int paramInt,
                                         Object paramObject1,
                                         Object paramObject2) {
        // Request codes: 1 yields the byte 1; 3 builds message info from the default instance and
        // an eight-slot array; 4 a fresh empty message; 5 a new builder; 6 the shared default. Any
        // other code throws NullPointerException, since the statement throws null.
        switch (paramInt) {
            default:
                throw null;
            case 1:
                return (byte) 1;
            case 3:
                Object[] arrayOfObject = new Object[8];
                arrayOfObject[0] = "";
                arrayOfObject[1] = "";
                arrayOfObject[2] = "";
                arrayOfObject[3] = "";
                arrayOfObject[4] = KeyTypeVerifier.INSTANCE;
                arrayOfObject[5] = "";
                arrayOfObject[6] = "";
                arrayOfObject[7] = "";
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
            case 4:
                return new KeyMetadata();
            case 5:
                return new KeyMetadataBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }
}
