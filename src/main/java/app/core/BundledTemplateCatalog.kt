/*
 * Reads a JSON asset on the IO dispatcher, decodes it as an ExplicitTemplateCatalog and returns
 * its presetList inside a Result. Any error other than cancellation becomes Result.failure instead
 * of being thrown. The shared Json instance accepts unknown keys, absent nullable fields and
 * lenient syntax.
 */
package app.core

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** Loads the template catalog bundled in the app's assets. */
internal class BundledTemplateCatalog(
    context: Context,
    private val assetPath: String,
    private val json: Json = Companion.json,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private val appContext = context.applicationContext

    suspend fun load(): Result<List<TemplateCatalogEntry>> = withContext(ioDispatcher) {
        try {
            val catalog = appContext.assets.open(assetPath).bufferedReader(Charsets.UTF_8).use { reader ->
                json.decodeFromString(ExplicitTemplateCatalog.serializer(), reader.readText())
            }
            Result.success(catalog.presetList)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels; the Throwable catch below
            // would otherwise turn it into a failure result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    companion object {
        val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            isLenient = true
        }
    }
}
