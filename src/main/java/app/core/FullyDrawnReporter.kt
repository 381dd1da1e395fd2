/*
 * Holds the reporter open while the suspending block runs and releases it in finally, even on
 * failure.
 */
package app.core

import androidx.activity.FullyDrawnReporter

suspend inline fun reportWhenComplete(
    reporter: FullyDrawnReporter,
    block: suspend () -> Unit) {
    reporter.addReporter()
    if (reporter.isFullyDrawnReported) return
    try {
        block()
    } finally {
        reporter.removeReporter()
    }
}
