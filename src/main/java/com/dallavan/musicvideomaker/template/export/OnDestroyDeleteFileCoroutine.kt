/*
 * Recursively deletes the job-id folder under the project directory, resolved with the application
 * context.
 */
package com.dallavan.musicvideomaker.template.export

import app.core.MigrationDirectoryProvider
import java.io.File

internal suspend fun onDestroyDeleteFileCoroutine(activity: TemplateExportActivity, job: ExportJob) {
    File(MigrationDirectoryProvider.getProjectDirectory(activity.applicationContext), job.id).deleteRecursively()
}
