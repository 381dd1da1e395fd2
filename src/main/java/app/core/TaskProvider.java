/*
 * Returns, under id 36, an already completed future of a SessionTask whose flag records whether a
 * session config was supplied.
 */
package app.core;

public final class TaskProvider implements Provider6 {
  private final boolean hasSession;

  TaskProvider(@Nullable2 FlagConfig session) {
    // Only the config's presence matters; the object itself is not kept.
    hasSession = session != null;
  }

  @Override
  public final ListenableFuture getFuture() {
    return Futures.immediateFuture(new SessionTask(hasSession, null));
  }

  @Override
  public final int getId() {
    return 36;
  }
}
