package com.dallavan.musicvideomaker.template.export

import app.core.ExportDirectories
import app.core.FileUtils3
import java.io.File

internal object RetryDeleteLambda {
    fun run(activity: TemplateExportActivity, job: ExportJob): Boolean {
        val directory = ExportDirectories.getDirectory(activity.applicationContext)
        // Returns whether the folder named by job.id was deleted.
        return FileUtils3.delete(File(directory, job.id))
    }
}
