/*
 * Creates PriorityThreads that share one fixed priority and get sequential names.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class WebViewStartupThreadFactory implements ThreadFactory {
    private final AtomicInteger counter = new AtomicInteger(1);
    private final int priority;

    WebViewStartupThreadFactory(int priority, byte[] marker) {
        this.priority = priority;
    }

    final int getPriority() {
        return this.priority;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement keeps numbering unique across threads, so names run
        // "AdWorker(WebViewStartup) #1", "#2", and so on.
        int andIncrement = this.counter.getAndIncrement();
        return new PriorityThread(this, runnable, "AdWorker(WebViewStartup) #" + andIncrement, runnable);
    }
}
