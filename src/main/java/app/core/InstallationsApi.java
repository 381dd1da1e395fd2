/*
 * Declares an installation-id service with Task results for the id, its deletion and a token with
 * optional forced refresh, plus listener registration.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

public interface InstallationsApi {
    @DeferredRegistration
    ListenerHandle register(@NonNull2 InstallationIdListener listener);

    @NonNull2
    Task<String> getId();

    @NonNull2
    Task<Void> delete();

    @NonNull2
    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
