/*
 * Runs FFprobe and FFmpeg through mobile-ffmpeg for an export session. Before and during each
 * native call it checks coroutine cancellation and calls export.onCancel. probe returns the
 * media-information JSON cut down to one audio stream. ffmpeg starts an asynchronous session,
 * polls it every 100 ms for progress and activity, and waits for its completion callback. Failures
 * become TemplateExportException carrying the caller's ErrorCode.
 */
package app.core

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.FFprobe
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray

class TemplateFfmpegSessionRunner(private val export: TemplateMediaExportSession) {
  /**
   * Throws if the coroutine is cancelled, otherwise calls export.onCancel.
   */
  private suspend fun finishExport() {
    currentCoroutineContext().ensureActive()
    export.onCancel()
  }

  suspend fun probe(path: String, code: ErrorCode): String {
    finishExport()
    val probe = FFprobe.getMediaInformation(path)
      ?: throw TemplateExportException(code, IllegalStateException("Cannot inspect audio"))
    finishExport()
    val json = probe.allProperties
    val streams = json.getJSONArray("streams")
    val audio = (0 until streams.length()).map { streams.getJSONObject(it) }
      .firstOrNull { stream -> stream.optString("codec_type") == "audio" }
      ?: throw TemplateExportException(code, IllegalStateException("Audio track missing"))
    // Only the first audio stream is kept and all other properties stay, so streams [video, audio,
    // audio] becomes [first audio].
    json.put("streams", JSONArray().put(audio))
    return json.toString()
  }

  suspend fun ffmpeg(stage: String, args: List<String>, code: ErrorCode, onProgress: (Long) -> Unit) {
    val completed = CompletableDeferred<Int>()
    export.onCancel()
    val id = FFmpeg.executeAsync(args.toTypedArray()) { sessionId, returnCode ->
      completed.complete(returnCode)
    }
    try {
      while (!completed.isCompleted) {
        currentCoroutineContext().ensureActive()
        export.onCancel()
        // The last received statistics are shared by all sessions, so they are matched against
        // this session's id.
        val stats = Config.getLastReceivedStatistics()?.takeIf { sessionStats ->
          sessionStats.executionId == id
        }
        stats?.let { sessionStats ->
          onProgress(sessionStats.time.coerceAtLeast(0L) * 1000L)
        }
        export.notifyActivity()
        delay(100)
      }
      finishExport()
      val rc = completed.await()
      // A nonzero return code fails the stage named in the message.
      if (rc != 0) throw TemplateExportException(code, IllegalStateException("FFmpeg $stage failed"))
    } catch (throwable: Throwable) {
      // Keep cancelling the session until its callback has reported completion.
      withContext(NonCancellable) {
        while (!completed.isCompleted) {
          FFmpeg.cancel(id)
          withTimeoutOrNull(100) { completed.await() }
        }
      }
      throw throwable
    }
    withContext(NonCancellable) {
      while (!completed.isCompleted) {
        FFmpeg.cancel(id)
        withTimeoutOrNull(100) { completed.await() }
      }
    }
  }

}
