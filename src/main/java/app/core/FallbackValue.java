package app.core;

public final class FallbackValue extends MessageBuilder2 implements MessageLite2 {
    private FallbackValue() {
        super(unreachable());
    }
    /**
     * The byte array is not read; every instance uses SerializerOption.DEFAULT.
     */
    FallbackValue(byte[] bArr) {
        super(SerializerOption.DEFAULT);
    }

    // The no-argument constructor must never complete: it fails before the superclass is set up.
    private static SerializerOption unreachable() {
        throw null;
    }
}
