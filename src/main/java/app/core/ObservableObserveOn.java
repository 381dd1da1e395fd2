/*
 * Re-delivers upstream signals to an observer on a worker taken from the given scheduler. Unless
 * the scheduler is an xza, subscribing wraps the observer in ObserveOnObserver, which queues items
 * and runs itself on that worker to drain them. A counter inherited from g10 lets only one drain
 * run at a time; signals that arrive during a drain raise the counter, so the running drain loops
 * again. Queue fusion can replace the private queue with the upstream's, and a fused downstream
 * pulls items itself.
 */
package app.core;

import app.core.TUJESMRU;
import app.core.a18;
import app.core.f02;
import app.core.g10;
import app.core.g47;
import app.core.gc9;
import app.core.nm9;
import app.core.p18;
import app.core.sl8;
import app.core.v27;
import app.core.wv6;
import app.core.xz1;
import app.core.xza;
import app.core.yf2;
import app.core.yp8;

public final class ObservableObserveOn<T> extends TUJESMRU<T, T> {

   final yp8 scheduler;
    final boolean delayError;
   final int bufferSize;

    public ObservableObserveOn(v27<T> source, yp8 scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void csDwrl(g47<? super T> observer) {
        yp8 s = scheduler;
        // With an xza scheduler the observer is subscribed to the source directly, with no worker
        // in between.
        if (s instanceof xza) {
            xQyyar.lsMnbA(observer);
        } else {
            // Each subscription gets its own worker, and that worker's jnsMnB is called on
            // termination and on cancellation.
            yp8.XGBURGWV w = s.WBmDia();
            xQyyar.lsMnbA(new ObserveOnObserver<>(observer, w, delayError, bufferSize));
        }
    }

    static final class ObserveOnObserver<T> extends g10<T>
            implements g47<T>, Runnable {
        private static final long SERIAL_ID = 6576896619930983584L;

        final g47<? super T> actual;
        final yp8.XGBURGWV worker;
        final boolean delayError;
        final int bufferSize;

        gc9<T> queue;

        xz1 upstream;

        Throwable error;
        volatile boolean done;

        volatile boolean cancelled;

        boolean outputFused;

        int sourceMode;

        ObserveOnObserver(g47<? super T> actual, yp8.XGBURGWV worker, boolean delayError, int bufferSize) {
            this.actual = actual;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }

        @Override
        public void KohkdU(xz1 d) {
            if (f02.ZISLoB(this.upstream, d)) {
                this.upstream = d;
                if (d instanceof a18) {
                    p18 qd = (a18) d;

                    // Ask the upstream for queue fusion; 1 and 2 are the fused modes.
                    int m = qd.ealvzx(7);
                    // Mode 1 means the upstream queue already holds every item. done is therefore
                    // set at once, and a drain is scheduled right after the downstream learns of
                    // the subscription.
                    if (m == 1) {
                        sourceMode = m;
                        queue = qd;
                        done = true;

                        actual.KohkdU(this);

                        schedule();
                        return;
                    }
                    // Mode 2 means items appear in the upstream queue asynchronously, so onNext
                    // then only signals that a drain is needed.
                    if (m == 2) {
                        sourceMode = m;
                        queue = qd;

                        actual.KohkdU(this);

                        return;
                    }
                }

                queue = new nm9<T>(bufferSize);

                actual.KohkdU(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // In mode 2 the value is already in the fused queue, so only a drain is requested.
            if (sourceMode != 2) {
                queue.offer(t);
            }
            schedule();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                sl8.unhiFk(t);
                return;
            }
            // error is written before the volatile done, so a drain that sees done set also sees
            // the error.
            error = t;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            schedule();
        }

        @Override
        public void jnsMnB() {
            if (!cancelled) {
                cancelled = true;
                upstream.jnsMnB();
                worker.jnsMnB();
                if (!outputFused) {
                    // The queue is cleared here only if no drain is running; otherwise the running
                    // drain clears it at its next checkTerminated.
                    if (getAndIncrement() == 0) {
                        queue.clear();
                    }
                }
            }
        }

        @Override
        public boolean vIgvYr() {
            return cancelled;
        }

        void schedule() {
            // Only the change from 0 to 1 schedules the worker. For example, three onNext calls
            // during a drain raise the counter from 1 to 4. The drain's addAndGet(-1) leaves 3, so
            // it loops once more with missed = 3 and then reaches 0, and no extra task is started.
            if (getAndIncrement() == 0) {
                worker.VTDGYE(this);
            }
        }


        @Override
        public int ealvzx(int mode) {
            // Downstream fusion is granted only when the requested mode includes bit 2. After that
            // the downstream pulls items with poll, and drainFused only signals that items are
            // available.
            if ((mode & 2) != 0) {
                outputFused = true;
                return 2;
            }
            return 0;
        }

        @Override
        public void run() {
            if (outputFused) {
                drainFused();
            } else {
                drainNormal();
            }
        }

        void drainNormal() {
            final gc9<T> q = queue;
            final g47<? super T> a = actual;

            int missed = 1;

            for (; ; ) {

                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                for (; ; ) {

                    // done is read before polling. If it was true and the poll then returns null,
                    // no item can still arrive, so completion is reported only after the queue is
                    // truly empty.
                    boolean d = done;
                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        // A failing poll cancels the upstream, clears the queue and reports the
                        // error downstream.
                        yf2.VTDGYE(ex);
                        cancelled = true;
                        upstream.jnsMnB();
                        q.clear();
                        a.onError(ex);
                        worker.jnsMnB();
                        return;
                    }
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);
                }

                // Subtracts the signals already handled. A nonzero result means more signals
                // arrived during the pass, and the loop repeats with that count.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        void drainFused() {
            int missed = 1;

            for (; ; ) {
                if (cancelled) {
                    return;
                }

                boolean d = done;

                Throwable ex = error;
                // Without delayError, a stored error is reported at once, ahead of anything the
                // downstream has not pulled yet.
                if (!delayError && d && ex != null) {
                    cancelled = true;
                    actual.onError(error);
                    worker.jnsMnB();
                    return;
                }

                // The null tells the fused downstream that items may be available; it pulls them
                // itself through poll.
                actual.onNext(null);

                if (d) {
                    cancelled = true;
                    ex = error;
                    if (ex != null) {
                        actual.onError(ex);
                    } else {
                        actual.onComplete();
                    }
                    worker.jnsMnB();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Returns true once the drain must stop. With delayError, termination waits until the
         * queue is empty. Without it, an error ends the stream at once and discards queued items,
         * while normal completion still waits for the queue to be empty.
         */
        boolean checkTerminated(boolean d, boolean empty, g47<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (delayError) {
                    if (empty) {
                        cancelled = true;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        worker.jnsMnB();
                        return true;
                    }
                } else {
                    if (e != null) {
                        cancelled = true;
                        queue.clear();
                        a.onError(e);
                        worker.jnsMnB();
                        return true;
                    } else if (empty) {
                        cancelled = true;
                        a.onComplete();
                        worker.jnsMnB();
                        return true;
                    }
                }
            }
            return false;
        }

        @wv6
        @Override
        public T poll() throws Throwable {
            return queue.poll();
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public void clear() {
            queue.clear();
        }
    }
}
