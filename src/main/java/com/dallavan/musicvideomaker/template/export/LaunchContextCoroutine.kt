/*
 * Suspending wrapper that has TemplateExportPublication clean an interrupted publication for the
 * context.
 */
package com.dallavan.musicvideomaker.template.export

import android.content.Context
import app.core.TemplateExportPublication

internal suspend fun launchContextCoroutine(context: Context) {
    TemplateExportPublication.cleanInterruptedPublication(context)
}
