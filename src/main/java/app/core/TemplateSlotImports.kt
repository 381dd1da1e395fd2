package app.core

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Imports every [map]ped replacement via [store] and hands the resolved
 * slots to [commit]. When [commit] returns false, or anything throws on the
 * way, every file imported by THIS call is deleted from disk again instead
 * of being left behind as an orphan.
 *
 * A mapping whose id matches a slot this document ALREADY imported is reused
 * as-is rather than re-imported, so no second on-disk file is written.
 *
 * [previews] (nullable) is told about each newly-imported slot right after
 * it was imported.
 *
 * @throws IllegalArgumentException if [map] names a slot the document's
 *   template doesn't declare (checked BEFORE importing anything).
 */
internal suspend fun commitSlotImports(
    document: TemplateDocument,
    map: Map<Int, SlotInput>,
    owner: File,
    store: FileTemplateProjectStore,
    previews: SessionStore?,
    commit: (Map<Int, ImportedSlot>) -> Boolean,
): Boolean {
    // A bad slot id throws here, before any file is written.
    map.keys.forEach { slotId ->
        require(document.descriptor.slots.any { it.id == slotId })
    }

    // If two replacements share a raw id, the later one wins.
    val alreadyImported: Map<String, ImportedSlot> = document.replacements
        .associate { it.importedSlot.path to it.importedSlot }
    val importedThisCall = mutableListOf<ImportedSlot>()
    val resolved = mutableMapOf<Int, ImportedSlot>()

    suspend fun rollBackThisCall() = withContext(NonCancellable + Dispatchers.IO) {
        importedThisCall.forEach { slot -> store.removeReplacement(owner, slot) }
    }

    val committed: Boolean
    try {
        for ((slotId, input) in map) {
            // Only keyed inputs can match an earlier import; every other input is always imported
            // afresh.
            val existing = (input as? SlotInput.KeyedSlotSource)?.path?.let { alreadyImported[it] }
            val imported = if (existing != null) {
                existing
            } else {
                val fresh = store.importReplacement(owner, slotId, input)
                // Recorded before trackSlot runs, so a throw from trackSlot or a later import
                // still deletes this file.
                importedThisCall += fresh
                previews?.trackSlot(fresh.path)
                fresh
            }
            resolved[slotId] = imported
        }
        // Surfaces a cancellation that landed while the import loop above
        // was running, before commit mutates anything.
        coroutineContext.ensureActive()
        committed = commit(resolved)
    } catch (throwable: Throwable) {
        // Only files from importedThisCall are removed; reused slots belong to earlier imports and
        // stay on disk.
        rollBackThisCall()
        throw throwable
    }
    if (!committed) {
        rollBackThisCall()
    }
    return committed
}
