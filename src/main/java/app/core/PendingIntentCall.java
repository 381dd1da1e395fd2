package app.core;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Passes the pending intent to the client, with a callback that completes the task. */
final class PendingIntentCall implements RemoteCall {
  private final PendingIntent pi;

  PendingIntentCall(PendingIntent pi) { this.pi = pi; }

  @Override
  public final void accept(Object client, Object callback) throws RemoteException {
    // Client and callback arrive untyped. These casts throw if the call runs with any other client
    // or callback type.
    ApiClient apiClient = (ApiClient) client;
    TaskCompletionSource tcs = (TaskCompletionSource) callback;
    // The task completes only through this callback, once the client reports a result.
    SetResultCallback cb = new SetResultCallback(tcs);
    apiClient.invokeWithPendingIntent(pi, cb);
  }
}
