/*
 * Forwards load lifecycle callbacks from a media source to an EventDispatcher2, rewriting each
 * media period id so it refers to a period inside the timeline held by mediaPeriodInfo. Each
 * callback calls resolveWindowAndPeriod, and a null result drops the event. Otherwise the resolved
 * window index and period id are packed, with the callback's other arguments, into an event object
 * that is posted on the dispatcher's event queue. The posted window index is always the one stored
 * in mediaPeriodInfo, not the one the caller passed.
 */
package app.core;

import android.util.Pair;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

final class MediaEventForwarder implements MediaSourceEventListener, DrmSessionEventListener {

    private final MediaPeriodInfo2 mediaPeriodInfo;
    final EventDispatcher2 eventDispatcher;

    public MediaEventForwarder(
            EventDispatcher2 eventDispatcher,
            MediaPeriodInfo2 mediaPeriodInfo) {
        // Only the dispatcher is null-checked here; mediaPeriodInfo is dereferenced on every
        // callback, including those with a null period id.
        this.eventDispatcher = Objects.requireNonNull(eventDispatcher);
        this.mediaPeriodInfo = mediaPeriodInfo;
    }

    /**
     * Returns the window index paired with the period id mapped into this source's timeline,
     * or null when the given id matches none of the known period ids.
     */
    @Nullable2
    private final Pair resolveWindowAndPeriod(int index, @Nullable2 Key2 mediaPeriodId) {
        // A null mediaPeriodId skips the search and yields the stored window index with a null
        // period id, so such events are still forwarded.
        Key2 updatedPeriodId = null;
        if (mediaPeriodId != null) {
            MediaPeriodInfo2 info = this.mediaPeriodInfo;
            int position = 0;
            // Linear scan for the first known id with the same window sequence number; the loop
            // ends through the break after a match or through the return once the list is
            // exhausted. Example: with known sequence numbers 3 and 7, an incoming 7 skips
            // position 0 and matches at position 1, while an incoming 5 matches nothing and
            // returns null.
            while (true) {
                List periodIds = info.mediaPeriodIds;
                if (position < periodIds.size()) {
                    if (((Key2) periodIds.get(position)).windowSequenceNumber != mediaPeriodId.windowSequenceNumber) {
                        position++;
                        continue;
                    }
                    Object periodUid = mediaPeriodId.periodUid;
                    Object timelineUid = info.timelineUid;
                    int unused = Util.INSTANCE;
                    // The new period uid is a Pair of the timeline uid and the incoming period
                    // uid, so ids from different timelines stay distinct.
                    updatedPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(timelineUid, periodUid));
                } else {
                    updatedPeriodId = null;
                }
                if (updatedPeriodId == null) {
                    return null;
                }
                break;
            }
        }
        return Pair.create(this.mediaPeriodInfo.windowIndex, updatedPeriodId);
    }

    @Override
    public final void onLoadStarted(int windowIndex, @Nullable2 Key2 mediaPeriodId, LoadEventInfo loadEventInfo,
            Listener2 loadData, int extra) {
        Pair eventParameters = this.resolveWindowAndPeriod(0, mediaPeriodId);
        if (eventParameters != null) {
            EventDispatcher2 dispatcher = this.eventDispatcher;
            LoadStartedEvent event = new LoadStartedEvent(this, eventParameters, loadEventInfo, loadData, extra);
            // The event is posted to the dispatcher's queue rather than delivered to listeners
            // from within this call.
            dispatcher.getEventQueue().post(event);
        }
    }

    @Override
    public final void onLoadError(int windowIndex, @Nullable2 Key2 mediaPeriodId, LoadEventInfo loadEventInfo,
            Listener2 loadData, IOException error, boolean wasCanceled) {
        Pair eventParameters = this.resolveWindowAndPeriod(0, mediaPeriodId);
        if (eventParameters != null) {
            EventDispatcher2 dispatcher = this.eventDispatcher;
            LoadErrorEvent event = new LoadErrorEvent(this, eventParameters, loadEventInfo, loadData, error, wasCanceled);
            dispatcher.getEventQueue().post(event);
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, @Nullable2 Key2 mediaPeriodId, LoadEventInfo loadEventInfo,
            Listener2 loadData) {
        Pair eventParameters = this.resolveWindowAndPeriod(0, mediaPeriodId);
        if (eventParameters != null) {
            EventDispatcher2 dispatcher = this.eventDispatcher;
            LoadCompletedEvent event = new LoadCompletedEvent(this, eventParameters, loadEventInfo, loadData);
            dispatcher.getEventQueue().post(event);
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, @Nullable2 Key2 mediaPeriodId, LoadEventInfo loadEventInfo,
            Listener2 loadData) {
        Pair eventParameters = this.resolveWindowAndPeriod(0, mediaPeriodId);
        if (eventParameters != null) {
            EventDispatcher2 dispatcher = this.eventDispatcher;
            LoadCanceledEvent event = new LoadCanceledEvent(this, eventParameters, loadEventInfo, loadData);
            dispatcher.getEventQueue().post(event);
        }
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, @Nullable2 Key2 mediaPeriodId,
            Listener2 loadData) {
        Pair eventParameters = this.resolveWindowAndPeriod(0, mediaPeriodId);
        if (eventParameters != null) {
            EventDispatcher2 dispatcher = this.eventDispatcher;
            UpstreamDiscardedEvent event = new UpstreamDiscardedEvent(this, eventParameters, loadData);
            dispatcher.getEventQueue().post(event);
        }
    }

}
