/*
 * Applies a mapping function to every item of a source observable before passing it downstream.
 * Each subscription wraps the downstream observer in a MapSubscriber. The subscriber maps items in
 * onNext for ordinary delivery, or in poll when the downstream pulls them through a fused queue.
 */
package app.core;

import java.util.Objects;
import androidx.annotation.Nullable;

public final class ObservableMap<T, U> extends AbstractObservable<T, U> {
  final Function4<? super T, ? extends U> mapper;

  public ObservableMap(ObservableSource<T> source, Function4<? super T, ? extends U> mapper) {
    super(source);
    this.mapper = mapper;
  }

  @Override
  public void subscribeActual(Observer<? super U> t) {
    source.subscribe(new MapSubscriber<>(t, this.mapper));
  }

  static final class MapSubscriber<T, U> extends BasicFuseableObserver<T, U> {
    final Function4<? super T, ? extends U> mapper;

    MapSubscriber(Observer<? super U> b, Function4<? super T, ? extends U> mapper) {
      super(b);
      this.mapper = mapper;
    }

    @Override
    public int requestFusion(int requestedMode) {
      return this.establishFusion(requestedMode);
    }

    @Override
    public void onNext(T t) {
      if (!this.done) {
        // Once a fusion mode is established, items are not mapped here; a null onNext is sent
        // instead, and the mapped values are produced when the downstream calls poll.
        if (this.sourceMode != 0) {
          this.downstream.onNext(null);
        } else {
          U v;
          try {
            v = this.mapper.apply(t);
            // A null mapper result is rejected like a thrown exception, so it reaches fail instead
            // of the downstream.
            Objects.requireNonNull(v, "The mapper function returned a null value.");
          } catch (Throwable throwable) {
            this.fail(throwable);
            return;
          }

          this.downstream.onNext(v);
        }
      }
    }

    @Override
    @Nullable
    public U poll() throws Throwable {
      T t = this.queue.poll();
      U apply;
      // An empty queue yields null, which is passed through unmapped; an exception from the mapper
      // propagates to whoever called poll.
      if (t != null) {
        apply = this.mapper.apply(t);
        Objects.requireNonNull(apply, "The mapper function returned a null value.");
      } else {
        apply = null;
      }

      return apply;
    }
  }
}
