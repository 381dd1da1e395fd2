/*
 * Checks that an audio path names a non-empty file and returns its absolute path, importing it
 * through the writer unless it is already in dir's media folder.
 */
package app.core

import java.io.File

suspend fun importAudio(path: String, dir: File, writer: FileTemplateProjectStore): ImportedSlot {
    var file: File = File(path).getCanonicalFile()
    if (!file.isFile() || file.length() <= 0L) throw(IllegalArgumentException("Imported audio is unavailable"))
    // Both sides are canonical, so a relative or symlinked path to the media folder still counts
    // as already imported.
    if (file.getParentFile() != File(dir, "media").getCanonicalFile()) {
        file = writer.importFileBridge(dir, "audio", file)
    }
    return ImportedSlot(file.getAbsolutePath())
}
