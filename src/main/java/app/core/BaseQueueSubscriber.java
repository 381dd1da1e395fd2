/*
 * Base for an observer that buffers upstream items in a queue and leaves draining to subclasses,
 * with the inherited AtomicInteger serving as the work-in-progress counter. onSubscribe picks the
 * queue and calls drainFused, and every later signal sets flags and calls drain. dispose and the
 * drain loop coordinate through that counter.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseQueueSubscriber<T> extends AtomicInteger implements Observer<T>, Disposable2 {
    private static final long serialVersionUID = -3214213361171757852L;
    Disposable2 upstream;
    SimpleQueue<T> queue;
    volatile boolean cancelled;
    volatile boolean done;
    final ErrorMode errorMode;
    final ErrorCollector errors;
    final int prefetch;

    public BaseQueueSubscriber(int prefetch, ErrorMode errorMode) {
        this.errorMode = errorMode;
        this.errors = new ErrorCollector();
        this.prefetch = prefetch;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            if (disposable2 instanceof QueueDisposable) {
                FusionQueue fusionQueue = (QueueDisposable) disposable2;
                // The fusion result decides who owns the queue. On 1 the upstream itself becomes
                // the queue and done is set before draining at once. On 2 it becomes the queue
                // without done. Any other value falls through to a private array queue of prefetch
                // size.
                int requestFusion = fusionQueue.requestFusion(7);
                if (requestFusion == 1) {
                    this.queue = fusionQueue;
                    this.done = true;
                    drainFused();
                    drain();
                    return;
                } else if (requestFusion == 2) {
                    this.queue = fusionQueue;
                    drainFused();
                    return;
                }
            }
            this.queue = new SpscArrayQueue<>(this.prefetch);
            drainFused();
        }
    }

    abstract void drainFused();

    @Override
    public final void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        abortUpstream();
        this.errors.terminate();
        // The queue is cleared here only if no drain is in progress; a nonzero counter means a
        // running drain loop still holds the queue.
        if (getAndIncrement() == 0) {
            this.queue.clear();
            clearQueue();
        }
    }

    abstract void abortUpstream();

    void clearQueue() {
    }

    abstract void drain();

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable th) {
        // Errors that the collector refuses are dropped with no further signal.
        if (this.errors.addThrowable(th)) {
            if (this.errorMode == ErrorMode.IMMEDIATE) {
                abortUpstream();
            }
            this.done = true;
            drain();
        }
    }

    @Override
    public final void onNext(T t) {
        if (t != null) {
            this.queue.offer(t);
        }
        // A null item is not queued but still triggers a drain.
        drain();
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }
}
