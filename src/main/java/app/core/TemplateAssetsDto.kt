package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * What a catalog entry says about its files: the audio's length and the preview's metadata. The
 * thumbnail and GIF descriptions are kept as given.
 */
@Serializable
data class TemplateAssetsDto(
    val audio: TemplateAudioDto? = null,
    @SerialName("previewVideo") val previewMetadata: PreviewMetadata? = null,
    val thumbnail: JsonElement? = null,
    val previewGif: JsonElement? = null,
) {
    object TemplateAssetsDtoSerializer : KSerializer<TemplateAssetsDto> by serializer()
}
