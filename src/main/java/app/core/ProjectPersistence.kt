package app.core

import android.graphics.Bitmap
import android.util.Log
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The files behind the template project store (SlotImportWriter): saved projects under
 * <root>/projects/<id> (project.json and the media they own), editor workspaces under
 * <root>/workspaces/<id>. Saving a workspace copies its media into the project's folder and points
 * the project at the copies, so a saved project owns every file it names and outlives its
 * workspace; a saved project is opened in its own folder.
 */
internal class ProjectPersistence(
    private val root: File,
    @Suppress("UNUSED_PARAMETER") assets: AssetOpenRef,
    private val nowEpochMs: () -> Long,
) {
    private val workspaces = File(root, "workspaces")
    private val projects = File(root, "projects")
    private val live = HashSet<String>()
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    fun registerWorkspace(workspace: ImportSlot) {
        synchronized(live) { live += workspace.dir.absolutePath }
    }

    fun projectDir(projectId: String): File = File(projects, projectId)

    /**
     * Ends [workspace]: it is no longer live, and a working folder is deleted (what a saved project
     * owns was copied into its own folder); a project's folder goes only without [keepOwnedFiles].
     */
    fun release(workspace: ImportSlot, error: String?, keepOwnedFiles: Boolean) {
        synchronized(live) { live -= workspace.dir.absolutePath }
        if (error != null) Log.i(TAG, "Template workspace ${workspace.id} released: $error")
        if (!keepOwnedFiles || PathGuard.isInside(workspaces, workspace.dir)) workspace.dir.deleteRecursively()
    }

    fun save(
        workspace: ImportSlot,
        projectId: String,
        document: TemplateDocument,
        @Suppress("UNUSED_PARAMETER") thumbnail: TemplateThumbnail?,
        settings: ProjectSettings,
        defaultAudio: AudioClip? = null,
        recover: (TemplateProject) -> Unit = {},
    ): TemplateProject {
        val dir = projectDir(projectId)
        if (dir.absoluteFile != workspace.dir.absoluteFile) {
            // The project's media become copies of the workspace's.
            File(dir, "media").deleteRecursively()
            workspace.dir.copyRecursively(dir, overwrite = true)
        }
        dir.mkdirs()
        val now = nowEpochMs()
        val createdAt = read(dir)?.createdAtEpochMs ?: now
        val project = TemplateProject(projectId, document, createdAt, maxOf(now, createdAt), defaultAudio, JsonObject(settings.values), 2)
        return write(dir, project, workspace.dir).also(recover)
    }

    fun saveExisting(project: TemplateProject): TemplateProject = with(project) {
        write(projectDir(projectId).apply { mkdirs() }, copy(projectId, document, createdAtEpochMs, maxOf(nowEpochMs(), createdAtEpochMs), defaultAudio, hostMetadata, formatVersion))
    }

    /** Every project folder that holds a project file, readable or not. */
    fun listRecords(): List<ProjectRecord> = projects.listFiles().orEmpty()
        .filter { File(it, PROJECT_FILE).isFile }
        .map { dir ->
            val project = read(dir)
            ProjectRecord(
                dir.name,
                if (project != null) RecordStatus.READY else RecordStatus.UNREADABLE,
                project?.createdAtEpochMs ?: File(dir, PROJECT_FILE).lastModified(),
                project,
            )
        }

    fun get(id: String): TemplateProject? = read(projectDir(id))

    fun open(id: String): OpenedProject {
        val project = checkNotNull(get(id)) { "Template project $id is unavailable" }
        val workspace = ImportSlot(id, projectDir(id))
        registerWorkspace(workspace)
        return OpenedProject(workspace, project)
    }

    fun delete(projectId: String): Boolean = projectDir(projectId).let { it.exists() && it.deleteRecursively() }

    /** Deletes the working folders no live workspace holds, last modified before [olderThanMs]; returns how many. */
    fun cleanupWorkspaces(olderThanMs: Long): Int = workspaces.listFiles().orEmpty()
        .filter { it.isDirectory && it.lastModified() < olderThanMs && synchronized(live) { it.absolutePath !in live } }
        .count { it.deleteRecursively() }

    private fun read(dir: File): TemplateProject? = File(dir, PROJECT_FILE).takeIf { it.isFile }
        ?.let { runCatching { json.decodeFromString(SERIALIZER, it.readText()) }.getOrNull() }

    // Paths into [from] are written as paths into [dir], the folder that now holds those files.
    private fun write(dir: File, project: TemplateProject, from: File = dir): TemplateProject {
        val tree = json.encodeToJsonElement(SERIALIZER, project)
            .moved(from.absolutePath + File.separator, dir.absolutePath + File.separator)
        val part = File(dir, "$PROJECT_FILE.part")
        part.writeText(tree.toString())
        StreamFiles.move(part, File(dir, PROJECT_FILE))
        return json.decodeFromJsonElement(SERIALIZER, tree)
    }

    private fun JsonElement.moved(from: String, to: String): JsonElement = when (this) {
        is JsonObject -> JsonObject(mapValues { it.value.moved(from, to) })
        is JsonArray -> JsonArray(map { it.moved(from, to) })
        is JsonPrimitive -> if (isString && content.startsWith(from)) JsonPrimitive(to + content.removePrefix(from)) else this
    }

    private companion object {
        const val TAG = "TemplateProjects"
        const val PROJECT_FILE = "project.json"
    }
}

@Suppress("DEPRECATION_ERROR")
private val SERIALIZER: KSerializer<TemplateProject> = TemplateProject.TemplateProjectSerializer.INSTANCE

/** A saved project opened for editing, and the workspace (its own folder) the editor works in. */
internal class OpenedProject(val workspace: ImportSlot, val project: TemplateProject)

/** What the host keeps with a saved project (TemplateProject.hostMetadata). */
class ProjectSettings(val values: Map<String, JsonElement>)

/** A saved project's cover picture, as SlotImportWriter.save takes it; nothing writes it. */
class TemplateThumbnail(val bitmap: Bitmap)
