/*
 * Turns template catalog entries into sources. Packaged entries pass through by their path. CDN
 * entries are downloaded into a per-entry, per-generation file under app-private storage, and that
 * file is reused while it is non-empty. The check and download run inside fileLock.withLock, keyed
 * by the output file's absolute path. Installed local files can be deleted later, but only when
 * their canonical path lies under the templates directory.
 */
package app.core

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Materialises remote templates inside app-owned private storage. */
class TemplateAssetStore(
    context: Context,
    private val generationProvider: DraftIdSource,
    private val prefixProvider: DraftNameSource,
    private val downloader: FileSaver = UrlConnectionTemplateDownloadClient(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private val appContext = context.applicationContext
    private val fileLock = FileLock()
    private val templatesDir = File(appContext.filesDir, "wtemplate/templates")

    /** Resolves one catalog entry into a packaged or local-file source. */
    suspend fun resolve(entry: TemplateCatalogEntry): Result<TemplateSource> = try {
        when (entry.sourceKind) {
            TemplateSourceKind.PACKAGED_ASSET -> Result.success(TemplateSource.PackagedAsset(entry.pagPath))
            TemplateSourceKind.CDN -> resolveCdn(entry)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation keeps propagating. Every other
        // throwable, including download errors and the URL checks in buildCdnUrl, is returned as a
        // failed Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private suspend fun resolveCdn(entry: TemplateCatalogEntry): Result<TemplateSource> {
        // generation 是本地缓存目录名。
        val generation = PathSegmentEncoder.encode(generationProvider.nextId())
        val output = getEntryFile(entry, generation)
        return fileLock.withLock(output.absolutePath) {
            // A missing or zero-length file triggers a download. An existing non-empty file is
            // reused without contacting the CDN.
            if (!output.isFile || output.length() <= 0L) {
                downloader.saveFile(buildCdnUrl(entry.pagPath, generation), output)
            }
            Result.success(TemplateSource.LocalFile(output.absolutePath, generation))
        }
    }

    /** Builds the CDN download URL for a relative PAG path, tagged with the generation. */
    private fun buildCdnUrl(path: String, version: String): String {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            throw IllegalArgumentException("Explicit catalog must contain a CDN-relative PAG path")
        }
        // Whitespace and trailing slashes are stripped from the prefix, and leading slashes from
        // the path. For example, prefix " base/ ", path "/a/b.pag" and version "g1" give
        // "base/a/b.pag?alt=media&v=g1".
        val prefix = prefixProvider.currentPrefix().trim().trimEnd('/')
        if (prefix.isEmpty()) {
            throw IllegalArgumentException("CDN prefix is empty")
        }
        return "$prefix/${path.trimStart('/')}?alt=media&v=$version"
    }

    /**
     * The layout is templatesDir/<encoded id>/<encoded generation>/template.pag, so each
     * generation of an entry gets its own file.
     */
    fun getEntryFile(entry: TemplateCatalogEntry, generation: String): File =
        File(
            templatesDir,
            "${PathSegmentEncoder.encode(entry.id)}/${PathSegmentEncoder.encode(generation)}/template.pag",
        )

    /** Currently removes nothing and reports zero cleaned generations. */
    suspend fun cleanupUnreferencedGenerations(
        activeKeys: Set<String>,
        extraProtectedPaths: Set<String> = emptySet(),
    ): Int = withContext(ioDispatcher) {
        0
    }

    /** Deletes a local template file if it lies inside the templates directory. */
    suspend fun discardInstalledIfOwned(source: TemplateSource): Boolean = withContext(ioDispatcher) {
        val localSource = source as? TemplateSource.LocalFile ?: return@withContext false
        val file = File(localSource.component1())
        if (!isInsideTemplatesDir(file)) return@withContext false
        // Returns true when the file was already absent or was deleted, and false only when
        // deletion fails.
        !file.exists() || file.delete()
    }

    /** True when the file's canonical path is below the templates directory. */
    private fun isInsideTemplatesDir(file: File): Boolean {
        // Appending the separator keeps a sibling such as "templates2" from matching the prefix.
        // Canonical paths resolve ".." segments before the comparison.
        val rootPath = templatesDir.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(rootPath)
    }

}
