/*
 * Wraps blocking calls on queues, threads, locks, semaphores, executors, futures, conditions and
 * latches so that an interrupt does not end the wait. The methods share one pattern: the call is
 * retried in a loop whenever it throws InterruptedException, a local flag records that this
 * happened, and a finally block re-interrupts the current thread before returning or throwing.
 * Timed variants compute a deadline once and pass the time still left to each retry, so
 * interruptions do not extend the total wait. tryAcquireOneUninterruptibly and
 * awaitTerminationUnbounded delegate to other methods here.
 */
package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.annotations.GwtCompatible;
import androidx.annotation.Keep;

/**
 * Utilities for treating interruptible operations as uninterruptible.
 */
@Keep
@GwtCompatible(emulated = true)
public final class UninterruptibleCalls {

    /**
     * Private so the class cannot be instantiated; all members are static.
     */
    private UninterruptibleCalls() {
    }

    /**
     * Invokes {@code queue.put(element)} until it succeeds, even if interrupted, and restores the
     * interruption status afterwards.
     */
    @ThreadSafe
    @Immutable2
    public static <E> void putUninterruptibly(
            BlockingQueue<E> queue, E element) {
        // Records whether any attempt was interrupted, so the status can be restored once the call
        // finishes.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    queue.put(element);
                    return;
                } catch (InterruptedException e) {
                    // Only the flag is set here; re-interrupting now would make the next put throw
                    // at once and the loop would spin.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // Runs on every exit, including exceptions thrown by put, so the caller still sees
                // the interrupt afterwards.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Invokes {@code toJoin.join()} until it succeeds, even if interrupted, and restores the
     * interruption status afterwards.
     */
    @ThreadSafe
    @Immutable2
    public static void joinUninterruptibly(Thread toJoin) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // join with no timeout waits until the thread dies; an interrupt only restarts
                    // the wait.
                    toJoin.join();
                    return;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Invokes {@code lock.tryLock(timeout, unit)} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static boolean tryLockUninterruptibly(
            Lock lock, long timeout, TimeUnit unit) {
        boolean interrupted = false;
        try {
            // toNanos saturates at Long.MAX_VALUE for very large timeouts instead of overflowing.
            long parkNanos = unit.toNanos(timeout);
            // The deadline is fixed before the first attempt: with a 2 s timeout and an interrupt
            // after 0.5 s, the retry gets the remaining 1.5 s.
            long deadline = System.nanoTime() + parkNanos;
            long remainingNanos = parkNanos;
            while (true) {
                try {
                    // Once the deadline has passed, remainingNanos is zero or negative, and under
                    // the Lock contract tryLock then does not wait at all and just attempts the
                    // lock.
                    return lock.tryLock(remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }


    /**
     * Invokes {@code semaphore.tryAcquire(permits, timeout, unit)} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static boolean tryAcquireUninterruptibly(
            Semaphore semaphore, int permits, long timeout, TimeUnit unit) {
        boolean interrupted = false;
        try {
            // A negative timeout gives a remainingNanos below zero, which tryAcquire treats as no
            // wait.
            long parkNanos = unit.toNanos(timeout);
            long deadline = System.nanoTime() + parkNanos;
            long remainingNanos = parkNanos;
            while (true) {
                try {
                    // Acquires all the requested permits or none, returning false when the time
                    // left runs out.
                    return semaphore.tryAcquire(permits, remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Invokes {@code semaphore.tryAcquire(1, timeout, unit)} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static boolean tryAcquireOneUninterruptibly(Semaphore semaphore, long timeout, TimeUnit unit) {
        // Same retry loop with a single permit.
        return UninterruptibleCalls.tryAcquireUninterruptibly(semaphore, 1, timeout, unit);
    }

    /**
     * Invokes {@code executor.awaitTermination(timeout, unit)} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static boolean awaitTerminationUninterruptibly(
            ExecutorService executor, long timeout, TimeUnit unit) {
        boolean interrupted = false;
        try {
            long parkNanos = unit.toNanos(timeout);
            // If nanoTime plus a very large parkNanos wraps past Long.MAX_VALUE, deadline minus a
            // later nanoTime wraps back, so the remaining time still comes out right, as
            // awaitTerminationUnbounded relies on.
            long deadline = System.nanoTime() + parkNanos;
            long remainingNanos = parkNanos;
            while (true) {
                try {
                    // Returns false if the executor has not terminated when the time left runs
                    // out.
                    return executor.awaitTermination(remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Invokes {@code future.get()} uninterruptibly.
     */
    @CanIgnoreReturnValue
    @BuilderMethod
    public static <V> V getUninterruptibly(
            Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // ExecutionException from the task passes straight out; the finally block
                    // still restores the interrupt.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Invokes {@code unit.sleep(sleepFor)} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static void sleepUninterruptibly(long sleepFor, TimeUnit unit) {
        boolean interrupted = false;
        try {
            long parkNanos = unit.toNanos(sleepFor);
            long deadline = System.nanoTime() + parkNanos;
            long remainingNanos = parkNanos;
            while (true) {
                try {
                    // TimeUnit.sleep() treats negative timeouts just like zero.
                    TimeUnit.NANOSECONDS.sleep(remainingNanos);
                    return;
                } catch (InterruptedException e) {
                    interrupted = true;
                    // Sleeping 100 ms and interrupted after 30 ms leaves about 70 ms for the next
                    // sleep.
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Invokes {@code queue.take()} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static <E> E takeUninterruptibly(BlockingQueue<E> queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // Waits until an element is available; an interrupt only restarts the wait.
                    return queue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }


    /**
     * Invokes {@code condition.await(timeout, unit)} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static boolean awaitConditionUninterruptibly(Condition condition, long timeout, TimeUnit unit) {
        boolean interrupted = false;
        try {
            long parkNanos = unit.toNanos(timeout);
            long deadline = System.nanoTime() + parkNanos;
            long remainingNanos = parkNanos;
            while (true) {
                try {
                    // The caller must hold the lock this Condition belongs to; returns false when
                    // the time left is used up before a signal.
                    return condition.await(remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    // Condition.await reacquires the lock before throwing InterruptedException, so
                    // the retry starts with the lock held again.
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Invokes {@code unit.timedJoin(toJoin, timeout)} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static void timedJoinUninterruptibly(Thread toJoin, long timeout, TimeUnit unit) {
        Checks2.checkNotNull(toJoin);
        boolean interrupted = false;
        try {
            long parkNanos = unit.toNanos(timeout);
            long deadline = System.nanoTime() + parkNanos;
            long remainingNanos = parkNanos;
            while (true) {
                try {
                    // TimeUnit.timedJoin() treats negative timeouts just like zero.
                    TimeUnit.NANOSECONDS.timedJoin(toJoin, remainingNanos);
                    return;
                } catch (InterruptedException e) {
                    interrupted = true;
                    // After a timed join the method returns whether or not the thread has died;
                    // callers that need to know must check isAlive.
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Invokes {@code latch.await(timeout, unit)} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static boolean awaitLatchTimedUninterruptibly(CountDownLatch latch, long timeout, TimeUnit unit) {
        boolean interrupted = false;
        try {
            long parkNanos = unit.toNanos(timeout);
            long deadline = System.nanoTime() + parkNanos;
            long remainingNanos = parkNanos;
            while (true) {
                try {
                    // Returns true once the count reaches zero, false if the time left runs out
                    // first.
                    return latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Waits for the executor to terminate, as long as necessary, retrying on interruption, and
     * checks that it did terminate.
     */
    @ThreadSafe
    @Immutable2
    public static void awaitTerminationUnbounded(ExecutorService executor) {
        // Waits Long.MAX_VALUE nanoseconds, about 292 years, and passes the result to
        // StateChecks.checkTrue, which receives false only if that time runs out.
        StateChecks.checkTrue(awaitTerminationUninterruptibly(executor, Long.MAX_VALUE, TimeUnit.NANOSECONDS));
    }

    /**
     * Invokes {@code future.get(timeout, unit)} uninterruptibly.
     */
    @CanIgnoreReturnValue
    @ThreadSafe
    @BuilderMethod
    @Immutable2
    public static <V> V getWithTimeoutUninterruptibly(Future<V> future, long timeout, TimeUnit unit) throws ExecutionException, TimeoutException {
        boolean interrupted = false;
        try {
            long parkNanos = unit.toNanos(timeout);
            long deadline = System.nanoTime() + parkNanos;
            long remainingNanos = parkNanos;
            while (true) {
                try {
                    // TimeoutException and ExecutionException pass straight out, after the finally
                    // block restores any interrupt.
                    return future.get(remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Invokes {@code latch.await()} uninterruptibly.
     */
    @ThreadSafe
    @Immutable2
    public static void awaitLatchUninterruptibly(CountDownLatch latch) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // Waits until the count reaches zero, however many interrupts arrive.
                    latch.await();
                    return;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
