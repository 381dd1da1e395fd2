/*
 * Cache entry that wraps one non-null object and reports its runtime class.
 */
package app.core;

import androidx.annotation.NonNull;

public class SimpleResource<T> implements CacheEntry<T> {
  protected final T data;

  public SimpleResource(@NonNull T data) {
    this.data = Objects2.checkNotNull(data);
  }

  @NonNull
  @Override
  public Class<T> getResourceClass() {
    return (Class<T>) data.getClass();
  }

  @NonNull
  @Override
  public final T get() {
    return data;
  }

  @Override
  public final int getSize() {
    // Always reports a size of 1, whatever the wrapped object holds.
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
