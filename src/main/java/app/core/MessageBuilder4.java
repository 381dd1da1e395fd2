/*
 * Fluent builder that fills a MessageImpl one field at a time. Each setter first calls
 * ensureMutable, then writes the value through the matching static MessageImpl setter on the
 * inherited message, and returns this so calls can be chained. Usable instances come from the
 * package-private constructor, which starts from MessageImpl.defaultInstance().
 */
package app.core;

public final class MessageBuilder4 extends MessageBuilderBase implements MessageOrBuilder2 {

    private MessageBuilder4() {
        super(null);
        throw null;
    }

    public MessageBuilder4 setEnabled(boolean value) {
        // Every setter follows this order: ensureMutable runs before the cast, so the write goes
        // to whichever message object is in the inherited field afterwards. A message that is not
        // a MessageImpl makes the cast throw ClassCastException.
        ensureMutable();
        MessageImpl.setEnabled((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setDeviceId(String value) {
        // String values are passed on without a null check here, so null handling rests with
        // MessageImpl.
        ensureMutable();
        MessageImpl.setDeviceId((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setAppName(String value) {
        ensureMutable();
        MessageImpl.setAppName((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setCount(int value) {
        ensureMutable();
        MessageImpl.setCount((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setRegion(String value) {
        ensureMutable();
        MessageImpl.setRegion((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setUserAgent(String value) {
        ensureMutable();
        MessageImpl.setUserAgent((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setTimestamp(long value) {
        ensureMutable();
        MessageImpl.setTimestamp((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setPriority(int value) {
        ensureMutable();
        MessageImpl.setPriority((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setLabel(String value) {
        ensureMutable();
        MessageImpl.setLabel((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setRetryCount(int value) {
        ensureMutable();
        MessageImpl.setRetryCount((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setEndpoint(String value) {
        ensureMutable();
        MessageImpl.setEndpoint((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setDurationMillis(long value) {
        ensureMutable();
        MessageImpl.setDurationMillis((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setQuality(int value) {
        ensureMutable();
        MessageImpl.setQuality((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setStartTime(long value) {
        ensureMutable();
        MessageImpl.setStartTime((MessageImpl)message, value);
        return this;
    }

    public MessageBuilder4 setToken(String value) {
        ensureMutable();
        MessageImpl.setToken((MessageImpl)message, value);
        return this;
    }

    /**
     * The marker argument is not read; it only selects this constructor, which seeds the builder
     * with MessageImpl.defaultInstance().
     */
    MessageBuilder4(ParserMarker marker) {
        super(MessageImpl.defaultInstance());
    }
}
