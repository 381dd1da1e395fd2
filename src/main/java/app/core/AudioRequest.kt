package app.core

/** A template's default audio to fetch into app storage: the template, the audio's id (asset revision) and where it comes from. */
data class AudioRequest(val templateId: String, val audioId: String, val source: AudioSource2)

/** Where a template's default audio comes from: a CDN URL or a packaged Android asset. */
sealed class AudioSource2 {
    data class CdnSource(val url: String) : AudioSource2()
    data class PackagedSource(val path: String) : AudioSource2()
}
