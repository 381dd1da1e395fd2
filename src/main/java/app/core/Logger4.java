package app.core;

import android.util.Log;

import app.core.sg8;

/**
 * Helper for logging. When {@link #setLogger(Logger4)} is set by a consumer of this library, logs
 * are delegated to the supplied implementation.
 */
@sg8(sg8.HNZNZHUY.LIBRARY_GROUP)
public abstract class Logger4 {
  /** Creates an instance with the given minimum logging level. */
  public Logger4(int loggingLevel) {}

  /**
   * Both setLogger and getLogger lock on this, so whichever of them first fills instance decides
   * the logger for the rest of the process.
   */
  private static final Object LOCK = new Object();

  /** The prefix of every created tag. */
  private static final String TAG_PREFIX = "WM-";
  /**
   * Once non-null it is never replaced, since both writers only assign while it is still null.
   */
  private static volatile Logger4 instance;
  /**
   * Room for the three-character "WM-" prefix plus at most maxTagLength tag characters: 3 + 20 =
   * 23.
   */
  private static final int TAG_BUILDER_CAPACITY = 23;
  private static final int maxTagLength = 20;

  /**
   * Set a logging implementation. This has no effect after {@link #getLogger()} has been called the
   * first time, so it's best to do this at first possible.
   */
  public static void setLogger(Logger4 logger) {
    // A call after the first logger is set, including the logcat default made by getLogger, is
    // silently ignored.
    synchronized (LOCK) {
      if (instance == null) {
        instance = logger;
      }
    }
  }

  /** Get a logging implementation. */
  public static Logger4 getLogger() {
    synchronized (LOCK) {
      if (instance == null) {
        // The default logs at DEBUG and above, so verbose calls produce nothing unless a custom
        // logger is set first.
        instance = new LogcatLogger(Log.DEBUG);
      }
      return instance;
    }
  }

  /** Create a suitable tag for {@link Logger4} users. */
  public static String createTag(String tag) {
    // A null tag throws NullPointerException here. Tags of 20 characters or more keep only their
    // first 20, e.g. "ConstraintTrackingWorker" (24) becomes "WM-ConstraintTrackingWo".
    int length = tag.length();
    StringBuilder builder = new StringBuilder(TAG_BUILDER_CAPACITY);
    builder.append(TAG_PREFIX);
    String loggerTag;
    if (length >= maxTagLength) {
      loggerTag = tag.substring(0, maxTagLength);
    } else {
      loggerTag = tag;
    }
    builder.append(loggerTag);
    return builder.toString();
  }

  /**
   * Logs a message at VERBOSE level.
   *
   * @param tag The tag
   * @param message The message
   */
  public abstract void verbose(String tag, String message);

  /**
   * Logs a message at WARNING level.
   *
   * @param tag The tag
   * @param message The message
   * @param throwable The throwable
   */
  public abstract void warningWithThrowable(String tag, String message, Throwable throwable);

  /**
   * Logs a message at DEBUG level.
   *
   * @param tag The tag
   * @param message The message
   * @param throwable The throwable
   */
  public abstract void debugWithThrowable(String tag, String message, Throwable throwable);

  /**
   * Logs a message at INFO level.
   *
   * @param tag The tag
   * @param message The message
   */
  public abstract void info(String tag, String message);

  /**
   * Logs a message at VERBOSE level.
   *
   * @param tag The tag
   * @param message The message
   * @param throwable The throwable
   */
  public abstract void verboseWithThrowable(String tag, String message, Throwable throwable);

  /**
   * Logs a message at WARNING level.
   *
   * @param tag The tag
   * @param message The message
   */
  public abstract void warning(String tag, String message);

  /**
   * Logs a message at ERROR level.
   *
   * @param tag The tag
   * @param message The message
   * @param throwable The throwable
   */
  public abstract void errorWithThrowable(String tag, String message, Throwable throwable);

  /**
   * Logs a message at DEBUG level.
   *
   * @param tag The tag
   * @param message The message
   */
  public abstract void debug(String tag, String message);

  /**
   * Logs a message at INFO level.
   *
   * @param tag The tag
   * @param message The message
   * @param throwable The throwable
   */
  public abstract void infoWithThrowable(String tag, String message, Throwable throwable);

  /**
   * Logs a message at ERROR level.
   *
   * @param tag The tag
   * @param message The message
   */
  public abstract void error(String tag, String message);

  /**
   * Writes to logcat only when the call's level is at least the configured one, using Log's
   * ordering VERBOSE < DEBUG < INFO < WARN < ERROR.
   */
  public static class LogcatLogger extends Logger4 {
    private final int level;

    public LogcatLogger(int loggingLevel) {
      super(loggingLevel);
      this.level = loggingLevel;
    }

    @Override
    public void verbose(String tag, String message) {
      if (level <= Log.VERBOSE) {
        Log.v(tag, message);
      }
    }

    @Override
    public void warningWithThrowable(String tag, String message, Throwable throwable) {
      if (level <= Log.WARN) {
        Log.w(tag, message, throwable);
      }
    }

    @Override
    public void debugWithThrowable(String tag, String message, Throwable throwable) {
      if (level <= Log.DEBUG) {
        Log.d(tag, message, throwable);
      }
    }

    @Override
    public void info(String tag, String message) {
      if (level <= Log.INFO) {
        Log.i(tag, message);
      }
    }

    @Override
    public void verboseWithThrowable(String tag, String message, Throwable throwable) {
      if (level <= Log.VERBOSE) {
        Log.v(tag, message, throwable);
      }
    }

    @Override
    public void warning(String tag, String message) {
      if (level <= Log.WARN) {
        Log.w(tag, message);
      }
    }

    @Override
    public void errorWithThrowable(String tag, String message, Throwable throwable) {
      if (level <= Log.ERROR) {
        Log.e(tag, message, throwable);
      }
    }

    @Override
    public void debug(String tag, String message) {
      if (level <= Log.DEBUG) {
        Log.d(tag, message);
      }
    }

    @Override
    public void infoWithThrowable(String tag, String message, Throwable throwable) {
      if (level <= Log.INFO) {
        Log.i(tag, message, throwable);
      }
    }

    @Override
    public void error(String tag, String message) {
      if (level <= Log.ERROR) {
        Log.e(tag, message);
      }
    }
  }
}
