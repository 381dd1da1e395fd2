/*
 * Measures elapsed time at an adjustable rate, using SystemClock.elapsedRealtime as the time base.
 * The reading is a stored elapsed value plus, while running, the scaled time since the last start
 * or reset. Changes of rate and stops first fold the running interval into the stored value, so
 * each interval is scaled only by the rate that was in force during it.
 */
package app.core;

import android.os.SystemClock;

public final class Stopwatch implements Timer {
    private long elapsedMillis;
    private Rate rate = Rate.DEFAULT;
    private boolean running;
    private long startedAtMillis;

    public Stopwatch(ClockSource clockSource) {
    }

    @Override // app.core.Timer
    public final void setRate(Rate rate2) {
        if (this.running) {
            // The time elapsed so far is folded in at the old rate before switching. Without this,
            // the new rate would apply backwards to the whole running interval.
            setElapsedMillis(getElapsed());
        }
        this.rate = rate2;
    }

    @Override // app.core.Timer
    public boolean hasPendingChange() {
        return TimerUtils.defaultHasPendingChange(this);
    }

    @Override // app.core.Timer
    public final Rate getRate() {
        return this.rate;
    }

    public final void setElapsedMillis(long j) {
        this.elapsedMillis = j;
        if (this.running) {
            // The start point is reset so that time already counted in the new value is not added
            // again on the next read.
            this.startedAtMillis = SystemClock.elapsedRealtime();
        }
    }

    public final void start() {
        if (!this.running) {
            this.startedAtMillis = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }

    public final void stop() {
        if (this.running) {
            // The running interval is folded into the stored value before clearing running, so
            // later reads return this frozen total.
            setElapsedMillis(getElapsed());
            this.running = false;
        }
    }

    @Override // app.core.Timer
    public final long getElapsed() {
        long j = this.elapsedMillis;
        if (this.running) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startedAtMillis;
            Rate rate2 = this.rate;
            float f = rate2.speed;
            // At a speed of exactly 1.0 the raw interval goes through TimeUtil.convert. Any other
            // speed lets the rate scale the interval itself.
            j += f == 1.0f ? TimeUtil.convert(elapsedRealtime) : rate2.scale(elapsedRealtime);
        }
        return j;
    }
}
