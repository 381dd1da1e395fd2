package app.core

import com.media.music.videomaker.slideshow.R
import com.soltara.wtemplate.runtime.TemplateAudioPreviewState
import java.util.Locale

/**
 * The editor's music panel: shows the current clip (title, played part) and its volume, and
 * hands volume changes the user makes (0..1) to [onVolumeChanged].
 */
class TemplateAudioController(
    private val binding: TemplateEditorBinding,
    private val onVolumeChanged: (Float) -> Unit,
) {
    private var audio: AudioClip? = null

    fun attach() {
        binding.volumeSlider.valueFrom = 0f
        binding.volumeSlider.valueTo = 100f
        binding.volumeSlider.stepSize = 1f
        binding.volumeSlider.addOnChangeListener { _, value, fromUser ->
            showVolume(value)
            // Only the user's own moves go back to the model; values set from a clip don't.
            if (fromUser) onVolumeChanged(value / 100f)
        }
    }

    fun apply(clip: AudioClip?, templateTitle: String?) {
        audio = clip
        binding.musicTitle.text = clip?.title?.takeIf { it.isNotBlank() } ?: templateTitle.orEmpty()
        binding.musicTrim.text = if (clip == null) "" else "${format(clip.startUs)} - ${format(clip.endUs)}"
        val percent = ((clip?.volume ?: 0f) * 100f).coerceIn(0f, 100f).let { Math.round(it).toFloat() }
        if (binding.volumeSlider.value != percent) binding.volumeSlider.value = percent
        showVolume(percent)
        binding.volumeSlider.isEnabled = clip != null
    }

    /** Volume is adjustable only once the player has the clip's audio ready. */
    fun setAudioState(state: TemplateAudioPreviewState?) {
        binding.volumeSlider.isEnabled = audio != null && state is TemplateAudioPreviewState.Ready
    }

    private fun showVolume(percent: Float) {
        binding.volumeText.text = binding.root.context.getString(R.string.template_editor_volume, Math.round(percent))
    }

    private fun format(us: Long): String =
        String.format(Locale.ROOT, "%02d:%02d", us / 60000000, us / 1000000 % 60)
}
