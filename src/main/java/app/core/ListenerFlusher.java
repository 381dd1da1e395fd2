/*
 * Stores the given session on the owner, passes the owner's current result to every listener
 * registered on it, then empties that listener list and clears the result.
 */
package app.core;

final class ListenerFlusher implements Callback2 {
  final ListenerOwner owner;

  ListenerFlusher(ListenerOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void notifyListeners(Session session) {
    ListenerOwner.setSession(owner, session);
    for (Listener listener : ListenerOwner.getListeners(owner)) {
      listener.onResult(ListenerOwner.getResult(owner));
    }
    ListenerOwner.getListeners(owner).clear();
    ListenerOwner.setResult(owner, null);
  }
}
