package app.core;

/** A callback that accepts Message2 messages and otherwise ignores them. */
final class ObjectCallback implements MessageCallback {
  ObjectCallback(Owner owner, Rate rate) {

  }

  @Override
  public void onMessage(Object message) {
    // A message that is not a Message2 throws ClassCastException here.
    Message2 message_ = (Message2) message;
  }
}
