/*
 * Coroutine continuation that carries a context and caches the form of itself produced by the
 * context's Interceptor. The first call to intercepted() looks the interceptor up and stores its
 * result. When there is no interceptor, or it returns null, the continuation itself is stored.
 * releaseIntercepted hands a wrapped continuation back to that interceptor and then replaces the
 * cache with CompletedContinuation.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

@SourceDebugInfo("SMAP\nContinuationImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ContinuationImpl.kt\nkotlin/coroutines/jvm/internal/ContinuationImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,168:1\n1#2:169\n*E\n")
@SinceLanguageVersion(version = "1.3")
public abstract class ContinuationImpl extends BaseContinuation {
    @Nullable
    private transient Continuation<Object> intercepted;
    @Nullable
    private final CoroutineContext _context;

    public ContinuationImpl(@Nullable Continuation<Object> continuation, @Nullable CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // Throws when the instance was built with a null context, for example from a null
        // completion in the one-argument constructor.
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        Continuation<Object> current = this.intercepted;
        if (current == null) {
            Interceptor interceptor = getContext().get(Interceptor.KEY);
            if (interceptor == null || (current = interceptor.intercept(this)) == null) {
                current = this;
            }
            // Cached, so later calls return the same object without asking the interceptor again.
            this.intercepted = current;
        }
        return current;
    }

    @Override
    protected void releaseIntercepted() {
        Continuation<Object> current = this.intercepted;
        // Nothing is released when no interception happened or the cache holds this object itself.
        if (current != null && current != this) {
            CoroutineContext.Element element = getContext().get(Interceptor.KEY);
            Intrinsics.checkNotNull(element);
            ((Interceptor) element).release(current);
        }
        // After release, intercepted() returns CompletedContinuation instead of intercepting
        // again, because the cache is no longer null.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationImpl(@Nullable Continuation<Object> continuation) {
        // Takes its context from the completion continuation, or null when there is none.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
