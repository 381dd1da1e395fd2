/*
 * A message type whose byte-array constructor ignores its argument and always passes
 * EmptyMessageData.zzc to the parent.
 */
package app.core;

public final class EmptyMessage extends MessageBuilder2 implements MessageLite2 {
    // Always throws.
    private EmptyMessage() {
        super(null);
        throw null;
    }

    EmptyMessage(byte[] bArr) {
        super(EmptyMessageData.zzc);
    }
}
