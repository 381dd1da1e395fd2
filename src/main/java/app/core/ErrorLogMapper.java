/*
 * Turns a failure into an empty result after logging it under code 20308, so the chain goes on
 * with EmptyResult instead of the error.
 */
package app.core;

import java.util.function.Function;

final class ErrorLogMapper implements Function {

  private final ErrorLogger errorLogger;

  ErrorLogMapper(ErrorLogger errorLogger) {
    this.errorLogger = errorLogger;
  }

  @Override
  public Object apply(Object obj) {
    Throwable th = (Throwable) obj;
    errorLogger.logError(20308, th);
    return EmptyResult.create();
  }
}
