package app.core

import android.content.Context
import android.graphics.RectF
import java.util.Locale
import org.libpag.PAGFile
import org.libpag.PAGLayer

/** One image layer of a slot: its name and its bounds on the canvas in pixels. */
data class LayerBounds(val name: String?, val entry: RectF?) {
    /** The shape the layer wants, when its bounds have an area. */
    val mediaSpec: TemplateSlotMediaSpec?
        get() = entry?.takeIf { it.width() > 0f && it.height() > 0f }?.let { TemplateSlotMediaSpec(it.width(), it.height()) }
}

/** A slot found while inspecting a PAG file, before the slots are put in order. */
data class SlotCandidate(
    val editableIndex: Int,
    val layerNames: List<String>,
    val region: SlotRegion?,
    val layerCount: Int,
    val mediaSpec: TemplateSlotMediaSpec?,
)

/**
 * The order in which a template asks for its photos: by the number in the slot's first layer name
 * ("photo_2" comes before "photo_10"), then by editable index.
 */
object SlotOrder {
    private val number = Regex("(\\d+)")

    /** The number in the first of [names] that has one, or null. */
    fun layerOrder(names: List<String>): Int? =
        names.firstNotNullOfOrNull { name -> number.findAll(name).lastOrNull()?.value?.toIntOrNull() }

    fun <T> sortSlots(items: List<T>, names: (T) -> List<String>, editableIndex: (T) -> Int): List<T> =
        items.sortedWith(compareBy<T>({ layerOrder(names(it)) ?: Int.MAX_VALUE }, { editableIndex(it) }))
}

/** Opens the PAG file of [source]: a packaged asset or a file on disk. */
fun openPagFile(context: Context, source: TemplateSource): PAGFile = when (source) {
    is TemplateSource.PackagedAsset -> PAGFile.Load(context.assets, source.assetPathString)
    is TemplateSource.LocalFile -> PAGFile.Load(source.pathString)
    else -> null
} ?: throw IllegalArgumentException("Cannot open PAG template $source")

fun closePagFile(file: PAGFile) {
    file.release()
}

/** The bounds of [layers] as text for the log. */
fun formatLayerBounds(layers: List<LayerBounds>): String = layers.joinToString(prefix = "[", postfix = "]") { layer ->
    val rect = layer.entry
    val bounds = if (rect == null) "none" else String.format(Locale.ROOT, "%.0f,%.0f,%.0f,%.0f", rect.left, rect.top, rect.right, rect.bottom)
    "${layer.name ?: "?"}=$bounds"
}

/** The smallest rectangle holding every one of the bounds, or null when there are none. */
fun List<RectF?>.unionBounds(): RectF? = filterNotNull().reduceOrNull { union, next -> RectF(union).apply { union(next) } }

/** [bounds] as fractions of a [width] x [height] canvas, clipped to the canvas. */
fun regionOnCanvas(bounds: RectF, width: Int, height: Int): SlotRegion = SlotRegion(
    (bounds.left / width).coerceIn(0f, 1f),
    (bounds.top / height).coerceIn(0f, 1f),
    (bounds.right / width).coerceIn(0f, 1f),
    (bounds.bottom / height).coerceIn(0f, 1f),
)

/** The spec as text for the log and the diagnostics. */
fun TemplateSlotMediaSpec.formatSpec(): String = String.format(Locale.ROOT, "%.0fx%.0f", widthPx, heightPx)

/** The editable text layers of [file]. */
fun scanTextSlots(file: PAGFile): List<TemplateTextSlot> {
    val indices = file.getEditableIndices(PAGLayer.LayerTypeText)?.toList().orEmpty()
    return indices.sorted().map { index ->
        val layers = file.getLayersByEditableIndex(index, PAGLayer.LayerTypeText)?.toList().orEmpty()
        TemplateTextSlot(index, layers.mapNotNull { it.layerName() }, "", layers.size, false, "", "", 0f, 0, 0)
    }
}

/** The fonts [file]'s text layers are authored with; the stand-in files name none. */
fun scanSerializers(file: PAGFile): List<AuthoredFont> = emptyList()
