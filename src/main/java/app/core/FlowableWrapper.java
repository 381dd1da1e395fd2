/*
 * Turns a Flowable into a Completable that ignores items and signals only completion or error.
 * Each subscription wraps the observer in a DownstreamSubscriber. It requests every item, drops
 * each one in onNext and passes the terminal event on. getFlow returns the source as a Flowable
 * again, through FlowableCopy and the RxJavaPlugins assembly hook.
 */
package app.core;

import org.reactivestreams.Subscription;

public final class FlowableWrapper<T> extends Completable implements FlowProvider<T> {
  final Flowable<T> source;

  public FlowableWrapper(Flowable<T> source) {
    this.source = source;
  }

  public Flowable<T> getFlow() {
    Flowable flow = this.source;
    return RxJavaPlugins.onAssembly(new FlowableCopy(flow));
  }

  protected void subscribeActual(final CompletableObserver observer) {
    this.source.subscribe(new FlowableWrapper.DownstreamSubscriber(observer));
  }

  static final class DownstreamSubscriber<T> implements FlowableSubscriber<T>, Disposable2 {
    final CompletableObserver downstream;
    Subscription upstream;

    DownstreamSubscriber(CompletableObserver downstream) {
      this.downstream = downstream;
    }

    public void dispose() {
      this.upstream.cancel();
      // isDisposed checks for the CANCELLED marker; terminal events set it too, so a finished
      // subscriber also reports disposed.
      this.upstream = SubscriptionHelper.CANCELLED;
    }

    public boolean isDisposed() {
      boolean disposed;
      if (this.upstream == SubscriptionHelper.CANCELLED) {
        disposed = true;
      } else {
        disposed = false;
      }

      return disposed;
    }

    public void onComplete() {
      this.upstream = SubscriptionHelper.CANCELLED;
      this.downstream.onComplete();
    }

    public void onError(Throwable error) {
      this.upstream = SubscriptionHelper.CANCELLED;
      this.downstream.onError(error);
    }

    public void onNext(T item) {
    }

    public void onSubscribe(Subscription subscription) {
      // setOnce rejects a second subscription, so the observer is told about this subscriber only
      // once.
      if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // An unbounded request, because items are thrown away and only the terminal event matters.
        subscription.request(Long.MAX_VALUE);
      }

    }
  }
}
