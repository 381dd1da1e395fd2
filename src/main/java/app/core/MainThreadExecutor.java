/*
 * Executor that runs each task on the Android main thread by posting it to one Handler bound to
 * the main Looper, never inline.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
  INSTANCE;

  @SuppressLint({"ThreadPoolCreation"})
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  private MainThreadExecutor() {
  }

  public void execute(Runnable runnable) {
    mainHandler.post(runnable);
  }
}
