/*
 * Chained setters write title, duration, label, limit and count into the OptionsMessage held as
 * message. Each setter calls ensureOwnMessage before casting and writing.
 */
package app.core;

/** Builder for {@link OptionsMessage} instances. */
public final class OptionsBuilder extends MessageBuilder2 implements MessageLite2 {
  private OptionsBuilder() {
    super(null);
    throw null;
  }

  public OptionsBuilder setTitle(java.lang.String value) {
    // Keep this call ahead of the cast and write in every setter, including new ones.
    ensureOwnMessage();
    ((OptionsMessage) message).setTitle(value);
    return this;
  }

  public OptionsBuilder setDuration(long value) {
    ensureOwnMessage();
    ((OptionsMessage) message).setDuration(value);
    return this;
  }

  public OptionsBuilder setLabel(java.lang.String value) {
    ensureOwnMessage();
    ((OptionsMessage) message).setLabel(value);
    return this;
  }

  public OptionsBuilder setLimit(long value) {
    ensureOwnMessage();
    ((OptionsMessage) message).setLimit(value);
    return this;
  }

  public OptionsBuilder setCount(long value) {
    ensureOwnMessage();
    ((OptionsMessage) message).setCount(value);
    return this;
  }

  /**
   * The byte array is not read; building always starts from OptionsMessage.DEFAULT_INSTANCE.
   */
  OptionsBuilder(byte[] marker) {
    super(OptionsMessage.DEFAULT_INSTANCE);
  }
}
