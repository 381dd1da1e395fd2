/*
 * Returns a JobScheduler scoped to a fixed namespace, so jobs scheduled or cancelled through it
 * stay apart from the app's other jobs. It needs API 34.
 */
package app.core;

import android.app.job.JobScheduler;

import org.jetbrains.annotations.NotNull;

@ApiLevel(34)
final class NamespacedJobScheduler {
    @NotNull
    public static final NamespacedJobScheduler INSTANCE = new NamespacedJobScheduler();

    private NamespacedJobScheduler() {
    }

    @NotNull
    public final JobScheduler getWorkScheduler(@NotNull JobScheduler jobScheduler) {
        JobScheduler forNamespace = jobScheduler.forNamespace("androidx.work.systemjobscheduler");
        return forNamespace;
    }
}
