/*
 * Base that keeps a database executor for subclasses and asks its Readiness afresh on every
 * isReady call, caching nothing.
 */
package app.core;

public class ReadinessGate {
    protected final DatabaseExecutor service;
    private final Readiness readiness;

    ReadinessGate(DatabaseExecutor databaseExecutor, Readiness readinessManager) {
        this.service = databaseExecutor;
        this.readiness = readinessManager;
    }

    protected final boolean isReady() {
        return this.readiness.check();
    }
}
