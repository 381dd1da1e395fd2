/*
 * Reads a PAG template and builds a TemplateDescriptor from it, holding the canvas size, duration,
 * frame rate, ordered image slots, text slots, serializers and diagnostics. inspect moves the work
 * onto the IO dispatcher, while inspectPag runs it on the caller's thread and wraps any thrown
 * error in a failed Result. For each editable image index, it gathers the layers that share the
 * index, picks a media spec, unions their bounds into a canvas region and records problems as
 * diagnostics instead of failing. The slots are then sorted and numbered.
 */
package app.core

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGLayer

class PagTemplateInspector(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Keeping the application context, rather than the caller's context, stops this inspector from
     * holding on to an activity.
     */
    private val appContext = context.applicationContext

    suspend fun inspect(source: TemplateSource): Result<TemplateDescriptor> =
        withContext(ioDispatcher) { inspectPag(source) }

    fun inspectPag(source: TemplateSource): Result<TemplateDescriptor> = runCatching {
        val file: PAGFile = openPagFile(appContext, source)
        try {
            val width = file.width()
            val height = file.height()
            // A non-positive canvas throws, and runCatching turns that into a failed Result; a
            // zero duration or frame rate below only adds a diagnostic.
            if (width <= 0 || height <= 0) throw IllegalArgumentException("PAG has no usable canvas")
            // Negative values are clamped to zero, so they also trigger the ZERO_DURATION and
            // ZERO_FRAME_RATE diagnostics.
            val duration = file.duration().coerceAtLeast(0L)
            val frameRate = file.frameRate().coerceAtLeast(0f)
            val diagnostics = mutableListOf<TemplateDiagnostic>()
            // Sorting puts the slot candidates in ascending index order, and a null array from the
            // library counts as no editable slots.
            val editableIndices = file.getEditableIndices(PAGLayer.LayerTypeImage)?.toList()?.sorted().orEmpty()
            if (editableIndices.isEmpty()) {
                diagnostics += TemplateDiagnostic(DiagnosticCode.ZERO_EDITABLE_IMAGE_SLOTS, null, null)
            }
            if (duration == 0L) diagnostics += TemplateDiagnostic(DiagnosticCode.ZERO_DURATION, null, null)
            if (frameRate == 0f) diagnostics += TemplateDiagnostic(DiagnosticCode.ZERO_FRAME_RATE, null, null)

            val slotCandidates = editableIndices.map { editableIndex ->
                val layers = file.getLayersByEditableIndex(
                    editableIndex,
                    PAGLayer.LayerTypeImage,
                )?.toList().orEmpty()
                val namedLayers = layers.mapNotNull { it.layerName()?.takeIf(String::isNotBlank) }.distinct()
                val layerBounds = layers.map { layer ->
                    LayerBounds(
                        name = layer.layerName()?.takeIf(String::isNotBlank),
                        entry = layer.bounds,
                    )
                }
                // Layers whose bounds give no media spec are dropped here; the difference between
                // this count and layers.size drives the MISSING_LAYER_BOUNDS diagnostic.
                val layerSpecs = layerBounds.mapNotNull { bounds ->
                    bounds.mediaSpec?.let { bounds to it }
                }
                val layerSelection = MediaSpecResolver.INSTANCE.selectBest(layerSpecs.map { it.second })
                val slotBounds = formatLayerBounds(layerBounds)
                Log.d(
                    "www",
                    "PAG image slot raw editableIndex=$editableIndex layerNames=$namedLayers " +
                        "layerBoundsPx=$slotBounds layerCount=${layers.size}",
                )
                if (layers.size > 1) {
                    diagnostics += TemplateDiagnostic(
                        DiagnosticCode.MULTIPLE_LAYERS_SHARE_EDITABLE_INDEX,
                        editableIndex,
                        "${layers.size} layers",
                    )
                }
                if (layerSelection.incompatible) {
                    diagnostics += TemplateDiagnostic(
                        DiagnosticCode.INCOMPATIBLE_LAYER_ASPECT_RATIOS,
                        editableIndex,
                        layerSpecs.map { it.second }.joinToString { it.formatSpec() },
                    )
                }

                // The union covers only layers that produced a media spec; if unionBounds gives
                // null, the slot gets no region.
                val bounds = layerSpecs.map { it.first.entry }.unionBounds()
                val slotRegion = bounds?.let { regionOnCanvas(it, width, height) }
                // This fires when no layer gave bounds or only some did. For example, 3 layers
                // with 2 usable specs report "1/3 unusable layer bounds", and an index that
                // resolved no layers gets its own message.
                if (layerSpecs.isEmpty() || layerSpecs.size != layers.size) {
                    diagnostics += TemplateDiagnostic(
                        DiagnosticCode.MISSING_LAYER_BOUNDS,
                        editableIndex,
                        if (layers.isEmpty()) {
                            "no image layers resolved for editable index"
                        } else {
                            "${layers.size - layerSpecs.size}/${layers.size} unusable layer bounds"
                        },
                    )
                }
                SlotCandidate(
                    editableIndex = editableIndex,
                    layerNames = namedLayers,
                    region = slotRegion,
                    layerCount = layers.size,
                    mediaSpec = layerSelection.mediaSpec,
                )
            }
            // sortSlots sets the final order from the layer names and the editable index;
            // sortedOrder is zero-based, while the log shows it one-based.
            val slots = SlotOrder.sortSlots(slotCandidates, SlotCandidate::layerNames, SlotCandidate::editableIndex)
                .mapIndexed { order, slot ->
                Log.d(
                    "www",
                    "PAG image slot sortedOrder=${order + 1} " +
                        "editableIndex=${slot.editableIndex} " +
                        "layerNames=${slot.layerNames} " +
                        "layerOrder=${SlotOrder.layerOrder(slot.layerNames)} " +
                        "mediaSpec=${slot.mediaSpec?.formatSpec() ?: "unavailable"}",
                )
                InspectedSlot(
                    editableIndex = slot.editableIndex,
                    sortedOrder = order,
                    layerNames = slot.layerNames,
                    layerCount = slot.layerCount,
                    region = slot.region,
                    mediaSpec = slot.mediaSpec,
                )
            }

            TemplateDescriptor(
                source,
                Canvas2(width = width, height = height),
                duration,
                frameRate,
                slots,
                diagnostics,
                scanTextSlots(file),
                scanSerializers(file),
            )
        } finally {
            // This runs whether inspection succeeds or throws, so the PAG file is closed before
            // runCatching wraps any error.
            closePagFile(file)
        }
    }
}
