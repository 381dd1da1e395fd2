package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dallavan.musicvideomaker.template.music.TemplateMusicActivity

/**
 * Requests to the template music screen and their answers. A request is known by the template it
 * is for (the music screen answers with that template id), so an answer is applied only there.
 */
object MusicPicker {
    const val EXTRA_SOURCE_ID = "template.music.source_id"

    /** The clip the music screen answered with: [path] cut from [startMs] to [endMs]. */
    class Selection(val path: String, val title: String?, val startMs: Long, val endMs: Long, val sourceId: String?)

    /** Opens the music screen with the [current] music and its cut preselected. */
    @JvmStatic
    fun create(context: Context, current: MusicItem?, startMs: Long, totalMs: Long): Intent =
        TemplateMusicArgs.put(Intent(context, TemplateMusicActivity::class.java), current, startMs, totalMs)

    /** The request id an intent carries (its template id), or null. */
    @JvmStatic
    fun selectedId(intent: Intent?): String? = intent?.let { TemplateMusicArgs.templateId(it) }?.takeIf { it.isNotBlank() }

    /** The answer to [requestId]: OK, the same request id and a valid clip. Anything else is no answer. */
    @JvmStatic
    fun selection(resultCode: Int, data: Intent?, requestId: String): Selection? {
        if (resultCode != Activity.RESULT_OK || data == null || selectedId(data) != requestId) return null
        val music = TemplateMusicArgs.selectedMusic(data) ?: return null
        val start = data.getLongExtra(TemplateMusicArgs.EXTRA_START_MS, -1L)
        val end = data.getLongExtra(TemplateMusicArgs.EXTRA_END_MS, -1L)
        if (!TemplateMusicArgs.isValidClip(music, start, end)) return null
        return Selection(music.path, music.title, start, end, data.getStringExtra(EXTRA_SOURCE_ID))
    }
}

/**
 * The document's audio for a picked clip: the tune cut from its start to its end, looping within
 * the template. The [current] clip's volume is kept when the same file is picked again.
 */
fun audioClipFrom(selection: MusicPicker.Selection, current: AudioClip?): AudioClip {
    val file = java.io.File(selection.path)
    val clip = TemplateAudioPolicy.INSTANCE.fromFile(file, 0L, selection.endMs * 1000L, selection.title) as? AudioClip
        ?: throw IllegalArgumentException("Template audio file is unavailable")
    val volume = if (current?.source?.path == selection.path) current.volume else clip.volume
    return clip.copy(startUs = selection.startMs * 1000L, endUs = selection.endMs * 1000L, volume = volume, id = selection.sourceId)
}
