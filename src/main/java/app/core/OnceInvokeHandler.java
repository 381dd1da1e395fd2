/*
 * Wraps a handler so it runs at most once, even if invoke is called repeatedly or from several
 * threads. An atomic compare-and-set of the _invoked$volatile flag from 0 to 1 lets only the first
 * caller through, and later calls do nothing. isOnCancelling always reports true.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class OnceInvokeHandler extends CancellationNode {
    /**
     * 0 until the handler has run, then 1. It is never reset, so the handler cannot run a second
     * time.
     */
    private volatile int _invoked$volatile;
    @NotNull
    private final Function1<Throwable, Unit> handler;

    // The field is looked up by name, so its name must match this string.
    private static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            OnceInvokeHandler.class, "_invoked$volatile");

    public OnceInvokeHandler(@NotNull Function1<? super Throwable, Unit> function1) {
        this.handler = (Function1<Throwable, Unit>) function1;
        this._invoked$volatile = 0;
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    @Override
    public void invoke(@Nullable Throwable th) {
        if (getInvokedUpdater().compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    private final void setInvoked(int n5) {
        this._invoked$volatile = n5;
    }

    private final int getInvoked() {
        return this._invoked$volatile;
    }

    private static final AtomicIntegerFieldUpdater getInvokedUpdater() {
        return INVOKED_UPDATER;
    }

}
