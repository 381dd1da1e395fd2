/*
 * Bridges Play Services Task objects and kotlinx coroutines in both directions. await and
 * awaitCancellable suspend the caller until a Task finishes, asDeferred and asDeferredCancellable
 * wrap a Task as a Deferred, and asTask turns a Deferred into a Task. Each Task path first checks
 * whether the task has already finished and reads its outcome directly. Otherwise it registers a
 * completion listener on DirectExecutor, so outcomes arrive on the thread that completes the task.
 * The cancellable variants also cancel the given CancellationTokenSource when the waiting
 * coroutine is cancelled or, for the Deferred form, when it completes.
 */
package app.core;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTasks.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Tasks.kt\nkotlinx/coroutines/tasks/TasksKt\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,164:1\n351#2,11:165\n*S KotlinDebug\n*F\n+ 1 Tasks.kt\nkotlinx/coroutines/tasks/TasksKt\n*L\n136#1:165,11\n*E\n"})
public final class TaskInteropKt {
    // Builds a CompletableDeferred that mirrors the task's outcome and returns it behind a plain
    // Deferred view. The outcome is read in a fixed order: a non-null exception wins, then
    // cancellation, then the result. For example, a finished task with no exception and isCanceled
    // true cancels the deferred instead of completing it with getResult.
    private static final <T> Deferred<T> asDeferredImpl(Task<T> $this$asDeferredImpl, CancellationTokenSource source) {
        // The default-argument helper with mask 1 leaves the parent null, so this deferred is not
        // a child of any Job and is not cancelled along with a caller's scope.
        final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred$default(null, 1, null);
        // A task that has already finished is settled synchronously, and no listener is registered
        // in that branch.
        if ($this$asDeferredImpl.isComplete()) {
            Exception e = $this$asDeferredImpl.getException();
            if (e == null) {
                if ($this$asDeferredImpl.isCanceled()) {
                    Job.DefaultImpls.cancel$default(deferred, null, 1, null);
                } else {
                    deferred.complete($this$asDeferredImpl.getResult());
                }
            } else {
                deferred.completeExceptionally(e);
            }
        } else {
            // A pending task settles the deferred later through resumeFromTask, which applies the
            // same order of exception, cancellation and result.
            $this$asDeferredImpl.addOnCompleteListener(DirectExecutor.INSTANCE, new OnCompleteListener() {
                @Override
                public final void onComplete(Task task) {
                    TaskInteropKt.resumeFromTask(deferred, task);
                }
            });
        }
        // With a source, the token is cancelled on every completion of the deferred, whether by
        // result, failure or cancellation.
        if (source != null) {
            deferred.invokeOnCompletion((Function1<Throwable, Unit>) e -> TaskInteropKt.cancelOnError$lambda$3(source, e));
        }
        // Every member delegates to the inner deferred. The wrapper's static type hides complete
        // and completeExceptionally, so holders of the returned value cannot supply its result
        // themselves.
        return new Deferred<T>() {
            @Override // kotlinx.coroutines.Deferred
            public Object await(Continuation<? super T> continuation) {
                return deferred.await(continuation);
            }

            @Override // kotlinx.coroutines.Job
            @Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
            public Job plus(Job job) {
                return deferred.plus(job);
            }

            @Override // kotlinx.coroutines.Job
            public Object join(Continuation<? super Unit> continuation) {
                return deferred.join(continuation);
            }

            @Override // kotlinx.coroutines.Deferred
            public SelectClause1<T> getOnAwait() {
                return deferred.getOnAwait();
            }

            @Override // kotlin.coroutines.CoroutineContext
            public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                return (R) deferred.fold(initial, operation);
            }

            @Override // kotlinx.coroutines.Job
            public Sequence<Job> getChildren() {
                return deferred.getChildren();
            }

            @Override // kotlinx.coroutines.Job
            @InternalCoroutinesApi
            public CancellationException getCancellationException() {
                return deferred.getCancellationException();
            }

            @Override // kotlinx.coroutines.Job
            @InternalCoroutinesApi
            public ChildHandle attachChild(ChildJob child) {
                return deferred.attachChild(child);
            }

            @Override // kotlinx.coroutines.Job
            public SelectClause0 getOnJoin() {
                return deferred.getOnJoin();
            }

            @Override // kotlinx.coroutines.Job
            @InternalCoroutinesApi
            public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
                return deferred.invokeOnCompletion(onCancelling, invokeImmediately, handler);
            }

            @Override // kotlinx.coroutines.Job
            @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
            public void cancel() {
                deferred.cancel();
            }

            @Override // kotlinx.coroutines.Job
            public boolean isCompleted() {
                return deferred.isCompleted();
            }

            @Override // kotlin.coroutines.CoroutineContext.Element
            public CoroutineContext.Key<?> getKey() {
                return deferred.getKey();
            }

            @Override // kotlinx.coroutines.Job
            public Job getParent() {
                return deferred.getParent();
            }

            @Override // kotlin.coroutines.CoroutineContext
            public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
                return deferred.minusKey(key);
            }

            @Override // kotlinx.coroutines.Job
            public boolean isActive() {
                return deferred.isActive();
            }

            @Override // kotlinx.coroutines.Job
            public boolean isCancelled() {
                return deferred.isCancelled();
            }

            @Override // kotlinx.coroutines.Job
            public void cancel(CancellationException cancellationException) {
                deferred.cancel(cancellationException);
            }

            @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
            public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
                return (E) deferred.get(key);
            }

            @Override // kotlinx.coroutines.Job
            public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
                return deferred.invokeOnCompletion(handler);
            }

            @Override // kotlinx.coroutines.Deferred
            @ExperimentalCoroutinesApi
            public Throwable getCompletionExceptionOrNull() {
                return deferred.getCompletionExceptionOrNull();
            }

            @Override // kotlinx.coroutines.Job
            public boolean start() {
                return deferred.start();
            }

            @Override // kotlinx.coroutines.Deferred
            @ExperimentalCoroutinesApi
            public T getCompleted() {
                return (T) deferred.getCompleted();
            }

            @Override // kotlinx.coroutines.Job
            @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
            public boolean cancel(Throwable cause) {
                return deferred.cancel(cause);
            }

            @Override // kotlin.coroutines.CoroutineContext
            public CoroutineContext plus(CoroutineContext context) {
                return deferred.plus(context);
            }
        };
    }

    // Suspends until the task finishes and returns its result. No token is passed, so cancelling
    // the waiting coroutine does nothing to the task.
    @Nullable
    public static final <T> Object await(@NotNull Task<T> $this$await, @NotNull Continuation<? super T> continuation) {
        return awaitImpl($this$await, null, continuation);
    }

    @NotNull
    public static final <T> Deferred<T> asDeferred(@NotNull Task<T> $this$asDeferred) {
        return asDeferredImpl($this$asDeferred, null);
    }

    // Like await, except that cancelling the waiting coroutine also calls source.cancel().
    @ExperimentalCoroutinesApi
    @Nullable
    public static final <T> Object awaitCancellable(@NotNull Task<T> $this$awaitCancellable, @NotNull CancellationTokenSource source, @NotNull Continuation<? super T> continuation) {
        return awaitImpl($this$awaitCancellable, source, continuation);
    }

    // Forwards to awaitImpl for callers outside this class.
    public static final Object access$awaitImpl(Task task, CancellationTokenSource source, Continuation continuation) {
        return awaitImpl(task, source, continuation);
    }

    // Like asDeferred, except that source is cancelled whenever the returned deferred completes,
    // normally or not.
    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T> Deferred<T> asDeferredCancellable(@NotNull Task<T> $this$asDeferredCancellable, @NotNull CancellationTokenSource source) {
        return asDeferredImpl($this$asDeferredCancellable, source);
    }

    // Creates a Task whose completion source is tied to a new token, then settles it from the
    // deferred's completion handler. A deferred that has already completed runs the handler at
    // registration, so the task may already be settled when it is returned.
    @NotNull
    public static final <T> Task<T> asTask(@NotNull Deferred<? extends T> $this$asTask) {
        final CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        final TaskCompletionSource tcs = new TaskCompletionSource<>(cancellationTokenSource.getToken());
        $this$asTask.invokeOnCompletion(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit completeFromDeferred;
                completeFromDeferred = TaskInteropKt.completeFromDeferred(cancellationTokenSource, $this$asTask, tcs, (Throwable) obj);
                return completeFromDeferred;
            }
        });
        Task<T> task = tcs.getTask();
        return task;
    }

    // Settles tcs from the finished deferred. A CancellationException cause cancels the token,
    // which cancels the task built on it. A null cause sets the completed value. Any other failure
    // is read back through getCompletionExceptionOrNull.
    private static final Unit completeFromDeferred(CancellationTokenSource $cancellationTokenSource, Deferred $this_asTask, TaskCompletionSource tcs, Throwable exception) {
        if (exception instanceof CancellationException) {
            $cancellationTokenSource.cancel();
        } else {
            Throwable exception2 = $this_asTask.getCompletionExceptionOrNull();
            if (exception2 == null) {
                tcs.setResult($this_asTask.getCompleted());
            } else {
                // setException accepts only an Exception, so a non-Exception Throwable is wrapped.
                // For example, an OutOfMemoryError becomes a RuntimeExecutionException with that
                // error as its cause.
                Exception it = exception2 instanceof Exception ? (Exception) exception2 : null;
                if (it == null) {
                    it = new RuntimeExecutionException(exception2);
                }
                tcs.setException(it);
            }
        }
        return Unit.INSTANCE;
    }

    // This is the listener-side twin of the synchronous branch in asDeferredImpl. It checks
    // getException before isCanceled, so a task that reports an exception is never treated as
    // cancelled here.
    private static final void resumeFromTask(final CompletableDeferred completableDeferred, Task task) {
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                Job.DefaultImpls.cancel$default(completableDeferred, null, 1, null);
                return;
            } else {
                completableDeferred.complete(task.getResult());
                return;
            }
        }
        completableDeferred.completeExceptionally(exception);
    }

    // The completion cause is ignored, so the token is cancelled after success too.
    private static final Unit cancelOnError$lambda$3(CancellationTokenSource $cancellationTokenSource, Throwable it) {
        $cancellationTokenSource.cancel();
        return Unit.INSTANCE;
    }

    // Returns the result directly if the task has already finished. Otherwise it returns
    // COROUTINE_SUSPENDED after setting up the listener that resumes the continuation later.
    private static final <T> Object awaitImpl(final Task<T> $this$awaitImpl, final CancellationTokenSource source, Continuation<? super T> continuation) {
        try {
            if ($this$awaitImpl.isComplete()) {
                Exception e = $this$awaitImpl.getException();
                if (e != null) {
                    // The exception is rethrown unchanged, checked ones included, through the
                    // catch block below.
                    throw e;
                }
                if (!$this$awaitImpl.isCanceled()) {
                    return $this$awaitImpl.getResult();
                }
                // A task cancelled without an exception surfaces as CancellationException, which
                // coroutines treat as cancellation, not failure.
                throw new CancellationException("Task " + $this$awaitImpl + " was cancelled normally.");
            }
            final CancellableContinuationImpl cancellable$iv = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            final CancellableContinuation cont = cancellable$iv;
            // This must run before getResult so that cancelling the caller's Job is linked to this
            // continuation.
            cancellable$iv.initCancellability();
            // Uses the same order of exception, cancellation and result as the fast path. A
            // cancelled task cancels the continuation, and the caller sees that as
            // CancellationException.
            $this$awaitImpl.addOnCompleteListener(DirectExecutor.INSTANCE, new OnCompleteListener<T>() {
                @Override
                public final void onComplete(Task<T> task) {
                    Exception e2 = task.getException();
                    if (e2 == null) {
                        if (task.isCanceled()) {
                            CancellableContinuation.DefaultImpls.cancel$default(cont, null, 1, null);
                            return;
                        } else {
                            Continuation $this$resume$iv = cont;
                            Result.Companion companion = Result.Companion;
                            $this$resume$iv.resumeWith(task.getResult());
                            return;
                        }
                    }
                    Continuation $this$resume$iv2 = cont;
                    Result.Companion companion2 = Result.Companion;
                    $this$resume$iv2.resumeWith(ResultKt.createFailure(e2));
                }
            });
            // Only the cancellable variant links cancellation of the continuation back to the
            // task's token.
            if (source != null) {
                cancellable$iv.invokeOnCancellation(new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable th) {
                        onCancelled(th);
                        return Unit.INSTANCE;
                    }

                    public final void onCancelled(Throwable it) {
                        source.cancel();
                    }
                });
            }
            // Yields the value at once if the listener already resumed the continuation. Otherwise
            // it yields COROUTINE_SUSPENDED, which is also reported to the debug probes.
            Object result = cancellable$iv.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw statement only satisfies the compiler while
            // the original throwable propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
