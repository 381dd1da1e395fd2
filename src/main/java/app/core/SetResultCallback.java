/*
 * Connects a location-result callback to a Task. TaskUtil completes the source with a null result
 * when the status is successful and with an ApiException otherwise. zzc does nothing here.
 */
package app.core;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.tasks.TaskCompletionSource;

class SetResultCallback extends ResultCallback {
    private final TaskCompletionSource<Void> completionSource;

    public SetResultCallback(TaskCompletionSource<Void> completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(zzaa result) {
        TaskUtil.setResultOrApiException(result.getStatus(), this.completionSource);
    }

    @Override
    public void zzc() {
    }
}
