/*
 * Runs a callback on each item only after that item has been handed downstream. subscribeActual
 * wraps the subscriber in a conditional or a plain inner subscriber, matching its kind, and
 * subscribes the wrapper to the source. In normal mode onNext delivers the item, then calls the
 * callback and routes any failure to handleError. When sourceMode is nonzero, the downstream pulls
 * items through poll instead, so the callback runs there on each non-null item and its exception
 * escapes poll.
 */
package app.core;

import org.reactivestreams.Subscriber;

public final class DoOnNextOperator<T> extends Operator<T, T> {
  final ThrowingConsumer<? super T> onAfterNext;


  public DoOnNextOperator(Flowable<T> flowable, ThrowingConsumer<? super T> onAfterNext) {
    super(flowable);
    this.onAfterNext = onAfterNext;
  }


  @Override
  protected void subscribeActual(Subscriber<? super T> subscriber) {
    // The instanceof branch keeps a conditional downstream's tryOnNext in the chain, so its
    // accept-or-reject answer still reaches the source.
    if (subscriber instanceof ConditionalSubscriber) {
      this.source.subscribe(new ConditionalDoOnNextSubscriber<>((ConditionalSubscriber) subscriber, this.onAfterNext));
    } else {
      this.source.subscribe(new DoOnNextSubscriber<>(subscriber, this.onAfterNext));
    }
  }

  static final class ConditionalDoOnNextSubscriber<T> extends BasicFuseableConditionalSubscriber<T, T> {
    final ThrowingConsumer<? super T> onAfterNext;

    ConditionalDoOnNextSubscriber(ConditionalSubscriber<? super T> conditionalSubscriber, ThrowingConsumer<? super T> onAfterNext) {
      super(conditionalSubscriber);
      this.onAfterNext = onAfterNext;
    }

    @Override
    public boolean tryOnNext(T t) {
      // The downstream goes first, so the callback only ever sees an item that was already
      // offered; it runs whether tryOnNext returned true or false, and the downstream's answer is
      // returned unchanged.
      boolean tryOnNext = this.downstream.tryOnNext(t);
      try {
        this.onAfterNext.accept(t);
      } catch (Throwable th) {
        handleError(th);
      }
      return tryOnNext;
    }

    @Override
    public int requestFusion(int i) {
      // The mode returned here determines how items arrive: onNext runs the callback only when
      // sourceMode is 0, and otherwise poll runs it.
      return transitiveFusion(i);
    }

    @Override
    public void onNext(T t) {
      this.downstream.onNext(t);
      // With a nonzero sourceMode the callback is left to poll.
      if (this.sourceMode == 0) {
        try {
          this.onAfterNext.accept(t);
        } catch (Throwable th) {
          handleError(th);
        }
      }
    }

    @Override
    @CheckResult
    public T poll() throws Throwable {
      // A null poll means no item is available, so the callback is skipped; unlike onNext, a
      // callback failure here is thrown to the caller of poll rather than passed to handleError.
      T poll = this.queue.poll();
      if (poll != null) {
        this.onAfterNext.accept(poll);
      }
      return poll;
    }
  }

  static final class DoOnNextSubscriber<T> extends BasicFuseableSubscriber<T, T> {
    final ThrowingConsumer<? super T> onAfterNext;

    DoOnNextSubscriber(Subscriber<? super T> subscriber, ThrowingConsumer<? super T> onAfterNext) {
      super(subscriber);
      this.onAfterNext = onAfterNext;
    }

    @Override
    public int requestFusion(int i) {
      return transitiveFusion(i);
    }

    @Override
    public void onNext(T t) {
      // Items that arrive after done is set are dropped, and the callback is not run for them.
      if (!this.done) {
        this.downstream.onNext(t);
        if (this.sourceMode == 0) {
          try {
            this.onAfterNext.accept(t);
          } catch (Throwable th) {
            handleError(th);
          }
        }
      }
    }

    @Override
    @CheckResult
    public T poll() throws Throwable {
      T poll = this.queue.poll();
      if (poll != null) {
        this.onAfterNext.accept(poll);
      }
      return poll;
    }
  }
}
