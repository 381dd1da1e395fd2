package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Serializable snapshot of a template catalog item together with the user's export choices; any
 * key missing from decoded JSON takes the default shown here.
 */
@Serializable
data class TemplateDraftMetadata(
    val formatVersion: Int = 1,
    val title: String,
    val isPremium: Boolean,
    val categoryId: String = "",
    val categoryTitle: String = "",
    val assetRevision: String = "base",
    val pagRevision: String = "base",
    val thumbnailUrl: String? = null,
    val slotDurationsUs: Map<Int, Long> = emptyMap(),
    val customAudio: Boolean = false,
    val quality: Int = 720,
    val outputName: String = "",
) {
    init {
        // Throws IllegalArgumentException for any other version, whether the object is built
        // directly or decoded.
        require(formatVersion == 1) { "Unsupported template draft metadata" }
    }

    /**
     * An empty or whitespace-only outputName falls back to a name generated from the given time.
     */
    fun resolveOutputName(time: Long): String = outputName.ifBlank {
        MediaHelper.formatVideoName(time)
    }

    /**
     * A serializable class encodes as a JSON object, so the cast holds, and because defaults are
     * encoded the result always carries formatVersion.
     */
    fun toJsonObject(): JsonObject =
        TemplateDraftMetadataJson.encodeToJsonElement(this) as JsonObject

    fun toCatalogItem(document: TemplateDocument): TemplateCatalogItem {
        val descriptor = document.descriptor
        // Region edges are scaled by the document size, e.g. left 0.25 and right 0.75 on a 1080
        // width gives 540; a slot without a region gets 0 by 0, and a missing duration gives 0.
        val slots = descriptor.slots.map { slot ->
            Slot2(
                slot.id,
                slot.slotIndex,
                slot.region?.let { (it.right - it.left) * descriptor.size.width } ?: 0f,
                slot.region?.let { (it.bottom - it.top) * descriptor.size.height } ?: 0f,
                slotDurationsUs[slot.slotIndex] ?: 0L,
                slot.layerCount,
            )
        }
        // Arguments are positional, so their order must follow TemplateCatalogItem's constructor;
        // the same slot list fills two parameters.
        return TemplateCatalogItem(
            document.templateId,
            assetRevision,
            pagRevision,
            categoryId,
            categoryTitle,
            title,
            descriptor.authoredDurationUs,
            descriptor.size.width,
            descriptor.size.height,
            descriptor.authoredFrameRate,
            false,
            false,
            isPremium,
            thumbnailUrl,
            null,
            null,
            0L,
            slots,
            slots,
            descriptor.diagnostics.isNotEmpty(),
        )
    }

    companion object {
        fun fromJsonObject(value: JsonObject): TemplateDraftMetadata {
            val formatVersion = value["formatVersion"]?.jsonPrimitive?.intOrNull
            // Checked before decoding because a missing key would otherwise default to 1 and pass.
            require(formatVersion == 1) { "Unsupported template draft metadata" }
            return TemplateDraftMetadataJson.decodeFromJsonElement<TemplateDraftMetadata>(value)
        }

        /**
         * If two slots share an index, associate keeps the duration of the last one.
         */
        fun fromCatalogItem(
            item: TemplateCatalogItem,
            customAudio: Boolean,
            quality: Int,
            outputName: String,
        ): TemplateDraftMetadata =
            TemplateDraftMetadata(
                title = item.title,
                isPremium = item.isPremium,
                categoryId = item.categoryId,
                categoryTitle = item.categoryTitle,
                assetRevision = item.assetRevision,
                pagRevision = item.pagRevision,
                // Only remote https thumbnails are kept in the draft.
                thumbnailUrl = item.thumbnailModelOrNull?.takeIf { it.startsWith("https://") },
                slotDurationsUs = item.slots.associate { slot ->
                    slot.index to slot.durationUs
                },
                customAudio = customAudio,
                quality = quality,
                outputName = outputName,
            )

        /**
         * Unknown keys in stored JSON are skipped rather than rejected.
         */
        private val TemplateDraftMetadataJson: Json = Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
        }
    }
}
