/*
 * Runs briefly when the export notification is tapped and brings the user to the right export
 * screen. It looks up the job by the id in the intent and, when the job exists, records the tap.
 * It then either returns to the screen already under it in the same task, moves the job's owning
 * task to the front, or opens a new export screen. finish in the finally block closes this
 * activity on every path, even when routing throws.
 */
package com.dallavan.musicvideomaker.template.export;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import com.dallavan.musicvideomaker.service.ExportJobRegistry;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTemplateExportNotificationActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateExportNotificationActivity.kt\ncom/dallavan/musicvideomaker/template/export/TemplateExportNotificationActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,55:1\n295#2:56\n296#2:58\n1#3:57\n*S KotlinDebug\n*F\n+ 1 TemplateExportNotificationActivity.kt\ncom/dallavan/musicvideomaker/template/export/TemplateExportNotificationActivity\n*L\n33#1:56\n33#1:58\n*E\n"})
/* compiled from: TemplateExportNotificationActivity.kt */
public final class TemplateExportNotificationActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            routeToExportTask();
        } finally {
            finish();
        }
    }

    private final void routeToExportTask() {
        String jobId = getIntent().getStringExtra("template-export-job");
        ExportJobRegistry registry = ExportJobRegistry.INSTANCE;
        ExportJob job = registry.find(jobId);
        if (job == null) {
            // With no matching job, a new screen is opened only when this activity is alone in its
            // task and no job is running.
            if (isTaskRoot() && registry.getRunning() == null) {
                launchExportActivity(jobId);
            }
            return;
        }
        job.getTracker().track("template_export_notification_clicked");
        Integer taskId = job.getOwnerTaskId();
        int currentTaskId = getTaskId();
        // The owning export screen is already below this activity in the same task, so finishing
        // is enough to show it.
        if (taskId != null && taskId.intValue() == currentTaskId && !isTaskRoot()) {
            return;
        }
        if (taskId != null && taskId.intValue() != getTaskId()) {
            ActivityManager.AppTask existing = null;
            for (ActivityManager.AppTask task : getSystemService(ActivityManager.class).getAppTasks()) {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                // Only a task whose id matches and that still has activities is brought forward.
                if (info != null && info.id == taskId.intValue() && info.numActivities > 0) {
                    existing = task;
                    break;
                }
            }
            if (existing != null) {
                try {
                    existing.moveToFront();
                    return;
                } catch (IllegalArgumentException unused) {
                }
            }
        }
        // A new export screen is opened when the job has an owner task, or when nothing else is in
        // this task to return to.
        if (taskId != null || isTaskRoot()) {
            launchExportActivity(jobId);
        }
    }

    private final void launchExportActivity(String jobId) {
        startActivity(new Intent(this, TemplateExportActivity.class).putExtra("template-export-job", jobId));
    }
}
