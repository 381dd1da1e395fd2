/*
 * Looks up the java.util.logging Logger for a class on first request and caches it.
 */
package app.core;

import java.util.logging.Logger;

final class LazyLogger {
  private final String className;
  private final Lock lock = new Lock();
  private volatile Logger logger;

  LazyLogger(Class<?> clazz) {
    className = clazz.getName();
  }

  final Logger getLogger() {
    Logger result = logger;
    if (result != null) {
      return result;
    }

    synchronized (lock) {
      // Read again under the lock, so a thread that lost the race reuses the stored logger.
      result = logger;
      if (result == null) {
        logger = result = Logger.getLogger(className);
      }
      return result;
    }
  }
}
