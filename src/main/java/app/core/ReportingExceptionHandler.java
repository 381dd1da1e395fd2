/*
 * Uncaught-exception handler that first hands the exception to a reporter and then passes it on to
 * the previously installed default handler, if there is one.
 */
package app.core;

import java.util.Objects;

final class ReportingExceptionHandler implements Thread.UncaughtExceptionHandler {
    final Thread.UncaughtExceptionHandler defaultHandler;
    final ExceptionReporter reporter;

    ReportingExceptionHandler(ExceptionReporter exceptionReporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
        Objects.requireNonNull(exceptionReporter);
        this.reporter = exceptionReporter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        try {
            this.reporter.report(thread, e);
        } catch (Throwable reportFailure) {
            try {
                Logger5.warn("AdMob exception reporter failed reporting the exception.");
            } catch (Throwable logFailure) {
                Thread.UncaughtExceptionHandler handler = this.defaultHandler;
                if (handler != null) {
                    handler.uncaughtException(thread, e);
                }
                throw logFailure;
            }
        }
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, e);
        }
    }
}
