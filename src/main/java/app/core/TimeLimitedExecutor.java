/*
 * Runs callables and runnables on a caller-supplied executor and waits a bounded time for each
 * result. It can also wrap an interface target in a dynamic proxy that sends every call through
 * that same bounded wait. On timeout or interruption the task is cancelled with interruption, and
 * failures from the task are rethrown in the forms each method declares. Every entry point first
 * validates its arguments and requires a strictly positive timeout. The executor is the only
 * state, and it is shared by all calls.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.CheckForNull;
import androidx.annotation.Keep;

@Keep
@PlatformIncompatible
@NonNullByDefault
public final class TimeLimitedExecutor implements TimeLimiter {
    private final ExecutorService executor;

    private TimeLimitedExecutor(ExecutorService executorService) {
        this.executor = (ExecutorService) Checks2.checkNotNull(executorService);
    }

    public static TimeLimitedExecutor of(ExecutorService executorService) {
        return new TimeLimitedExecutor(executorService);
    }

    @Timed
    private <T> T submitWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeUnit, boolean amInterruptible) throws Exception {
        Checks2.checkNotNull(callable);
        Checks2.checkNotNull(timeUnit);
        checkTimeout(timeoutDuration);
        Future<T> futureSubmit = this.executor.submit((Callable) callable);
        try {
            if (amInterruptible) {
                return futureSubmit.get(timeoutDuration, timeUnit);
            }
            return (T) UninterruptibleCalls.getWithTimeoutUninterruptibly(futureSubmit, timeoutDuration, timeUnit);
        } catch (InterruptedException e) {
            // cancel(true) interrupts the worker, so a task that responds to interrupts stops
            // instead of running on after the caller gave up.
            futureSubmit.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so the proxy caller sees the target's own exception
            // type.
            throw unwrapCause(e, true);
        } catch (TimeoutException e) {
            futureSubmit.cancel(true);
            throw new UncheckedTimeout(e);
        }
    }

    private void propagateCause(Throwable cause) throws ExecutionException {
        // Errors and RuntimeExceptions are wrapped in unchecked types, while checked causes are
        // wrapped in ExecutionException as callWithTimeout declares. Every branch throws.
        if (cause instanceof Error) {
            throw new WrappedError((Error) cause);
        } else if (!(cause instanceof RuntimeException)) {
            throw new ExecutionException(cause);
        } else {
            throw new CollectionRuntimeException(cause);
        }
    }

    private static <T> T newProxy(Class<T> interfaceType, InvocationHandler invocationHandler) {
        // The proxy implements exactly one interface and is defined in that interface's class
        // loader.
        return (T) interfaceType.cast(Proxy.newProxyInstance(interfaceType.getClassLoader(), new Class[]{interfaceType}, invocationHandler));
    }

    private static Exception unwrapCause(Exception e, boolean combineStackTraces) throws Exception {
        Throwable cause = e.getCause();
        // Without a cause there is nothing to unwrap, so the wrapper itself is rethrown.
        if (cause == null) {
            throw e;
        }
        if (combineStackTraces) {
            // Replaces the cause's stack trace with StackTraces.concat of the cause's and the
            // wrapper's traces, which keeps both the worker's and the caller's frames.
            cause.setStackTrace((StackTraceElement[]) StackTraces.concat(cause.getStackTrace(), e.getStackTrace(), StackTraceElement.class));
        }
        if (cause instanceof Exception) {
            throw ((Exception) cause);
        } else if (cause instanceof Error) {
            throw ((Error) cause);
        } else {
            throw e;
        }
    }

    private static boolean declaresInterrupted(Method method) {
        for (Class<?> exceptionType : method.getExceptionTypes()) {
            if (exceptionType == InterruptedException.class) {
                return true;
            }
        }
        return false;
    }

    private static Set<Method> interruptibleMethods(Class<?> interfaceType) {
        Set<Method> methods = Sets2.newHashSet();
        // getMethods covers public methods, including inherited ones. The set is built once per
        // proxy and looked up on every call.
        for (Method method : interfaceType.getMethods()) {
            if (declaresInterrupted(method)) {
                methods.add(method);
            }
        }
        return methods;
    }

    private static void checkTimeout(long timeoutDuration) {
        // Zero or negative durations are rejected, so an argument of 0 milliseconds fails before
        // anything is submitted.
        Checks2.checkArgument(timeoutDuration > 0, "timeout must be positive: %s", timeoutDuration);
    }

    @Override
    public <T> T newProxy(final T target, final Class<T> interfaceType, final long timeoutDuration, final TimeUnit timeUnit) {
        Checks2.checkNotNull(target);
        Checks2.checkNotNull(interfaceType);
        Checks2.checkNotNull(timeUnit);
        checkTimeout(timeoutDuration);
        Checks2.checkArgument(interfaceType.isInterface(), "interfaceType must be an interface type");
        // Only methods that declare InterruptedException may be interrupted while waiting. All
        // others, including the Object methods that the proxy also routes here, wait
        // uninterruptibly.
        final Set<Method> setInterruptibleMethods = interruptibleMethods(interfaceType);
        return (T) newProxy(interfaceType, new InvocationHandler() {
            private static Object invokeTarget(Method method, Object receiver, Object[] args) throws Exception {
                try {
                    return method.invoke(receiver, args);
                } catch (InvocationTargetException e) {
                    // Reflection wraps the target's exception in InvocationTargetException.
                    // Unwrapping it without merging traces lets the executor's ExecutionException
                    // carry the real failure.
                    throw TimeLimitedExecutor.unwrapCause(e, false);
                }
            }

            @Override
            @CheckForNull
            public Object invoke(Object obj, Method method, @CheckForNull Object[] args) throws Throwable {
                // Each call, including toString, equals and hashCode on the proxy, runs the target
                // method on the executor under the same timeout.
                Callable<Object> callable = () -> invokeTarget(method, target, args);
                return TimeLimitedExecutor.this.submitWithTimeout(callable, timeoutDuration, timeUnit, setInterruptibleMethods.contains(method));
            }
        });
    }

    @Override
    @Timed
    @BuilderMethod
    public <T> T callWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeUnit) throws TimeoutException, InterruptedException, ExecutionException {
        Checks2.checkNotNull(callable);
        Checks2.checkNotNull(timeUnit);
        checkTimeout(timeoutDuration);
        Future<T> futureSubmit = this.executor.submit((Callable) callable);
        try {
            return futureSubmit.get(timeoutDuration, timeUnit);
        } catch (InterruptedException | TimeoutException e) {
            // Both interruption and timeout cancel the task and then rethrow unchanged.
            futureSubmit.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            propagateCause(e.getCause());
            // Unreachable, since propagateCause always throws. The compiler still needs this throw
            // to end the branch.
            throw new AssertionError();
        }
    }

    @Override
    @Timed
    @BuilderMethod
    public <T> T callUninterruptiblyWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeUnit) throws TimeoutException, ExecutionException {
        Checks2.checkNotNull(callable);
        Checks2.checkNotNull(timeUnit);
        checkTimeout(timeoutDuration);
        Future<T> futureSubmit = this.executor.submit((Callable) callable);
        try {
            // An interrupt during the wait does not abort it; the wait continues until completion
            // or timeout.
            return (T) UninterruptibleCalls.getWithTimeoutUninterruptibly(futureSubmit, timeoutDuration, timeUnit);
        } catch (TimeoutException e) {
            futureSubmit.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            propagateCause(e.getCause());
            throw new AssertionError();
        }
    }

    @Override
    public void runWithTimeout(Runnable runnable, long timeoutDuration, TimeUnit timeUnit) throws TimeoutException, InterruptedException {
        Checks2.checkNotNull(runnable);
        Checks2.checkNotNull(timeUnit);
        checkTimeout(timeoutDuration);
        Future<?> futureSubmit = this.executor.submit(runnable);
        try {
            futureSubmit.get(timeoutDuration, timeUnit);
        } catch (InterruptedException | TimeoutException e) {
            futureSubmit.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            // A Runnable cannot throw checked exceptions, so the cause can only be an Error or a
            // RuntimeException.
            propagateRuntime(e.getCause());
            throw new AssertionError();
        }
    }

    @Override
    public void runUninterruptiblyWithTimeout(Runnable runnable, long timeoutDuration, TimeUnit timeUnit) throws TimeoutException {
        Checks2.checkNotNull(runnable);
        Checks2.checkNotNull(timeUnit);
        checkTimeout(timeoutDuration);
        Future<?> futureSubmit = this.executor.submit(runnable);
        try {
            UninterruptibleCalls.getWithTimeoutUninterruptibly(futureSubmit, timeoutDuration, timeUnit);
        } catch (TimeoutException e) {
            futureSubmit.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            propagateRuntime(e.getCause());
            throw new AssertionError();
        }
    }

    private void propagateRuntime(Throwable cause) {
        if (cause instanceof Error) {
            throw new WrappedError((Error) cause);
        }
        // Any non-Error cause, which for a Runnable means a RuntimeException, is wrapped in
        // CollectionRuntimeException.
        throw new CollectionRuntimeException(cause);
    }
}
