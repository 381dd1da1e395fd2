package com.dallavan.musicvideomaker.template.export

import app.core.ExportDirectories
import app.core.FileUtils3
import app.core.TemplateExportPublication
import app.core.VideoRecord
import java.io.File

internal object RetryCleanupLambda {
    fun run(activity: TemplateExportActivity, video: VideoRecord, job: ExportJob): Boolean {
        // The video is registered before its job folder is deleted; only the delete result is
        // returned.
        TemplateExportPublication.registerVideo(activity.applicationContext, video)
        val directory = ExportDirectories.getDirectory(activity.applicationContext)
        return FileUtils3.delete(File(directory, job.id))
    }
}
