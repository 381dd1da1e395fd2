/*
 * Registers a listener with an ApiClient and reports failures to a TaskCompletionSource, but only
 * while isActive() holds. The stored GmsClient and the completion source are wrapped in a
 * CallbackWrapper and registered under the holder's listener key.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ListenerRegistrationTask extends TaskOperation {
  final GmsClient client;
  final ListenerHolder listenerHolder;

  ListenerRegistrationTask(GmsClient client, ListenerHolder listenerHolder) {
    this.client = client;
    this.listenerHolder = listenerHolder;
  }

  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    ApiClient apiClient = (ApiClient) client;
    TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) taskCompletionSource;
    if (isActive()) {
      GmsClient gmsClient = this.client;
      CallbackWrapper callback =
          new CallbackWrapper(gmsClient, taskCompletionSource2);
      try {
        ListenerHolder.ListenerKey listenerKey = this.listenerHolder.getListenerKey();
        // With a null key nothing is registered, and the completion source is not touched here.
        if (listenerKey != null) {
          apiClient.registerListener(listenerKey, callback);
        }
      } catch (RuntimeException e) {
        // Only runtime failures go to the task; a RemoteException escapes through the throws
        // clause.
        taskCompletionSource2.trySetException(e);
      }
    }
  }
}
