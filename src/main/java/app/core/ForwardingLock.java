/*
 * Implements Lock by passing every call, with its arguments, result and exceptions, unchanged to
 * the lock that delegate() returns. Each method calls delegate() again, so lock and unlock reach
 * the same lock only if delegate() keeps returning the same instance.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * A lock that forwards every call to the lock returned by {@link #delegate()}.
 */
@Internal2
abstract class ForwardingLock implements Lock {

    abstract Lock delegate();

    @Override
    public void lock() {
        delegate().lock();
    }

    @Override
    public void lockInterruptibly() throws InterruptedException {
        delegate().lockInterruptibly();
    }

    @Override
    public boolean tryLock() {
        return delegate().tryLock();
    }

    @Override
    public boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
        return delegate().tryLock(time, unit);
    }

    @Override
    public void unlock() {
        delegate().unlock();
    }

    @Override
    public Condition newCondition() {
        return delegate().newCondition();
    }
}
