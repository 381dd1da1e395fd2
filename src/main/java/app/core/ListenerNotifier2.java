package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Рассылает событие всем слушателям.
 */
final class ListenerNotifier2 implements Runnable {

  private final CopyOnWriteArraySet listeners;
  private final Event event;
  private final int eventType;

  ListenerNotifier2(CopyOnWriteArraySet listeners, int eventType, Event event) {
    this.listeners = listeners;
    this.eventType = eventType;
    this.event = event;
  }

  @Override
  public final void run() {
    // The iterator works on a snapshot, so listeners added or removed during dispatch do not
    // affect this pass.
    for (Object listener : listeners) {
      ((KeyedBuffer) listener).set(eventType, event);
    }
  }

}
