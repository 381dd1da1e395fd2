/*
 * Subscribes to every source the iterable yields, all inside one loop and without waiting for
 * earlier ones to finish, and gathers failures in a shared ErrorCollector that sends the single
 * terminal signal through tryTerminate. The subscriptions and an error-reporting disposable share
 * one CompositeDisposable2 handed to the observer first, so disposing it stops the loop.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableConcat extends Completable {
    final Iterable<? extends CompletableSource> sources;

    public CompletableConcat(Iterable<? extends CompletableSource> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {
        CompositeDisposable2 set = new CompositeDisposable2();
        // The observer gets its disposable before the iterator is requested, so even an iterator
        // failure arrives after onSubscribe.
        s.onSubscribe(set);

        Iterator<? extends CompletableSource> it;

        try {
            it = Objects.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            s.onError(e);
            return;
        }

        // Starts at 1 as the loop's own count and each subscribed source adds one, so it cannot
        // reach zero while the iterator is still being read.
        final AtomicInteger wip = new AtomicInteger(1);

        ErrorCollector errors = new ErrorCollector();

        set.add(new CompletableMergeDelayError.ErrorReportingDisposable(errors));

        for (; ; ) {
            // Disposal is checked before each iterator call; returning here skips tryTerminate
            // entirely.
            if (set.isDisposed()) {
                return;
            }

            boolean b;

            try {
                b = it.hasNext();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Iterator failures are collected rather than sent at once, so sources already
                // subscribed can still finish before the error is reported.
                errors.tryAddError(e);
                break;
            }

            if (!b) {
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            CompletableSource c;

            try {
                c = Objects.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                errors.tryAddError(e);
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            wip.getAndIncrement();

            c.subscribe(new CompletableMergeDelayError.InnerObserver(s, set, errors, wip));

        }

        // Drops the loop's own count; with an empty iterable this goes from 1 to 0 and terminates
        // at once.
        if (wip.decrementAndGet() == 0) {
            errors.tryTerminate(s);
        }
    }

}
