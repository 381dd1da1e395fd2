/*
 * Downloads a URL with HTTP GET on the injected dispatcher and saves the body to the given file.
 * The body is written to a sibling ".part" file and moved into place only after the status and
 * length checks pass. On any failure the partial file is deleted and the error is rethrown.
 */
package app.core

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UrlConnectionTemplateDownloadClient(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FileSaver {

    override suspend fun saveFile(url: String, file: File): File = withContext(ioDispatcher) {
        file.parentFile?.mkdirs()
        // The body goes to a sibling ".part" file first and is moved into place once complete.
        val temp = File(file.parentFile, "${file.name}.part")
        try {
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 20_000
                readTimeout = 60_000
                requestMethod = "GET"
                instanceFollowRedirects = true
            }

            try {
                val responseCode = connection.responseCode
                if (responseCode !in 200..299) {
                    error("Template CDN HTTP ${connection.responseCode}")
                }
                // A missing or unparsable Content-Length gives -1, which skips the check below;
                // for example, " 1024 " trims to 1024.
                val expectedLength = connection.getHeaderField("Content-Length")?.trim()?.toLongOrNull() ?: -1L
                connection.inputStream.use { input ->
                    StreamWriter.saveFile(input, temp)
                }
                if (expectedLength >= 0 && temp.length() != expectedLength) {
                    error("Template CDN body length mismatch")
                }
            } finally {
                // Runs on success or failure, before the move.
                connection.disconnect()
            }
            StreamWriter.move(temp, file)
            file
        } catch (error: Throwable) {
            // Only the ".part" file is removed here, and the caught error, including cancellation,
            // then propagates unchanged.
            temp.delete()
            throw error
        }
    }
}
