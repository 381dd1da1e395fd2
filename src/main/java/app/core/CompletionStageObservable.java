/*
 * Turns a CompletionStage into a source that reports only success or failure. Each subscription
 * builds a CompletionStageObserver tied to a shared reference holder, hands that observer to the
 * subscriber, and only then registers the holder with whenComplete. jnsMnB clears the holder, and
 * vIgvYr returns true once it is null.
 */
package app.core;

import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;

public final class CompletionStageObservable<T> extends jt0 {
  final CompletionStage<T> stage;

  public CompletionStageObservable(CompletionStage<T> stage) {
    this.stage = stage;
  }

  @Override
  protected void zhRcyj(fv0 observer) {
    za3.HNZNZHUY<T> ref = new za3.HNZNZHUY<T>();
    CompletionStageObserver<T> cp = new CompletionStageObserver<T>(observer, ref);
    ref.lazySet(cp);

    observer.KohkdU(cp);
    // Registering last means a stage that has already completed cannot signal before the
    // subscriber holds cp.
    stage.whenComplete(ref);
  }

  static final class CompletionStageObserver<T>
      implements xz1, BiConsumer<T, Throwable> {
    final fv0 downstream;
    final za3.HNZNZHUY<T> reference;

    CompletionStageObserver(fv0 downstream,
        za3.HNZNZHUY<T> reference) {
      this.downstream = downstream;
      this.reference = reference;
    }

    @Override
    public void jnsMnB() {
      reference.set(null);
    }

    @Override
    public boolean vIgvYr() {
      return reference.get() == null;
    }

    @Override
    public void accept(T t, Throwable throwable) {
      // The completed value t is dropped, so downstream sees only onComplete or onError.
      if (throwable != null) {
        downstream.onError(throwable);
      } else {
        downstream.onComplete();
      }
    }
  }
}
