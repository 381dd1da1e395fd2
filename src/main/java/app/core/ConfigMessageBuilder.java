package app.core;

public final class ConfigMessageBuilder extends MessageBuilder2
    implements MessageLite2 {
  // Never used; instances come from the package-private constructor.
  private ConfigMessageBuilder() {
    super(null);
    throw null;
  }

  /**
   * The byte[] argument is ignored. It only selects this constructor.
   */
  ConfigMessageBuilder(byte[] unused) {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }
}
