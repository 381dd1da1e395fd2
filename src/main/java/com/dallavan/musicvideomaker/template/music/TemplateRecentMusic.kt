/*
 * Adds a chosen audio clip to the recent-music list, pointing it at a file that can still be read
 * later. recordAudio runs on the IO dispatcher and holds a mutex shared by all instances. It
 * derives a key for the source, then uses one of three files: a matching recent entry outside the
 * cache, the original local file, or a copy stored in the cache. It then saves a MusicItem.
 * Cancellation is rethrown, and any other failure returns false.
 */
package com.dallavan.musicvideomaker.template.music

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.core.AudioClip
import app.core.MusicItem
import app.core.RecentMusicStore
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TemplateRecentMusic @JvmOverloads constructor(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun recordAudio(context: Context, source: AudioClip, target: AudioClip): Boolean =
        withContext(ioDispatcher) {
            recordLock.withLock {
                try {
                    // An id is used as the key only if it is exactly 64 lowercase hex characters;
                    // any other id, or a null id, falls back to resolvePath of the source path.
                    val selected = source.id?.takeIf(HASH_PATTERN::matches)
                        ?: resolvePath(source.sourceFile.path)

                    val uri = Uri.parse(source.sourceFile.path)
                    // A string without a scheme counts as a plain path. Other schemes, such as
                    // content, give null, so that source can only reach the cache branch.
                    val selectedLocal = when (uri.scheme) {
                        null -> File(source.sourceFile.path)
                        ContentResolver.SCHEME_FILE -> uri.path?.let(::File)
                        else -> null
                    }
                    val recent = RecentMusicStore
                        .loadRecent(context)
                        .firstOrNull { resolvePath(it.path) == selected }
                    val cache = TemplateRecentAudioCache(
                        File(context.cacheDir, CACHE_DIR_NAME)
                    )
                    // The store callback checks cancellation against this captured context.
                    val callerContext = currentCoroutineContext()

                    // Prefer a recent entry outside the cache, then the original local file
                    // unless it is app-private, otherwise copy the audio into the cache.
                    val cachedSource = when {
                        recent != null && File(recent.path).parentFile?.canonicalFile !=
                                cache.directory.canonicalFile -> File(recent.path)
                        // The local file is used only if its key matches the selected key and it
                        // does not lie under filesDir.
                        selectedLocal != null && resolvePath(selectedLocal.path) == selected &&
                                !selectedLocal.canonicalPath.startsWith(
                                    context.filesDir.canonicalPath + File.separator
                                ) -> selectedLocal
                        else -> {
                            cache.store(selected, File(target.sourceFile.path)) { callerContext.ensureActive() }
                        }
                    }
                    // A failed require throws, and the catch below turns that into false.
                    require(cachedSource.isFile && cachedSource.length() > 0)
                    currentCoroutineContext().ensureActive()

                    RecentMusicStore.addRecent(
                        context,
                        MusicItem(
                            0L,
                            source.title ?: cachedSource.name,
                            cachedSource.absolutePath,
                            (target.duration ?: target.totalUs) / 1000
                        )
                    )
                    true
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the caller's coroutine still ends, instead of
                    // the exception being turned into false.
                    throw e
                } catch (e: Exception) {
                    false
                }
            }
        }

    companion object {
        private const val CACHE_DIR_NAME = "template-recent-music"

        private val HASH_PATTERN = Regex("[a-f0-9]{64}")

        private val recordLock = Mutex()

        /** Returns the hash of a cached copy, or the cache key of any other path. */
        @JvmStatic
        fun resolvePath(path: String): String {
            val uri = Uri.parse(path)
            val filePath = if (uri.scheme == ContentResolver.SCHEME_FILE) {
                uri.path ?: path
            } else path
            val file = File(filePath)
            return if (
                file.parentFile?.name == CACHE_DIR_NAME &&
                file.extension == "audio" &&
                HASH_PATTERN.matches(file.nameWithoutExtension)
            ) file.nameWithoutExtension
            else TemplateRecentAudioCache.Companion.hashKey(filePath)
        }
    }
}
