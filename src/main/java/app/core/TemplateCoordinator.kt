/*
 * Shares template package loads among callers and tracks which stored templates are in use. Each
 * distinct entry id and catalog generation gets one RequestEntry, whose job loads the template
 * spec through the store and prepares the default audio in parallel, then publishes the result on
 * a shared StateFlow. Leases count the callers of an entry: the last close cancels the job and
 * drops the entry. Failed or cancelled loads restart on open or reload. File handles from acquire
 * keep keys listed in activeKeys, which eviction receives.
 */
package app.core

import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class TemplateCoordinator(
    private val loader: TemplateSessionLoader,
    private val audioMaterializer: TemplateAudioMaterializer,
    private val audioProbe: AudioDurationProbe,
    private val store: TemplateStorage
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Guarded by lock, like refCounts and every RequestEntry field; an entry stays here while a
     * lease holds it or its job is still finishing.
     */
    private val entries: MutableMap<TemplateKey, RequestEntry> = LinkedHashMap()
    /**
     * Per-key counts of open acquire handles, kept apart from lease counts in entries.
     */
    private val refCounts: MutableMap<TemplateKey, Int> = LinkedHashMap()
    private val lock = Any()

    fun open(request: TemplateEditorLaunchRequest): TemplateLease {
        val key = TemplateKey(request.entryCopy.id, request.catalogGenerationId)
        val entry = synchronized(lock) {
            val current = entries.getOrPut(key) {
                // A new entry starts in stage PAG, and the when below starts its job because job
                // is still null.
                RequestEntry(request, MutableStateFlow(TemplatePackageStatus(key, null, null, LoadStatus.PAG, null)))
            }
            current.refCount++
            when {
                current.job == null -> startIfNeeded(current)
                // A finished job, whether it succeeded, failed or was cancelled, is replaced by a
                // fresh load, so a reopen after a failure retries.
                current.job?.isCompleted == true -> startIfNeeded(current)
                // A job that is cancelled or has failed but has not completed yet is not restarted
                // here; the flag makes the completion handler in startIfNeeded start the next
                // load.
                current.job?.isCancelled == true ||
                    current.flow.value.stage == LoadStatus.FAILED -> {
                    // Restart once the running job has finished.
                    current.cancelled = true
                    current.flow.value = TemplatePackageStatus(key, null, null, LoadStatus.PAG, null)
                }
            }
            current
        }
        return LeaseHandle(entry, key)
    }

    fun isCached(key: TemplateKey): Boolean = store.contains(key)

    @Throws(IOException::class)
    fun evictUnused(current: Set<TemplateKey>): Int {
        return store.evict(current, activeKeys())
    }

    /** Keys that are being loaded or are held open through [acquire]. */
    fun activeKeys(): Set<TemplateKey> {
        // Union of keys with a lease entry and keys held through acquire.
        return synchronized(lock) { entries.keys + refCounts.keys }
    }

    fun acquire(file: File): AutoCloseable {
        // Files the store cannot map to a key are not counted, and their handle does nothing on
        // close.
        val key = store.keyOf(file) ?: return NoOpCloseable()
        synchronized(lock) {
            refCounts[key] = (refCounts[key] ?: 0) + 1
        }
        return object : AutoCloseable {
            /**
             * Makes close idempotent, so a second close cannot decrement another holder's count.
             */
            private var released = false
            override fun close() {
                synchronized(lock) {
                    if (released) return
                    released = true
                    // A missing count is treated as 1, so the result is 0 and the key is removed.
                    val count = (refCounts[key] ?: 1) - 1
                    if (count == 0) refCounts.remove(key) else refCounts[key] = count
                }
            }
        }
    }

    private inner class LeaseHandle(
        private val entry: RequestEntry,
        private val key: TemplateKey
    ) : TemplateLease {
        override val state: StateFlow<TemplatePackageStatus> = entry.flow
        private var released = false

        /**
         * Restarts the load with the same rules as open, but without taking another reference.
         */
        override fun reload() {
            synchronized(lock) {
                if (released) return
                when {
                    entry.job == null -> startIfNeeded(entry)
                    entry.job?.isCompleted == true -> startIfNeeded(entry)
                    entry.job?.isCancelled == true ||
                        entry.flow.value.stage == LoadStatus.FAILED -> {
                        entry.cancelled = true
                        entry.flow.value = TemplatePackageStatus(key, null, null, LoadStatus.PAG, null)
                    }
                }
            }
        }

        override fun close() {
            synchronized(lock) {
                if (released) return
                released = true
                entry.refCount--
                if (entry.refCount == 0) {
                    entry.job?.cancel()
                    // A running job is only asked to cancel; its completion handler removes the
                    // entry once refCount is 0.
                    if (entry.job == null || entry.job?.isCompleted == true) {
                        // The identity check keeps a newer entry under the same key from being
                        // removed.
                        if (entries[key] === entry) entries.remove(key)
                    }
                }
            }
        }
    }

    private fun startIfNeeded(entry: RequestEntry) {
        val request = entry.request
        val key = entry.flow.value.key
        entry.flow.value = TemplatePackageStatus(key, null, null, LoadStatus.PAG, null)
        // Started lazily so entry.job and the completion handler are set before the body runs;
        // setStateIfActive compares against entry.job and would otherwise see the old job.
        val job = scope.launch(
            start = CoroutineStart.LAZY
        ) {
            try {
                // Both loads run in one supervisorScope; whichever await throws first ends up in
                // the catch below.
                supervisorScope {
                    val pag = async { storeLoad(key, request) }
                    val audio = async { resolveAudio(request) }
                    setStateIfActive(
                        entry,
                        entry.flow.value.copyWith(key, pag.await(), audio.await(), LoadStatus.READY, null)
                    )
                }
            } catch (cause: CancellationException) {
                // Cancellation is rethrown so it is not reported as FAILED.
                throw cause
            } catch (cause: Throwable) {
                setStateIfActive(
                    entry,
                    entry.flow.value.let { it.copyWith(key, it.preparedTemplate, it.audioFile, LoadStatus.FAILED, cause) }
                )
            }
        }
        entry.job = job
        job.invokeOnCompletion { cause ->
            synchronized(lock) {
                // Only the handler of the current job acts, so a superseded job cannot remove or
                // restart the entry.
                if (entry.job !== job) return@synchronized
                if (entry.refCount == 0) {
                    if (entries[key] === entry) entries.remove(key)
                } else if (entry.cancelled) {
                    entry.cancelled = false
                    startIfNeeded(entry)
                }
            }
        }
        job.start()
    }

    private class RequestEntry(
        val request: TemplateEditorLaunchRequest,
        val flow: MutableStateFlow<TemplatePackageStatus>,
        var refCount: Int = 0,
        var job: Job? = null,
        var cancelled: Boolean = false
    )

    /** Handle for files that no template key maps to. */
    private class NoOpCloseable : AutoCloseable {
        override fun close() = Unit
    }

    private fun setStateIfActive(entry: RequestEntry, nextState: TemplatePackageStatus) {
        synchronized(lock) {
            // Drops results once all leases are closed, the job is not active, or a restart is
            // pending, so a stale load cannot overwrite the PAG state.
            if (entry.refCount <= 0 || entry.job?.isActive != true || entry.cancelled) return
            entry.flow.value = nextState
        }
    }

    private suspend fun storeLoad(
        key: TemplateKey,
        request: TemplateEditorLaunchRequest
    ): TemplateSpec = store.load(key) { loadTemplate(request) }

    private suspend fun loadTemplate(
        request: TemplateEditorLaunchRequest
    ): TemplateSpec = loader.preparePackage(request).getOrThrow()

    private suspend fun resolveAudio(
        request: TemplateEditorLaunchRequest
    ): File {
        val file = audioMaterializer.materialize(
            request.defaultAudio.materialize
        ).getOrThrow()
        val durationUs = audioProbe.probeDurationUs(file)
        if (durationUs == null) {
            // The undecodable file is deleted before failing, so no unusable audio stays behind.
            file.delete()
            throw IllegalStateException("Template audio cannot be decoded")
        }
        val expected = request.defaultAudio.durationUs
        // A catalog duration of 0 or less skips the check.
        if (expected > 0L) {
            // Allow 2% deviation, but at least one second.
            val tolerance = max(1_000_000L, (expected * 0.02).toLong())
            if (abs(durationUs - expected) > tolerance) {
                file.delete()
                throw IllegalStateException("Template audio duration differs from catalog")
            }
        }
        return file
    }

}
