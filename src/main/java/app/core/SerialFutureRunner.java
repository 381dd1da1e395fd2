package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckForNull;

/**
 * Runs submitted tasks one after another, each on the executor it was submitted with.
 *
 * <p>Cancelling the future of a task only stops the task if it has not yet started.
 */
@Internal2
public final class SerialFutureRunner {

  /**
   * Starts as an already finished future, so the first submitted task can run at once. Each submit
   * swaps in its own token, which chains the tasks in submission order.
   */
  private final AtomicReference<CallbackFuture<Void>> latestTask =
      new AtomicReference<CallbackFuture<Void>>(FutureUtils.immediateVoidFuture());
  private PendingState runState = new PendingState();

  private SerialFutureRunner() {}

  /**
   * Used as the executor for the listener that starts a task. It lets the task start on its own
   * executor and drops it if it was cancelled first. It also turns nested starts on one thread
   * into a loop instead of deep recursion.
   */
  private static final class ExecutionTask
      extends AtomicReference<TaskState> implements Executor, Runnable {

    @CheckForNull Executor delegateExecutor;
    @CheckForNull Runnable pendingRunnable;
    @CheckForNull SerialFutureRunner owner;
    @CheckForNull Thread runnerThread;

    private boolean tryStart() {
      return compareAndSet(TaskState.NOT_RUN, TaskState.STARTED);
    }

    private boolean tryCancel() {
      return compareAndSet(TaskState.NOT_RUN, TaskState.CANCELLED);
    }

    private ExecutionTask(Executor delegateExecutor, SerialFutureRunner owner) {
      super(TaskState.NOT_RUN);
      this.delegateExecutor = delegateExecutor;
      this.owner = owner;
    }

    @Override
    public void execute(Runnable runnable) {
      TaskState state = get();
      if (state == TaskState.CANCELLED) {
        // Cancelled before it ran: nothing to do but drop the references.
        delegateExecutor = null;
        owner = null;
        return;
      }
      // Recorded so run() can tell whether the delegate executor ran this task on the calling
      // thread.
      runnerThread = Thread.currentThread();
      try {
        PendingState state2 = Objects.requireNonNull(owner).runState;
        // This thread is already draining tasks in run(), so the runnable is queued there instead
        // of recursing. Only one can be queued at a time because tasks start strictly one after
        // another.
        if (state2.ownerThread == runnerThread) {
          owner = null;
          Checks.checkState(state2.runnable == null);
          state2.runnable = runnable;
          state2.executor = Objects.requireNonNull(delegateExecutor);
          delegateExecutor = null;
        } else {
          Executor delegateExecutor2 = Objects.requireNonNull(delegateExecutor);
          delegateExecutor = null;
          pendingRunnable = runnable;
          delegateExecutor2.execute(this);
        }
      } finally {
        runnerThread = null;
      }
    }

    @Override
    public void run() {
      Thread myThread = Thread.currentThread();
      // The delegate executor ran this on another thread or later, so no draining loop is needed.
      if (myThread != this.runnerThread) {
        Runnable r = Objects.requireNonNull(pendingRunnable);
        pendingRunnable = null;
        r.run();
        return;
      }
      // The delegate executor ran this task on the current thread. Further starts on this thread
      // are queued in state2 and drained by the loop below, so the stack stays flat.
      PendingState state2 = new PendingState();
      state2.ownerThread = myThread;
      Objects.requireNonNull(owner).runState = state2;
      owner = null;
      try {
        Runnable r = Objects.requireNonNull(pendingRunnable);
        pendingRunnable = null;
        r.run();
        while (true) {
          Runnable r2 = state2.runnable;
          if (r2 == null) {
            break;
          }
          Executor e2 = state2.executor;
          if (e2 == null) {
            break;
          }
          state2.runnable = null;
          state2.executor = null;
          e2.execute(r2);
        }
      } finally {
        state2.ownerThread = null;
      }
    }
  }

  private static final class PendingState {
    @CheckForNull Runnable runnable;
    @CheckForNull Thread ownerThread;
    @CheckForNull Executor executor;
  }

  enum TaskState {
    NOT_RUN,
    CANCELLED,
    STARTED;
  }

  private static void completeIfDone(
      TrustedFuture<?> taskResult,
      SettableFuture<Void> token,
      CallbackFuture<Void> prevTerminator,
      CallbackFuture<?> newTerminator,
      ExecutionTask task) {
    // The token is tied to the previous token, not just completed. A task cancelled before it
    // starts then still makes the next task wait for all earlier ones.
    if (taskResult.isDone()) {
      token.setFuture(prevTerminator);
    } else if (newTerminator.isCancelled()) {
      // Cancelling the returned future only stops the task if it has not started yet. A task that
      // has already started keeps running, and cancel is called with false, so no thread is
      // interrupted.
      if (task.tryCancel()) {
        taskResult.cancel(false);
      }
    }
  }

  /**
   * Submits a callable to run on the given executor after all previously submitted tasks.
   *
   * @param callable a callable to execute
   * @param exec An executor which will run the callable.
   * @return a future representing the results of the callable
   */
  public <T> CallbackFuture<T> submit(Callable<T> callable, Executor exec) {
    Checks.checkNotNull(callable);
    Checks.checkNotNull(exec);
    return submitAsync(
        new AsyncCallable<T>() {
          @Override
          public CallbackFuture<T> call() throws Exception {
            return FutureUtils.immediateFuture(callable.call());
          }

          @Override
          public String toString() {
            return callable.toString();
          }
        },
        exec);
  }

  /**
   * Submits a future-bearing task to run on the given executor after all previously submitted
   * tasks.
   *
   * @param callable a callable to execute
   * @param exec An executor which will run the callable.
   * @return a future representing the results of the callable
   */
  public <T> CallbackFuture<T> submitAsync(AsyncCallable<T> callable, Executor exec) {
    Checks.checkNotNull(callable);
    Checks.checkNotNull(exec);
    final ExecutionTask task = new ExecutionTask(exec, this);

    final AsyncCallable<T> taskRunnable =
        new AsyncCallable<T>() {
          @Override
          public CallbackFuture<T> call() throws Exception {
            // tryStart fails only when a cancellation won the race.
            if (!task.tryStart()) {
              // This task won't run at all, so we just return an immediate future.
              return FutureUtils.immediateCancelledFuture();
            } else {
              return callable.call();
            }
          }

          @Override
          public String toString() {
            return callable.toString();
          }
        };

    // newToken completes once this task is done; the next submitted task waits for it.
    final SettableFuture<Void> newToken = SettableFuture.create();

    final CallbackFuture<Void> prevTerminator = latestTask.getAndSet(newToken);

    // Start the task through its own executor once the previous task has finished.
    TrustedFuture<T> taskResult = TrustedFuture.create(taskRunnable);
    // When the previous token completes, task.execute receives taskResult, so the callable starts
    // on exec only after every earlier task.
    prevTerminator.addListener(taskResult, task);

    // Cancelling the returned future does not cancel taskResult directly; completeIfDone decides
    // whether it may.
    final CallbackFuture<T> newTerminator = FutureUtils.nonCancellationPropagating(taskResult);

    Runnable cancelPropagator =
        () -> completeIfDone(taskResult, newToken, prevTerminator, newTerminator, task);
    // Listens on both futures, because either finishing or cancelling can release the next task.
    newTerminator.addListener(cancelPropagator, DirectExecutor.get());
    taskResult.addListener(cancelPropagator, DirectExecutor.get());

    return newTerminator;
  }

  /**
   * Creates and returns a new {@code SerialFutureRunner} instance.
   */
  public static SerialFutureRunner create() {
    return new SerialFutureRunner();
  }
}
