package app.core

import android.content.Context
import com.dallavan.musicvideomaker.service.HiddenProjectRegistry
import java.io.File

/**
 * The files of one template export job: [prepare] copies the document's photos and audio into the
 * job's folder and returns the document that points at the copies, so the export no longer
 * depends on the editor's files.
 */
object TemplateStaging {
    fun prepare(context: Context, id: String, document: TemplateDocument): TemplateDocument {
        val folder = File(MigrationDirectoryProvider.getProjectDirectory(context), id).apply { mkdirs() }
        HiddenProjectRegistry.register(id)
        fun stage(source: ImportedSlot, name: String): ImportedSlot {
            val copy = File(folder, name + "." + source.file.extension.ifEmpty { "bin" })
            source.file.copyTo(copy, overwrite = true)
            return ImportedSlot(copy.path)
        }
        val photos = document.replacements.map { ImageSpec(it.slotId, stage(it.image, "slot-${it.slotId}")) }
        val audio = document.audio?.let { it.copy(source = stage(it.source, "audio")) }
        return document.copy(
            document.schemaVersion, document.templateId, document.descriptor, photos, document.slotReplacementPolicy,
            document.background, document.filterId, document.outputDurationUs, audio, document.coverTimeUs,
            document.revision, document.textOverrides, document.authoredFontBindings,
        )
    }

    /** Removes the job's folder and its registration. */
    fun deleteOutput(context: Context, id: String) {
        HiddenProjectRegistry.revoke(id)
        File(MigrationDirectoryProvider.getProjectDirectory(context), id).deleteRecursively()
    }

    fun deleteOutput(context: Context, document: TemplateDocument, id: String) = deleteOutput(context, id)

    /** Removes the folders of jobs that no longer run. */
    fun deleteStale(context: Context) {
        MigrationDirectoryProvider.getProjectDirectory(context).listFiles()?.forEach { folder ->
            if (!HiddenProjectRegistry.contains(folder.name)) folder.deleteRecursively()
        }
    }
}
