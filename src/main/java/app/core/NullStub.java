package app.core;

/** Builder for {@link BuiltMessage}. */
public final class NullStub
    extends MessageBuilder2 implements MessageLite2 {

  // Not meant to be called; always throws.
  private NullStub() {
    super(null);
    // Throwing null raises a NullPointerException, so this constructor can never finish.
    throw null;
  }

  /**
   * The marker argument is ignored; it only selects this constructor.
   */
  NullStub(byte[] marker) {
    super(BuiltMessage.DEFAULT_INSTANCE);
  }
}
