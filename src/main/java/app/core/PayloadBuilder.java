/*
 * Builder over a Payload2 message that exposes its header and metadata, starting from
 * Payload2.DEFAULT_INSTANCE. The has and get methods read the current message directly. Each
 * setter and clear method calls ensureOwnMessage before changing the message and returns this for
 * chaining, so any new mutator should keep that call first.
 */
package app.core;

public final class PayloadBuilder extends MessageBuilder2<Payload2, PayloadBuilder> implements PayloadOrBuilder {
    /**
     * The byte array argument is not used; this constructor only delegates to the private one.
     */
    PayloadBuilder(byte[] marker) {
        this();
    }

    private PayloadBuilder() {
        super(Payload2.DEFAULT_INSTANCE);
    }

    public PayloadBuilder clearHeader() {
        ensureOwnMessage();
        ((Payload2) this.message).clearHeader();
        return this;
    }

    @Override
    public boolean hasHeader() {
        return ((Payload2) this.message).hasHeader();
    }

    @Override
    public Header getHeader() {
        return ((Payload2) this.message).getHeader();
    }

    public PayloadBuilder setHeader(Header header) {
        ensureOwnMessage();
        ((Payload2) this.message).setHeader(header);
        return this;
    }

    @Override
    public boolean hasMetadata() {
        return ((Payload2) this.message).hasMetadata();
    }

    @Override
    public Metadata2 getMetadata() {
        return ((Payload2) this.message).getMetadata();
    }

    public PayloadBuilder setMetadata(Metadata2 metadata2) {
        ensureOwnMessage();
        ((Payload2) this.message).setMetadata(metadata2);
        return this;
    }

    public PayloadBuilder clearMetadata() {
        ensureOwnMessage();
        ((Payload2) this.message).clearMetadata();
        return this;
    }
}
