package com.dallavan.musicvideomaker.template.export

import android.widget.Toast
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import com.media.music.videomaker.slideshow.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.retryPublicationExportTask(
    activity: TemplateExportActivity,
    job: ExportJob,
    state: ExportResult
) {
    try {
        // An already published video only needs indexing again
        val video = if (state is ExportResult.IndexFailed) {
            state.video
        } else {
            withContext(Dispatchers.IO) { RetryVideoLambda.run(activity, job, state) }
        }
        // Set before indexing, so an indexing failure reports stage "index" and a later retry
        // skips publishing.
        job.stateFlow.value = ExportResult.IndexFailed(video)
        withContext(Dispatchers.IO) { RetryCleanupLambda.run(activity, video, job) }
        job.tracker.trackFinish("template_export_done", null)
        job.stateFlow.value = ExportResult.Done(video)
        // Stopped here as well, because the finally block only stops the job when ownerTaskId is
        // null.
        ExportJobRegistry.stop(job.id)
    } catch (cause: Exception) {
        // Errors stop here; the finally block still reports and refreshes the screen.
        if (!activity.isDestroyed) Toast.makeText(activity, R.string.create_video_faild, Toast.LENGTH_SHORT).show()
    } finally {
        job.busyFlow.value = false
        // Without a running export, report the failed stage and clean up
        if (job.ownerTaskId == null) {
            if (job.stateFlow.value !is ExportResult.Done) {
                val stage = if (job.stateFlow.value is ExportResult.IndexFailed) "index" else "publication"
                job.tracker.trackFinish("template_export_fail", stage)
            }
            withContext(Dispatchers.IO) { RetryDeleteLambda.run(activity, job) }
            ExportJobRegistry.stop(job.id)
        }
        if (!activity.isDestroyed) activity.renderState(job.stateFlow.value)
    }
}
