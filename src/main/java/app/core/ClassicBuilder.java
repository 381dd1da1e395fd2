/*
 * Fluent builder over ProtoSettingsMessage: each setter first calls ensureOwnMessage, then writes
 * one field on the held message and returns this, so calls can be chained. Usable instances start
 * from ProtoSettingsMessage.DEFAULT_INSTANCE through the package-private constructor, while the
 * private no-argument constructor always ends in an exception.
 */
package app.core;

/**
 * Builder for {@link ProtoSettingsMessage}.
 */
public final class ClassicBuilder extends MessageBuilder implements BuildableMessage {
  /**
   * Cannot yield an instance: throw null raises a NullPointerException after super(null).
   */
  private ClassicBuilder() {
    super(null);
    throw null;
  }

  public ClassicBuilder setMuteOption(ByteString muteOptionValue) {
    // ensureOwnMessage runs before the cast-and-set in every setter; a new setter should keep that
    // order.
    ensureOwnMessage();
    ((ProtoSettingsMessage) message).setMuteOption(muteOptionValue);
    return this;
  }

  public ClassicBuilder setShapeOption(ShapeOption shapeOptionValue) {
    ensureOwnMessage();
    ((ProtoSettingsMessage) message).setShapeOption(shapeOptionValue);
    return this;
  }

  public ClassicBuilder setTitleOption(ByteString titleOptionValue) {
    ensureOwnMessage();
    ((ProtoSettingsMessage) message).setTitleOption(titleOptionValue);
    return this;
  }

  /**
   * Duration is the only option set from an int; the others take a ByteString or a ShapeOption.
   */
  public ClassicBuilder setDurationOption(int durationOptionValue) {
    ensureOwnMessage();
    ((ProtoSettingsMessage) message).setDurationOption(durationOptionValue);
    return this;
  }

  public ClassicBuilder setColorOption(ByteString colorOptionValue) {
    ensureOwnMessage();
    ((ProtoSettingsMessage) message).setColorOption(colorOptionValue);
    return this;
  }

  public ClassicBuilder setBorderOption(ByteString borderOptionValue) {
    ensureOwnMessage();
    ((ProtoSettingsMessage) message).setBorderOption(borderOptionValue);
    return this;
  }

  public ClassicBuilder setPaddingOption(ByteString paddingOptionValue) {
    ensureOwnMessage();
    ((ProtoSettingsMessage) message).setPaddingOption(paddingOptionValue);
    return this;
  }

  public ClassicBuilder setFontOption(ByteString fontOptionValue) {
    ensureOwnMessage();
    ((ProtoSettingsMessage) message).setFontOption(fontOptionValue);
    return this;
  }

  /**
   * The byte array argument is ignored; it only marks this constructor apart from the private one.
   */
  ClassicBuilder(byte[] unused) {
    super(ProtoSettingsMessage.DEFAULT_INSTANCE);
  }
}
