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

    public ExceptionResult(Throwable exception, boolean handled, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(exception, (i & 2) != 0 ? false : handled);
    }

    public ExceptionResult(@NotNull Throwable th, boolean z) {
        this.exception = th;
        this._handled$volatile = z ? 1 : 0;
    }

    private final int getHandled() {
        return this._handled$volatile;
    }

    private final void setHandled(int i) {
        this._handled$volatile = i;
    }

    private static final AtomicIntegerFieldUpdater updater() {
        return handledUpdater;
    }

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
