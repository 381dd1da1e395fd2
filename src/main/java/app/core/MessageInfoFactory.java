/*
 * Looks up message info for a class that extends GeneratedMessageLite by taking its default
 * instance, calling buildMessageInfo on it and casting the result to ChunkSource. Other classes
 * get an IllegalArgumentException, and isSupported applies the same check. Any failure during the
 * lookup or the cast becomes a RuntimeException that names the type.
 */
package app.core;

/** Provides the message info of generated message classes. */
final class MessageInfoFactory implements MessageFactory {
  private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  private MessageInfoFactory() {}

  public static MessageInfoFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final ChunkSource messageInfoFor(Class<?> type) {
    if (!GeneratedMessageLite.class.isAssignableFrom(type)) {
      throw new IllegalArgumentException("Unsupported message type: " + type.getName());
    }
    try {
      Class<? extends GeneratedMessageLite> messageType = type.asSubclass(GeneratedMessageLite.class);
      GeneratedMessageLite defaultInstance = GeneratedMessageLite.getDefaultInstance(messageType);
      return (ChunkSource) defaultInstance.buildMessageInfo();
    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + type.getName(), e);
    }
  }

  @Override
  public final boolean isSupported(Class<?> type) {
    return GeneratedMessageLite.class.isAssignableFrom(type);
  }
}
