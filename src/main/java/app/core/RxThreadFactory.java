/*
 * Creates daemon threads at a fixed priority, named from a prefix and a running number. It extends
 * AtomicLong to use itself as that counter, so numbering stays unique across threads. The
 * nonBlocking flag picks the NonBlockingThread subclass instead of a plain Thread.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {

    private static final long serialVersionUID = -7789753024099756196L;

    final String prefix;

    final int priority;

    final boolean nonBlocking;

    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public RxThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(@NonNullArg Runnable r) {
        // incrementAndGet starts from 1, so a prefix "io" yields "io-1", then "io-2", and so on.
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        if (nonBlocking) {
            t = new NonBlockingThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads don't keep the JVM alive once all other threads have ended.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }

    /**
     * Behaves as a plain Thread; it differs only in also having the NonBlockingMarker type.
     */
    static final class NonBlockingThread extends Thread implements NonBlockingMarker {
        NonBlockingThread(Runnable run, String name) {
            super(run, name);
        }
    }
}
