/*
 * A coroutine that keeps thread-context elements consistent when its result is handed back to the
 * calling continuation. The constructor, or a later setThreadContext call, records a context and
 * its saved thread state in a ThreadLocal. onSuccess restores that state, then resumes the
 * caller's continuation inside the caller's own thread context. Another instance's
 * shouldRestoreContext decides whether the final restore still runs.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

@SourceDebugExtension("SMAP\nCoroutineContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,310:1\n1#2:311\n103#3,13:312\n*S KotlinDebug\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n*L\n265#1:312,13\n*E\n")
public final class UndispatchedCoroutine<T> extends ScopedCoroutine<T> {

    @NotNull
    private final ThreadLocal<ValuePair<CoroutineContext, Object>> contextHolder;
    private volatile boolean threadLocalIsSet;

    public UndispatchedCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<? super T> uCont) {
        // The marker element is added only when missing, so the context never holds it twice.
        super(coroutineContext.get(UndispatchedMarker.INSTANCE) == null ? coroutineContext.plus(UndispatchedMarker.INSTANCE) : coroutineContext, uCont);
        this.contextHolder = new ThreadLocal<>();
        // Without a dispatcher the coroutine runs in place, so the thread context is captured now
        if (uCont.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher2) {
            return;
        }
        // The update is undone at once; only the returned old state is kept, to be restored again
        // in onSuccess.
        Object oldState = ThreadContexts.updateThreadContext(coroutineContext, null);
        ThreadContexts.restoreThreadContext(coroutineContext, oldState);
        setThreadContext(coroutineContext, oldState);
    }

    public final void setThreadContext(@NotNull CoroutineContext context, @Nullable Object oldState) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(Pairs.of(context, oldState));
    }

    @Override
    protected void onSuccess(@Nullable Object state) {
        UndispatchedCoroutine<?> newContext;
        if (this.threadLocalIsSet) {
            ValuePair<CoroutineContext, Object> pair = this.contextHolder.get();
            if (pair != null) {
                // Restores the state recorded by the constructor or setThreadContext before the
                // continuation resumes; remove then clears this thread's entry.
                ThreadContexts.restoreThreadContext(pair.getFirst(), pair.getSecond());
            }
            this.contextHolder.remove();
        }
        Object result = CompletionStates.recoverResult(state, this.continuation);
        Continuation<T> uCont = this.continuation;
        CoroutineContext context = uCont.getContext();
        // Enters the caller's context for the resume; NO_THREAD_ELEMENTS means nothing changed, so
        // there is no completion to register.
        Object oldValue = ThreadContexts.updateThreadContext(context, null);
        if (oldValue != ThreadContexts.NO_THREAD_ELEMENTS) {
            newContext = CoroutineContexts.updateUndispatchedCompletion(uCont, context, oldValue);
        } else {
            newContext = null;
        }
        try {
            this.continuation.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } finally {
            // Restores unless updateUndispatchedCompletion returned a coroutine whose
            // shouldRestoreContext is false.
            if (newContext == null || newContext.shouldRestoreContext()) {
                ThreadContexts.restoreThreadContext(context, oldValue);
            }
        }
    }

    public final boolean shouldRestoreContext() {
        boolean undispatched;
        // Returns false only when threadLocalIsSet is true and this thread has no recorded pair;
        // in every case this thread's entry is removed.
        if (this.threadLocalIsSet) {
            if (this.contextHolder.get() == null) {
                undispatched = true;
            } else {
                undispatched = false;
            }
        } else {
            undispatched = false;
        }
        this.contextHolder.remove();
        if (!undispatched) {
            return true;
        }
        return false;
    }
}
