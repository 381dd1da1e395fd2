/*
 * Remote call that submits the stored PendingIntent to an ApiClient, with the task's
 * TaskCompletionSource wrapped in a TaskResultCallback. Arguments of other types fail with
 * ClassCastException.
 */
package app.core;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentCall2 implements RemoteCall {
    private final PendingIntent pendingIntent;

    PendingIntentCall2(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((ApiClient) obj).submit(this.pendingIntent, new TaskResultCallback((TaskCompletionSource) obj2));
    }
}
