/*
 * A timeline progress listener with no behaviour. All three callbacks are empty, so installing it,
 * as VideoTrimFragment.setupTimeline does, means drag and progress events have no effect here.
 */
package app.core;

import com.dallavan.xslideshow.views.videotimelineview.CustomVideoTimelineView;

public final class TimelineListener implements CustomVideoTimelineView.OnProgressChangeListener {
    TimelineListener() {
    }

    @Override
    public void onProgressChanged(boolean isLeft, long start, long end) {
    }

    @Override
    public void onStopTracking(boolean isLeft) {
    }

    @Override
    public void onStartTracking(boolean isLeft) {
    }
}
