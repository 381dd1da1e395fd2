/*
 * Protocol-buffer-lite message holding a type URL, a byte-string value and a key material type
 * stored as its raw enum number. Package-private setters fill the fields for `KeyEnvelopeBuilder`.
 * `dynamicMethod` answers the runtime's requests for instances, builders, schema and parser.
 */
package app.core;

public final class KeyEnvelope extends GeneratedMessageLite implements MessageLite2 {
    private int keyMaterialTypeValue_;
    private static volatile StreamParser parser;
    private String typeUrl_ = "";
    private ByteString value_ = ByteString.EMPTY;
    static final KeyEnvelope defaultInstance;

    private KeyEnvelope() {
    }

    static {
        // The single default instance is created and registered with `GeneratedMessageLite` at
        // class load. `newBuilder` and `dynamicMethod` rely on it existing.
        KeyEnvelope keyEnvelope = new KeyEnvelope();
        defaultInstance = keyEnvelope;
        GeneratedMessageLite.wwmeQC(KeyEnvelope.class, keyEnvelope);
    }

    public static KeyEnvelope getDefaultInstance() {
        return defaultInstance;
    }

    public static KeyEnvelopeBuilder newBuilder() {
        return (KeyEnvelopeBuilder) defaultInstance.kCaYEj();
    }

    public final String getTypeUrl() {
        return this.typeUrl_;
    }

    final void setKeyMaterialType(KeyMaterialType keyMaterialType) {
        this.keyMaterialTypeValue_ = keyMaterialType.getNumber();
    }

    /**
     * Maps the stored number back to a constant. Numbers 0 to 4 map directly; any other value,
     * such as 7 from a newer writer, yields `UNRECOGNIZED` rather than null.
     */
    public final KeyMaterialType getKeyMaterialType() {
        KeyMaterialType keyMaterialType;
        int i = this.keyMaterialTypeValue_;
        if (i == 0) {
            keyMaterialType = KeyMaterialType.UNKNOWN_KEYMATERIAL;
        } else if (i == 1) {
            keyMaterialType = KeyMaterialType.SYMMETRIC;
        } else if (i == 2) {
            keyMaterialType = KeyMaterialType.ASYMMETRIC_PRIVATE;
        } else if (i == 3) {
            keyMaterialType = KeyMaterialType.ASYMMETRIC_PUBLIC;
        } else if (i != 4) {
            keyMaterialType = null;
        } else {
            keyMaterialType = KeyMaterialType.REMOTE;
        }
        return keyMaterialType == null ? KeyMaterialType.UNRECOGNIZED : keyMaterialType;
    }

    final void setValue(ByteString byteString) {
        // `getClass()` makes a null argument throw `NullPointerException` before the field is
        // overwritten. `setTypeUrl` does the same.
        byteString.getClass();
        this.value_ = byteString;
    }

    final void setTypeUrl(String str) {
        str.getClass();
        this.typeUrl_ = str;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // The runtime's request kind is selected by ordinal. Ordinal 1 and any unlisted ordinal
        // fall to the default branch and throw.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.MuHvpt(defaultInstance, "", objArr);
            case 3:
                return new KeyEnvelope();
            case 4:
                return new KeyEnvelopeBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked lazy creation: the `volatile` field is read once without a lock,
                // then re-read under the class lock. This ensures only one `DefaultInstanceParser`
                // is stored even with concurrent first calls.
                StreamParser streamParser = KeyEnvelope.parser;
                if (streamParser == null) {
                    synchronized (KeyEnvelope.class) {
                        streamParser = KeyEnvelope.parser;
                        if (streamParser == null) {
                            streamParser = new DefaultInstanceParser(defaultInstance);
                            KeyEnvelope.parser = streamParser;
                        }
                    }
                }
                return streamParser;
            default:
                throw null;
        }
    }

    public final ByteString getValue() {
        return this.value_;
    }
}
