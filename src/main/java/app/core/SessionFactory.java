/*
 * Builds AsyncResult sessions from their parameters on the shared default executor.
 */
package app.core;

public final class SessionFactory implements Provider4 {
    public static AsyncResult createSession(UdfSource udfSource, SessionParams sessionParams) {
        return new AsyncResult(sessionParams, ExecutorHolder.DEFAULT_EXECUTOR);
    }

    @Override
    public final Object getDefault() {
        throw null;
    }
}
