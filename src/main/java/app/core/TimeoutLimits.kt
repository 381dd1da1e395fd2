/*
 * Holds a default timeout of 2000000 ms, which is about 33 minutes.
 */
package app.core

object TimeoutLimits {
    const val DEFAULT_TIMEOUT_MS = 2000000L
}
