package app.core;

/**
 * Builder for ConfigMessage2 that starts from its default instance. Each setter calls
 * ensureOwnMessage before changing the message, then returns this for chaining.
 */
public final class MessageBuilder extends MessageBuilder2 implements MessageLite2 {

  private MessageBuilder() {
    super(null);
    // throw null raises NullPointerException, so only the byte[] constructor yields a builder.
    throw null;
  }

  public MessageBuilder setTimestamp(long version) {
    ensureOwnMessage();
    ((ConfigMessage2) message).setVersion(version);
    return this;
  }

  public MessageBuilder setSpec(Item item) {
    ensureOwnMessage();
    ((ConfigMessage2) message).addItem(item);
    return this;
  }

  MessageBuilder(byte[] unused) {
    super(ConfigMessage2.DEFAULT_INSTANCE);
  }
}
