/*
 * Subscribes to a source completable and, if it fails, builds a fallback completable from the
 * error and continues on that instead. ResumeNextObserver is handed downstream as the Disposable
 * and is subscribed first to the source and then to the fallback. The upstream it holds is swapped
 * for the fallback's when the fallback subscribes. The done flag lets the error-to-fallback step
 * run once. A second failure goes straight downstream.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

public final class CompletableResumeNext extends Completable {
    final CompletableSource source;
    final Function1<? super Throwable, ? extends CompletableSource> errorMapper;

    public CompletableResumeNext(CompletableSource source, Function1<? super Throwable, ? extends CompletableSource> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {
        ResumeNextObserver resumeNextObserver = new ResumeNextObserver(observer, this.errorMapper);
        // Downstream gets the Disposable before the source starts, so it can cancel even while the
        // source is still subscribing.
        observer.onSubscribe(resumeNextObserver);
        this.source.subscribe(resumeNextObserver);
    }

    static final class ResumeNextObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        private static final long serialVersionUID = 5018523762564524046L;
        final CompletableObserver downstream;
        final Function1<? super Throwable, ? extends CompletableSource> errorMapper;
        boolean done;

        ResumeNextObserver(CompletableObserver observer, Function1<? super Throwable, ? extends CompletableSource> errorMapper) {
            this.downstream = observer;
            this.errorMapper = errorMapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.replace(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // The done flag is already set only when the fallback itself failed, so that error
            // ends the stream with no second mapping.
            if (this.done) {
                this.downstream.onError(e);
                return;
            }
            this.done = true;
            CompletableSource next;
            try {
                Object apply = this.errorMapper.invoke(e);
                Objects.requireNonNull(apply, "The errorMapper returned a null CompletableSource");
                next = (CompletableSource) apply;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // A mapper that throws or returns null ends the stream with both errors: the
                // source's error and the mapping failure.
                this.downstream.onError(new CompositeException(e, th));
                return;
            }
            // The same observer is reused, so onSubscribe swaps in the fallback's Disposable and
            // later events reach the same downstream.
            next.subscribe(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
