package app.core

import android.system.Os
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file over HTTPS and saves it at a given path, checking the received length before
 * the file is kept.
 */
class TemplatePackageDownloader(
    private val client: OkHttpClient,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FileSaver {
    suspend fun fetchPackage(url: String, file: File): File = coroutineScope {
        require(url.startsWith("https://"))
        val call = client.newCall(Request.Builder().url(url).build())
        // Suspends until this scope is cancelled, then aborts the blocking HTTP call.
        val callCancellation = launch(start = CoroutineStart.UNDISPATCHED) {
            // The continuation is never resumed, so this child ends only when it is cancelled.
            suspendCancellableCoroutine<Nothing> { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
            }
        }
        try {
            withContext(ioDispatcher) {
                try {
                    file.parentFile?.mkdirs()
                    call.execute().use { response ->
                        if (!response.isSuccessful) {
                            throw IllegalStateException("Template CDN HTTP ${response.code}")
                        }
                        val body = response.body ?: throw IllegalStateException("Template CDN response is empty")
                        // The length is -1 when the server does not send it, which skips the
                        // exact-length check below.
                        val expectedLength = body.contentLength()
                        body.byteStream().use { input ->
                            file.outputStream().buffered().use { output ->
                                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                                while (true) {
                                    // Checking on each chunk stops the copy between reads once the
                                    // scope is cancelled.
                                    coroutineContext.ensureActive()
                                    val count = input.read(buffer)
                                    if (count < 0) break
                                    output.write(buffer, 0, count)
                                }
                            }
                        }
                        coroutineContext.ensureActive()
                        // With an expected length of 1024 and 1000 bytes written, this throws;
                        // with -1 and 500 bytes, it passes; an empty file always fails.
                        if (file.length() <= 0L || (expectedLength >= 0L && file.length() != expectedLength)) {
                            throw IllegalStateException("Template CDN body length mismatch")
                        }
                    }
                } catch (exception: Exception) {
                    // Removes the partial file so a failed download leaves nothing at this path.
                    file.delete()
                    // If the scope was cancelled, this throws CancellationException in place of
                    // the IOException caused by the aborted call.
                    coroutineContext.ensureActive()
                    throw exception
                }
            }
            file
        } finally {
            // Without this, coroutineScope would wait forever for the never-resuming watcher
            // child.
            callCancellation.cancel()
        }
    }

    /**
     * Writes to a sibling .part file, then renames it, so the target path only ever receives a
     * finished download.
     */
    override suspend fun saveFile(url: String, file: File): File = withContext(ioDispatcher) {
        val temp = File("${file.path}.part")
        try {
            fetchPackage(url, temp)
            coroutineContext.ensureActive()
            Os.rename(temp.path, file.path)
        } catch (exception: Throwable) {
            temp.delete()
            throw exception
        }
        // After a successful rename the .part path no longer exists, so this delete normally finds
        // nothing.
        temp.delete()
        file
    }
}
