/*
 * Fluent builder for ConfigMessage in which every setter calls ensureOwnMessage before casting
 * message and mutating it, then returns this for chaining.
 */
package app.core;

public final class ConfigBuilder5 extends MessageBuilder2 implements MessageLite2 {
  // Unused private constructor; always throws.
  private ConfigBuilder5() {
    super(null);
    throw null;
  }
  
  public final ConfigBuilder5 setValue(int value) {
    ensureOwnMessage();
    ((ConfigMessage)this.message).setValue(value);
    return this;
  }
  
  public final ConfigBuilder5 setOptions(Transformer transformer) {
    ensureOwnMessage();
    ((ConfigMessage)this.message).setOptions(transformer);
    return this;
  }
  
  /**
   * The usable constructor, which starts from ConfigMessage.DEFAULT_INSTANCE.
   */
  ConfigBuilder5(byte[] unused) {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }
}
