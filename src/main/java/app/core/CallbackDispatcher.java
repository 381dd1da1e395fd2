package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles invoking callbacks on the main thread.
 */
class CallbackDispatcher {

  private final Handler handler;
  private boolean callbackInProgress = false;

  CallbackDispatcher() {
    // Posted callbacks run on the main thread whatever thread calls dispatch; direct runs stay on
    // the caller's thread.
    handler = new Handler(Looper.getMainLooper(), new MessageCallback());
  }


  /**
   * The monitor is reentrant, so a dispatch from inside run() on the same thread sees
   * callbackInProgress set and is queued instead of recursing.
   */
  synchronized void dispatch(Dispatchable<?> dispatchable, boolean checkFromThread) {
    // if a callback is already running, or posting was requested, post it to the main looper
    // instead of running it directly
    if (callbackInProgress || checkFromThread) {
      // calls handleMessage in MessageCallback
      Message message = handler.obtainMessage(MessageCallback.WHAT_DISPATCH, dispatchable);
      message.sendToTarget();
    } else {
      callbackInProgress = true;
      dispatchable.run();
      callbackInProgress = false;
    }
  }


  private static final class MessageCallback implements Handler.Callback {
    static final int WHAT_DISPATCH = 1;

    @Override
    public boolean handleMessage(Message message) {
      if (message.what == WHAT_DISPATCH) {
        Dispatchable<?> dispatchable = (Dispatchable<?>) message.obj;
        dispatchable.run();
        return true;
      }
      // Other message codes return false, so the Handler handles them itself.
      return false;
    }
  }
}
