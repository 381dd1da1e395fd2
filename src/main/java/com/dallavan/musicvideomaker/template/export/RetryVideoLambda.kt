/*
 * Returns a recovered published video if one exists, and otherwise publishes the failed export's
 * output file again.
 */
package com.dallavan.musicvideomaker.template.export

import app.core.TemplateExportPublication
import app.core.TemplateResolutionPolicy
import app.core.PublishedVideo
import java.io.File

internal object RetryVideoLambda {
    suspend fun run(activity: TemplateExportActivity, job: ExportJob, result: ExportResult): PublishedVideo {
        val recovered = TemplateExportPublication.recoverPublished(activity.applicationContext)
        if (recovered != null) {
            return recovered
        }
        val size = TemplateResolutionPolicy.INSTANCE.fitSize(job.snapshot.descriptor.size, job.quality)
        val context = activity.applicationContext
        // Throws ClassCastException unless the result is PublishFailed.
        val failed = result as ExportResult.PublishFailed
        // Duration is truncated to whole seconds, so 2_500_000 µs gives 2, and the fitted size is
        // sent as text such as 1280x720.
        return TemplateExportPublication.publish(
            context,
            File(failed.outputPath),
            job.title,
            job.snapshot.outputDurationUs / 1_000_000L,
            "${size.width}x${size.height}"
        )
    }
}
