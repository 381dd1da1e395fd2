package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One coroutine lock per key (a file path), so work on the same file runs one at a time. */
class FileLock {
    private val locks = HashMap<String, Mutex>()

    suspend fun <T> withLock(key: String, action: suspend () -> T): T {
        val mutex = synchronized(locks) { locks.getOrPut(key) { Mutex() } }
        return mutex.withLock { action() }
    }
}
