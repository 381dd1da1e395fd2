/*
 * Uncaught-exception handler that first passes the crash to a reporter and then forwards it to the
 * previously installed handler, if there is one.
 */
package app.core;

import java.util.Objects;

final class ReportingExceptionHandler2 implements Thread.UncaughtExceptionHandler {
  final ExceptionReporter reporter;
  final Thread.UncaughtExceptionHandler defaultHandler;

  ReportingExceptionHandler2(
      ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
    this.defaultHandler = defaultHandler;
    this.reporter = Objects.requireNonNull(reporter);
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable throwable) {
    try {
      reporter.reportException(thread, throwable);
    } catch (Throwable reporterError) {
      // A failing reporter only causes a warning. If logging also throws, the chained handler
      // still sees the crash before that logging error is rethrown.
      try {
        Logger5.warn("AdMob exception reporter failed reporting the exception.");
      } catch (Throwable loggingError) {
        if (defaultHandler != null) {
          defaultHandler.uncaughtException(thread, throwable);
        }
        throw loggingError;
      }
    }
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(thread, throwable);
    }
  }
}
