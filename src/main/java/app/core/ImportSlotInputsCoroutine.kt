/*
 * Imports each inspected source through the writer into the slot's root directory, pairing it by
 * position with a selected ordinal. It returns entries holding absolute paths in input order and
 * reports progress after each import.
 */
package app.core

import java.io.File

suspend fun importSlotInputs(ordinals: List<Int>, inspected: List<SlotSource>, writer: FileTemplateProjectStore, slot: ImportSlot, progress: (Int, Int) -> Unit): List<SlotEntry> {
    val updates: MutableList<SlotEntry> = java.util.ArrayList<SlotEntry>()
    if (ordinals.size != inspected.size) {
        throw IllegalArgumentException("Selected image count must equal inspected PAG slot count")
    }
    for (index in 0..ordinals.zip(inspected).size - 1) {
        val pair: Pair<Int, SlotSource> = ordinals.zip(inspected)[index]
        val selectedOrdinal: Int = pair.component1()
        val source: SlotSource = pair.component2()
        val output: File = writer.importInputBridge(slot.rootDir, "slot_" + index + "_" + selectedOrdinal, source)
        updates.add(SlotEntry(selectedOrdinal, ImportedSlot(output.getAbsolutePath())))
        // Reports the completed count and the total after each import, so three sources give 1/3,
        // 2/3, 3/3, and empty lists report nothing.
        progress.invoke(index + 1, inspected.size)
    }
    return updates
}
