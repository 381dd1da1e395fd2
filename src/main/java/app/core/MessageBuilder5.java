/*
 * Mutable builder for a ResultMessage that starts from the default instance. Each setter calls
 * ensureMutable before writing priority, count or options into the wrapped message, then returns
 * this for chaining.
 */
package app.core;

/**
 * Builder for {@link ResultMessage}.
 */
public  final class MessageBuilder5 extends BaseElement
        implements Marker10
{
    public final MessageBuilder5 setPriority(int value) {
        ensureMutable();
        ResultMessage.setPriorityInternal((ResultMessage)message, value);
        return this;
    }
    public final MessageBuilder5 setCount(int value) {
        ensureMutable();
        ResultMessage.setCountInternal((ResultMessage)message, value);
        return this;
    }
    public final MessageBuilder5 setOptions(ResultOptions value) {
        ensureMutable();
        ResultMessage.setOptionsInternal((ResultMessage)message, value);
        return this;
    }

    // Not meant to be called; instances come from the package-private constructor.
    private MessageBuilder5() {
        super(null);
        throw null;
    }

    /**
     * The token is never read; the builder simply begins from ResultMessage's default instance.
     */
    MessageBuilder5(BuilderToken token) {
        super(ResultMessage.defaultInstance());
    }
}
