/*
 * Registers an already published video, then deletes the job's working folder under the project
 * directory and returns false if any entry in it could not be removed.
 */
package com.dallavan.musicvideomaker.template.export

import app.core.MigrationDirectoryProvider
import app.core.TemplateExportPublication
import app.core.PublishedVideo
import java.io.File

internal object RetryCleanupLambda {
    fun run(activity: TemplateExportActivity, video: PublishedVideo, job: ExportJob): Boolean {
        TemplateExportPublication.registerVideo(activity.applicationContext, video)
        val directory = MigrationDirectoryProvider.getProjectDirectory(activity.applicationContext)
        return File(directory, job.id).deleteRecursively()
    }
}
