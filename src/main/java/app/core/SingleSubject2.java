/*
 * A single-result subject: it takes one terminal signal (a value, an error or completion),
 * delivers it to current subscribers and replays it to any that subscribe later. Subscribers sit
 * in an immutable array that add and remove replace with compare-and-set. Termination swaps in the
 * TERMINATED sentinel, and only after that are value and error read. The done flag lets only the
 * first terminal call take effect.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.Nullable;

public final class SingleSubject2<T> extends Observable<T> implements SingleObserver<T> {
 static final SingleSubscription[] EMPTY = new SingleSubscription[0];


 /**
  * EMPTY and TERMINATED are both zero-length but distinct instances; the code compares them by
  * identity, so a terminated subject also reports no observers.
  */
 static final SingleSubscription[] TERMINATED = new SingleSubscription[0];

 T value;

 Throwable error;

 /**
  * Guards the one-time transition; a later onError is passed to RxJavaPlugins, while a later
  * onSuccess or onComplete is dropped.
  */
 final AtomicBoolean done = new AtomicBoolean();

 final AtomicReference<SingleSubscription<T>[]> observers = new AtomicReference<>(EMPTY);

 SingleSubject2() {}

 @MethodMarker
 @ReturnsNonNull
 public static <T> SingleSubject2<T> create() {
  return new SingleSubject2<>();
 }

 @Nullable
 public T getValue() {
  // Null while pending, and also null after onComplete or onError, because only onSuccess sets
  // value.
  if (observers.get() == TERMINATED) {
   return value;
  }
  return null;
 }

 public boolean hasValue() {
  return observers.get() == TERMINATED && value != null;
 }

 @Override
 public void onSubscribe2(Disposable d) {
  if (observers.get() == TERMINATED) {
   d.dispose();
  }
 }

 public boolean isPending() {
  return observers.get() != TERMINATED;
 }

 // Copy-on-write removal, retried until the swap succeeds
 void remove(SingleSubscription<T> observer) {
  for (; ; ) {
   SingleSubscription[] array = observers.get();
   int n = array.length;
   if (n == 0) {
    return;
   }

   // Example: removing b from [a, b, c] finds j = 1, copies [a] and then c into index 1, giving
   // [a, c]; a missing entry or a terminated array returns unchanged.
   int j = -1;
   for (int i = 0; i < n; i++) {
    if (array[i] == observer) {
     j = i;
     break;
    }
   }

   if (j < 0) {
    return;
   }

   SingleSubscription<T>[] next;
   if (n == 1) {
    next = EMPTY;
   } else {
    next = new SingleSubscription[n - 1];
    System.arraycopy(array, 0, next, 0, j);
    System.arraycopy(array, j + 1, next, j, n - j - 1);
   }
   if (observers.compareAndSet(array, next)) {
    return;
   }
  }
 }

 public boolean hasObservers(){
  return observers.get().length != 0;
 }

 int observerCount() {
  return observers.get().length;
 }

 public boolean hasError() {
  return observers.get() == TERMINATED && error != null;
 }

 @Nullable
 public Throwable getError() {
  if (observers.get() == TERMINATED) {
   return error;
  }
  return null;
 }

 @Override
 public void onComplete() {
  if (done.compareAndSet(false, true)) {
   SingleSubscription[] array = observers.getAndSet(TERMINATED);
   for (SingleSubscription onDefer : array) onDefer.observer.onComplete();
  }
 }

 @Override
 public void onError(Throwable error) {
  ExceptionUtil.requireNonNull(error, "onError called with a null Throwable.");
  if (done.compareAndSet(false, true)) {
   // The error, like the value in onSuccess, is stored before TERMINATED is published, so a
   // subscriber whose add sees TERMINATED also sees it when replaying.
   this.error = error;
   SingleSubscription[] array = observers.getAndSet(TERMINATED);
   for (SingleSubscription onDefer : array) onDefer.observer.onError(error);
  } else {
   RxJavaPlugins.onError(error);
  }
 }

 @Override
 public void onSuccess(T value) {
  ExceptionUtil.requireNonNull(value, "onSuccess called with a null value.");
  if (done.compareAndSet(false, true)) {
   this.value = value;
   SingleSubscription[] array = observers.getAndSet(TERMINATED);
   for (SingleSubscription onDefer : array) onDefer.observer.onSuccess(value);
  }
 }

 // Copy-on-write insertion; fails once the subject has terminated
 boolean add(SingleSubscription<T> observer) {
  for (; ; ) {
   SingleSubscription[] array = observers.get();
   if (array == TERMINATED) {
    return false;
   }
   int n = array.length;
   SingleSubscription[] next = new SingleSubscription[n + 1];
   System.arraycopy(array, 0, next, 0, n);
   next[n] = observer;
   if (observers.compareAndSet(array, next)) {
    return true;
   }
  }
 }

 @Override
 protected void subscribeActual(SingleObserver<? super T> observer) {
  SingleSubscription<T> ms = new SingleSubscription<>(observer, this);
  // onSubscribe2 runs before add so the observer can dispose early; that dispose finds nothing to
  // remove yet, hence the isDisposed check after adding.
  observer.onSubscribe2(ms);
  if (add(ms)) {
   if (ms.isDisposed()) {
    remove(ms);
   }
  } else {
   // Replay order: an error comes first, then a value; if neither is set, the subject completed
   // empty.
   Throwable ex = error;
   if (ex != null) {
    observer.onError(ex);
   } else {
    T v = value;
    if (v == null) {
     observer.onComplete();
    } else {
     observer.onSuccess(v);
    }
   }
  }
 }

 /**
  * Holds the subject until disposal; getAndSet(null) makes dispose remove the entry at most once,
  * and a null reference is what isDisposed reports.
  */
 static final class SingleSubscription<T> extends AtomicReference<SingleSubject2<T>> implements Disposable {

  private static final long serialVersionUID = -7650903191002190468L;

  final SingleObserver<? super T> observer;

  SingleSubscription(SingleObserver<? super T> observer, SingleSubject2<T> subject) {
   this.observer = observer;
   lazySet(subject);
  }

  @Override
  public void dispose() {
   SingleSubject2<T> subject = getAndSet(null);
   if (subject != null) {
    subject.remove(this);
   }
  }

  @Override
  public boolean isDisposed() {
   return get() == null;
  }
 }
}
