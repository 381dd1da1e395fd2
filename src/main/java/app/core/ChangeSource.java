/*
 * Lets callers register listeners notified through onChanged, and release the source.
 */
package app.core;

public interface ChangeSource {

  interface Listener {

    void onChanged();
  }

  void addListener( @NonNull2 Listener listener);

  void release();
}
