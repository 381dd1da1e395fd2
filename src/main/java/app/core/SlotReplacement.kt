package app.core

/** The file imported into a workspace for one slot. */
data class SlotReplacement(val slotIndex: Int, val file: FilePath)
