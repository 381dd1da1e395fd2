package app.core;

import java.io.File;

/**
 * A {@link Cache} that does not store data.
 */
public class NoOpCache implements Cache {
  /**
   * Writes are dropped.
   */
  @Override
  public void store(Route intent, WriteMode writeMode) {}

  @Override
  public void delete(Route intent) {}

  @Override
  public void clear() {}

  @Override
  public File getFile(Route intent) {
    // Always null: nothing is stored, so no route has a file.
    return null;
  }

  /**
   * A {@link Cache.Builder} for {@link NoOpCache} instances.
   */
  public static final class Builder implements Cache.Builder {
    @Override
    public Cache build() {
      return new NoOpCache();
    }
  }
}
