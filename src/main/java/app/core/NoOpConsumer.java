package app.core;

/**
 * Shared stateless instance. A non-Event value still throws ClassCastException, while null passes.
 */
final class NoOpConsumer implements Consumer {
  static final NoOpConsumer INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {}

  @Override
  public final void accept(Object value) {
    // Only checks the type of the value
    Event event = (Event) value;
  }
}
