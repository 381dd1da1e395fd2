/*
 * Builds a new PlayerSession on every get from the session config provider, the playback engine's
 * handler and the session executor; the constructor's second provider is not kept.
 */
package app.core;

import android.os.Handler;

/**
 * Provides {@link PlayerSession} instances.
 */
public final class PlayerSessionProvider implements Supplier {
  private final Provider sessionConfigProvider;
  private final Provider executorProvider;

  public PlayerSessionProvider(
      Provider sessionConfigProvider,
      Provider ignoredProvider,
      Provider executorProvider) {
    this.sessionConfigProvider = sessionConfigProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PlayerSession get() {
    SessionConfig fsConfig = (SessionConfig) sessionConfigProvider.get();
    Handler handler = PlaybackEngine.getHandler();
    // The executor provider itself is cast to SessionExecutorProvider, so any other type fails
    // here with ClassCastException.
    SessionExecutor executor = ((SessionExecutorProvider) executorProvider).get();

    return new PlayerSession(fsConfig, handler, executor);
  }
}
