/*
 * Records a bounded touch history and hands it off in batches. record keeps its own copy of the
 * latest ACTION_UP event (action 1), feeds every event to the running counts and keeps at most the
 * six most recent events. drainInto publishes all three into the map and resets them. Both methods
 * synchronize on the recorder, so a drain sees a consistent snapshot.
 */
package app.core;

import android.view.MotionEvent;

import java.util.ArrayDeque;
import java.util.Map;

public final class TouchEventRecorder {
	@Nullable2
	private MotionEvent lastUpEvent;
	private final ArrayDeque<RecordedEvent> recentEvents;
	private EventCounts eventCounts;

	TouchEventRecorder() {

		this.recentEvents = new ArrayDeque();
		this.eventCounts = new EventCounts();
	}

	private static final int MAX_RECENT_EVENTS = 6;

	public final synchronized void drainInto(Map hashMap) {

		MotionEvent lastUpEvent = this.lastUpEvent;
		if(lastUpEvent != null) {
			// The map gets its own copy, so recycling the stored event below does not affect it.
			hashMap.put("nv", MotionEvent.obtain(lastUpEvent));
		}

		hashMap.put("oe", this.eventCounts);
		ArrayDeque<RecordedEvent> deque = this.recentEvents;
		hashMap.put("ro", deque.toArray(new RecordedEvent[deque.size()]));
		this.eventCounts = new EventCounts();
		deque.clear();
		lastUpEvent = this.lastUpEvent;
		if(lastUpEvent != null) {
			lastUpEvent.recycle();
			this.lastUpEvent = null;
		}

	}

	public final synchronized void record(MotionEvent motionEvent) {

		if(motionEvent.getAction() == 1) {
			if(this.lastUpEvent != null) {
				this.lastUpEvent.recycle();
			}
			this.lastUpEvent = MotionEvent.obtain(motionEvent);
		}

		this.eventCounts.record(motionEvent);
		ArrayDeque<RecordedEvent> deque = this.recentEvents;
		if(deque.size() >= MAX_RECENT_EVENTS) {
			deque.remove();
		}

		deque.add(new RecordedEvent(motionEvent));
	}
}
