package app.core

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * The saved template projects (drafts), one folder each under wtemplate/projects: project.json and
 * the media the project owns. An editor works in such a folder ([ImportSlot]); saving writes
 * project.json into the folder of the project's name.
 */
class FileTemplateProjectStore(context: Context) {
    private val appContext = context.applicationContext
    private val projectsDirectory: File get() = File(TemplateStorage.getDirectory(appContext), "projects")
    private val workspacesDirectory: File get() = File(TemplateStorage.getDirectory(appContext), "workspaces")
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** Every project folder that holds a project file, readable or not. */
    suspend fun listRecords(): List<ProjectRecord> = withContext(Dispatchers.IO) {
        projectsDirectory.listFiles().orEmpty()
            .filter { File(it, PROJECT_FILE).isFile }
            .map { dir ->
                val project = runCatching { read(File(dir, PROJECT_FILE)) }.getOrNull()
                ProjectRecord(
                    dir.name,
                    if (project != null) RecordStatus.READY else RecordStatus.UNREADABLE,
                    project?.createdAtEpochMs ?: File(dir, PROJECT_FILE).lastModified(),
                    project,
                )
            }
    }

    suspend fun delete(name: String): Boolean = withContext(Dispatchers.IO) {
        val dir = projectFolder(name)
        dir.exists() && dir.deleteRecursively()
    }

    /** A new working folder (wtemplate/workspaces/<id>) for an editor session not saved yet. */
    suspend fun createWorkspace(): ImportSlot = withContext(Dispatchers.IO) {
        val id = UUID.randomUUID().toString()
        val dir = File(workspacesDirectory, id)
        check(dir.mkdirs()) { "Unable to create template workspace" }
        ImportSlot(id, dir)
    }

    /** The folder of the saved project [name]. */
    fun projectDirectory(name: String): File = projectFolder(name)

    /** Deletes the working folders last modified before [olderThanMs] (epoch ms); returns how many. */
    suspend fun cleanupAbandonedWorkspaces(olderThanMs: Long): Int = withContext(Dispatchers.IO) {
        workspacesDirectory.listFiles().orEmpty()
            .filter { it.isDirectory && it.lastModified() < olderThanMs }
            .count { it.deleteRecursively() }
    }

    suspend fun resolveTextFont(file: File, fontPath: String): String = importFile(file, "text_font", File(fontPath)).path

    suspend fun removeReplacement(file: File, image: FilePath): Boolean = withContext(Dispatchers.IO) {
        // Only files inside the working folder are removed.
        val target = File(image.path)
        target.canonicalPath.startsWith(file.canonicalPath + File.separator) && target.delete()
    }

    suspend fun resolveBackground(file: File, input: SlotInput): ImportedSlot = importInput(file, "background", input)

    suspend fun resolveAudio(file: File, path: String): ImportedSlot = importFile(file, "audio", File(path))

    suspend fun importReplacement(file: File, slotIndex: Int, input: SlotInput): ImportedSlot =
        importInput(file, "slot_replace_$slotIndex", input)

    suspend fun saveWorkspace(
        workingCopy: ImportSlot,
        projectName: String,
        template: TemplateDocument,
        audio: AudioClip?,
        settings: JsonObject,
        onSaved: (TemplateProject) -> Unit,
    ): TemplateProject {
        val project = withContext(Dispatchers.IO) {
            val dir = projectFolder(projectName).apply { mkdirs() }
            // Files the working folder owns move along when the project is saved under another name.
            if (dir.canonicalPath != workingCopy.dir.canonicalPath) workingCopy.dir.copyRecursively(dir, overwrite = true)
            val target = File(dir, PROJECT_FILE)
            val now = System.currentTimeMillis()
            val createdAt = runCatching { read(target).createdAtEpochMs }.getOrNull() ?: now
            val saved = TemplateProject(projectName, template, createdAt, now, audio, settings, 2)
            val part = File(dir, "$PROJECT_FILE.part")
            part.writeText(json.encodeToString(ProjectSerializer, saved))
            check(part.renameTo(target)) { "Unable to write template project" }
            saved
        }
        onSaved(project)
        return project
    }

    /** A folder never saved as a project is deleted when [discard] is set; a saved one stays. */
    suspend fun closeWorkspace(workspace: ImportSlot, projectName: String?, discard: Boolean) = withContext(Dispatchers.IO) {
        val saved = projectName != null && File(projectFolder(projectName), PROJECT_FILE).isFile
        if (discard && !saved && !File(workspace.dir, PROJECT_FILE).isFile) workspace.dir.deleteRecursively()
        Unit
    }

    private fun projectFolder(name: String): File {
        val dir = File(projectsDirectory, name)
        require(dir.canonicalFile.parentFile == projectsDirectory.canonicalFile) { "Template path escapes owned root" }
        return dir
    }

    private fun read(file: File): TemplateProject = json.decodeFromString(ProjectSerializer, file.readText())

    private suspend fun importInput(dir: File, role: String, input: SlotInput): ImportedSlot = when (input) {
        is SlotInput.KeyedSlotSource -> importFile(dir, role, File(input.path))
        is SlotInput.UriSlotSource -> withContext(Dispatchers.IO) {
            val resolver = appContext.contentResolver
            val extension = resolver.getType(input.uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            copyInto(dir, role, extension) { requireNotNull(resolver.openInputStream(input.uri)) { "Unable to open selected image: ${input.uri}" } }
        }
    }

    private suspend fun importFile(dir: File, role: String, source: File): ImportedSlot = withContext(Dispatchers.IO) {
        require(source.isFile && source.length() > 0L) { "Imported media is unavailable: $source" }
        copyInto(dir, role, source.extension) { source.inputStream() }
    }

    private fun copyInto(dir: File, role: String, sourceExtension: String?, open: () -> InputStream): ImportedSlot {
        val mediaDir = File(dir, "media").apply { mkdirs() }
        val extension = sourceExtension?.takeIf { it.matches(Regex("[A-Za-z0-9]{1,8}")) } ?: "img"
        val destination = File(mediaDir, "${role}_${UUID.randomUUID()}.$extension")
        val part = File(mediaDir, "${destination.name}.part")
        try {
            open().use { input -> part.outputStream().use { input.copyTo(it) } }
            check(part.renameTo(destination)) { "Unable to import $role" }
        } catch (failure: Throwable) {
            part.delete()
            throw failure
        }
        return ImportedSlot(destination.absolutePath)
    }

    private companion object {
        const val PROJECT_FILE = "project.json"
    }
}

@Suppress("DEPRECATION_ERROR")
private val ProjectSerializer: KSerializer<TemplateProject> = TemplateProject.TemplateProjectSerializer.INSTANCE
