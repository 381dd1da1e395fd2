/*
 * Opens the writable database on the given executor without blocking the caller. When that
 * finishes, the result goes to a DatabaseCallback built with the supplied function, and the
 * callback also runs on that executor.
 */
package app.core;

import java.util.concurrent.Callable;

public final class DatabaseExecutor
{
    private final DatabaseHelper database;
    private final DecoderValue executor;

    public DatabaseExecutor(final DatabaseHelper database, final DecoderValue executor) {
        this.database = database;
        this.executor = executor;
    }

    public final void runOnDatabase(final ThrowingFunction throwingFunction) {
        Futures.addCallback(this.executor.submit((Callable) this.database::getWritableDatabase), new DatabaseCallback(this, throwingFunction), this.executor);
    }
}
