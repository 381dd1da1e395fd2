/*
 * Connectable source whose current ReplayObserver is kept in an AtomicReference shared by connect,
 * subscribeActual, reset and the observer's own dispose. The observer subscribes to upstream once
 * and forwards each event to the observers registered at that moment. Subscribers may register
 * before connect and get events once it runs; later ones see only later events, or the stored
 * terminal signal if the observer has finished. Registration uses a copy-on-write array swapped by
 * compare-and-set, with TERMINATED marking a finished or disposed observer.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observable that shares a single subscription to the underlying source and multicasts
 * its events to the currently subscribed observers.
 *
 * @param <T> the source value type
 */
public final class ReplayObservable<T> extends ConnectableSource<T> implements HasUpstreamSource<T> {

    final ObservableSource<T> source;

    final AtomicReference<ReplayObserver<T>> current;

    public ReplayObservable(ObservableSource<T> source) {
        this.source = source;
        this.current = new AtomicReference<>();
    }

    @Override
    public void connect(ThrowingConsumer<? super Disposable2> connection) {
        ReplayObserver<T> ps;
        // Reuses a live observer, or else installs a fresh one; a failed compare-and-set means
        // another thread changed the reference, so the loop retries.
        for (; ; ) {
            ps = current.get();
            if (ps != null && !ps.isDisposed()) {
                break;
            }

            ReplayObserver<T> u = new ReplayObserver<>(current);

            if (current.compareAndSet(ps, u)) {
                ps = u;
                break;
            }
        }

        // Only the thread that flips connected from false to true subscribes upstream, so repeated
        // connects on one observer subscribe once.
        boolean doConnect = !ps.connected.get() && ps.connected.compareAndSet(false, true);

        try {
            // The callback gets the observer as its disposable before the upstream subscribe, so
            // it can cancel the connection; a throw from the callback skips the subscribe.
            connection.accept(ps);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw ExceptionUtil.wrapOrThrow(ex);
        }

        if (doConnect) {
            source.subscribe(ps);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        ReplayObserver<T> ps;
        // Unlike connect, keeps a terminated observer, so a late subscriber gets its terminal
        // signal rather than a new connection.
        for (; ; ) {
            ps = current.get();
            if (ps == null) {
                ReplayObserver<T> u = new ReplayObserver<>(current);

                if (current.compareAndSet(ps, u)) {
                    ps = u;
                    break;
                }
            } else {
                break;
            }
        }

        ReplayInner<T> inner = new ReplayInner<>(observer, ps);
        observer.onSubscribe(inner);

        // onSubscribe runs before add, so an inner disposed in that window is not yet in the
        // array; the isDisposed check removes it after adding.
        if (ps.add(inner)) {
            if (inner.isDisposed()) {
                ps.remove(inner);
            }
            return;
        }

        // add fails only on TERMINATED; a stored error means onError ran, while both completion
        // and dispose reach here as onComplete.
        Throwable e = ps.error;
        if (e != null) {
            observer.onError(e);
        } else {
            observer.onComplete();
        }
    }

    @Override
    public void reset() {
        ReplayObserver<T> ps = current.get();
        if (ps != null && ps.isDisposed()) {
            current.compareAndSet(ps, null);
        }
    }

    @Override
    public ObservableSource<T> source() {
        return source;
    }

    static final class ReplayInner<T> extends AtomicReference<ReplayObserver<T>> implements Disposable2 {

        private static final long serialVersionUID = 7463222674719692880L;

        final Observer<? super T> downstream;

        ReplayInner(Observer<? super T> downstream, ReplayObserver<T> parent) {
            this.downstream = downstream;
            lazySet(parent);
        }

        @Override
        public void dispose() {
            ReplayObserver<T> p = getAndSet(null);
            if (p != null) {
                p.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }

    static final class ReplayObserver<T> extends AtomicReference<ReplayInner<T>[]> implements Observer<T>, Disposable2 {

        private static final long serialVersionUID = -3251430252873581268L;

        /**
         * EMPTY and TERMINATED are distinct zero-length arrays, so identity checks tell an idle
         * observer from a finished one.
         */
        static final ReplayInner[] EMPTY = new ReplayInner[0];

        static final ReplayInner[] TERMINATED = new ReplayInner[0];

        final AtomicReference<ReplayObserver<T>> parent;

        final AtomicBoolean connected;

        final AtomicReference<Disposable2> upstream;

        /**
         * Written before the array becomes TERMINATED, so a subscriber rejected by add then reads
         * it.
         */
        Throwable error;

        ReplayObserver(AtomicReference<ReplayObserver<T>> parent) {
            this.connected = new AtomicBoolean();
            this.parent = parent;
            this.upstream = new AtomicReference<>();
            this.lazySet(EMPTY);
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.setOnce(this.upstream, d);
        }

        /**
         * Copy-on-write removal of the first match, retried if the array changes; removing b from
         * [a,b,c] copies a, then c, into a new array of two. An empty or TERMINATED array, or a
         * missing value, leaves it unchanged.
         */
        public void remove(ReplayInner<T> value) {
            for (; ; ) {
                ReplayInner<T>[] inners = get();
                int n = inners.length;
                if (n == 0) {
                    return;
                }

                int j = -1;

                for (int i = 0; i < n; i++) {
                    if (inners[i] == value) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return;
                }

                ReplayInner<T>[] next;

                if (n == 1) {
                    next = EMPTY;
                } else {
                    next = new ReplayInner[n - 1];
                    System.arraycopy(inners, 0, next, 0, j);
                    System.arraycopy(inners, j + 1, next, j, n - j - 1);
                }

                if (compareAndSet(inners, next)) {
                    break;
                }
            }
        }

        @Override
        public void dispose() {
            // TERMINATED goes in first to block new adds; current inners get no signal, and the
            // parent is cleared only if it still holds this observer.
            getAndSet(TERMINATED);
            parent.compareAndSet(this, null);
            DisposableHelper.dispose(upstream);
        }

        public boolean add(ReplayInner<T> value) {
            for (; ; ) {
                ReplayInner<T>[] inners = get();
                if (inners == TERMINATED) {
                    return false;
                }

                int n = inners.length;

                ReplayInner<T>[] next = new ReplayInner[n + 1];
                System.arraycopy(inners, 0, next, 0, n);
                next[n] = value;

                if (compareAndSet(inners, next)) {
                    return true;
                }
            }
        }

        @Override
        public void onComplete() {
            upstream.lazySet(DisposableHelper.DISPOSED);
            for (ReplayInner<T> inner : getAndSet(TERMINATED)) {
                inner.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Once an earlier onComplete or onError has marked upstream DISPOSED, the error goes
            // to RxJavaPlugins.onError and no inner sees it.
            if (upstream.get() != DisposableHelper.DISPOSED) {
                error = e;
                upstream.lazySet(DisposableHelper.DISPOSED);
                for (ReplayInner<T> inner : getAndSet(TERMINATED)) {
                    inner.downstream.onError(e);
                }
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onNext(T value) {
            // Reads the array once per value, so an inner added mid-delivery starts with the next
            // value; TERMINATED is empty and delivers nothing.
            for (ReplayInner<T> inner : get()) {
                inner.downstream.onNext(value);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == TERMINATED;
        }
    }
}
