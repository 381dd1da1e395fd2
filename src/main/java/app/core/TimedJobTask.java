/*
 * Job task that hands all its dependencies to JobTaskBase, keeps its own reference to the
 * TimedJob, and on run() just calls that job's execute().
 */
package app.core;

public final class TimedJobTask extends JobTaskBase {
    private final TimedJob job;

    public TimedJobTask(JobConfig config, JobScheduler scheduler, JobStore store, JobLogger logger, JobClock clock, JobMetrics metrics, JobSettings settings, ListenerBroadcaster broadcaster, JobCache cache, JobContext context, TimedJob job) {
        super(config, scheduler, store, logger, clock, metrics, settings, broadcaster, cache, context, job);
        this.job = job;
    }

    @Override
    public final void run() {
        this.job.execute();
    }
}
