/*
 * Builds a Request message through chained setters. Each setter calls ensureOwnMessage before it
 * writes to the inherited message field, then returns this.
 */
package app.core;

public final class RequestBuilder extends MessageBuilder2
    implements MessageLite2 {

    // Never used; instances come from the package-private constructor.
    private RequestBuilder() {
        super(null);
        throw null;
    }

    public final RequestBuilder setOptions(i8k value) {
        ensureOwnMessage();
        ((Request) message).setOptions(value);
        return this;
    }

    public final RequestBuilder setName(String value) {
        ensureOwnMessage();
        ((Request) message).setName(value);
        return this;
    }

    public final RequestBuilder setPolicy(FlagsMessage value) {
        ensureOwnMessage();
        ((Request) message).setPolicy(value);
        return this;
    }

    /**
     * The byte[] argument is ignored; the builder starts from Request.DEFAULT_INSTANCE.
     */
    RequestBuilder(byte[] unused) {
        super(Request.DEFAULT_INSTANCE);
    }
}
