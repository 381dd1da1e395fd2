/*
 * Returns true for every export result except the running state.
 */
package app.core

import com.dallavan.musicvideomaker.template.export.ExportResult

fun exportResultCheck(result: ExportResult): Boolean {
    return result !is ExportResult.Running
}
