package com.dallavan.musicvideomaker.template.export

import app.core.ExportDirectories
import app.core.FileUtils3
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import java.io.File

internal object DiscardPendingLambda {
    fun run(activity: TemplateExportActivity, job: ExportJob) {
        val directory = ExportDirectories.getDirectory(activity.applicationContext)
        // Files are deleted before the job leaves the registry, from a folder named by job.id.
        FileUtils3.delete(File(directory, job.id))
        ExportJobRegistry.remove(job.id)
    }
}
