package com.dallavan.musicvideomaker.template.export

import app.core.TemplateExportPublication
import app.core.TemplateResolutionPolicy
import app.core.VideoRecord
import java.io.File

internal object RetryVideoLambda {
    suspend fun run(activity: TemplateExportActivity, job: ExportJob, result: TemplateJobState): VideoRecord? {
        // An already published video is returned as is, so no second publish happens.
        val recovered = TemplateExportPublication.recoverPublished(activity.applicationContext)
        if (recovered != null) {
            return recovered
        }
        val size = TemplateResolutionPolicy.fitSize(job.snapshot.template.size, job.quality)
        val context = activity.applicationContext
        // Throws unless result is PublishFailed; reached only if nothing was recovered.
        val failed = result as TemplateJobState.PublishFailed
        // Duration goes in whole seconds, truncated: 90500 ms gives 90.
        return TemplateExportPublication.publish(
            context,
            File(failed.outputPath),
            job.title,
            job.snapshot.durationMillis / 1_000L,
            "${size.width}x${size.height}"
        )
    }
}
