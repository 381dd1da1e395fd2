/*
 * Requests signals from a remote service and exposes the outcome as a future. fetchSignals stores
 * the input, starts the service connection and schedules the task. onConnected runs once the
 * connection is up and sends the request with a callback chosen by a config flag. Both methods
 * synchronize on the inherited lock, and a failure while sending completes the future with error
 * result 1.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbza;

import java.util.concurrent.Executor;

/**
 * SignalsClientTask fetches signals through a remote signals service.
 */
public final class SignalsClientTask extends BaseSignalsTask {

  private final Executor executor;
  private final Context context;

  /* package */ SignalsClientTask(Context context, Executor executor) {
    super();
    this.context = context;
    this.executor = executor;
    Looper looper = SettingsManager.getInstance().getLooper();
    this.client = new SignalsServiceClient(context, looper, this, this);
  }

  @Override
  public final void onConnected(Bundle bundle) {
    synchronized (lock) {
      // Stops a repeated connection callback from sending the request twice.
      if (connecting) return;
      connecting = true;
      try {
        SignalsService service = client.getService();
        zzbza params = signals;
        // With the signals flag on, SignalsCallback gets the future directly; otherwise
        // PipeCallback receives this task.
        if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.SIGNALS_ENABLED))
            .booleanValue()) {
          service.generateSignals(
              params,
              new SignalsCallback(
                  taskCompletionSource,
                  signals));
        } else {
          service.generateSignals(params, new PipeCallback(this));
        }
      } catch (RemoteException | IllegalArgumentException e) {
        taskCompletionSource.setResult(new SignalsErrorResult(1));
      } catch (Throwable throwable) {
        SettingsManager.getReporter().reportError(throwable, "RemoteSignalsClientTask.onConnected");
        taskCompletionSource.setResult(new SignalsErrorResult(1));
      }
    }
  }

  /** Connects to the remote signals service and fetches signals; later calls reuse the same task. */
  public final ResultFuture fetchSignals(zzbza data) {
    SettableResultFuture task;
    synchronized (lock) {
      // Only the first call stores data and connects; later calls ignore their argument and return
      // the same future.
      if (!started) {
        started = true;
        this.signals = data;
        client.checkAvailabilityAndConnect();
        task = taskCompletionSource;
        task.addListener(this::onTaskFinished, ExecutorHolder.DIRECT_EXECUTOR);
        schedule(context, task, executor);
      } else {
        task = taskCompletionSource;
      }
    }
    return task;
  }
}
