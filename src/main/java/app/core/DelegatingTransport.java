/*
 * Wraps another Transport and carries a session id. Range creation and flushing go straight to the
 * delegate, while listeners are wrapped before the delegate sees them.
 */
package app.core;

@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
public final class DelegatingTransport implements Transport {
  private final long sessionId;
  private final Transport delegate;

  public DelegatingTransport(long sessionId, Transport delegate) {
    this.sessionId = sessionId;
    this.delegate = delegate;
  }

  @Override
  public final ParentHolder createRange(int from, int to) {
    return delegate.createRange(from, to);
  }

  @Override
  public final void addListener(TimedEntrySource queueEvent) {
    // The delegate gets an OffsetShiftedTransitions built from this transport and the listener,
    // which is passed twice, and never the bare listener.
    delegate.addListener(new OffsetShiftedTransitions(this, queueEvent, queueEvent));
  }

  final long getSessionId() {
    return sessionId;
  }

  @Override
  public final void flush() {
    delegate.flush();
  }
}
