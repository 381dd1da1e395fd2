package app.core

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * After 30 s, withTimeout throws TimeoutCancellationException.
 */
private const val AWAIT_TIMEOUT_MS = 30_000L

/** Waits until the package is ready or has failed; throws if it is not ready. */
suspend fun TemplateLease.awaitTemplatePackage(): TemplatePackageStatus =
    withTimeout(AWAIT_TIMEOUT_MS) {
        // FAILED also ends the wait, so a failure surfaces at once rather than at timeout.
        val status = state.first { it.isReady || it.stage == LoadStatus.FAILED }
        if (!status.isReady) throw IllegalStateException("Template package unavailable", status.failureCause)
        status
    }
