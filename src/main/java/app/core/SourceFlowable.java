/*
 * Adapts a CompletableSource to a Source of T that forwards no items. Each subscription wraps the
 * downstream Subscriber in a SourceSubscriber, which passes on only completion or an error. The
 * upstream Disposable is stored so that cancel can dispose it. It is replaced by DISPOSED once the
 * stream ends or is cancelled.
 */
package app.core;

import org.reactivestreams.Subscriber;

public final class SourceFlowable<T> extends Source<T>
        implements HasUpstreamSource {

    final CompletableSource upstream;

    public SourceFlowable(CompletableSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public CompletableSource source() {
        return upstream;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        upstream.subscribe(new SourceFlowable.SourceSubscriber<T>(s));
    }

    public static final class SourceSubscriber<T>
            extends BasicSubscriber<T> implements CompletableObserver {

        final Subscriber<? super T> downstream;

        Disposable upstream;

        public SourceSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // downstream.onSubscribe runs only after upstream is stored, so a cancel issued
                // from inside that call can still dispose the upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void cancel() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }
    }
}
