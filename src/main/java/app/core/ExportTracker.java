/*
 * Reports analytics events for one template export, tagging each with the template id and a
 * quality label and forwarding them to EventTracker.INSTANCE. The constructor fixes the quality
 * label and starts the clock; trackStart restarts the clock and fires the start event, and
 * trackFinish fires one finish event carrying the elapsed time. Boolean flags make the start,
 * finish and success-viewed events fire at most once per instance, and no start event is sent once
 * finishing has happened.
 */
package app.core;

import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

public final class ExportTracker {
    private boolean finished;
    @NotNull
    private final String id;
    @NotNull
    private final String quality;
    private boolean started;
    private boolean startedViewed;
    private long startTimeMs;

    public ExportTracker(@NotNull String id, @NotNull ExportQuality exportQuality) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(exportQuality, "quality");
        this.id = id;
        // P480 and P1080 get their own labels; every other quality falls back to "720p".
        String qualityLabel = "720p";
        switch (exportQuality) {
            case P480:
                qualityLabel = "480p";
                break;
            case P1080:
                qualityLabel = "1080p";
                break;
            default:
                break;
        }
        this.quality = qualityLabel;
        // Timing starts here, so a finish without a prior trackStart still reports elapsed time
        // measured from construction.
        this.startTimeMs = SystemClock.elapsedRealtime();
    }

    public final void trackStart() {
        if (this.started || this.finished) {
            return;
        }
        this.started = true;
        this.startTimeMs = SystemClock.elapsedRealtime();
        track("template_start_exporting", new Pair[0]);
    }

    public static void trackFinish$default(ExportTracker exportTracker, String event, String reason, int mask, Object marker) {
        // Mask bit 2 means reason was omitted, and it becomes null.
        if ((mask & 2) != 0) {
            reason = null;
        }
        exportTracker.trackFinish(event, reason);
    }

    public final void trackFinish(@NotNull String event, @Nullable String reason) {
        Intrinsics.checkNotNullParameter(event, "name");
        if (this.finished) {
            return;
        }
        this.finished = true;
        // stage repeats reason, or is "export" when reason is null; elapsed_ms counts from the
        // last start, e.g. a start at 1000 and a finish at 4500 give 3500.
        track(event, FieldPair.of("reason", reason), FieldPair.of("stage", reason == null ? "export" : reason), FieldPair.of("elapsed_ms", Long.valueOf(SystemClock.elapsedRealtime() - this.startTimeMs)));
    }

    public final void trackSuccessViewed(long plannedDurationMs) {
        if (this.startedViewed) {
            return;
        }
        this.startedViewed = true;
        track("template_success_viewed", FieldPair.of("planned_duration_ms", Long.valueOf(plannedDurationMs)));
    }

    public final void track(@NotNull String event, @NotNull Pair<String, ? extends Object>... pairs) {
        Intrinsics.checkNotNullParameter(event, "name");
        Intrinsics.checkNotNullParameter(pairs, "params");
        EventTracker eventTracker = EventTracker.INSTANCE;
        // Template id and quality always come first, followed by the caller's pairs in their given
        // order.
        SpreadBuilder allPairs = new SpreadBuilder(3);
        allPairs.add(FieldPair.of("template_id", this.id));
        allPairs.add(FieldPair.of("quality", this.quality));
        allPairs.addSpread(pairs);
        eventTracker.track(event, (Pair[]) allPairs.toArray(new Pair[allPairs.size()]));
    }
}
