/*
 * Gives a 4-second timeout on the main thread and effectively none elsewhere.
 */
package app.core

import java.util.concurrent.TimeUnit

internal class OperationTimeout {
    private val OPERATION_TIMEOUT = TimeUnit.SECONDS.toMillis(4) // 4 sec.

    val timeout: Long
        get() = if (ThreadUtils.isMainThread()) OPERATION_TIMEOUT else Long.MAX_VALUE
}
