/*
 * Adapts an Android Handler to the HandlerFacade interface, passing posting, sending, removal and
 * query calls straight to the wrapped handler. The obtain-message methods work differently. Each
 * takes a PooledMessage wrapper from a static pool shared by every instance, or creates one when
 * the pool is empty, then binds it to a fresh platform Message and to this messenger. The pool is
 * guarded by synchronizing on the list itself, and recycle is the only path that refills it.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class HandlerMessenger implements HandlerFacade {
  // Recycled message wrappers, capped at 50 entries.
  @LockedBy("messagePool")
  static final List MESSAGE_POOL = new ArrayList(50);
  private final Handler handler;

  public HandlerMessenger(Handler handler) {
    this.handler = handler;
  }

  /**
   * Pops from the end of the list so removal takes constant time. Locking the same list as recycle
   * keeps the empty check and the removal atomic across threads.
   */
  private static PooledMessage obtain() {
    List pool = MESSAGE_POOL;
    synchronized (pool) {
      PooledMessage message;
      if (!MESSAGE_POOL.isEmpty()) {
        message = (PooledMessage) MESSAGE_POOL.remove(MESSAGE_POOL.size() - 1);
      } else {
        message = new PooledMessage(null);
      }

      return message;
    }
  }

  // Returns a message wrapper to the pool unless the pool is full.
  static void recycle(PooledMessage message) {
    List pool = MESSAGE_POOL;
    synchronized (pool) {
      // A wrapper offered while 50 are already pooled is not kept, which bounds the pool's size.
      if (pool.size() < 50) {
        pool.add(message);
      }
    }
  }

  @Override
  public final HandlerMessage obtainMessageWithObject(int what, @Nullable2 Object obj) {
    Handler handler = this.handler;
    PooledMessage message = obtain();
    // The platform message comes from this instance's handler, so its target is that handler. The
    // wrapper is also given this messenger.
    message.setMessage(handler.obtainMessage(what, obj), this);
    return message;
  }

  @Override
  public final void removeAllCallbacks(@Nullable2 Object token) {
    handler.removeCallbacksAndMessages(token);
  }

  @Override
  public final void removeMessages(int what) {
    handler.removeMessages(what);
  }

  @Override
  public final boolean sendEmptyDelayed(int what, int delayMillis) {
    return handler.sendEmptyMessageDelayed(what, delayMillis);
  }

  @Override
  public final boolean post(Runnable runnable) {
    return handler.post(runnable);
  }

  @Override
  public final HandlerMessage obtainMessage(int what) {
    Handler handler = this.handler;
    PooledMessage message = obtain();
    message.setMessage(handler.obtainMessage(what), this);
    return message;
  }

  @Override
  public final HandlerMessage obtainMessageWithWhat(int what, int arg1, int arg2, @Nullable2 Object obj) {
    Handler handler = this.handler;
    PooledMessage message = obtain();
    message.setMessage(handler.obtainMessage(what, arg1, arg2, obj), this);
    return message;
  }

  @Override
  public final boolean postDelayed(Runnable runnable, long delayMillis) {
    return handler.postDelayed(runnable, delayMillis);
  }

  @Override
  public final void removeCallbacks(Runnable runnable) {
    handler.removeCallbacks(runnable);
  }

  @Override
  public final boolean sendEmptyAtTime(int what, long uptimeMillis) {
    return handler.sendEmptyMessageAtTime(what, uptimeMillis);
  }

  @Override
  public final boolean hasMessages(int what) {
    return handler.hasMessages(what);
  }

  @Override
  public final boolean sendEmpty(int what) {
    return handler.sendEmptyMessage(what);
  }

  @Override
  public final boolean recycleAndSend(HandlerMessage message) {
    // The cast requires a message produced by one of this class's obtain methods; any other
    // HandlerMessage implementation throws ClassCastException.
    return ((PooledMessage) message).sendTo(handler);
  }

  @Override
  public final HandlerMessage obtainMessageWithArgs(int what, int arg1, int arg2) {
    Handler handler = this.handler;
    PooledMessage message = obtain();
    message.setMessage(handler.obtainMessage(what, arg1, arg2), this);
    return message;
  }

  @Override
  public final Looper getLooper() {
    return handler.getLooper();
  }
}
