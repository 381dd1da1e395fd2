/*
 * Runnable that, when run, hands the stored swe event to lsMnbA on the object returned by
 * source.VTDGYE.vIgvYr().
 */
package app.core;

final class ScheduledTaskRunner implements Runnable {
    private final swe event;
    private final e4d source;

    ScheduledTaskRunner(e4d source, swe event) {
        this.source = source;
        this.event = event;
    }

    @Override
    public final void run() {
        this.source.VTDGYE.vIgvYr().lsMnbA(this.event);
    }
}
