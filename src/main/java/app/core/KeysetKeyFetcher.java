package app.core;

/** Records a "get_key" call on the keyset handle with the monitoring client. */
final class KeysetKeyFetcher implements ResultConsumer {
  private final KeysetManager keysetManager;
  private final KeysetReader keysetReader;

  KeysetKeyFetcher(KeysetManager keysetManager, KeysetReader keysetReader) {
    this.keysetManager = keysetManager;
    this.keysetReader = keysetReader;
  }

  @Override
  public final void accept(ExportEvent ignored) {
    KeyManagerRegistry.getInstance().getMonitoringClient().createLogger(
            keysetManager,
            keysetReader,
            "keyset_handle",
            "get_key");
  }
}
