/*
 * Copies a template's audio from bundled assets or an HTTPS download into a per-template folder
 * under the app files directory, and reuses the file if it is already there. materialize runs all
 * work on the IO dispatcher under one mutex. It resolves a canonical target path that is checked
 * against the root, writes to a ".part" sibling, then renames that file into place. Errors other
 * than cancellation come back as Result.failure.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.cancellation.CancellationException

internal class TemplateAudioMaterializer(
    private val root: File,
    private val assetOpener: AssetOpener,
    private val remoteDownloader: RemoteDownloader,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Allows one materialization at a time per instance, so concurrent requests for the same
     * target never share the same ".part" file.
     */
    private val mutex = Mutex()

    constructor(context: Context, okHttpClient: OkHttpClient) : this(
        root = File(context.filesDir, "wtemplate/templates"),
        assetOpener = AssetOpener(context.applicationContext.assets::open),
        remoteDownloader = RemoteDownloader(TemplatePackageDownloader(okHttpClient)::fetchPackage),
    )

    suspend fun materialize(audio: AudioRequest): Result<File> = withContext(ioDispatcher) {
        mutex.withLock {
            try {
                require(audio.templateId.isNotBlank())
                require(audio.audioId.isNotBlank())
                val target = resolveTargetFile(audio)
                // A non-empty existing file counts as done; a zero-length file is fetched again.
                if (target.isFile && target.length() > 0L) return@withLock Result.success(target)

                target.parentFile?.let(::ensureDirectory)
                // Written to a ".part" file first and published by rename once complete.
                val tempFile = File("${target.absolutePath}.part")
                try {
                    // Clears a ".part" left over from an earlier interrupted run.
                    tempFile.delete()
                    when (val source = audio.source) {
                        is AudioSource2.CdnSource -> {
                            require(source.url.startsWith("https://")) { "Template audio URL must use HTTPS" }
                            remoteDownloader.copy(source.url, tempFile)
                        }
                        is AudioSource2.PackagedSource -> {
                            require(source.path.isNotBlank())
                            assetOpener.open(source.path).buffered().use { input ->
                                tempFile.outputStream().buffered().use { output ->
                                    copyStream(input, output)
                                }
                            }
                        }
                    }
                    // If the job was cancelled, this throws CancellationException before the
                    // rename, so partial output is never published.
                    coroutineContext.ensureActive()
                    check(tempFile.isFile && tempFile.length() > 0L) { "Template audio is empty" }
                    check(tempFile.renameTo(target)) { "Unable to publish template audio" }
                    Result.success(target)
                } finally {
                    // After a successful rename the ".part" no longer exists, so this only removes
                    // output from failed or cancelled runs.
                    if (tempFile.exists()) tempFile.delete()
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation reaches the caller instead of being wrapped in a
                // Result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    private fun resolveTargetFile(audio: AudioRequest): File {
        ensureDirectory(root)
        val canonicalRoot = root.canonicalFile
        val template = sanitizeSegment(audio.templateId)
        val audioId = sanitizeSegment(audio.audioId)
        val extension = when (val source = audio.source) {
            is AudioSource2.PackagedSource -> sanitizeExtension(source.path)
            is AudioSource2.CdnSource -> sanitizeExtension(source.url.substringBefore('?'))
        }
        // For example, templateId "a/b", audioId "x.y" and path "sounds/Click.WAV" resolve to
        // "a_b/x_y/audio.wav" under the root.
        val target = File(canonicalRoot, "$template/$audioId/audio.$extension").canonicalFile
        // The trailing separator stops a sibling such as "templates2" from passing the prefix
        // check.
        val rootPrefix = canonicalRoot.path.trimEnd(File.separatorChar) + File.separator
        require(target.path.startsWith(rootPrefix)) { "Template audio path escapes root" }
        return target
    }

    /**
     * Dots are replaced too, so a segment like ".." cannot name a parent directory.
     */
    private fun sanitizeSegment(value: String): String = value
        .replace(UnsafeCharPattern, "_")
        .replace('.', '_')
        .ifBlank { "default" }

    private fun sanitizeExtension(path: String): String {
        // With no dot the result is "mp3". "cdn/a.b/file" gives "b/file", which fails the pattern
        // and also falls back to "mp3".
        val raw = path.substringAfterLast('.', missingDelimiterValue = "mp3").lowercase()
        return if (ExtensionPattern.matches(raw)) raw else "mp3"
    }

    private companion object {
        val UnsafeCharPattern = Regex("[^A-Za-z0-9._-]")
        val ExtensionPattern = Regex("[a-z0-9]{1,8}")
    }
}

private fun ensureDirectory(dir: File) {
    if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Unable to create $dir")
}

private fun copyStream(input: InputStream, output: OutputStream) {
    input.copyTo(output)
}
