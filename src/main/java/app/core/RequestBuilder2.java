/*
 * Builder for a RequestMessage that starts from the message's default instance. Each setter calls
 * ensureOwnMessage before writing the options or the name, then returns the builder so calls can
 * be chained.
 */
package app.core;

public final class RequestBuilder2 extends MessageBuilder2 implements MessageLite2 {

    private RequestBuilder2() {
        super(null);
        throw null;
    }

    public final RequestBuilder2 setOptions(RequestOptions options) {
        ensureOwnMessage();
        ((RequestMessage) this.message).setOptions(options);
        return this;
    }

    public final RequestBuilder2 setName(String str) {
        ensureOwnMessage();
        ((RequestMessage) this.message).setName(str);
        return this;
    }

    RequestBuilder2(byte[] bArr) {
        super(RequestMessage.DEFAULT_INSTANCE);
    }
}
