package app.core

import android.content.Intent

/** The extras between the template editor and the template music screen. */
object TemplateMusicArgs {
    const val EXTRA_PATH = "template.music.path"
    const val EXTRA_TITLE = "template.music.title"
    const val EXTRA_START_MS = "template.music.start_ms"
    const val EXTRA_END_MS = "template.music.end_ms"
    private const val TEMPLATE_ID_EXTRA = "template.analytics.id"

    /** Puts the preselected [music] and its cut. */
    @JvmStatic
    fun put(intent: Intent, music: MusicItem?, startMs: Long, endMs: Long): Intent {
        if (music?.path != null) {
            intent.putExtra(EXTRA_PATH, music.path).putExtra(EXTRA_TITLE, music.title)
                .putExtra(EXTRA_START_MS, startMs).putExtra(EXTRA_END_MS, endMs)
        }
        return intent
    }

    /** The template the music is for (put by TemplateAnalyticsContext.putAnalyticsExtras). */
    @JvmStatic
    fun templateId(intent: Intent): String? = intent.getStringExtra(TEMPLATE_ID_EXTRA)

    @JvmStatic
    fun selectedMusic(intent: Intent): MusicItem? {
        val path = intent.getStringExtra(EXTRA_PATH)?.takeIf { it.isNotBlank() } ?: return null
        return MusicItem(0L, intent.getStringExtra(EXTRA_TITLE), path, 0L)
    }

    /** A clip is a readable file cut from a start before its end. */
    @JvmStatic
    fun isValidClip(music: MusicItem, startMs: Long, endMs: Long): Boolean =
        !music.path.isNullOrBlank() && java.io.File(music.path).isFile && startMs >= 0L && endMs > startMs

    /** The screen's answer for [templateId]: the picked [music] cut from [startMs] to [endMs]. */
    @JvmStatic
    fun resultIntent(templateId: String?, music: MusicItem, startMs: Long, endMs: Long): Intent =
        put(Intent().putExtra(TEMPLATE_ID_EXTRA, templateId), music, startMs, endMs)
}
