/*
 * Deletes the folder named by the job id in the project directory and returns false if any entry
 * inside it could not be removed.
 */
package com.dallavan.musicvideomaker.template.export

import app.core.MigrationDirectoryProvider
import java.io.File

internal object RetryDeleteLambda {
    fun run(activity: TemplateExportActivity, job: ExportJob): Boolean {
        val directory = MigrationDirectoryProvider.getProjectDirectory(activity.applicationContext)
        return File(directory, job.id).deleteRecursively()
    }
}
