/*
 * Names each new thread with a number taken from an atomic counter that starts at 1 and rises by
 * one per call, so concurrent newThread calls within one factory never share a number.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.annotation.NonNull;
import app.core.k5f;

final class AdWorkerThreadFactory implements ThreadFactory {

    private final AtomicInteger threadCounter;

    AdWorkerThreadFactory(k5f owner) {
        Objects.requireNonNull(owner);
        threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(@NonNull Runnable runnable) {

        int andIncrement = this.threadCounter.getAndIncrement();

        // The prefix is 31 characters, so the builder capacity is 31 plus the digit count; for
        // example, counter value 12 gives a 33-character name ending in #12.
        String threadName = new StringBuilder(String.valueOf(andIncrement).length() + 31).append("AdWorker(SCION_TASK_EXECUTOR) #").append(andIncrement).toString();

        return new Thread(runnable, threadName);
    }
}
