/*
 * Proto builder that always starts from `ProtoMessage.DEFAULT_INSTANCE`.
 */
package app.core;

public final class EmptyBytesCodec extends ProtoBuilder implements ProtoMessageSource {
    private EmptyBytesCodec() {
        super(null);
        // The no-argument constructor can never complete, because it always throws.
        throw null;
    }

    /**
     * The byte array is not read, and the builder starts from the default message.
     */
    EmptyBytesCodec(byte[] bArr) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
