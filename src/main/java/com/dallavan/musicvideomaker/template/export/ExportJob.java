/*
 * Holds one template video export and its state while it runs: the fixed inputs (id, document
 * snapshot, quality, title), the flows that screens observe, and flags that other code sets as the
 * export moves on. The constructor creates an analytics tracker from the snapshot's template id
 * and the quality. It also starts the state flow at Running(0, false) and the busy flow at false.
 * All other members just read or write fields, with no checks or side effects.
 */
package com.dallavan.musicvideomaker.template.export;

import app.core.ErrorCode;
import app.core.ExportQuality;
import app.core.ExportTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.core.TemplateDocument;
import app.core.TemplateVideoExporter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExportJob {
    /**
     * Observable busy flag; it starts as false.
     */
    @NotNull
    private final MutableStateFlow<Boolean> busyFlow;
    /**
     * Whether the export was accepted; set from outside, and false until then.
     */
    private boolean accepted;
    @NotNull
    private final ExportTracker tracker;
    /**
     * Whether the export is running; the setter only stores the value.
     */
    private boolean exporting;
    @NotNull
    private final String id;
    /**
     * Records whether notification permission was already requested for this job, so it is not
     * asked twice.
     */
    private boolean notificationPermissionAsked;
    @NotNull
    private final ExportQuality quality;
    @NotNull
    private final TemplateDocument snapshot;
    /**
     * Current export result; observers first see Running(0, false).
     */
    @NotNull
    private final MutableStateFlow<ExportResult> stateFlow;
    @NotNull
    private final String title;
    /**
     * Why the export failed; null until a failure is recorded.
     */
    @Nullable
    private ErrorCode failureReason;
    /**
     * Whether a service was already asked to run this job; set by callers.
     */
    private boolean serviceRequested;

    @Nullable
    private Integer ownerTaskId;

    /**
     * The exporter attached to this job; null until a caller sets one.
     */
    @Nullable
    private TemplateVideoExporter exporter;

    public ExportJob(@NotNull String id, @NotNull TemplateDocument snapshot, @NotNull ExportQuality quality, @NotNull String title) {
        // Each of the four parameters is rejected with an exception if it is null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.snapshot = snapshot;
        this.quality = quality;
        this.title = title;
        // The tracker is built after the fields are assigned, because it reads the snapshot's
        // template id.
        this.tracker = new ExportTracker(this.snapshot.getTemplateId(), this.quality);
        this.stateFlow = StateFlowKt.MutableStateFlow(new ExportResult.Running(0, false));
        this.busyFlow = StateFlowKt.MutableStateFlow(false);
    }

    public final boolean getServiceRequested() {
        return this.serviceRequested;
    }

    public final void setServiceRequested(boolean serviceRequested) {
        this.serviceRequested = serviceRequested;
    }

    public final boolean getExporting() {
        return this.exporting;
    }

    public final void setExporting(boolean exporting) {
        this.exporting = exporting;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final TemplateDocument getSnapshot() {
        return this.snapshot;
    }

    @NotNull
    public final ExportQuality getQuality() {
        return this.quality;
    }

    @NotNull
    public final MutableStateFlow<ExportResult> getStateFlow() {
        return this.stateFlow;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final boolean isNotificationPermissionAsked() {
        return this.notificationPermissionAsked;
    }

    public final void setNotificationPermissionAsked(boolean notificationPermissionAsked) {
        this.notificationPermissionAsked = notificationPermissionAsked;
    }

    @NotNull
    public final ExportTracker getTracker() {
        return this.tracker;
    }

    @NotNull
    public final MutableStateFlow<Boolean> getBusyFlow() {
        return this.busyFlow;
    }

    public final boolean isAccepted() {
        return this.accepted;
    }

    public final void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    @Nullable
    public final ErrorCode getFailureReason() {
        return this.failureReason;
    }

    public final void setFailureReason(@Nullable ErrorCode failureReason) {
        this.failureReason = failureReason;
    }

    /**
     * The task id of the export screen that owns this job. TemplateExportNotificationActivity
     * compares it with an Android task id. Null there means no task is recorded.
     */
    @Nullable
    public final Integer getOwnerTaskId() {
        return this.ownerTaskId;
    }

    public final void setOwnerTaskId(@Nullable Integer ownerTaskId) {
        this.ownerTaskId = ownerTaskId;
    }

    @Nullable
    public final TemplateVideoExporter getExporter() {
        return this.exporter;
    }

    public final void setExporter(@Nullable TemplateVideoExporter exporter) {
        this.exporter = exporter;
    }
}
