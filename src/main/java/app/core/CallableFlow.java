/*
 * Runs a Callable as the work of an androidx.room.FYSASSMX subclass. The constructor passes the
 * database, container, transaction flag and table names up, and WowSiw invokes the stored
 * Callable.
 */
package app.core;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallableFlow<T> extends androidx.room.FYSASSMX<T> {
    @NotNull
    private final Callable<T> callable;

    public CallableFlow(@NotNull Database database, @NotNull LiveDataContainer container, boolean inTransaction, @NotNull String[] tableNames, @NotNull Callable<T> callable) {
        super(database, container, inTransaction, tableNames, null);
        this.callable = callable;
    }

    /**
     * The continuation is never used: the Callable runs on the calling thread and its value is
     * returned directly.
     */
    @Override
    @Nullable
    public Object WowSiw(@NotNull Continuation<? super T> continuation) {
        try {
            return this.callable.call();
        } catch (Throwable thrown) {
            // Callable.call() declares Exception; pass it on unchanged without wrapping
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is erased, so the cast does nothing at runtime and checked exceptions escape without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
