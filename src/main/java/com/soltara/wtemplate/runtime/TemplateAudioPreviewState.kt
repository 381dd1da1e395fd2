package com.soltara.wtemplate.runtime

/** The preview audio's state, as the player publishes it: per document revision. */
sealed class TemplateAudioPreviewState {
    object Missing : TemplateAudioPreviewState()

    data class Preparing(val revision: Long) : TemplateAudioPreviewState()

    data class Ready(val revision: Long) : TemplateAudioPreviewState()

    data class Corrupted(val revision: Long) : TemplateAudioPreviewState()
}
