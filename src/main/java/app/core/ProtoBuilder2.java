/*
 * Builder that writes a name into a ProtoMessage. The private no-argument constructor always
 * throws, so instances come from the package constructor, which starts from
 * ProtoMessage.DEFAULT_INSTANCE and ignores its array argument. setName calls ensureOwnMessage
 * before writing and returns this for chaining.
 */
package app.core;

public final class ProtoBuilder2 extends MessageBuilder2 implements MessageLite2 {
    private ProtoBuilder2() {
        super(null);
        throw null;
    }

    public final ProtoBuilder2 setName(String name) {
        this.ensureOwnMessage();
        ((ProtoMessage) this.message).setName(name);
        return this;
    }

    ProtoBuilder2(byte[] marker) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
