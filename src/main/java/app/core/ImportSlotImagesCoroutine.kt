/*
 * Imports each selected image through the writer into the slot's root directory. It returns one
 * entry per image, pairing the chosen ordinal with the imported file's absolute path, in input
 * order.
 */
package app.core

import java.io.File

suspend fun importSlotImages(ordinals: List<Int>, paths: List<String>, writer: FileTemplateProjectStore, slot: ImportSlot): List<SlotEntry> {
    val updates: MutableList<SlotEntry> = java.util.ArrayList<SlotEntry>()
    // Ordinals and paths are paired by position, so unequal lengths are rejected before anything
    // is imported.
    if (ordinals.size != paths.size) {
        throw IllegalArgumentException("Selected image count must equal inspected PAG slot count")
    }
    for (index in 0..ordinals.zip(paths).size - 1) {
        val pair: Pair<Int, String> = ordinals.zip(paths)[index]
        val selectedOrdinal: Int = pair.component1()
        val imagePath: String = pair.component2()
        // The name joins position and ordinal, for example index 1 with ordinal 4 gives slot_1_4,
        // so a repeated ordinal still yields a distinct name.
        val output: File = writer.importFileBridge(slot.rootDir, "slot_" + index + "_" + selectedOrdinal, File(imagePath))
        updates.add(SlotEntry(selectedOrdinal, ImportedSlot(output.getAbsolutePath())))
    }
    return updates
}
