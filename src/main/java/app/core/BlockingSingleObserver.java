/*
 * Waits for one terminal signal from a single, maybe or completable source using a latch of count
 * one, then hands the outcome to callbacks or returns it. The onSuccess, onError and onComplete
 * methods record their result and count the latch down. The blocking methods await the latch, then
 * read error before value. On interruption or timeout they call cancel, which sets done and
 * disposes the upstream.
 */
package app.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingSingleObserver<T> extends CountDownLatch
    implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {
  /**
   * Written before countDown and read only after the latch opens, so CountDownLatch ordering makes
   * these plain fields visible to the waiting thread.
   */
  T value;
  Throwable error;
  Disposable upstream;

  volatile boolean done;

  public BlockingSingleObserver() {
    super(1);
  }

  @Override
  public void onSubscribe(Disposable d) {
    upstream = d;
    // Covers a cancel that ran before the subscription arrived: the late Disposable is disposed at
    // once.
    if (done) {
      d.dispose();
    }
  }

  @Override
  public void onSuccess(T t) {
    value = t;
    countDown();
  }

  @Override
  public void onError(Throwable e) {
    error = e;
    countDown();
  }

  @Override
  public void onComplete() {
    countDown();
  }

  public void blockingSubscribe(
      Consumer<? super T> onSuccess,
      Consumer<? super Throwable> onError,
      Action onComplete) {
    try {
      if (getCount() != 0) {
        try {
          BlockingChecker.verifyNonBlocking();
          await();
        } catch (InterruptedException ex) {
          cancel();
          onError.accept(ex);
          return;
        }
      }

      // Error wins over value; a null value after the latch opens means completion, so onComplete
      // runs instead of onSuccess.
      Throwable e = error;
      if (e != null) {
        onError.accept(e);
        return;
      }

      T v = value;
      if (v != null) {
        onSuccess.accept(v);
      } else {
        onComplete.run();
      }
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      ErrorHandler.onError(ex);
    }
  }

  void cancel() {
    done = true;
    Disposable d = upstream;
    if (d != null) {
      d.dispose();
    }
  }

  public boolean blockingAwait(long timeout, TimeUnit unit) {
    if (getCount() != 0) {
      try {
        BlockingChecker.verifyNonBlocking();
        // A timed wait that expires cancels the upstream and reports false instead of throwing.
        if (!await(timeout, unit)) {
          cancel();
          return false;
        }
      } catch (InterruptedException ex) {
        cancel();
        throw ExceptionHelper.wrapOrThrow(ex);
      }
    }
    Throwable e = error;
    if (e != null) {
      throw ExceptionHelper.wrapOrThrow(e);
    }
    return true;
  }

  public T blockingGet() {
    if (getCount() != 0) {
      try {
        BlockingChecker.verifyNonBlocking();
        await();
      } catch (InterruptedException ex) {
        cancel();
        throw ExceptionHelper.wrapOrThrow(ex);
      }
    }
    Throwable e = error;
    if (e != null) {
      throw ExceptionHelper.wrapOrThrow(e);
    }
    return value;
  }

  public T blockingGetOrDefault(T defaultValue) {
    if (getCount() != 0) {
      try {
        BlockingChecker.verifyNonBlocking();
        await();
      } catch (InterruptedException ex) {
        cancel();
        throw ExceptionHelper.wrapOrThrow(ex);
      }
    }
    Throwable e = error;
    if (e != null) {
      throw ExceptionHelper.wrapOrThrow(e);
    }
    T v = value;
    // Null means the source completed empty, so the caller's default is returned.
    return v != null ? v : defaultValue;
  }
}
