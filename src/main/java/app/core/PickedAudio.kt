/*
 * Resolves a picked audio URI string to a local file, passes it to a suspending block and returns
 * the block's result. Content URIs are copied into a temporary cache file, while file URIs and
 * scheme-less strings are used in place. The temporary file is held in a Ref so the finally block
 * can delete it after success, failure or cancellation.
 */
package app.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun <T> withPickedAudioFile(
    context: Context,
    uri: String,
    block: suspend (File) -> T
): T {
    val temporary = Ref.ObjectRef<File?>()
    return try {
        val file = withContext(Dispatchers.IO) {
            val parsed = Uri.parse(uri)
            val file = when (parsed.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    val temp = File.createTempFile(
                        "template-picked-audio-",
                        ".audio",
                        context.cacheDir
                    )
                    // Recorded before copying, so a partial copy is still deleted if reading
                    // fails.
                    temporary.element = temp
                    requireNotNull(context.contentResolver.openInputStream(parsed)).use { input ->
                        FileOutputStream(temp).use { output ->
                            val buffer = ByteArray(65536)
                            while (true) {
                                // Checking between 64 KiB chunks lets cancellation stop a long
                                // copy.
                                currentCoroutineContext().ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                    temp
                }
                "file" -> File(requireNotNull(parsed.path))
                // A string with no scheme, such as "/sdcard/a.mp3", is used as a plain path.
                null -> File(uri)
                else -> error("Unsupported picked audio source")
            }
            // Rejects missing, non-regular or empty files, including an empty copy.
            require(file.isFile && file.length() > 0L) { "Picked audio is unavailable" }
            file
        }
        block(file)
    } finally {
        // NonCancellable lets the deletion run even when the caller was cancelled.
        withContext(NonCancellable + Dispatchers.IO) {
            temporary.element?.delete()
        }
    }
}
