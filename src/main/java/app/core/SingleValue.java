/*
 * A single-value source that, for each subscriber, passes an already-disposed handle and then
 * delivers the stored value at once through onSuccess.
 */
package app.core;

public final class SingleValue<T> extends ReactiveSingle<T> {
   final T value;

   public SingleValue(T value) {
      this.value = value;
   }

   @Override
   protected void subscribeActual(ReactiveSingleSource<? super T> observer) {
      observer.onSubscribe(DisposableFactory.disposed());
      observer.onSuccess(this.value);
   }
}
