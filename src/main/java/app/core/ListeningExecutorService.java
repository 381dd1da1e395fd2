/*
 * Narrows ExecutorService's three submit overloads so each returns a CallbackFuture instead of a
 * plain Future. The invokeAll overloads are redeclared unchanged and still return lists of Future.
 * The annotations mark the interface as internal and its element types as non-null by default; a
 * null result is allowed only where Nullable2 appears.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import com.google.errorprone.annotations.DoNotMock;

@DoNotMock(
    "Use TestingExecutors.sameThreadScheduledExecutor, or wrap a real Executor from"
        + " java.util.concurrent.Executors with MoreExecutors.listeningDecorator")
@Internal2
@ElementTypesAreNonnullByDefault2
public interface ListeningExecutorService extends ExecutorService {

  @Override
  CallbackFuture<?> submit(Runnable task);

  @Override
  <T> CallbackFuture<T> submit(Runnable task, @Nullable2 T result);

  @Override
  <T> CallbackFuture<T> submit(Callable<T> task);

  @Override
  <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException;

  @Override
  <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException;
}
