/*
 * Runs the publication retry under NonCancellable, so state updates and cleanup finish even after
 * the caller is cancelled.
 */
package com.dallavan.musicvideomaker.template.export

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun retryPublicationTask(
    activity: TemplateExportActivity,
    job: ExportJob,
    state: ExportResult
) {
    withContext(NonCancellable) {
        retryPublicationExportTask(activity, job, state)
    }
}
