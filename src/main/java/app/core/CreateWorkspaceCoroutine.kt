/*
 * Releases the held slot through the writer's store, or returns null when the ref holds none.
 */
package app.core

import kotlin.jvm.internal.Ref

suspend fun createWorkspace(writer: FileTemplateProjectStore, holder: Ref.ObjectRef<ImportSlot?>): Unit? {
    val slot: ImportSlot = holder.element ?: return null
    writer.getStore().release(slot, null, true)
    return Unit
}
