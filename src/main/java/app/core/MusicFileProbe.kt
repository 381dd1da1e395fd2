/*
 * Probes a content Uri on a background dispatcher to decide whether it is a playable mono or
 * stereo audio file. It then hands a MusicItem, or null, to a callback once the Fragment's view is
 * resumed. probeMusicFile only fixes the dispatcher to Dispatchers.IO. probeMusicFileOn does the
 * work in the view lifecycle scope, so destroying the view cancels it. The extractor checks the
 * tracks first, and the retriever is opened for duration and title only after a track passes.
 */
package app.core

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * 判断一个内容 Uri 是否是可播放的音频文件，并把解析出的音频信息回传给调用方；不符合或出错时回传 null。
 *
 * 判断规则：
 * - 第一条 MIME 以 audio/ 开头的音轨包含 [MediaFormat.KEY_CHANNEL_COUNT]
 * - 声道数在 1 到 2 之间
 * - [MediaMetadataRetriever.METADATA_KEY_DURATION] 存在且在 1 到 Int.MAX_VALUE 之间
 */
object MusicFileProbe {
    @JvmStatic
    fun probeMusicFile(
        fragment: Fragment,
        uri: Uri,
        result: (MusicItem?) -> Unit,
    ): Job {
        return probeMusicFileOn(fragment, uri, result, Dispatchers.IO)
    }

    @JvmStatic
    fun probeMusicFileOn(
        fragment: Fragment,
        uri: Uri,
        result: (MusicItem?) -> Unit,
        ioDispatcher: CoroutineDispatcher,
    ): Job {
        // This must be called while the fragment has a view, because viewLifecycleOwner throws
        // otherwise.
        return fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The application context is taken before switching threads, so the IO block holds no
            // reference to the Activity.
            val context = fragment.requireContext().applicationContext
            val item = withContext(ioDispatcher) {
                val retriever = MediaMetadataRetriever()
                val extractor = MediaExtractor()
                try {
                    extractor.setDataSource(context, uri, null)
                    // With zero tracks the range is empty, and audioTrack becomes null.
                    val audioTrack = (0 until extractor.trackCount)
                        .map { extractor.getTrackFormat(it) }
                        .firstOrNull { it.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true }
                    // A missing track and a track without a channel count both return here,
                    // because the safe call yields null rather than true.
                    if (audioTrack?.containsKey(MediaFormat.KEY_CHANNEL_COUNT) != true) return@withContext null
                    val channelCount = audioTrack.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                    // For example, 0 or 6 channels return null, while 1 or 2 continue.
                    if (channelCount !in 1..2) return@withContext null

                    retriever.setDataSource(context, uri)
                    // Duration is a millisecond string. Non-numeric, zero, negative or oversized
                    // values such as "0" or "3000000000" return null.
                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                        ?.takeIf { it in 1L..Int.MAX_VALUE }
                        ?: return@withContext null
                    // The title falls back in order: a non-blank metadata title, then the
                    // provider's display name, then the Uri's last path segment, then an empty
                    // string.
                    MusicItem(
                        -1L,
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                            ?.takeUnless { it.isBlank() }
                            ?: runCatching {
                                // runCatching turns a failing query into null so the fallback
                                // continues. use closes the cursor, and an empty cursor yields
                                // null.
                                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                                    ?.use { cursor -> cursor.takeIf { it.moveToFirst() }?.getString(0) }
                            }.getOrNull()
                            ?: uri.lastPathSegment.orEmpty(),
                        uri.toString(),
                        duration,
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation stops the coroutine instead of becoming a null
                    // result.
                    throw e
                } catch (_: Exception) {
                    null
                } finally {
                    // This runs on every path, including the early returns. The retriever's
                    // release is guarded so that its failure cannot replace the result.
                    extractor.release()
                    try { retriever.release() } catch (_: Exception) {}
                }
            }
            // 只有视图处于 RESUMED 后才回调结果
            fragment.viewLifecycleOwner.lifecycle.withResumed {
                // withResumed suspends until the view is resumed. If the view is destroyed first,
                // the callback never runs.
                result(item)
            }
        }
    }
}
