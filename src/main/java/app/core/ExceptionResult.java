/*
 * Pairs a Throwable with a handled flag that can be set atomically. The flag is a volatile int
 * changed through one shared AtomicIntegerFieldUpdater. Under concurrent calls, markHandled lets
 * exactly one caller move it from 0 to 1, and isHandled reads it from any thread.
 */
package app.core;

import kotlinx.coroutines.DebugStringsKt;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ExceptionResult {

    private volatile int _handled$volatile;
    private static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionResult.class, "_handled$volatile");

    @Immutable
    @NotNull
    public final Throwable exception;

    /**
     * Kotlin default-argument bridge: when bit 2 of mask is set, handled becomes false whatever
     * value was passed.
     */
    public ExceptionResult(Throwable exception, boolean handled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(exception, (mask & 2) != 0 ? false : handled);
    }

    public ExceptionResult(@NotNull Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled$volatile = handled ? 1 : 0;
    }

    private final int getHandled() {
        return this._handled$volatile;
    }

    private final void setHandled(int handled) {
        this._handled$volatile = handled;
    }

    private static final AtomicIntegerFieldUpdater updater() {
        return handledUpdater;
    }

    /**
     * Returns true only for the call that switches the flag from 0 to 1; every later call returns
     * false.
     */
    public final boolean markHandled() {
        return updater().compareAndSet(this, 0, 1);
    }

    public final boolean isHandled() {
        return updater().get(this) != 0;
    }

    @Override
    @NotNull
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '[' + this.exception + ']';
    }
}
