/*
 * Declares the lifecycle steps for work identified by a WorkToken: starting it with optional
 * runtime extras, then stopping, finishing, interrupting or cancelling it, some with an int
 * reason.
 */
package app.core;

import androidx.work.WorkerParameters;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WorkLifecycle {
    void startWork(@NotNull WorkToken token, @Nullable WorkerParameters.RuntimeExtras runtimeExtras);

    void stopWork(@NotNull WorkToken workSpecId, int reason);

    void finishWork(@NotNull WorkToken workSpecId);

    void interruptWork(@NotNull WorkToken workSpecId, int reason);

    void cancelWork(@NotNull WorkToken workSpecId);
}
