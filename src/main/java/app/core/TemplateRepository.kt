/*
 * Resolves the template catalog JSON from remote config, with a bundled asset, a last-good file
 * and a persist callback handed to CatalogFetcher, and keys the result by the SHA-256 hex of its
 * raw text. Each beginJourney call adds one lease on that id, releaseJourney drops one and forgets
 * the catalog at zero, and getJourney or peekJourney read it in between. The mutex lets only one
 * resolution run at a time, while the journeys lock guards both maps.
 */
package app.core

import android.content.Context
import android.os.SystemClock
import android.util.AtomicFile
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.security.MessageDigest
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Source of truth for the template catalog. */
class TemplateRepository(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private val appContext = context.applicationContext
    private val mutex = Mutex()
    private val journeys = LinkedHashMap<String, TemplateCatalogData>()
    /**
     * Counts beginJourney calls per id; identical content shares one id, so two journeys give 2
     * and the catalog survives one release.
     */
    private val leaseCounts = HashMap<String, Int>()
    private val lastGoodCache = AtomicFile(File(context.filesDir, LAST_GOOD_FILE))

    /** Resolves the catalog once and registers a journey-stable snapshot under its content hash. */
    suspend fun beginJourney(): CatalogResult = mutex.withLock {
        withContext(ioDispatcher) {
            val start = SystemClock.elapsedRealtime()
            // A failing remote-config call becomes an empty string instead of an exception.
            val remote = runCatching { FirebaseRemoteConfig.getInstance().getString("template_catalog_json") }.getOrDefault("")
            val resolved = CatalogFetcher.INSTANCE.resolve(remote, { readBundled() }, { readLastGood() }, ::persist)
            // Each byte becomes two lowercase hex digits, so the id is 64 characters.
            val id = MessageDigest.getInstance("SHA-256").digest(resolved.raw.toByteArray())
                .joinToString("") { "%02x".format(it) }
            EventTracker.track("template_catalog_load_result",
                "source" to resolved.source,
                "outcome" to resolved.outcome,
                "reason" to resolved.reason,
                "elapsed_ms" to SystemClock.elapsedRealtime() - start,
            )
            CatalogResult(id, resolved.catalog)
        }.also {
            // Registration runs after the IO block returns but still under the mutex.
            synchronized(journeys) { journeys[it.id] = it.catalog; leaseCounts[it.id] = (leaseCounts[it.id] ?: 0) + 1 }
        }
    }

    suspend fun getJourney(id: String): TemplateCatalogData = synchronized(journeys) {
        journeys[id] ?: throw IllegalArgumentException("Catalog journey expired")
    }

    /** The journey's catalog while it is held, without waiting; null once it has expired. */
    fun peekJourney(id: String): TemplateCatalogData? = synchronized(journeys) { journeys[id] }
    /**
     * An unknown id computes -1 and the removals do nothing.
     */
    fun releaseJourney(id: String) = synchronized(journeys) { val next = (leaseCounts[id] ?: 0) - 1; if (next <= 0) { leaseCounts.remove(id); journeys.remove(id) } else { leaseCounts[id] = next } }

    private fun readBundled(): String = appContext.assets.open("templates/template-catalog.json")
        .bufferedReader().use { it.readText() }

    private fun readLastGood(): String = lastGoodCache.openRead().use { input ->
        require(input.channel.size() <= MAX_CATALOG_BYTES)
        input.bufferedReader().readText()
    }

    private fun persist(catalogJson: String) {
        val output = lastGoodCache.startWrite()
        // failWrite drops the partial write, and the error is rethrown to the caller.
        try { output.write(catalogJson.toByteArray()); lastGoodCache.finishWrite(output) }
        catch (error: Exception) { lastGoodCache.failWrite(output); throw error }
    }

    private companion object {
        const val LAST_GOOD_FILE = "template-catalog-last-good.json"
        const val MAX_CATALOG_BYTES = 512 * 1024L
    }
}
