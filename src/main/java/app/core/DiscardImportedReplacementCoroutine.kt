/*
 * Checks the imported path against dir's media folder through the writer, then deletes it and
 * reports whether deletion succeeded.
 */
package app.core

import java.io.File

suspend fun discardImportedReplacement(imported: ImportedSlot, writer: FileTemplateProjectStore, dir: File): Boolean {
    val file: File = File(imported.path)
    writer.checkPathInsideRootBridge(File(dir, "media"), file)
    return file.delete()
}
