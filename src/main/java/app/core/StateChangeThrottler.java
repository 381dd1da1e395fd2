/*
 * Reports when the state observed from the owner's source stays unchanged for a set interval. Each
 * update snapshots the current value, position, time and duration. A changed snapshot is stored
 * with the elapsed time, and timer message 2 is rescheduled for intervalMs later. An unchanged one
 * dispatches a ThrottleEvent once the interval has passed. When the source is not ready, the
 * pending timer is cancelled and tracking stops.
 */
package app.core;

import android.os.SystemClock;

import java.util.Objects;

final class StateChangeThrottler {
    final ThrottleOwner owner;
    private final int intervalMs;
    private boolean isActive;
    private int lastIndex;
    private int lastCount;
    @Nullable2
    private Object lastValue;
    private long lastElapsed;
    private long lastSequence;

    public StateChangeThrottler(
            ThrottleOwner throttleOwner,
            int i
    ) {
        Objects.requireNonNull(throttleOwner);
        this.owner = throttleOwner;
        this.intervalMs = i;
    }

    public final void update() {
        ThrottleOwner throttleOwner = this.owner;
        CounterSource counterSource = throttleOwner.getSource();
        // Clearing isActive forces the next ready update to store a fresh snapshot instead of
        // comparing against a stale one.
        if (!counterSource.isReady()) {
            if (this.isActive) {
                throttleOwner.getTimerQueue().cancel(2);
            }
            this.isActive = false;
            return;
        }
        CounterSource counterSource2 = throttleOwner.getSource();
        ValueHolder5 valueHolder = counterSource2.getValueHolder();
        Object v = null;
        CounterSource counterSource3;
        if (!valueHolder.isEmpty()) {
            counterSource3 = throttleOwner.getSource();
            v = valueHolder.getValue(counterSource3.getCurrentIndex());
        }
        CounterSource counterSource4 = throttleOwner.getSource();
        CounterSource counterSource5 = throttleOwner.getSource();
        counterSource3 = throttleOwner.getSource();
        int position = counterSource4.getPosition();
        int currentTime = counterSource5.getCurrentTime();
        long duration = counterSource3.getDuration();
        // The duration adjusted here is the one compared with and stored in lastSequence.
        if (v != null && position == -1) {
            valueHolder.lookup(v, throttleOwner.getLookupTarget());
            long numFrames = TimeUtil.convert(0L);
            position = -1;
            duration -= numFrames;
        }
        long currentTimeMillis = SystemClock.elapsedRealtime();
        int count = this.lastCount;
        long sequence = this.lastSequence;
        // Example with intervalMs 500: a snapshot stored at 1000 ms and seen unchanged at 1300 ms
        // dispatches nothing, but at 1600 ms it dispatches with count set to the interval.
        // lastElapsed is not reset, so each further unchanged update dispatches again.
        if (this.isActive && Objects.equals(
                v, this.lastValue) &&
                position == this.lastIndex &&
                currentTime == count &&
                duration == sequence) {
            count = this.intervalMs;
            long time = count;
            if (currentTimeMillis - this.lastElapsed >= time) {
                ThrottleEvent throttleEvent = new ThrottleEvent(2, count);
                throttleOwner.getEventDispatcher().dispatch(throttleEvent);
            }
        } else {
            this.isActive = true;
            this.lastElapsed = currentTimeMillis;
            this.lastValue = v;
            this.lastIndex = position;
            this.lastCount = currentTime;
            this.lastSequence = duration;
            throttleOwner.getTimerQueue().cancel(2);
            throttleOwner.getTimerQueue().schedule(2, this.intervalMs);
        }
    }
}
