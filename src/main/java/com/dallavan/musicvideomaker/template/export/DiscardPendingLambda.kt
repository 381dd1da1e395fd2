/*
 * Discards a pending export by deleting its working files and dropping it from the job registry.
 */
package com.dallavan.musicvideomaker.template.export

import app.core.MigrationDirectoryProvider
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import java.io.File

internal object DiscardPendingLambda {
    fun run(activity: TemplateExportActivity, job: ExportJob) {
        val directory = MigrationDirectoryProvider.getProjectDirectory(activity.applicationContext)
        // The job's files sit in a folder named after its id inside the project directory, and the
        // delete result is ignored here.
        File(directory, job.id).deleteRecursively()
        ExportJobRegistry.remove(job.id)
    }
}
